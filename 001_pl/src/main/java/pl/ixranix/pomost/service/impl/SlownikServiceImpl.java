package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.SlownikDAO;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.service.SlownikService;

/**
 * Dictionary service over SlownikDAO. Dictionary ids are strings here, unlike the Integer ids used
 * by most other services.
 */
public class SlownikServiceImpl implements SlownikService
{

	// FIELDS
	private SlownikDAO slownikDAO;

	// GETTERS & SETTERS

	public SlownikDAO getSlownikDAO()
	{
		return slownikDAO;
	}

	public void setSlownikDAO(SlownikDAO slownikDAO)
	{
		this.slownikDAO = slownikDAO;
	}

	public List listaSlownikow()
	{
		return slownikDAO.listaSlownikow();
	}
	
	public List findSlownikiByTyp(String typ)
	{
		return slownikDAO.findSlownikiByTyp(typ);
	}

	public Slownik findById(String idSlownika)
	{
		return slownikDAO.findById(idSlownika);
	}

	public void save(Slownik slownik)
	{
		slownikDAO.save(slownik);
	}
	
	public Slownik findByNazwaSlownika (String nazwa)
	 {
		 
		 return slownikDAO.findByNazwaSlownika(nazwa);
		 
	 }

	
	//CZYSZCZENIE SLOWNIKA
	public void clearSlownik (Slownik slownik) {
		slownikDAO.clearSlownik(slownik);
		
	}
	
	
	

}
