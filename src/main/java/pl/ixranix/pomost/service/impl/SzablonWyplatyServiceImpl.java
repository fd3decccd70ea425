package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.SzablonWyplatyDAO;
import pl.ixranix.pomost.orm.SzablonWyplatyKlienta;
import pl.ixranix.pomost.service.SzablonWyplatyService;

/**
 * The DAO field has package access, not private as in the sibling services.
 */
public class SzablonWyplatyServiceImpl implements SzablonWyplatyService {

	SzablonWyplatyDAO szablonWyplatyDAO;

	public SzablonWyplatyDAO getSzablonWyplatyDAO() {
		return szablonWyplatyDAO;
	}

	public void setSzablonWyplatyDAO(SzablonWyplatyDAO szablonWyplatyDAO) {
		this.szablonWyplatyDAO = szablonWyplatyDAO;
	}

	public List<SzablonWyplatyKlienta> findAll() {
		return szablonWyplatyDAO.findAll();
	}

	/**
	 * Lookup by numeric id; getByNazwa below looks templates up by name.
	 */
	public SzablonWyplatyKlienta getById(Integer id) {
		return szablonWyplatyDAO.getById(id);
	}

	public void save(SzablonWyplatyKlienta swk) {
		szablonWyplatyDAO.save(swk);
	}

	public void remove(SzablonWyplatyKlienta swk) {
		szablonWyplatyDAO.remove(swk);
	}

	public void refresh(SzablonWyplatyKlienta swk) {
		szablonWyplatyDAO.refresh(swk);
	}

	public SzablonWyplatyKlienta getByNazwa(String nazwa) {
		return szablonWyplatyDAO.getByNazwa(nazwa);
	}
}
