package pl.ixranix.pomost.service.impl;

import java.util.ArrayList;
import java.util.List;

import pl.ixranix.pomost.dao.SlowoDAO;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.SlowoService;

/**
 * Dictionary-word service. String ids are converted to Integer here, and the place lookups use
 * fixed dictionary ids.
 */
public class SlowoServiceImpl implements SlowoService
{

	// FIELDS
	private SlowoDAO slowoDAO;

	public List findSlowaBySlownik(Slownik slownik)
	{
		return slowoDAO.findSlowaBySlownik(slownik);
	}

	/**
	 * A non-numeric or null id throws NumberFormatException before any query.
	 */
	public Slowo findById(String idSlowa)
	{
		return slowoDAO.findById(Integer.valueOf(idSlowa));
	}

	/**
	 * Returns the same instance it was given, after the DAO has saved it.
	 */
	public Slowo save(Slowo slowo)
	{
		slowoDAO.save(slowo);

		return slowo;
	}

	public void remove(String idSlowa)
	{
		slowoDAO.remove(Integer.valueOf(idSlowa));
	}

	public Slowo findBySlownikAndKod(Slownik slownik, String kodSlowa)
	{
		return slowoDAO.findBySlownikAndKod(slownik, kodSlowa);
	}

	// GETTERS & SETTERS
	public SlowoDAO getSlowoDAO()
	{
		return slowoDAO;
	}

	public void setSlowoDAO(SlowoDAO slowoDAO)
	{
		this.slowoDAO = slowoDAO;
	}

	public List findSlowaBySlownikAktualnePosortowane(Integer idSlownika)
	{
		return slowoDAO.findSlowaBySlownikAktualnePosortowane(idSlownika);
	}

	public List findBySlownikAndKodLike(Slownik slownik, String kodSlowa)
	{
		return slowoDAO.findBySlownikAndKodLike(slownik, kodSlowa);
	}
	
	public String sayHello()
	{
		return "Hello AJAX";
	}
	
	
		
	/**
	 * Prefix search. Appending "%" makes "Kra" match any word starting with "Kra", and a null text
	 * becomes "null%". The dictionary id is fixed at 173.
	 */
	public List findMiejscowosci(String text) {
		List miejscowosci = new ArrayList();
		// The empty ArrayList above is discarded, so the result is exactly what the DAO returns.
		miejscowosci = slowoDAO.findSlowaBySlownikAndTekstLike(text+"%", new Integer("173"));
		return miejscowosci;
	}

	
	/**
	 * Same prefix search as findMiejscowosci, but against dictionary 176.
	 */
	public List findGminy(String text) {
		List miejscowosci = new ArrayList();
		miejscowosci = slowoDAO.findSlowaBySlownikAndTekstLike(text+"%", new Integer("176"));
		return miejscowosci;
	}


	
	/**
	 * Same prefix search, against dictionary 174.
	 */
	public List findUlice(String text) {
		List miejscowosci = new ArrayList();
		miejscowosci = slowoDAO.findSlowaBySlownikAndTekstLike(text+"%", new Integer("174"));
		return miejscowosci;
	}
	
	/**
	 * The parameter value is resolved by the DAO for the given date string. The date's format is
	 * whatever the DAO expects.
	 */
	public double findParamertSystemowy(String parametr, String dataDzisiejsza)
	{
		return slowoDAO.findParametrSystemowy(parametr, dataDzisiejsza);
	}
	
	public List findSlowaBySlownikOrderByData(Slownik slownik) {
		return slowoDAO.findSlowaBySlownikOrderByData(slownik);
	}

	public List findSlowaBySlownikAktualnePosortowaneInFilia(Integer idSlownika, Integer filia) 
	{
		return slowoDAO.findSlowaBySlownikAktualnePosortowaneInFilia(idSlownika, filia);
	}
	
	/**
	 * Uses a separate DAO path from save, and returns nothing.
	 */
	public void saveNowe(Slowo noweSlowo)
	{
		slowoDAO.saveNowe(noweSlowo);
	}

	public List findTeSameSlowaFromSlownik(Integer idSlownika, String slowo) {
		return slowoDAO.findTeSameSlowaFromSlownik(idSlownika, slowo);
	}

	public List findSlowaBySlownikOrderByTekst(Slownik slownik) {
		return slowoDAO.findSlowaBySlownikOrderByTekst(slownik);
	}

	public List<Slowo> findBySlownikAktualne(String nazwaSlownika, Integer filia) {
		return slowoDAO.findBySlownikAktualne(nazwaSlownika, filia);
	}

	public List<Slowo> findSlowaBySlownik(String nazwaSlownika) {
		return slowoDAO.findSlowaBySlownik(nazwaSlownika);
	}

	public Slowo findBySlownikAndKod(String nazwaSlownika, String kod) {
		return slowoDAO.findBySlownikAndKod(nazwaSlownika, kod);
	}

	public List<Slowo> findBySlownikAndKodLike(String nazwaSlownika, String kod) {
		return slowoDAO.findBySlownikAndKodLike(nazwaSlownika, kod);
	}
}
