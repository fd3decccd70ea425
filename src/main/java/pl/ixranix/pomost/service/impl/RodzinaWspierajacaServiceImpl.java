package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.RodzinaWspierajacaDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.RodzinaRodzinaWspierajaca;
import pl.ixranix.pomost.service.RodzinaWspierajacaService;

/**
 * Service over RodzinaWspierajacaDAO for links between families and supporting families. The DAO
 * must be set before any call.
 */
public class RodzinaWspierajacaServiceImpl implements
		RodzinaWspierajacaService {

	// FIELDS
	private RodzinaWspierajacaDAO rodzinaWspierajacaDAO;

	// GETTERS & SETTERS

	public RodzinaWspierajacaDAO getRodzinaWspierajacaDAO() {
		return rodzinaWspierajacaDAO;
	}

	public void setRodzinaWspierajacaDAO(
			RodzinaWspierajacaDAO rodzinaWspierajacaDAO) {
		this.rodzinaWspierajacaDAO = rodzinaWspierajacaDAO;
	}

	public List<RodzinaRodzinaWspierajaca> findAll() {
		return rodzinaWspierajacaDAO.findAll();
	}

	public RodzinaRodzinaWspierajaca findById(Integer id) {
		return rodzinaWspierajacaDAO.findById(id);
	}

	public void save(RodzinaRodzinaWspierajaca r) {
		rodzinaWspierajacaDAO.save(r);
	}

	public void remove(RodzinaRodzinaWspierajaca r) {
		rodzinaWspierajacaDAO.remove(r);
	}

	/**
	 * Looks up the link by client through the DAO, and may return whatever the DAO yields when
	 * none exists.
	 */
	public RodzinaRodzinaWspierajaca findByKlient(Osoba klient) {
		return rodzinaWspierajacaDAO.findByKlient(klient);
	}
	
	public void refresh(RodzinaRodzinaWspierajaca r)
	{
		rodzinaWspierajacaDAO.refresh(r);
	}
}
