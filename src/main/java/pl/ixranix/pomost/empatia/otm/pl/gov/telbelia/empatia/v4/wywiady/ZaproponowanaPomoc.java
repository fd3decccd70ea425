package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.wspolne.ProponowanaPomoc;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.ProponowanaPomocBezZrodla;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.swiadczenia.zasilki.Zasilki;

@Component
public class ZaproponowanaPomoc {

  @Autowired
  private SlownikService slownikService;

  /**
   * Each pair of setters writes the kind-and-scope text and the funding-source text for one help
   * category from the same list.
   */
  public void pomocPieniezna(Wywiad w, List<ProponowanaPomoc> pomoc) {
    w.setPomocPien(proponowanaPomoc(pomoc));
    w.setPomocPienZr(proponowanaPomocZrodlo(pomoc));
  }

  public void pomocNiepieniezna(Wywiad w, List<ProponowanaPomoc> pomoc) {
    w.setPomocNat(proponowanaPomoc(pomoc));
    w.setPomocNatZr(proponowanaPomocZrodlo(pomoc));
  }

  public void pomocNiepieniezneUslugiOpiekuncze(Wywiad w, List<ProponowanaPomoc> pomoc) {
    w.setPomocUsl(proponowanaPomoc(pomoc));
    w.setPomocUslZr(proponowanaPomocZrodlo(pomoc));
  }

  /**
   * Social work has no funding source in this schema, so the source column is cleared explicitly.
   */
  public void pomocPracaSocjalna(Wywiad w, List<ProponowanaPomocBezZrodla> pomoc) {
    w.setPomocPraca(proponowanaPomocBezZrodla(pomoc));
    w.setPomocPracaZr(null);
  }

  /**
   * Returns null rather than an empty string when no entry has a kind-and-scope value, so the
   * field stays unset.
   */
  private String proponowanaPomoc(List<ProponowanaPomoc> pomoc) {
    List<ProponowanaPomoc> _pomoc = pomoc.stream()
            .filter(pp -> !Strings.isNullOrEmpty(pp.getRodzajIZakres()))
            .collect(Collectors.toList());
    return !_pomoc.isEmpty()
            ? _pomoc.stream()
            .map(this::rodzajIZakres)
            .collect(Collectors.joining("; "))
            : null;
  }

  private String proponowanaPomocBezZrodla(List<ProponowanaPomocBezZrodla> pomoc) {
    // If the dictionary is missing, nothing is written for social work.
    Slownik kodRodzajuPracySocjalnejSlownik = slownikService.findByNazwaSlownika("Kod rodzaju swiadczenia praca socjalna");
    if (kodRodzajuPracySocjalnejSlownik == null) {
      return null;
    }
    // Keys and texts are trimmed, so incoming codes must match without surrounding spaces; a
    // duplicate trimmed key makes toMap throw.
    Map<String, String> kodRodzajuPracySocjalnej = kodRodzajuPracySocjalnejSlownik.getSlowa().stream().collect(Collectors.toMap(s -> s.getKod().trim(), s -> s.getTekst().trim()));
    // Codes not found in the dictionary are dropped silently.
    List<ProponowanaPomocBezZrodla> _pomoc = pomoc.stream()
            .filter(pp -> kodRodzajuPracySocjalnej.containsKey(pp.getPodRodzajIZakres()))
            .collect(Collectors.toList());
    return !_pomoc.isEmpty()
            ? _pomoc.stream()
            .map(pp -> kodRodzajuPracySocjalnej.get(pp.getPodRodzajIZakres()))
            .collect(Collectors.joining("; "))
            : null;
  }

  /**
   * Sources are joined in list order with "; "; entries with an empty source are skipped, so the
   * joined sources need not line up with the joined kinds.
   */
  private String proponowanaPomocZrodlo(List<ProponowanaPomoc> pomoc) {
    List<ProponowanaPomoc> _pomoc = pomoc.stream()
            .filter(pp -> !Strings.isNullOrEmpty(pp.getZrodloFinansowania()))
            .collect(Collectors.toList());
    return !_pomoc.isEmpty()
            ? _pomoc.stream()
            .map(ProponowanaPomoc::getZrodloFinansowania)
            .collect(Collectors.joining("; "))
            : null;
  }

  /**
   * Searches the benefit maps in this fixed order and takes the first value equal to either the
   * kind or the sub-kind; the matching key must be a valid Swiadczenie.Kod name or valueOf throws.
   */
  private String rodzajIZakres(ProponowanaPomoc pp) {
    for (Map<String, String> mapa : ImmutableList.of(Zasilki.kodSprWlasneMap, Zasilki.kodSprWlasnePowiatMap, Zasilki.kodSprZleconeMap, Zasilki.kodSprDofinansowaneMap, Zasilki.kodSprZleconePowiatMap)) {
      for (Map.Entry<String, String> z : mapa.entrySet()) {
        if (z.getValue().equals(pp.getRodzajIZakres())
                || z.getValue().equals(pp.getPodRodzajIZakres())) {
          return Swiadczenie.Kod.valueOf(z.getKey()).getZasilekBean().getOpisDoDecyzji();
        }
      }
    }
    // An unmatched entry still contributes an empty segment to the joined text, e.g. "A; ; B".
    return "";
  }

}
