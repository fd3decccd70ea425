package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Naleznosc;
import pl.ixranix.pomost.orm.Osoba;

public interface NaleznoscService {

  void save(Naleznosc naleznosc);

  void delete(Naleznosc naleznosc);

  Naleznosc findById(String id);

  List findNaleznosciByOsoba(Osoba osoba);

  /**
   * Checks by id whether the receivable appears on a payout list.
   */
  boolean isNaleznoscNaLiscieWyplat(String id);
  List findAll();
  void saveFromXML(Naleznosc n);

    /**
     * Saves a new naleznosc.
     */
    void zapisz(Naleznosc naleznosc);

    /**
     * Marks every receivable of the given decision as overwritten by a later decision
     * (status NaleznosciConstants.STATUS_NADPISANA) and saves it.
     */
    void ustawJakoNadpisana(Decyzja decyzja);
}
