package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.MiesiaceDAO;
import pl.ixranix.pomost.orm.Miesiace;
import pl.ixranix.pomost.service.MiesiaceService;

/**
 * Service for months; each method passes straight to the injected MiesiaceDAO.
 */
public class MiesiaceServiceImpl implements MiesiaceService {

	MiesiaceDAO miesiaceDAO;
	
	public MiesiaceDAO getMiesiaceDAO() {
		return miesiaceDAO;
	}

	public void setMiesiaceDAO(MiesiaceDAO miesiaceDAO) {
		this.miesiaceDAO = miesiaceDAO;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see pl.ixranix.pomost.service.MiesiaceService#findAll()
	 */
	public List findAll() {
		return miesiaceDAO.findAll();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see pl.ixranix.pomost.service.MiesiaceService#findAll(java.lang.String)
	 */
	public List findAll(String klucz) {
		// The key selects a subset in the DAO; it is not checked here.
		return miesiaceDAO.findAll(klucz);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see pl.ixranix.pomost.service.MiesiaceService#findById(java.lang.Integer)
	 */
	public Miesiace findById(Integer idMiesiaca) {
		return miesiaceDAO.findById(idMiesiaca);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see pl.ixranix.pomost.service.MiesiaceService#remove(pl.ixranix.pomost.orm.Miesiace)
	 */
	public void remove(Miesiace miesiac) {
		miesiaceDAO.remove(miesiac);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see pl.ixranix.pomost.service.MiesiaceService#save(pl.ixranix.pomost.orm.Miesiace)
	 */
	public void save(Miesiace miesiac) {
		miesiaceDAO.save(miesiac);

	}

	public Miesiace findByKluczKtory(String klucz, String key) {
		// Both key arguments go to the DAO unchanged; a missing match is returned as the DAO
		// returns it.
		return miesiaceDAO.findByKluczKtory(klucz, key);
		
	}

}
