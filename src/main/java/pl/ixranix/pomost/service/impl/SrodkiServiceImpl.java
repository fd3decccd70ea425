/*
 * Delegates lookups, saves and deletions of Sws records to the injected SrodkiDAO and adds no
 * logic of its own.
 */
package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.SrodkiDAO;
import pl.ixranix.pomost.orm.Sws;
import pl.ixranix.pomost.service.SrodkiService;

/**
 * Service for Sws entities over SrodkiDAO, whose delete method backs remove.
 */
public class SrodkiServiceImpl implements SrodkiService {
	
	//FIELDS
	private SrodkiDAO srodkiDAO;

	public Sws findById(String idSws) {
		return srodkiDAO.findById(idSws);
	}

	public void save(Sws sws) {
		srodkiDAO.save(sws);
	}

	public void remove(Sws sws) {
		srodkiDAO.delete(sws);
	}

	public SrodkiDAO getSrodkiDAO() {
		return srodkiDAO;
	}

	public void setSrodkiDAO(SrodkiDAO srodkiDAO) {
		this.srodkiDAO = srodkiDAO;
	}

	public List findAll() {
		return srodkiDAO.findAll();
	}

	/**
	 * Makes the same DAO call as findAll, only typed as List<Sws>. The annotation suppresses the
	 * unchecked conversion from the raw list.
	 */
	@SuppressWarnings("unchecked")
	public List<Sws> listaSrodkow() {
		return srodkiDAO.findAll();
	}
}
