package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz1i2;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadInnaPomoc;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.util.MapUtils;

@Component
public class AktualnaPomoc {

  @Autowired
  private SlowoService slowoService;

  /**
   * Without a current-help block the interview is left untouched.
   */
  public void importuj(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {
    if (wywiad.getAktualnaPomoc() == null) {
      return;
    }
    Dokument.TrescDokumentu.Wywiad.AktualnaPomoc akt = wywiad.getAktualnaPomoc();

    w.setCzyPomocJops(LogikaTakNie._2Short(akt.getCzyPomocJOPS()));
    // Absent dates are stored as null rather than converted.
    w.setJopsDataPomocy(akt.getDataPomocy() != null ? Dates.from(akt.getDataPomocy()) : null);
    w.setJopsDataZgl(akt.getDataZgloszenia() != null ? Dates.from(akt.getDataZgloszenia()) : null);

    // The same list of codes is matched against both dictionaries; a code found in both produces
    // two separate entries.
    importZrodlaPomocy(w, akt.getPomocInnaOdKogo());
    importTypyPomocy(w, akt.getPomocInnaOdKogo());
  }

  private void importZrodlaPomocy(Wywiad w, List<String> pomocInnaOdKogo) {
    // The list is expected to be non-null; only emptiness is checked.
    if (pomocInnaOdKogo.isEmpty()) {
      return;
    }

    Map<String, Slowo> kodyZrodlaPomocy = kodyZrodlaPomocy();

    for (String innap : pomocInnaOdKogo) {
      // Codes missing from the current dictionary are skipped without error.
      if (!kodyZrodlaPomocy.containsKey(innap)) {
        continue;
      }
      WywiadInnaPomoc wip = new WywiadInnaPomoc();
      wip.setWywiad(w);
      // Stores the dictionary's own code, not the incoming reporting code used as the key.
      wip.setKodZrodlaPomocy(kodyZrodlaPomocy.get(innap).getKod());
      w.getWywiadyInnaPomoc().add(wip);
    }
  }

  private void importTypyPomocy(Wywiad w, List<String> pomocInna) {
    if (pomocInna.isEmpty()) {
      return;
    }

    Map<String, Slowo> kodyTypuPomocy = kodyTypuPomocy();

    for (String innat : pomocInna) {
      if (!kodyTypuPomocy.containsKey(innat)) {
        continue;
      }
      WywiadInnaPomoc wip = new WywiadInnaPomoc();
      wip.setWywiad(w);
      wip.setKodTypuPomocy(kodyTypuPomocy.get(innat).getKod());
      w.getWywiadyInnaPomoc().add(wip);
    }
  }

  private Map<String, Slowo> kodyZrodlaPomocy() {
    return MapUtils.slowaWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD \u0179r\u00f3d\u0142a Pomocy", null));
  }

  private Map<String, Slowo> kodyTypuPomocy() {
    return MapUtils.slowaWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD Typu Pomocy", null));
  }
}
