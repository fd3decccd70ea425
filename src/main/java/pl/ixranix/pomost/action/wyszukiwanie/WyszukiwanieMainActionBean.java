package pl.ixranix.pomost.action.wyszukiwanie;

import com.google.common.collect.Multimaps;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.Resolution;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.dao.ZestawDanychSprawozdawczychDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.wyszukiwanie.ZestawDanychSprawozdawczych;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;
import pl.ixranix.pomost.swiadczenia.zasilki.Zasilki;
import pl.ixranix.pomost.util.Komparatory;
import pl.ixranix.pomost.wywiady.PrzyczynyWystapieniaOPomoc;

public abstract class WyszukiwanieMainActionBean extends MainActionBean {

  private static String REJON_NAZWA_SLOWNIKA = "Rejon";

  @Autowired
  protected PrzyczynyWystapieniaOPomoc przyczynyWystapieniaOPomoc;
  @Autowired
  protected SlowoService slowoService;
  /** The saved result sets a restored search form names. */
  @Autowired
  protected ZestawDanychSprawozdawczychDAO zestawDanychSprawozdawczychDAO;

  protected List<ZasilekBean> listaZasilkow = Zasilki.listaWszystkichZasilkow.stream()
    .sorted(Comparator.comparing(zb -> StringUtils.trimToEmpty(zb.getOpisDoBox()), Komparatory.ALPHANUM_COMPARATOR))
    .collect(Collectors.toList());

  /**
   * Multimaps.index keeps the sorted order of listaZasilkow inside each group, so each zestaw's
   * collection is already alphanumeric by description; both fields are built once per instance.
   */
  protected Map<Integer, Collection<ZasilekBean>> mapaZasilkow = Multimaps.index(listaZasilkow, ZasilekBean::getZestaw).asMap();

  /**
   * The codes of the social-assistance benefits an OPS grants (the general allowances without the
   * foster-care ones, with DPS, shelter and foreigners' benefits, as the ZBC "ops" source takes
   * them): the default benefit codes of the search forms.
   */
  protected List<Swiadczenie.Kod> kodySwPs = kodySwiadczenPs();

  /** The saved result set whose form restoreForm brings back, bound from its id. */
  protected ZestawDanychSprawozdawczych restoreZestaw;

  /** The people found, which the result page can save as a result set. */
  protected List<Osoba> osoby;

  /** The families found, which the result page can save as a result set. */
  protected List<Rodzina> rodziny;

  private static List<Swiadczenie.Kod> kodySwiadczenPs() {
    List<ZasilekBean> zasilki = new ArrayList<>(Zasilki.listaZasilkow);
    zasilki.removeAll(Zasilki.listaZasilkowPiecza);
    zasilki.addAll(Zasilki.listaDPS);
    zasilki.addAll(Zasilki.listaSchronienie);
    zasilki.addAll(Zasilki.listaCudzoziemiec);
    return zasilki.stream().map(ZasilekBean::getKod).distinct().map(Swiadczenie.Kod::valueOf).collect(Collectors.toList());
  }

  /**
   * Opens the search form filled from the form stored in {@link #restoreZestaw}; only the searches
   * that store their form have it.
   */
  public Resolution restoreForm() throws ClassNotFoundException, IOException {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " nie zapisuje formularza wyszukiwania");
  }

  /** The form of this search, serialized, stored with a saved result set. */
  public byte[] getStoredForm() throws IOException {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " nie zapisuje formularza wyszukiwania");
  }

  /** The description stored with a saved result set: what was searched for. */
  public String getOpisGenerowania() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " nie zapisuje formularza wyszukiwania");
  }

  public ZestawDanychSprawozdawczych getRestoreZestaw() {
    return restoreZestaw;
  }

  public void setRestoreZestaw(ZestawDanychSprawozdawczych restoreZestaw) {
    this.restoreZestaw = restoreZestaw;
  }

  public List<Osoba> getOsoby() {
    return osoby;
  }

  public List<Rodzina> getRodziny() {
    return rodziny;
  }

  public void setRodziny(List<Rodzina> rodziny) {
    this.rodziny = rodziny;
  }

  public String nazwaZestawu(Integer zestaw) {
    return Zasilki.MAPA_ZESTAWOW.get(zestaw);
  }

  public List<Slowo> przyczynyWystapieniaOPomoc() {
    // The list of reasons is resolved against today's date on every call.
    return przyczynyWystapieniaOPomoc.listaPrzyczynWystapieniaOPomoc(LocalDate.now());
  }

  public List<Integer> zestawy() {
    return Arrays.stream(Zasilki.WSZYSTKIE_ZESTAWY).boxed().collect(Collectors.toList());
  }

  public Collection<ZasilekBean> zasilkiWZestawach(Integer zestaw) {
    // Returns null for a zestaw with no allowances, because the map from asMap has no empty
    // entries.
    return mapaZasilkow.get(zestaw);
  }

  public Map<String, String> rejony() {
    // Collectors.toMap throws IllegalStateException if two words in the dictionary share a kod;
    // the map's order is not defined.
    return slowoService.findSlowaBySlownik(REJON_NAZWA_SLOWNIKA).stream().collect(Collectors.toMap(Slowo::getKod, Slowo::getTekst));
  }
}
