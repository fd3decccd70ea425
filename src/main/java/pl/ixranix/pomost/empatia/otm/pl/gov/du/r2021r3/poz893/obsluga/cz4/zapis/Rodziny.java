package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.zapis;

import java.util.List;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.Obsluga.KontekstZapisu;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.service.WywiadOsobaService;

@Component
class Rodziny {

    @Autowired
    private WywiadOsobaService wywiadOsobaService;

    /**
     * Brings the stored people of this interview in line with those of the interview it updates.
     * Each listed person is created or merged, and stored rows left unmatched are deleted.
     */
    void zapisz(@Nonnull Dokument dokument, @Nonnull KontekstZapisu kontekst) {
        Wywiad wywiad = kontekst.getWywiad();
        Wywiad wywiadAktualizowany = wywiad.getWywiad();

        List<WywiadOsoba> osobyNaWywiadzie = wywiadOsobaService.znajdzDla(wywiad);
        for (WywiadOsoba osobaZWywiadu : wywiadAktualizowany.getWywiadyOsoby()) {
            WywiadOsoba wywiadOsoba = osobaWWywiadzie(osobaZWywiadu, wywiad);
            // Removal depends on WywiadOsoba equality matching the row found for the same person.
            // Whatever stays in the list afterwards belongs to nobody in the updated interview.
            osobyNaWywiadzie.remove(wywiadOsoba);
            // A null id marks a row not yet persisted, so it is saved rather than merged.
            if (wywiadOsoba.getIdOsobaWywiad() == null) {
                wywiadOsobaService.zapisz(wywiadOsoba);
            } else {
                wywiadOsoba = wywiadOsobaService.scal(wywiadOsoba);
            }
        }

        for (WywiadOsoba osobaZWywiadu : osobyNaWywiadzie) {
            wywiadOsobaService.usun(osobaZWywiadu);
        }
    }

    /**
     * Reuses the existing row for the same person in the target interview, so its id is kept, and
     * then overwrites all copied fields from the source.
     */
    private WywiadOsoba osobaWWywiadzie(@Nonnull WywiadOsoba daneOOsobie, @Nonnull Wywiad doWywiadu) {
        WywiadOsoba wywiadOsoba = wywiadOsobaService.znajdzDla(doWywiadu, daneOOsobie.getOsoba());
        if (wywiadOsoba == null) {
            wywiadOsoba = new WywiadOsoba();
        }
        wywiadOsoba.setOsoba(daneOOsobie.getOsoba());
        wywiadOsoba.setWywiad(doWywiadu);

        wywiadOsoba.setKodPokrewienstwa(daneOOsobie.getKodPokrewienstwa());
        wywiadOsoba.setKodPozycjiNaRynkuPracy(daneOOsobie.getKodPozycjiNaRynkuPracy());
        wywiadOsoba.setKodRoliWRodzinie(daneOOsobie.getKodRoliWRodzinie());
        wywiadOsoba.setKodStanuCywilnego(daneOOsobie.getKodStanuCywilnego());
        wywiadOsoba.setKodStanuZdrowia(daneOOsobie.getKodStanuZdrowia());
        wywiadOsoba.setKodWyksztalcenia(daneOOsobie.getKodWyksztalcenia());
        wywiadOsoba.setMiejscePracy(daneOOsobie.getMiejscePracy());
        wywiadOsoba.setWyksztalcenie(daneOOsobie.getWyksztalcenie());
        // A blank or whitespace-only occupation is stored as null.
        wywiadOsoba.setZawod(StringUtils.trimToNull(daneOOsobie.getZawod()));

        return wywiadOsoba;
    }
}
