package pl.ixranix.pomost.service;

import java.util.HashMap;
import java.util.List;

import net.sf.hibernate.HibernateException;

import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PozycjaListy;

public interface ListaWyplatService {

  void save(Lista lista);
  void save(Lista lista, Integer druk);

  void remove(Lista lista);

  List findAll();
  Lista findById(Integer listaId);
  Lista findByIdInFilia(Integer listaId, Integer filiaId);
  PozycjaListy findPozycjaById(Long pozycjaId);

  void remove(PozycjaListy pl);
  void save(PozycjaListy pl);

  void save(Harmonogram h);

  Lista findListaByHarmonogram(Harmonogram h);

  List findAll(String realizator);
  List findAllInFilia(String realizator, Integer filiaId);

  List findListy(HashMap parametry, String realizator);
  List findListyInFilia(HashMap parametry, String realizator, Integer filiaId, Short status);

  List findListyInFiliaDoZestawienia(HashMap parametry, String realizator, Integer filiaId, boolean realizacjaOsoba);
  
  /**
   * These finders declare HibernateException, so callers must handle it.
   */
  List findAllStatus(String realizator, String sortField, Short status) throws HibernateException;
  List findAllStatusInFilia(String realizator, String sortField, Integer filiaId, Short status) throws HibernateException;

  /**
   * The count shares its parameter map with findListy, so the same filters yield the matching
   * total.
   */
  int findListyCount(HashMap parametry, String realizator);
  int findListyCountInFilia(HashMap parametry, String realizator, Integer filiaId, Short status);

  void saveFromXML(Lista lista);

    /**
     * The lista with this id, or null.
     */
    Lista znajdzPoId(Integer id);

    /**
     * Merges the lists: every position of each merged list is moved onto the main list; a merged
     * list left empty is removed, unless corrections still point at it. Returns the log of the
     * merge, one line per merged list.
     */
    String scal(Lista glowna, List<Lista> scalane);

    /**
     * One page of the lists matching the search criteria; a criterion left null does not narrow.
     */
    pl.ixranix.pomost.rest.model.Strona<Lista> wyszukaj(pl.ixranix.pomost.rest.lista.dto.ListaWyplatWyszukiwanie wyszukiwanie);
}
