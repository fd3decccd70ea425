package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.zapis;

import static org.apache.commons.lang3.StringUtils.trimToNull;

import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.Obsluga;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.service.WywiadOsobaService;

@Component
class Rodziny {
    @Autowired
    private WywiadOsobaService wywiadOsobaService;
    
    /**
     * Makes the stored persons of the interview match those on the updated interview. Each person
     * is inserted or merged, and any stored person left unmatched is deleted. Requires the updated
     * interview (getWywiad()) to be non-null; zapiszWywiad checks this before calling.
     */
    void zapisz(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Wywiad wywiad = kontekst.getWywiad();
        pl.ixranix.pomost.orm.Wywiad wywiadAktualizowany = wywiad.getWywiad();
        List<WywiadOsoba> osobyNaWywiadzie = wywiadOsobaService.znajdzDla(wywiad);
        for (WywiadOsoba osobaZWywiadu : wywiadAktualizowany.getWywiadyOsoby()) {
            WywiadOsoba wywiadOsoba = osobaWWywiadzie(osobaZWywiadu, wywiad);
            // Removing the matched entry leaves in the list only persons who are no longer on the
            // updated interview, and the second loop deletes them. List.remove matches by
            // equals().
            osobyNaWywiadzie.remove(wywiadOsoba);
            // A null id means the link was newly built and must be inserted; an existing one is
            // merged instead.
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
     * Reuses the stored link for the same person if there is one, otherwise starts a new one. Both
     * cases are overwritten with the person's current data, and a blank occupation is stored as
     * null.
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
        wywiadOsoba.setZawod(trimToNull(daneOOsobie.getZawod()));
        return wywiadOsoba;
    }
}
