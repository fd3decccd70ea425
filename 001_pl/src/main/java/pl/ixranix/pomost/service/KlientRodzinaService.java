package pl.ixranix.pomost.service;

import java.util.List;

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
}
