package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.dao.HaslaPracownikowDAO;
import pl.ixranix.pomost.orm.HaslaPracownikow;
import pl.ixranix.pomost.service.HaslaPracownikowService;

/**
 * Service for employee passwords; only save is exposed, and the DAO must be injected first.
 */
public class HaslaPracownikowServiceImpl implements HaslaPracownikowService {

	private HaslaPracownikowDAO haslaPracownikowDAO;
	/*
	 * (non-Javadoc)
	 * 
	 * @see pl.ixranix.pomost.service.HaslaPracownikowService#save(pl.ixranix.pomost.orm.HaslaPracownikow)
	 */
	public void save(HaslaPracownikow hasloPracownika) {
		// Hands the entity to the DAO as is; nothing is encoded or checked at this layer.
		haslaPracownikowDAO.save(hasloPracownika);

	}

	public HaslaPracownikowDAO getHaslaPracownikowDAO() {
		return haslaPracownikowDAO;
	}

	public void setHaslaPracownikowDAO(HaslaPracownikowDAO haslaPracownikowDAO) {
		this.haslaPracownikowDAO = haslaPracownikowDAO;
	}
	
}
