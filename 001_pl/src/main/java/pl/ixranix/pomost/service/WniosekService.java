package pl.ixranix.pomost.service;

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

}
