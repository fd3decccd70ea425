/*
 * Reads and saves dictionaries through SlownikDAO and builds code-keyed maps of their words
 * through SlowoDAO. Both map builders share one sorting helper, so they list words in the same
 * order. Both DAOs are set through setters.
 */
package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.dao.SlowoDAO;
import java.util.Map;
import java.util.LinkedHashMap;
import java.util.Comparator;
import java.util.ArrayList;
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
	private SlowoDAO slowoDAO;

	public void setSlowoDAO(SlowoDAO slowoDAO)
	{
		this.slowoDAO = slowoDAO;
	}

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

	/**
	 * LinkedHashMap keeps the sorted order. If two words share a code, the later word's text
	 * overwrites the earlier one, but the key keeps its first position.
	 */
	public Map<String, String> mapaSlow(Slownik s) {
		Map<String, String> mapa = new LinkedHashMap<String, String>();
		for (Slowo slowo : slowaWKolejnosci(s)) {
			mapa.put(slowo.getKod(), slowo.getTekst());
		}
		return mapa;
	}

	/**
	 * An unknown dictionary name yields an empty map, never null. Each code maps to the Slowo
	 * itself.
	 */
	public Map<String, Slowo> findMapaSlowPoNazwieSlownika(String nazwa) {
		Map<String, Slowo> mapa = new LinkedHashMap<String, Slowo>();
		Slownik slownik = slownikDAO.findByNazwaSlownika(nazwa);
		if (slownik != null) {
			for (Slowo slowo : slowaWKolejnosci(slownik)) {
				mapa.put(slowo.getKod(), slowo);
			}
		}
		return mapa;
	}

	/** Words by kolejnosc (words without one last), then by code. */
	@SuppressWarnings("unchecked")
	private List<Slowo> slowaWKolejnosci(Slownik slownik) {
		// The DAO result is copied before sorting, so the list the DAO returned is not reordered.
		List<Slowo> slowa = new ArrayList<Slowo>(slowoDAO.findSlowaBySlownik(slownik));
		// Example: the pairs 2/"B", null/"A", 1/"C", 2/"A" sort to 1/"C", 2/"A", 2/"B", null/"A".
		slowa.sort(Comparator.comparing(Slowo::getKolejnosc, Comparator.nullsLast(Comparator.<Integer>naturalOrder()))
				.thenComparing(Slowo::getKod, Comparator.nullsLast(Comparator.<String>naturalOrder())));
		return slowa;
	}
}
