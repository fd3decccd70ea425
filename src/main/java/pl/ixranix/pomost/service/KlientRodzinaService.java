package pl.ixranix.pomost.service;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;

public interface KlientRodzinaService {

    void update(OsobaRodzina member);
    void save(OsobaRodzina member);

    List findCzlonkowie(Rodzina rodzina);
    List findTylkoCzlonkowie(Rodzina rodzina);
    /**
     * The varargs typOsoby may be empty; the values match the TYPOSOBY codes in KlientService.
     */
    List findTylkoCzlonkowieBezArchiwum(Rodzina rodzina, Integer... typOsoby);
    void remove(OsobaRodzina kr);
    OsobaRodzina findByOsobaRodzina(Osoba klient, Rodzina rodzina);

    List findByliCzlonkowie(Rodzina rodzina);

    List findAktualniIByliCzlonkowie(Rodzina rodzinId);

    List findTylkoWnioskodawcyOdbiorcyBezArchiwum(Rodzina rodzinId);

    List findTylkoWnioskodawcyBezArchiwum(Rodzina rodzinId);

    List findTylkoOdbiorcyBezArchiwum(Rodzina rodzinId);

    List findDzieciUmieszczone(Rodzina rodzina);

    /**
     * Unlike most finders here, this one returns a typed List of Osoba.
     */
    List<Osoba> findOsobyByTyp(Rodzina rodzina, Integer... typyOsoby);

    List findTylkoOpiekunowieBezArchiwum(Rodzina rodzina);

    List findTylkoWspolnieGospodarujacy(Rodzina rodzina);

    /**
     * Entries of the family valid on the day; with a null day all entries of the family.
     */
    List<OsobaRodzina> findNaDzien(Rodzina rodzina, LocalDate naDzien);

    /**
     * Entries of the person valid on the day; with a null day all entries of the person.
     */
    List<OsobaRodzina> findNaDzien(Osoba osoba, LocalDate naDzien);

    /**
     * The people of the family a benefit may be paid to: applicants and recipients who are neither
     * blocked nor archived.
     */
    List<Osoba> findOdbiorcy(Rodzina rodzina);

    /** Recipients of the family, neither blocked nor archived. */
    List<Osoba> findTylkoOdbiorcy(Rodzina rodzina);

    /** Guardians of the family, neither blocked nor archived. */
    List<Osoba> findTylkoOpiekunowie(Rodzina rodzina);

    /** Applicants of the family, neither blocked nor archived. */
    List<Osoba> findTylkoWnioskodawcy(Rodzina rodzina);

    /**
     * The people whose entry in the family is valid on the day and of one of the types, in the
     * order of the entries.
     */
    List<Osoba> listaOsobWRodzinie(Rodzina rodzina, LocalDate naDzien, Set<OsobaRodzina.Typ> typy);

    /** Detaches the entries from the session, so their later changes are not written by themselves. */
    void odlacz(List<OsobaRodzina> osobyRodziny);

    /** Stores the changes of the entries. */
    void zapisz(List<OsobaRodzina> osobyRodziny);

    /** Re-reads the entry from the database. */
    void refresh(OsobaRodzina osobaRodzina);
}
