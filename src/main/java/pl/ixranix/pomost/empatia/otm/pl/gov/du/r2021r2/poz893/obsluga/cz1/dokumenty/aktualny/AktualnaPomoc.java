package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.aktualny;

import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.dao.impl.WywiadDAOJDBC;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Fills the current-help section of a new document from the database for one person.
 */
@Component
class AktualnaPomoc {

    @Autowired
    private WywiadDAOJDBC wywiadDAOJDBC;

    /**
     * Both dates are looked up as of today, so repeated calls on different days can give different
     * values; a missing date stays null.
     */
    Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc(@Nonnull Osoba osoba) {
        // Read once, so both lookups use the same day even if the call runs across midnight.
        LocalDate dzis = LocalDate.now();
        return new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc()
                .withDataPomocy(LocalDates.fromNullable(wywiadDAOJDBC.getDataOstatniejUdzielonejPomocy(osoba.getIdOsoby(), dzis)))
                .withDataZgloszenia(LocalDates.fromNullable(wywiadDAOJDBC.getDataPierwszegoZgloszenia(osoba.getIdOsoby(), dzis)));
    }

}
