package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;

/**
 * Dictionary entries. Most finders return raw lists.
 */
public interface SlowoService {

    public List findSlowaBySlownik(Slownik slownik);

    public Slowo findById(String id);

    public Slowo save(Slowo slowo);

    public void remove(String id);

    /**
     * Looks up a single entry by dictionary and code.
     */
    public Slowo findBySlownikAndKod(Slownik slownik, String kod);

    public List findSlowaBySlownikAktualnePosortowane(Integer idSlownika);
    /**
     * Same as the previous method, but also restricted to one branch, idFilii.
     */
    public List findSlowaBySlownikAktualnePosortowaneInFilia(Integer idSlownika, Integer idFilii);

    public List findBySlownikAndKodLike(Slownik slownik, String kod);

    public String sayHello();

    public List findMiejscowosci (String kod);

    public List findGminy (String kod);

    public List findUlice (String kod);

    /**
     * Both ids are Strings, and the method returns a primitive double.
     */
    public double findParamertSystemowy(String idFilii, String id);
    
    public List findSlowaBySlownikOrderByData(Slownik slownik);
    
    /**
     * saveNowe returns nothing, unlike save, which returns a Slowo.
     */
    public void saveNowe(Slowo slowo);
    
    public List findTeSameSlowaFromSlownik (Integer slownikid, String tekst);

	public List findSlowaBySlownikOrderByTekst(Slownik slownik);

    /**
     * Current words (valid today or with no end of validity) of the dictionary with this name, in
     * their set order. A null filia, 0 or WSZYSTKIE_FILIE takes the words of all branches,
     * ZADNA_FILIA only those of no branch, any other only those of that branch.
     */
    public List<Slowo> findBySlownikAktualne(String nazwaSlownika, Integer filia);

    /** All words of the dictionary with this name (as findSlowaBySlownik(Slownik)). */
    public List<Slowo> findSlowaBySlownik(String nazwaSlownika);

    /** The first word with this code in the dictionary with this name, or null. */
    public Slowo findBySlownikAndKod(String nazwaSlownika, String kod);

    /**
     * The current words of the dictionary with this name whose code matches the LIKE pattern, by
     * text (as findBySlownikAndKodLike(Slownik, String)).
     */
    public List<Slowo> findBySlownikAndKodLike(String nazwaSlownika, String kod);
}
