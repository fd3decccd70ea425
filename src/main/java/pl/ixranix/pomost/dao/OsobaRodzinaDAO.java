package pl.ixranix.pomost.dao;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;

/**
 * Data access for the OsobaRodzina links between a person and a family.
 */
public interface OsobaRodzinaDAO {
	
    public void update(OsobaRodzina osobaRodzina);
    
    public void save(OsobaRodzina osobaRodzina);
    
    public List findCzlonkowie(Rodzina rodzina);
    
    public void remove(OsobaRodzina osobaRodzina);
    
    public OsobaRodzina findOsobaRodzina(Osoba osoba, Rodzina rodzina);

    List findTylkoCzlonkowie(Rodzina rodzina);

    /**
     * The type filter is varargs. Passing no values gives an empty array, not null, and the
     * implementation decides what that means.
     */
    List findTylkoCzlonkowieBezArchiwum(Rodzina rodzina, Integer... typOsoby);
    
    List findByliCzlonkowie(Rodzina rodzina);
	
    List findAktualniIByliCzlonkowie(Rodzina rodzina);

    List findTylkoWnioskodawcyOdbiorcyBezArchiwum(Rodzina rodzina);

    List findTylkoOdbiorcyBezArchiwum(Rodzina rodzina);

    List findTylkoWnioskodawcyBezArchiwum(Rodzina rodzina);

    /**
     * The only typed List here, returning Osoba rather than link records. It takes the same
     * varargs type filter.
     */
    List<Osoba> findOsobyByTyp(Rodzina rodzina, Integer... typ);
    
    List findTylkoOpiekunowieBezArchiwum(Rodzina rodzina);

    List findTylkoWspolnieGospodarujacy(Rodzina rodzina);

    /**
     * Entries of the family valid on the day (membership begun by then and not ended before it);
     * with a null day all entries of the family.
     */
    List<OsobaRodzina> findNaDzien(Rodzina rodzina, Date naDzien);

    /**
     * Entries of the person valid on the day; with a null day all entries of the person.
     */
    List<OsobaRodzina> findNaDzien(Osoba osoba, Date naDzien);

    /**
     * The people of the family a benefit may be paid to: applicants and recipients who are neither
     * blocked nor archived.
     */
    List<Osoba> listaOdbiorcow(Rodzina rodzina);

    /**
     * Whether the person belonged to the family on at least one day of [dataOd, dataDo].
     */
    boolean czyOsobaBylaWRodzinie(Osoba osoba, Rodzina rodzina, LocalDate dataOd, LocalDate dataDo);

    /**
     * The people who, on at least one day of [dataOd, dataDo], belonged with one of the given
     * types to a family of the saved set (to the given family only, when it is not null),
     * ordered by surname and first name.
     */
    List<Osoba> listaOsobWRodzinach(LocalDate dataOd, LocalDate dataDo, pl.ixranix.pomost.orm.wyszukiwanie.ZestawDanychSprawozdawczych zestaw,
            java.util.Set<OsobaRodzina.Typ> typy, Rodzina rodzina);

    /** Detaches the entry from the session, so its later changes are not written by themselves. */
    void odlacz(OsobaRodzina osobaRodzina);

    /** Copies the state of the entry onto the persistent one and returns that one. */
    OsobaRodzina scal(OsobaRodzina osobaRodzina);

    /** Re-reads the entry from the database. */
    void refresh(OsobaRodzina osobaRodzina);
}
