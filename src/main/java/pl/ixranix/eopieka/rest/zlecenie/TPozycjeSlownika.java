package pl.ixranix.eopieka.rest.zlecenie;

import static com.google.common.base.MoreObjects.firstNonNull;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.checkerframework.checker.nullness.qual.PolyNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TPozycjaSlownika;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.osoby.Plec;
import pl.ixranix.pomost.service.SlowoService;

/**
 * Builds TPozycjaSlownika dictionary entries from SlowoService words or from Plec values. A null
 * input code yields null.
 */
@Component
class TPozycjeSlownika {

    /**
     * Fallback validity bounds for words that have no start or end date.
     */
    private static final Instant MIN = instant(LocalDate.parse("1900-01-01"));
    private static final Instant MAX = instant(LocalDate.parse("3000-12-31"));

    @Autowired
    private SlowoService slowoService;

    public @PolyNull TPozycjaSlownika rodzajDokumentuTozsamosci(@PolyNull String kod) {
        // No null check is made on the lookup result, so pozycja receives whatever the service
        // returns for an unknown code.
        return kod == null ? null : pozycja(slowoService.findBySlownikAndKod("KOD Rodzaju Dokumentu Tożsamości", kod));
    }

    public @PolyNull TPozycjaSlownika obywatelstwo(@PolyNull String kod) {
        return kod == null ? null : pozycja(slowoService.findBySlownikAndKod("KOD Obywatelstwa", kod));
    }

    public @PolyNull TPozycjaSlownika plec(@PolyNull Plec plec) {
        if (plec == null) {
            return null;
        }
        TPozycjaSlownika pozycja = new TPozycjaSlownika();
        pozycja.setKod(plec.getKod().toString());
        pozycja.setOpis(plec.getOpis());
        pozycja.setUwagi(null);
        // The gender entry has a fixed validity start and an open end (MAX), since it is not read
        // from the word dictionary.
        pozycja.setDataOd(instant(LocalDate.parse("1990-01-01")));
        pozycja.setDataDo(MAX);
        return pozycja;
    }

    public @PolyNull TPozycjaSlownika rodzajProblemu(@PolyNull String kod) {
        return kod == null ? null : pozycja(slowoService.findBySlownikAndKod("KOD Rodzaju Problemu", kod));
    }

    /**
     * Missing validity dates are replaced with MIN and MAX, so DataOd and DataDo are never null.
     */
    private TPozycjaSlownika pozycja(Slowo slowo) {
        TPozycjaSlownika pozycjaSlownika = new TPozycjaSlownika();
        pozycjaSlownika.setKod(slowo.getKod());
        pozycjaSlownika.setKodSprawozdawczy(slowo.getKodSprawozd());
        pozycjaSlownika.setOpis(slowo.getTekst());
        pozycjaSlownika.setUwagi(null);
        pozycjaSlownika.setDataOd(firstNonNull(instant(slowo.getWaznoscOd()), MIN));
        pozycjaSlownika.setDataDo(firstNonNull(instant(slowo.getWaznoscDo()), MAX));
        return pozycjaSlownika;
    }

    private static @PolyNull Instant instant(@PolyNull Date date) {
        // For java.sql.Date, toInstant throws UnsupportedOperationException, so the value is
        // converted through LocalDate instead.
        return date == null ? null : date instanceof java.sql.Date ? instant(((java.sql.Date) date).toLocalDate()) : date.toInstant();
    }

    private static @PolyNull Instant instant(@PolyNull LocalDate date) {
        // Dates are interpreted as midnight in Warsaw, so the resulting instant depends on that
        // zone's offset on that day.
        return date == null ? null : date.atStartOfDay(ZoneId.of("Europe/Warsaw")).toInstant();
    }
}
