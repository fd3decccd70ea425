package pl.ixranix.pomost.dao;

import java.util.Date;
import java.util.List;

import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Data access for schedule entries (Harmonogram).
 */
public interface HarmonogramDAO {
    public void save(Harmonogram harmonogram);

    public void remove(Harmonogram harmonogram);

    /**
     * Results are ordered by date.
     */
    public List findBySwiadczenieIdOrderData(Integer id);

    public void remove(Integer id);

    public Harmonogram findById(Integer id);

    public boolean czyRozneTerminy(Integer id);

    /**
     * The month and year are passed as plain ints, separate from the benefit id.
     */
    public List findListaNaMiesiac(Integer swiadczenie, int miesiac, int rok);

    public List findListaNaMiesiacRealizacjaOsoba(Integer swiadczenie, int miesiac, int rok);

    public List findListaByIdPodmiotu(Integer id, Integer id_swiadczenia);

    List findBySwiadczenieIdNullPodmiot(Integer idSwiadczenia);

    List findBySwiadczenieIdNullOsoba(Integer idSwiadczenia);

    void saveCopy(Harmonogram harmonogram);

    void poprawHarmonogramyNaStale();

    List findPozycjeDoWyrownaniaNaZmieniajacej(Swiadczenie swiadczenie, Date od, Date doo);

    /**
     * Attaches the given schedule entry to the current session.
     */
    void bindToSession(Harmonogram harmonogram);

    List findSkladkiNa9Procent();

    Harmonogram findOstatniaPozycjaHarmonogramu(Swiadczenie swiadczenie);

    Harmonogram findOstatniaPozycjaHarmonogramuNaPodmiot(Swiadczenie swiadczenie, Integer id);

    /**
     * Saves the entry through a separate method from save and saveCopy.
     */
    void saveDontUpdate(Harmonogram harmonogram);

    List findHarmonogramyDoPrzeniesieniaKwotWlasneZlecone();

    void saveFromXML(Harmonogram harmonogram);

    public List findAll();

    List findHarmonogramyStaleSkladki(String skladki, String pozycja, String nazwisko);

    /**
     * Saves every entry in the given list.
     */
    void saveAll(List<Harmonogram> lista);

    /*
     * The members below work on the schedule entries as the Hibernate 5 entity
     * (orm.swiadczenia.wyplaty.Harmonogram) through the Hibernate 5 session factory.
     */

    /** Copies the state onto the persistent entry and returns that one. */
    pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram scal(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram harmonogram);

    /** Copies the state of the entry (the Hibernate 2 entity) onto the persistent one and returns that one. */
    Harmonogram scal(Harmonogram harmonogram);

    /** Saves a new entry. */
    void zapisz(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram harmonogram);

    /** Saves a new entry or updates an existing one. */
    void zapiszLubUaktualnij(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram harmonogram);

    /** The entry with this id, or null. */
    pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram znajdzPoId(Integer id);

    /** Updates an entry already in the database. */
    void uaktualnij(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram harmonogram);

    /** The entries of the benefit, by the month they are for. */
    List<pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram> znajdzDlaSwiadczenia(Integer idSwiadczenia);

    /** Deletes the entry. */
    void usun(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram harmonogram);
}
