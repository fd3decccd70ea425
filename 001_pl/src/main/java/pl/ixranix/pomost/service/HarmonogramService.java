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
}
