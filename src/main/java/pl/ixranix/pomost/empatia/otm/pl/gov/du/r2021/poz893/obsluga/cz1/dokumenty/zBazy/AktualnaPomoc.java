package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.collect.ImmutableList;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadInnaPomoc;
import pl.ixranix.pomost.system.slowniki.SlownikiMinisterialne;

@Component
class AktualnaPomoc {

  @Autowired
  private SlownikiMinisterialne slownikiMinisterialne;

  /**
   * Builds the current-aid section from the interview.
   */
  Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc(Wywiad wywiad) {
    return new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc()
        .withCzyPomocJOPS(czyPomocaJops(wywiad))
        .withPomoc(pomoc(wywiad));
  }

  /**
   * A null flag, or any value other than 1, maps to the "no" answer.
   */
  private TakNie czyPomocaJops(Wywiad wywiad) {
    Short s = wywiad.getCzyPomocJops();
    return LogikaTakNie._2TakNie(s != null && s == 1);
  }

  /**
   * Emits every pair from the set of aid types crossed with the set of sources, not the pairs as
   * recorded. For example, rows (A,X) and (B,Y) yield four entries: A-X, A-Y, B-X and B-Y. Codes
   * that are null or missing from today's dictionary are dropped.
   */
  private List<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc> pomoc(Wywiad wywiad) {
    // Returns early, so no dictionary lookup happens when there are no entries.
    if (wywiad.getWywiadyInnaPomoc().isEmpty()) {
      return ImmutableList.of();
    }
    Map<String, String> kodyTypuPomocy = kodyTypuPomocy();
    Set<String> typyPomocy = wywiad.getWywiadyInnaPomoc().stream().map(WywiadInnaPomoc::getKodTypuPomocy)
        .filter(Objects::nonNull).filter(kodyTypuPomocy::containsKey)
        .collect(Collectors.toSet());
    Map<String, String> kodyZrodlaPomocy = kodyZrodlaPomocy();
    Set<String> zrodlaPomocy = wywiad.getWywiadyInnaPomoc().stream().map(WywiadInnaPomoc::getKodZrodlaPomocy)
        .filter(Objects::nonNull).filter(kodyZrodlaPomocy::containsKey)
        .collect(Collectors.toSet());
    ImmutableList.Builder<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc> pomocInna = ImmutableList.builder();
    for (String t : typyPomocy) {
      for (String z : zrodlaPomocy) {
        pomocInna.add(new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc().withRodzaj(t).withOdKogo(z));
      }
    }
    return pomocInna.build();
  }

  /**
   * The dictionary is looked up as of today, so a code that is valid now may fail this filter
   * later.
   */
  private Map<String, String> kodyTypuPomocy() {
    return slownikiMinisterialne.slownik("TypPomocy", LocalDate.now());
  }

  private Map<String, String> kodyZrodlaPomocy() {
    return slownikiMinisterialne.slownik("ZrodloPomocy", LocalDate.now());
  }

}
