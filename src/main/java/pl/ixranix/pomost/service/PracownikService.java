package pl.ixranix.pomost.service;

import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.ixranix.pomost.orm.AsystentRodzina;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * Staff accounts, groups and password checks.
 */
public interface PracownikService {

	/**
	 * Looks up by both login and password together.
	 */
	public Pracownik findByLoginPassword(String login, String password);

	public List findAll();
	
	public List findAllAktywnosci();
	
	public List findInFiliaAll(Integer idFilii);

	public List findGrupy();

	/**
	 * klient and pracownikm are raw Maps, and the od/do1 bounds are Strings. maksimum is a
	 * primitive int and cannot be null.
	 */
	public List findOperacjeByPracownik(Pracownik pracownik, Map klient, Map pracownikm, String type, String od, String
			do1, String dzial, int maksimum);

	public Pracownik findById(Integer idPracownika);

	public void save(Pracownik pracownik);

	/** Gives each worker the rights mapped to them and saves the workers. */
	public void save(Map<Pracownik, Set<Pracownik.Uprawnienie>> uprawnienia);
	public void saveFromXML(Pracownik pracownik);

	public void remove(Pracownik pracownik);

	public Pracownik findByLogin(String login);

	public void refresh(Pracownik pracownik);

	public Grupa findGrupaById(Integer idGrupy);

	public Grupa findGrupaByNazwa(String nazwa);	

	/**
	 * Returns a String result rather than a boolean. Several numeric settings are boxed Integers
	 * and may be null at call sites.
	 */
	public String sprawdzZmienHaslo(String login, String haslo, String poprzednieHaslo, String okresWaznosci, Integer liczbaProb, Integer haslo1, Integer haslo2, String administrator, String szkolenie);

	public void saveGrupa(Grupa grupa);

	public void removeGrupa(Grupa grupa);

	/**
	 * getResultSize reports a count held by the service between calls.
	 */
	public int getResultSize();

	/**
	 * Password policy values (length, case, digits) are passed in as Integers.
	 */
	public String  sprawdzUstawHaslo(String login, String haslo, Integer dlugoscHasla, Integer wielkosc, Integer cyfry);

	public List findAktualniAsystenci();

	/**
	 * Overloads the no-argument findAll with an aktywne flag.
	 */
	public List findAll(boolean aktywne);

	/**
	 * save is overloaded for Pracownik and AsystentRodzina; the static argument type picks the
	 * overload.
	 */
	public void save(AsystentRodzina asystent);

	/**
	 * Workers who are not blocked.
	 */
	public List<Pracownik> findAktualne();

	/**
	 * Workers who are not blocked, of the given branch when filia is not null, plus the worker
	 * with idPracownika (already chosen on a record) even when blocked or of another branch.
	 */
	public List<Pracownik> findAktualne(Integer idPracownika, Integer filia);

	public Pracownik znajdzPoId(Integer idPracownika);

	public List<Pracownik> znajdzWszystko();

	/**
	 * Copies the state of the worker onto the persistent one and returns that one.
	 */
	public Pracownik scal(Pracownik pracownik);

}
