package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.SlownikCentralnyDAO;
import pl.ixranix.pomost.service.SlownikCentralnyService;

/**
 * Service for bulk loading the central dictionary. It has a single operation that hands the list
 * straight to the DAO.
 */
public class SlownikCentralnyServiceImpl implements SlownikCentralnyService {
	
	//FIELDS
	private SlownikCentralnyDAO slownikCentralnyDAO;
	

	/**
	 * The whole list goes to the DAO in one call. The DAO defines the element type and what an
	 * empty list does.
	 */
	public void insertSlownik(List lista) {
		slownikCentralnyDAO.insertSlownik(lista);

	}


	//GETTERS & SETTERS
	public SlownikCentralnyDAO getSlownikCentralnyDAO() {
		return slownikCentralnyDAO;
	}

	public void setSlownikCentralnyDAO(SlownikCentralnyDAO slownikCentralnyDAO) {
		this.slownikCentralnyDAO = slownikCentralnyDAO;
	}

}
