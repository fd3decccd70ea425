package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.DecyzjaWsNaleznosci;
import pl.ixranix.pomost.orm.Osoba;

public interface DecyzjaWsNaleznosciService {

  void save(DecyzjaWsNaleznosci decyzja);

  void delete(DecyzjaWsNaleznosci decyzja);

  /**
   * The id is a String, while DecyzjaService.findById takes an Integer.
   */
  DecyzjaWsNaleznosci findById(String id);

  List findDecyzjeByOsoba(Osoba osoba);

  /** The decision with this id (as findById(String)). */
  DecyzjaWsNaleznosci findById(Integer id);
}
