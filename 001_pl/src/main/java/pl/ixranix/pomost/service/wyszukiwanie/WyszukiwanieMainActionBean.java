package pl.ixranix.pomost.service.wyszukiwanie;

import com.google.common.collect.Multimaps;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Slowo;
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

  protected List<ZasilekBean> listaZasilkow = Zasilki.listaWszystkichZasilkow.stream()
    .sorted(Comparator.comparing(zb -> StringUtils.trimToEmpty(zb.getOpisDoBox()), Komparatory.ALPHANUM_COMPARATOR))
    .collect(Collectors.toList());

  /**
   * Multimaps.index keeps the sorted order of listaZasilkow inside each group, so each zestaw's
   * collection is already alphanumeric by description; both fields are built once per instance.
   */
  protected Map<Integer, Collection<ZasilekBean>> mapaZasilkow = Multimaps.index(listaZasilkow, ZasilekBean::getZestaw).asMap();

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
