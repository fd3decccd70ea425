package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.module.wniosek.form.ParametrySzukania;
import java.util.Set;
import java.util.Map;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wniosek;

/**
 * Client ids are Strings and rok is a Short.
 */
public interface WniosekService {

    public List findByKlientId(String klientId, Short rok);
    public List findByKlientIdAndTyp(String klientId, String typId, Short rok);

    public List findAll();

    public Wniosek findById(String id);

    public Wniosek save(Wniosek wniosek);
    public Wniosek saveFromXML(Wniosek wniosek);

    /**
     * opcja is a boxed Integer and may be null.
     */
    public Wniosek save(Wniosek wniosek, Integer opcja);

    public void remove(String id);

    /**
     * Returns the current maximum id as an Integer.
     */
    public Integer getMaxId();

    public List findByKlientIdOrderDataWniosku(String id, Short rokZaswiadczenia, Short rokOdebrania, List<Integer> miesiace);

    public boolean sprawdzWniosek(String klientId, String typId, String rok);

    /**
     * od and doMax are primitive ints bounding the result range.
     */
    public List findWnioskiFrom(int od, int doMax, Integer filiaId, Short rokZaswiadczenia, Short rokOdebrania,
                                List<Integer> miesiace);

    public int count(Integer filiaId, Short rokOdebrania);

    public int countRodzinne(Integer filiaId);

    /**
     * maxIl is a String. The parameter names contain a non-ASCII letter, which the source encoding
     * must preserve.
     */
    public List findWnioski(String maxIl, String nazwaOpiekuna, Date dataWpływuOd, Date dataWpływuDo, Osoba osoba,
                            Short rokZ, Short rokO, String filiaId, String uzytkownikId);

    public void refresh(Wniosek w);

    /**
     * Adds a primitive int rodzaj before uzytkownikId; this parameter distinguishes the overload.
     */
    public List findWnioski(String maxIl, String nazwaOpiekuna, Date dataWpływuOd, Date dataWpływuDo, Osoba osoba,
                            Short rokZ, Short rokO, String filiaId, int rodzaj, String uzytkownikId);

    /**
     * Copies the state onto the persistent wniosek and returns that one.
     */
    Wniosek scal(Wniosek wniosek);

    /**
     * Deletes the wniosek.
     */
    void usun(Wniosek wniosek);

    /**
     * Saves a new wniosek.
     */
    void zapisz(Wniosek wniosek);

    /** Applications of the institution (its id as text) of the type; czyArchiwum 0 takes the current ones. */
    public List findByPodmiotIdAndTyp(String podmiotId, String typ, Short czyArchiwum);

    /** The applications with this number whose interview is approved. */
    public List<Wniosek> findZatwierdzoneWgNumeru(String numer);

    /**
     * A new, unsaved 500+ application of the person, made by the worker today; the person is both
     * the one concerned and the applicant.
     */
    public Wniosek nowyWniosekNa500(Osoba osoba, Pracownik pracownik);

    /** The members of the family on the day, who may be put on an application. */
    public Set<OsobaRodzina> znajdzOsobyDoWniosku(Rodzina rodzina, LocalDate naDzien);

    /** The people put on the stored application. */
    public Set<Osoba> znajdzOsobyZWniosku(Wniosek wniosek);

    /** The family of the interview tied to the stored application, or null when there is none. */
    public Rodzina znajdzRodzineZWniosku(Wniosek wniosek);

    /** One page of the applications matching the parameters, with the number of all matching. */
    public Map.Entry<Integer, List<Wniosek>> znajdzWnioskiPaging(ParametrySzukania parametry);

    /** The application with this id, or null (as findById(String)). */
    public Wniosek findById(Integer id);

	/**
	 * Applications of the person (id_osoby) by archive state and organisational level (the OPS_GM
	 * level also takes applications with no level code) limited to the given types; a null
	 * archive or level, or an empty type list, does not narrow.
	 */
	public List<Wniosek> findByKryteria(pl.ixranix.pomost.orm.Osoba osoba, pl.ixranix.pomost.util.Archiwum archiwum, pl.ixranix.pomost.orm.Grupa.Poziom poziom, List<Wniosek.TypWniosku> typy);
}
