package pl.ixranix.eopieka.eksport.sops;

import com.google.common.base.MoreObjects;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.checkerframework.checker.nullness.qual.PolyNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.gus.slowniki.Obywatelstwo;
import pl.garrinia.eopieka.sops_eopieka.PozycjaSlownika;
import pl.ixranix.eopieka.OpiekunczyInterpreterSlownikow;
import pl.ixranix.otm.utils.InterpreterSlownikow;
import pl.ixranix.pomost.osoby.Plec;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model.Slowo;

/**
 * Builds dictionary entries for the SOPS export from several sources: text codes looked up through
 * SlowoService, enum constants, Slowo objects, Obywatelstwo and Plec. Every entry gets a validity
 * window, and a missing bound falls back to MIN or MAX.
 */
@Component
class PozycjeSlownika {

    /**
     * Lower bound used when the source has no start date, as midnight of 1900-01-01 in
     * Europe/Warsaw.
     */
    private static final Instant MIN = instant(LocalDate.parse("1900-01-01"));

    /**
     * Upper bound used when the source has no end date, as midnight of 3000-12-31 in
     * Europe/Warsaw.
     */
    private static final Instant MAX = instant(LocalDate.parse("3000-12-31"));

    @Autowired
    private SlowoService slowoService;

    public @PolyNull PozycjaSlownika rodzajDokumentuTozsamosci(@PolyNull String kod) {
        return kod == null ? null : pozycja(slowoService.findBySlownikAndKod("KOD Rodzaju Dokumentu Tożsamości", kod));
    }

    public <E extends Enum<E>> PozycjaSlownika pozycjaSlownika(E stala) {
        PozycjaSlownika pozycjaSlownika = new PozycjaSlownika();
        pozycjaSlownika.setKod(OpiekunczyInterpreterSlownikow.kod(stala));
        pozycjaSlownika.setKodSprawozdawczy(OpiekunczyInterpreterSlownikow.kodSpr(stala));
        pozycjaSlownika.setOpis(InterpreterSlownikow.opis(stala));
        // instant returns null for a missing date, so firstNonNull can fall back to the open
        // bound.
        pozycjaSlownika.setChwilaOd(MoreObjects.firstNonNull(instant(InterpreterSlownikow.dataOd(stala)), MIN));
        pozycjaSlownika.setChwilaDo(MoreObjects.firstNonNull(instant(InterpreterSlownikow.dataDo(stala)), MAX));
        return pozycjaSlownika;
    }

    public PozycjaSlownika pozycjaSlownika(Slowo slowo) {
        PozycjaSlownika pozycjaSlownika = new PozycjaSlownika();
        pozycjaSlownika.setKod(slowo.kod());
        pozycjaSlownika.setKodSprawozdawczy(slowo.kodSpr());
        pozycjaSlownika.setOpis(slowo.opis());
        pozycjaSlownika.setChwilaOd(MoreObjects.firstNonNull(instant(slowo.dataOd()), MIN));
        pozycjaSlownika.setChwilaDo(MoreObjects.firstNonNull(instant(slowo.dataDo()), MAX));
        return pozycjaSlownika;
    }

    /**
     * The alpha-2 code fills both kod and kodSprawozdawczy, and the entry is valid over the whole
     * MIN to MAX range.
     */
    public PozycjaSlownika pozycjaSlownika(Obywatelstwo obywatelstwo) {
        PozycjaSlownika pozycjaSlownika = new PozycjaSlownika();
        pozycjaSlownika.setKod(obywatelstwo.kodAlfa2());
        pozycjaSlownika.setKodSprawozdawczy(obywatelstwo.kodAlfa2());
        pozycjaSlownika.setOpis(obywatelstwo.nazwaPanstwa());
        pozycjaSlownika.setChwilaOd(MIN);
        pozycjaSlownika.setChwilaDo(MAX);
        return pozycjaSlownika;
    }

    public @PolyNull PozycjaSlownika obywatelstwo(@PolyNull String kod) {
        return kod == null ? null : pozycja(slowoService.findBySlownikAndKod("KOD Obywatelstwa", kod));
    }

    /**
     * The start bound here is 1990-01-01, not MIN, so gender entries are dated later than the
     * other open-ended entries.
     */
    public @PolyNull PozycjaSlownika plec(@PolyNull Plec plec) {
        if (plec == null) {
            return null;
        }
        PozycjaSlownika pozycja = new PozycjaSlownika();
        pozycja.setKod(plec.getKod().toString());
        pozycja.setOpis(plec.getOpis());
        pozycja.setUwagi(null);
        pozycja.setChwilaOd(instant(LocalDate.parse("1990-01-01")));
        pozycja.setChwilaDo(MAX);
        return pozycja;
    }

    public @PolyNull PozycjaSlownika rodzajProblemu(@PolyNull String kod) {
        return kod == null ? null : pozycja(slowoService.findBySlownikAndKod("KOD Rodzaju Problemu", kod));
    }

    /**
     * Maps the ORM word returned by findBySlownikAndKod. A lookup result of null is not checked
     * here and would fail on the first getter.
     */
    private PozycjaSlownika pozycja(pl.ixranix.pomost.orm.Slowo slowo) {
        PozycjaSlownika pozycjaSlownika = new PozycjaSlownika();
        pozycjaSlownika.setKod(slowo.getKod());
        pozycjaSlownika.setKodSprawozdawczy(slowo.getKodSprawozd());
        pozycjaSlownika.setOpis(slowo.getTekst());
        pozycjaSlownika.setUwagi(null);
        pozycjaSlownika.setChwilaOd(MoreObjects.firstNonNull(instant(slowo.getWaznoscOd()), MIN));
        pozycjaSlownika.setChwilaDo(MoreObjects.firstNonNull(instant(slowo.getWaznoscDo()), MAX));
        return pozycjaSlownika;
    }

    /**
     * A java.sql.Date goes through toLocalDate, because its toInstant throws
     * UnsupportedOperationException. The date is then read as Warsaw midnight, the same as a
     * LocalDate.
     */
    private static @PolyNull Instant instant(@PolyNull Date date) {
        return date == null ? null :
                (date instanceof java.sql.Date ? instant(((java.sql.Date)date).toLocalDate()) : date.toInstant());
    }

    /**
     * The zone is fixed, so the result does not depend on the server's default zone. For example,
     * 2024-01-01 becomes 2023-12-31T23:00:00Z, because Warsaw is UTC+1 in winter.
     */
    private static @PolyNull Instant instant(@PolyNull LocalDate date) {
        return date == null ? null : date.atStartOfDay(ZoneId.of("Europe/Warsaw")).toInstant();
    }
}
