package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.zapis;

import static com.google.common.base.Strings.isNullOrEmpty;
import static pl.gov.du.r2021r2.poz893.wywiad.wspolne.TakNie.T;
import static pl.ixranix.pomost.orm.OsobaRodzina.RolaWRodzinie.GLOWA_RODZINY;
import static pl.ixranix.pomost.orm.OsobaRodzina.RolaWRodzinie.INNA_OSOBA_NIEWSPOLNE_GOSPODARSTWO;
import static pl.ixranix.pomost.orm.OsobaRodzina.RolaWRodzinie.INNY_CZLONEK;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.Obsluga.KontekstZapisu;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadOsobaService;

/**
 * Writes every identified household member into the interview with a family role, then saves their
 * unemployment, income, guardianship, ruling and prison data.
 */
@Component
class Rodziny {

  @Autowired
  private Bezrobocie bezrobocie;
  @Autowired
  private Dochody dochody;
  @Autowired
  private Kuratele kuratele;
  @Autowired
  private Orzeczenia orzeczenia;
  @Autowired
  private PobytyZK pobytyZK;

  @Autowired
  private KlientService klientService;

  @Autowired
  private WywiadOsobaService wywiadOsobaService;

  int liczbaOsobWspolnieGospodarujacych(@Nonnull Dokument dokument) {
    // Counts only the first household, so the document must contain at least one.
    return dokument.getTrescDokumentu().getWywiad().getGospodarstwo().get(0).getOsoba().size();
  }

  int liczbaDzieci(@Nonnull Dokument dokument) {
    return (int) dokument
            .getTrescDokumentu().getWywiad().getGospodarstwo().get(0).getOsoba().stream()
            .filter(os -> os.getDanePodstawowe().getCzyDziecko() != null && os.getDanePodstawowe().getCzyDziecko() == T)
            .count();
  }

  void zapisz(@Nonnull Dokument dokument, @Nonnull KontekstZapisu kontekst) {
    Wywiad wywiad = kontekst.getWywiad();
    Dokument.TrescDokumentu.Wywiad wywiadOtm = dokument.getTrescDokumentu().getWywiad();

    for (int ig = 0; ig < wywiadOtm.getGospodarstwo().size(); ig++) {
      Dokument.TrescDokumentu.Wywiad.Gospodarstwo g = wywiadOtm.getGospodarstwo().get(ig);

      for (OsobaWGospodarstwie owg : g.getOsoba()) {

        // Members without an identifier or with no matching client are skipped, and none of their
        // data is saved.
        if (isNullOrEmpty(owg.getIdSD())) {
          continue;
        }

        // The identifier must be numeric, or Integer.valueOf throws and the whole save stops.
        Osoba osoba = klientService.findById(Integer.valueOf(owg.getIdSD()));

        if (osoba == null) {
          continue;
        }

        WywiadOsoba wywiadOsoba = osobaWWywiadzie(owg, wywiad, osoba);

        wywiadOsoba.setWywiad(wywiad);
        wywiadOsoba.setOsoba(osoba);

        wywiad.getWywiadyOsoby().add(wywiadOsoba);

        // only the first household is the family itself
        OsobaRodzina.RolaWRodzinie rolaWRodzinie = ig == 0
                ? OsobaRodzina.Pokrewienstwo.GLOWA_RODZINY.getKod().equals(owg.getDanePodstawowe().getStopienPokrewienstwa())
                ? GLOWA_RODZINY : INNY_CZLONEK
                : INNA_OSOBA_NIEWSPOLNE_GOSPODARSTWO;

        wywiadOsoba.setKodRoliWRodzinie(rolaWRodzinie.getKod());

        // The merged instance replaces the local one so the dependent saves below work on the
        // managed entity.
        if (wywiadOsoba.getIdOsobaWywiad() == null) {
          wywiadOsobaService.zapisz(wywiadOsoba);
        } else {
          wywiadOsoba = wywiadOsobaService.scal(wywiadOsoba);
        }

        // These run after the person is saved because they look up or link records by the saved
        // interview person.
        bezrobocie.zapisz(wywiadOsoba, owg);
        dochody.zapisz(wywiadOtm.getDataWywiadu(), owg);
        kuratele.zapiszPowiazaneKuratele(wywiadOtm.getDataWywiadu(), wywiadOsoba, owg.getKurator());
        orzeczenia.zapisz(wywiadOtm.getDataWywiadu(), wywiadOsoba, owg);
        pobytyZK.zapisz(wywiadOtm.getDataWywiadu(), wywiadOsoba, owg);
      }
    }
  }

  private WywiadOsoba osobaWWywiadzie(OsobaWGospodarstwie osobaWG, Wywiad wywiad, Osoba osoba) {
    DanePodstawowe danePodstawowe = osobaWG.getDanePodstawowe();
    // Reuses the person's existing interview entry so a repeated import updates it instead of
    // duplicating it.
    WywiadOsoba wywiadOsoba = wywiadOsobaService.znajdzDla(wywiad, osoba);
    if (wywiadOsoba == null) {
      wywiadOsoba = new WywiadOsoba();
    }

    wywiadOsoba.setKodPokrewienstwa(danePodstawowe.getStopienPokrewienstwa());
    wywiadOsoba.setKodStanuCywilnego(danePodstawowe.getStanCywilny());
    wywiadOsoba.setKodWyksztalcenia(danePodstawowe.getWyksztalcenie());
    wywiadOsoba.setKodPozycjiNaRynkuPracy(danePodstawowe.getPozycjaNaRynku());
    wywiadOsoba.setKodStanuZdrowia(danePodstawowe.getSytuacjaZdrowotna());
    wywiadOsoba.setMiejscePracy(danePodstawowe.getMiejscePracy());
    wywiadOsoba.setZawod(danePodstawowe.getZawod() != null
            ? danePodstawowe.getZawod().getOpis()
            : null);

    return wywiadOsoba;
  }

}
