package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;

/**
 * Data access for Slowo entries inside a Slownik.
 */
public interface SlowoDAO {
    
    public List findSlowaBySlownik(Slownik slownik);
    
    public Slowo findById(Integer id);
    
    public void save(Slowo slowo);
    
    public void remove(Integer id_slowa);
    
    /**
     * Returns a single entry for a dictionary and code pair.
     */
    public Slowo findBySlownikAndKod(Slownik slownik, String kod);
    
    public List findSlowaBySlownikAktualnePosortowane(Integer id);
    
    public List findBySlownikAndKodLike(Slownik slownik, String kod);
    
    public List findSlowaBySlownikAndTekstLike(String tekst, Integer id);
    
    /**
     * Returns a primitive double, so a missing value cannot come back as null.
     */
    public double findParametrSystemowy(String kod, String nazwaSystemowa);
    
    public List findSlowaBySlownikOrderByData(Slownik slownik);
    
    /**
     * Like findSlowaBySlownikAktualnePosortowane, but also filtered by a branch id.
     */
    public List findSlowaBySlownikAktualnePosortowaneInFilia(Integer id, Integer filia);
    
    public void saveNowe(Slowo slowo);
    
    /**
     * Finds entries that share a code within a dictionary given by id.
     */
    public List findTeSameSlowaFromSlownik(Integer id, String kod);
    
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
