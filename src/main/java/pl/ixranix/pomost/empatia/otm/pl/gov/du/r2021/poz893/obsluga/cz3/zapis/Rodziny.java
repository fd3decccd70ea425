package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.zapis;

import java.util.List;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.Obsluga;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.service.WywiadOsobaService;

@Component
class Rodziny {

    @Autowired
    private WywiadOsobaService wywiadOsobaService;

    /**
     * Makes the family rows of the target interview match those of the interview it refers to.
     * Matching rows are updated, missing ones are created, and rows left over on the target are
     * deleted.
     */
    void zapisz(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Wywiad docelowyWywiad = kontekst.getWywiad();
        Wywiad zapisywanyWywiad = docelowyWywiad.getWywiad();
        List<WywiadOsoba> rodzinyDocelowegoWywiadu = wywiadOsobaService.znajdzDla(docelowyWywiad);
        for (WywiadOsoba rodzina : zapisywanyWywiad.getWywiadyOsoby()) {
            WywiadOsoba doZapisu = osobaWWywiadzie(rodzina, docelowyWywiad);
            // Whatever stays in this list after the loop has no counterpart in the source and is
            // deleted below. The match relies on WywiadOsoba equality.
            rodzinyDocelowegoWywiadu.remove(doZapisu);
            // A row without an id is new and gets inserted. One with an id already exists and is
            // merged instead.
            if (doZapisu.getIdOsobaWywiad() == null) {
                wywiadOsobaService.zapisz(doZapisu);
            } else {
                doZapisu = wywiadOsobaService.scal(doZapisu);
            }
        }
        for (WywiadOsoba rodzina : rodzinyDocelowegoWywiadu) {
            wywiadOsobaService.usun(rodzina);
        }
    }

    private WywiadOsoba osobaWWywiadzie(@Nonnull WywiadOsoba daneOOsobie,
                                        @Nonnull Wywiad doWywiadu) {
        // An existing row for the same person in the target interview is reused, so the same
        // person is never added twice.
        WywiadOsoba osobaWWywiadzie = wywiadOsobaService.znajdzDla(doWywiadu, daneOOsobie.getOsoba());
        if (osobaWWywiadzie == null) {
            osobaWWywiadzie = new WywiadOsoba();
        }
        osobaWWywiadzie.setOsoba(daneOOsobie.getOsoba());
        osobaWWywiadzie.setWywiad(doWywiadu);
        osobaWWywiadzie.setKodPokrewienstwa(daneOOsobie.getKodPokrewienstwa());
        osobaWWywiadzie.setKodPozycjiNaRynkuPracy(daneOOsobie.getKodPozycjiNaRynkuPracy());
        osobaWWywiadzie.setKodRoliWRodzinie(daneOOsobie.getKodRoliWRodzinie());
        osobaWWywiadzie.setKodStanuCywilnego(daneOOsobie.getKodStanuCywilnego());
        osobaWWywiadzie.setKodStanuZdrowia(daneOOsobie.getKodStanuZdrowia());
        osobaWWywiadzie.setKodWyksztalcenia(daneOOsobie.getKodWyksztalcenia());
        osobaWWywiadzie.setMiejscePracy(daneOOsobie.getMiejscePracy());
        osobaWWywiadzie.setWyksztalcenie(daneOOsobie.getWyksztalcenie());
        // A blank or whitespace-only occupation is stored as null.
        osobaWWywiadzie.setZawod(StringUtils.trimToNull(daneOOsobie.getZawod()));
        return osobaWWywiadzie;
    }
}
