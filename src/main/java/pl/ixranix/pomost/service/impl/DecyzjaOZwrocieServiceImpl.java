package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.DecyzjaOZwrocieDAO;
import pl.ixranix.pomost.orm.DecyzjaOZwrocie;
import pl.ixranix.pomost.service.DecyzjaOZwrocieService;

/**
 * Delegates every call to the DAO, which must be injected before use.
 */
public class DecyzjaOZwrocieServiceImpl implements DecyzjaOZwrocieService {
	private DecyzjaOZwrocieDAO decyzjaOZwrocieDAO;

	public DecyzjaOZwrocieDAO getDecyzjaOZwrocieDAO() {
		return decyzjaOZwrocieDAO;
	}

	public void setDecyzjaOZwrocieDAO(DecyzjaOZwrocieDAO decyzjaOZwrocieDAO) {
		this.decyzjaOZwrocieDAO = decyzjaOZwrocieDAO;
	}

	@Override
	public void remove(DecyzjaOZwrocie parent) {
		decyzjaOZwrocieDAO.remove(parent);
	}

	@Override
	public Integer save(DecyzjaOZwrocie decyzjaOZwrocie) {
		// Returns the Integer given back by the DAO save.
		return decyzjaOZwrocieDAO.save(decyzjaOZwrocie);
	}

	@Override
	public List<DecyzjaOZwrocie> findDecyzjeKlienta(Integer idOsoby) {
		return decyzjaOZwrocieDAO.findDecyzjeKlienta(idOsoby);
	}

	@Override
	public DecyzjaOZwrocie findById(Integer id) {
		return decyzjaOZwrocieDAO.findById(id);
	}

}
