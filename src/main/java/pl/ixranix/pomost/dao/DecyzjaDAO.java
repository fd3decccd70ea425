package pl.ixranix.pomost.dao;

import java.util.Collection;
import pl.ixranix.pomost.orm.Wniosek;
import java.util.Date;
import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Data access for decisions (Decyzja).
 */
public interface DecyzjaDAO {
    public List findByKlientId(Integer klientId);

    public List findByWniosekId(Integer wniosekId);

    public List findByIdDecyzjiSkierowujacej(Integer idDecyzji);

    public List findByTypDecyzjiDoDps(Integer typ);

    public List findAll();

    public List findAllWithPageing(int pageNumber);

    /**
     * Returns rowCount rows starting at the from offset.
     */
    public List findDecyzjeFrom(int from, int rowCount, Integer klientId, Short rodzajSwiadczeniaId, Short statusDecyzji);

    /**
     * Counts the same records that findDecyzjeFrom pages through with these filters.
     */
    public int count(Integer klientId, Short typ);

    public int countRodzinne(Integer klientId, Short typ);

    public Decyzja findById(Integer id);

    public void save(Decyzja decyzja);

    public void remove(Decyzja decyzja);

    public void saveCopy(Decyzja decyzja);

    public void refresh(Decyzja decyzja);

    List findDecyzjeByOsobaAndTypSwiadczenia(Osoba osoba, List typySwiadczen);

    List findByOsobaAndTypWniosku(Osoba osoba, String typYwniosku);

    /**
     * The parameter doo is the end of the date range, paired with od as its start.
     */
    List findDecyzje(String numer, String typ, Date od, Date doo, String status, String gmina, Osoba osoba);

    List findDecyzjeNaStaleDoPrzedluzenia(String przedluzenie, Date data);

    public List findDecyzjeDoPrzedluzenia(String typ, boolean kontynuuj, String zatrudniony, String alimenty, String status,
                                          String numer, String rokKalendarzowy, Date dataDo);

    public List findDecyzjaBezListyWyplat(Map queryMap, boolean kontynuuj);

    /**
     * Returns a primitive double, so the contract offers no null to signal that nothing was found.
     */
    public double findPodstawaDlaSkladka(Integer idPodopiecznego, Integer idRodzajuSwiadczenia, String typUmowy, Date data);

    public void saveFromXML(Decyzja decyzja);

    List findDecyzjeDoZmianyKryterium(Date firstDate, String typ, int wybranymRokKalendarzowy);

    /**
     * The decyzja with this id, or null.
     */
    Decyzja znajdzPoId(Integer id);

    /**
     * Copies the state onto the persistent decyzja and returns that one.
     */
    Decyzja scal(Decyzja decyzja);

    /**
     * Updates a decyzja already in the database.
     */
    void uaktualnij(Decyzja decyzja);

    /**
     * Deletes the decyzja.
     */
    void usun(Decyzja decyzja);

    /**
     * Re-reads the state of the decyzja from the database.
     */
    void odswiez(Decyzja decyzja);

    /**
     * Saves a new decyzja.
     */
    void zapisz(Decyzja decyzja);

    /**
     * Saves a new decyzja or updates an existing one.
     */
    void zapiszLubUaktualnij(Decyzja decyzja);

    /** The (placement) decisions that point at this DPS payment decision. */
    List<Decyzja> findByIdDecyzjiOOdplatnosci(Integer idDecyzjiOOdplatnosci);

    /** The approved decisions with this official number, in id order. */
    List<Decyzja> findZatwierdzoneWgNumeru(String numer);

    /** The latest decision issued on the application (by date, then id), or null. */
    Decyzja znajdzPoprzedniaDlaWniosku(Wniosek wniosek);

    /** The decisions of the person of one of the kinds (codes held in wsprawie), newest first. */
    List<Decyzja> findByOsobaITypy(Osoba osoba, Collection<String> typy);
}
