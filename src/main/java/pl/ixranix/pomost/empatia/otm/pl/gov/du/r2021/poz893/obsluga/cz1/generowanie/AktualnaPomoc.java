package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.generowanie;

import java.time.LocalDate;
import java.util.Date;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.dao.impl.WywiadDAOJDBC;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Current-assistance dates for the person, both looked up relative to today.
 */
@Component
class AktualnaPomoc {
    @Autowired
    private WywiadDAOJDBC wywiadDAOJDBC;

    /**
     * Either date may be absent; fromNullable keeps null through the conversion.
     */
    public Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc(@Nonnull Osoba osoba) {
        Date dzis = Dates.from(LocalDate.now());
        return new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc()
                .withDataPomocy(LocalDates.fromNullable(wywiadDAOJDBC.getDataOstatniejUdzielonejPomocy(osoba.getIdOsoby(), dzis)))
                .withDataZgloszenia(LocalDates.fromNullable(wywiadDAOJDBC.getDataPierwszegoZgloszenia(osoba.getIdOsoby(), dzis)));
    }
}
