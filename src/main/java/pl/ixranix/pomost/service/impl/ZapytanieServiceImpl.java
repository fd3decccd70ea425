package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.ZapytanieDAO;
import pl.ixranix.pomost.orm.Zapytanie;
import pl.ixranix.pomost.service.ZapytanieService;

/**
 * Service for stored queries. All calls go through getZapytanieDAO(), which keeps working if a
 * subclass overrides the getter.
 */
public class ZapytanieServiceImpl implements ZapytanieService{
	
	private ZapytanieDAO zapytanieDAO;

	
	
	public void saveQuery(Zapytanie zap)
	{
		getZapytanieDAO().saveQuery(zap);
	}

	public List loadQueries() {
		return getZapytanieDAO().loadQueries();
	}


	public ZapytanieDAO getZapytanieDAO() {
		return zapytanieDAO;
	}


	public void setZapytanieDAO(ZapytanieDAO zapytanieDAO) {
		this.zapytanieDAO = zapytanieDAO;
	}


	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.ZapytanieService#load(java.lang.Integer)
	 */
	public Zapytanie load(Integer id) {
		return getZapytanieDAO().load(id);
	}
	
	public void deleteQuery(Integer id)
	{
		// Deletes by id alone; whether a missing id fails depends entirely on the DAO.
		getZapytanieDAO().deleteQuery(id);
	}

}
