package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.dao.UstawieniaWydrukuListDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.UstawieniaWydrukuList;
import pl.ixranix.pomost.service.UstawieniaWydrukuListService;

/**
 * Print settings are looked up per type and user; this class only forwards to its DAO.
 */
public class UstawieniaWydrukuListServiceImpl implements UstawieniaWydrukuListService {
	
	private UstawieniaWydrukuListDAO ustawieniaWydrukuListDAO;

	public UstawieniaWydrukuListDAO getUstawieniaWydrukuListDAO() {
		return ustawieniaWydrukuListDAO;
	}

	public void setUstawieniaWydrukuListDAO(
			UstawieniaWydrukuListDAO ustawieniaWydrukuListDAO) {
		this.ustawieniaWydrukuListDAO = ustawieniaWydrukuListDAO;
	}

	public void save(UstawieniaWydrukuList ustawienia)
	{
		this.ustawieniaWydrukuListDAO.save(ustawienia);
	}

	public UstawieniaWydrukuList findByTypAndDaneUzytkownika(String typ,
			DaneUzytkownika dane) {
		return this.ustawieniaWydrukuListDAO.findByTypAndDaneUzytkownika(typ, dane);
	}

	@Override
	public void update(UstawieniaWydrukuList ustawienia) {
		this.ustawieniaWydrukuListDAO.update(ustawienia);
		
	}

	@Override
	public UstawieniaWydrukuList findById(String id) {
		
		return this.ustawieniaWydrukuListDAO.findById(id);
	}

}
