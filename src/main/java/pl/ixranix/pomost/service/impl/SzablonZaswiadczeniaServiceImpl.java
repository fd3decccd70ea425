package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.SzablonZaswiadczeniaDAO;
import pl.ixranix.pomost.orm.SzablonZaswiadczenia;
import pl.ixranix.pomost.service.SzablonZaswiadczeniaService;

public class SzablonZaswiadczeniaServiceImpl implements
		SzablonZaswiadczeniaService {

	private SzablonZaswiadczeniaDAO szablonZaswiadczeniaDAO;
	
	public SzablonZaswiadczeniaDAO getSzablonZaswiadczeniaDAO() {
		return szablonZaswiadczeniaDAO;
	}

	public void setSzablonZaswiadczeniaDAO(
			SzablonZaswiadczeniaDAO szablonZaswiadczeniaDAO) {
		this.szablonZaswiadczeniaDAO = szablonZaswiadczeniaDAO;
	}
	
	public void delete(SzablonZaswiadczenia szablonZaswiadczenia) {
		szablonZaswiadczeniaDAO.delete(szablonZaswiadczenia);
	}

	public List<SzablonZaswiadczenia> findAll() {
		return szablonZaswiadczeniaDAO.findAll();
	}

	/**
	 * Integer.parseInt throws NumberFormatException on a null or non-numeric id.
	 */
	public SzablonZaswiadczenia findById(String id) {
		return szablonZaswiadczeniaDAO.findById(Integer.parseInt(id));
	}

	public List<SzablonZaswiadczenia> findByTyp(String typ) {
		return szablonZaswiadczeniaDAO.findByTyp(typ);
	}

	/**
	 * Returns the DAO's result rather than the argument.
	 */
	public SzablonZaswiadczenia save(
			SzablonZaswiadczenia szablonZaswiadczenia) {
		return szablonZaswiadczeniaDAO.save(szablonZaswiadczenia);
	}

}
