package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.ZasilekDAO;
import pl.ixranix.pomost.orm.Zasilek;
import pl.ixranix.pomost.service.ZasilekService;

/**
 * Service for Zasilek records; each call passes through to the DAO, so lookups return whatever the
 * DAO yields for an unknown code.
 */
public class ZasilekServiceImpl implements ZasilekService {
	
	private ZasilekDAO zasilekDAO;

	public Zasilek findById(Integer id) {
		return zasilekDAO.findById(id);
	}

	public Zasilek findByKodZasilku(String kod) {
		return zasilekDAO.findByKodZasilku(kod);
	}
	
	/**
	 * Same lookup as findByKodZasilku, but against the alternative code the DAO resolves.
	 */
	public Zasilek findByKodZasilkuAlternatywa(String kod) {
		return zasilekDAO.findByKodZasilkuAlternatywa(kod);
	}

	public List findAll() {		
		return zasilekDAO.findAll();
	}

	public void save(Zasilek zasilek) {
		zasilekDAO.save(zasilek);
	}
	/**
	 * Creates and stores a record from only its code; the DAO returns the saved entity.
	 */
	public Zasilek saveZasilek(String kod) {
		return zasilekDAO.saveZasilek(kod);
	}
	    
	public ZasilekDAO getZasilekDAO() {
		return zasilekDAO;
	}

	public void setZasilekDAO(ZasilekDAO zasilekDAO) {
		this.zasilekDAO = zasilekDAO;
	}	
}
