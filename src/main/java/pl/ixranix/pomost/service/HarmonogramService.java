package pl.ixranix.pomost.service;

import java.util.Date;
import java.util.List;

import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Swiadczenie;

public interface HarmonogramService {

  void save(Harmonogram harmonogram);

  void remove(Harmonogram harmonogram);

  List findByIdSwiadczenia(Integer swiadczenieId);
  List findBySwiadczenieIdNullPodmiot(Integer swiadczenieId);

  /**
   * This remove takes the String id rather than the entity.
   */
  void remove(String harmonogramId);

  Harmonogram findById(String id);

  boolean czyRozneTerminy(Integer decyzjaId);

  /**
   * month and year are separate ints; their range convention is not fixed by this interface.
   */
  List findListaNaMiesiac(Integer decyzjaId, int month, int year);

  List findListaNaMiesiacRealizacjaOsoba(Integer osobaId, int month, int year);

  List findListaByIdPodmiotu(Integer osobaId, Integer podmiotId);

  List findPozycjeDoWyrownaniaNaZmieniajacej(Swiadczenie decyzja, Date dataStart, Date dataStop);

  void saveCopy(Harmonogram pozycja);

  void bindToSession(Harmonogram pozycja);

  List findSkladkiNa9Procent();

  void poprawHarmonogramyNaStale();

  List findBySwiadczenieIdNullOsoba(Integer decyzjaId);

  Harmonogram findOstatniaPozycjaHarmonogramu(Swiadczenie swiadczenie);

  Harmonogram findOstatniaPozycjaHarmonogramuNaPodmiot(Swiadczenie swiadczenie, Integer podmiotId);

  /**
   * saveDontUpdate exists alongside save as a separate save path.
   */
  void saveDontUpdate(Harmonogram harmonogram);
  
  List findHarmonogramyDoPrzeniesieniaKwotWlasneZlecone();
  void saveFromXML(Harmonogram harmonogram);

    List findAll();

    /**
     * Year and month are passed as Strings here, unlike the int parameters of findListaNaMiesiac.
     */
    public List findHarmonogramyStaleSkladki(String rok, String miesiac, String wypDecId);

    /**
     * Saves every element of the given list.
     */
    public void saveAll(List<Harmonogram> lH);

    /*
     * The members below work on the schedule entries as the Hibernate 5 entity
     * (orm.swiadczenia.wyplaty.Harmonogram).
     */

    /** Copies the state onto the persistent entry and returns that one. */
    pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram scal(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram harmonogram);

    /** Copies the state of the entry (the Hibernate 2 entity) onto the persistent one and returns that one. */
    Harmonogram scal(Harmonogram harmonogram);

    /** Saves a new entry. */
    void zapisz(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram harmonogram);

    /** Saves a new entry or updates an existing one. */
    void zapiszLubUaktualnij(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram harmonogram);

    /** Saves a new entry or updates an existing one (the Hibernate 2 entity, through save). */
    void zapiszLubUaktualnij(Harmonogram harmonogram);

    /** The entry with this id, or null. */
    pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram znajdzPoId(Integer id);

    /**
     * Cancels the entry (status ANULOWANY) when it is still to be paid (planned or suspended);
     * paid and cancelled entries stay as they are.
     */
    void anulujHarmonogram(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram harmonogram);

    /** Cancels the entry (the Hibernate 2 entity) under the same rule. */
    void anulujHarmonogram(Harmonogram harmonogram);

    /**
     * Deletes the planned entries of the benefit that are for a month outside its period (before
     * the month of dataOd or after the month of dataDo) and are on no payout list.
     */
    void usunPozaOkresemSwiadczenia(Swiadczenie swiadczenie);
}
