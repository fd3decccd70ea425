package pl.ixranix.pomost.rodzina.dochod;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowe;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowePozycja;
import pl.ixranix.pomost.service.ZaswiadczenieDochodoweService;

@Component
public class DochodOsobyZZaswiadczenia {

    @Autowired
    private ZaswiadczenieDochodoweService zaswiadczenieDochodoweService;

    public Optional<BigDecimal> dochodOsoby(Osoba osoba, LocalDate naDzien) {
        return dochodOsoby(osoba.getIdOsoby(), naDzien);
    }

    public Optional<BigDecimal> dochodOsoby(Integer idOsoby, LocalDate naDzien) {
        // The lookup date is moved to the last day of the month, so any date within one month
        // selects the same certificate, e.g. 2024-02-10 becomes 2024-02-29.
        LocalDate naKoniecMiesiaca = naDzien.with(TemporalAdjusters.lastDayOfMonth());
        ZaswiadczenieDochodowe z = zaswiadczenieDochodoweService.findAktualneDlaOsoby(idOsoby, naKoniecMiesiaca);

        // A missing certificate, or one whose "podano" flag is null or false, yields empty so
        // callers fall back to other sources; an empty Optional differs from a zero income.
        if (z == null || z.getPodano() == null || !z.getPodano()) {
            return Optional.empty();
        }

        BigDecimal dochodOsoby = BigDecimal.ZERO;

        for (ZaswiadczenieDochodowePozycja zp : z.getListaPozycji()) {
            // A position with a null flag counts as included; only an explicit false excludes it.
            if (zp.getUwzgledniac() == null || zp.getUwzgledniac()) {
                dochodOsoby = dochodOsoby.add(zp.getWysokosc());
            }
        }

        return Optional.of(dochodOsoby);
    }
}
