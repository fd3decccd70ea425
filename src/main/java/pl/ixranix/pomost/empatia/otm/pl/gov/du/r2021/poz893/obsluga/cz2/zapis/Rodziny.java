package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.zapis;

import static pl.ixranix.pomost.orm.OsobaRodzina.RolaWRodzinie.GLOWA_RODZINY;
import static pl.ixranix.pomost.orm.OsobaRodzina.RolaWRodzinie.INNA_OSOBA_NIEWSPOLNE_GOSPODARSTWO;
import static pl.ixranix.pomost.orm.OsobaRodzina.RolaWRodzinie.INNY_CZLONEK;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.Obsluga;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadOsobaService;

/**
 * Writes every identified household member of the part 2 interview into the interview; the
 * detail sections of the members belong to part 1 and are not part of this form.
 */
@Component
class Rodziny {

    @Autowired
    private KlientService klientService;

    @Autowired
    private WywiadOsobaService wywiadOsobaService;

    int liczbaOsobWspolnieGospodarujacych(@Nonnull Dokument dokument) {
        // Counts only the first household, which holds the people sharing the household.
        return dokument.getTrescDokumentu().getWywiad().getGospodarstwo().get(0).getOsoba().size();
    }

    int liczbaDzieci(@Nonnull Dokument dokument) {
        return (int) dokument.getTrescDokumentu().getWywiad().getGospodarstwo().get(0).getOsoba().stream()
                .filter(o -> o.getDanePodstawowe().getCzyDziecko() != null &&  o.getDanePodstawowe().getCzyDziecko() == TakNie.T)
                .count();
    }

    void zapisz(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Wywiad wywiad = kontekst.getWywiad();

        Dokument.TrescDokumentu.Wywiad wywiadOtm = dokument.getTrescDokumentu().getWywiad();
        for (int ig = 0; ig < wywiadOtm.getGospodarstwo().size(); ig++) {
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo g = wywiadOtm.getGospodarstwo().get(ig);
            for (OsobaWGospodarstwie owg : g.getOsoba()) {
                // Members without a system id are skipped, as are ids that match no person.
                if (Strings.isNullOrEmpty(owg.getIdSD())) {
                    continue;
                }
                // A non-numeric id throws NumberFormatException here.
                Osoba osoba = klientService.findById(Integer.valueOf(owg.getIdSD()));
                if (osoba != null) {
                    WywiadOsoba wywiadOsoba = osobaWWywiadzie(owg, wywiad, osoba);
                    wywiadOsoba.setWywiad(wywiad);
                    wywiadOsoba.setOsoba(osoba);
                    wywiad.getWywiadyOsoby().add(wywiadOsoba);


                    // Only the first household can have a head of family or other member; anyone
                    // in a later household is a person outside the common household.
                    OsobaRodzina.RolaWRodzinie rolaWRodzinie = ig == 0
                            ? OsobaRodzina.Pokrewienstwo.GLOWA_RODZINY.getKod().equals(owg.getDanePodstawowe().getStopienPokrewienstwa())
                                ? GLOWA_RODZINY
                                : INNY_CZLONEK
                            : INNA_OSOBA_NIEWSPOLNE_GOSPODARSTWO;

                    wywiadOsoba.setKodRoliWRodzinie(rolaWRodzinie.getKod());

                    // For a new interview person the labour-market, education and health codes are
                    // also copied onto the person.
                    if (wywiadOsoba.getIdOsobaWywiad() == null) {
                        wywiadOsobaService.zapisz(wywiadOsoba);

                        osoba.setKodPozycjiNaRynkuPracy(wywiadOsoba.getKodPozycjiNaRynkuPracy());
                        osoba.setKodRodzajuWyksztalcenia(wywiadOsoba.getKodWyksztalcenia());
                        osoba.setKodStanuZdrowia(wywiadOsoba.getKodStanuZdrowia());
                        // The merged copy is used from here on.
                        osoba = klientService.scal(osoba);
                    } else {
                        wywiadOsobaService.scal(wywiadOsoba);
                    }
                }
            }
        }
    }

    private WywiadOsoba osobaWWywiadzie(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWG, Wywiad wywiad, Osoba osoba) {
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe dp = osobaWG.getDanePodstawowe();
        // An existing entry for this interview and person is updated rather than duplicated.
        WywiadOsoba wywiadOsoba = wywiadOsobaService.znajdzDla(wywiad, osoba);
        if (wywiadOsoba == null) {
            wywiadOsoba = new WywiadOsoba();
        }
        wywiadOsoba.setKodPokrewienstwa(dp.getStopienPokrewienstwa());
        wywiadOsoba.setKodStanuCywilnego(dp.getStanCywilny());
        wywiadOsoba.setKodWyksztalcenia(dp.getWyksztalcenie());
        wywiadOsoba.setKodPozycjiNaRynkuPracy(dp.getPozycjaNaRynku());
        wywiadOsoba.setKodStanuZdrowia(dp.getSytuacjaZdrowotna());
        wywiadOsoba.setMiejscePracy(dp.getMiejscePracy());
        wywiadOsoba.setZawod(StringUtils.trimToNull(dp.getZawod()));
        return wywiadOsoba;
    }

}
