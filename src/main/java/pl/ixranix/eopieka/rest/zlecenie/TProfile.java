package pl.ixranix.eopieka.rest.zlecenie;

import com.google.common.base.MoreObjects;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import org.checkerframework.checker.nullness.qual.PolyNull;
import org.springframework.stereotype.Component;

import pl.ixranix.otm.utils.InterpreterSlownikow;
import pl.ixranix.otm.wis.v20221101.enumeracje.RodzajUrzadzenia;
import pl.ixranix.otm.wis.v20221101.kwestionariusz.TrybZycia;
import pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyPosilkow;
import pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyUslugOpiekunczych;
import pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyUslugTeleopiekunczych;
import pl.ixranix.otm.wis.v20221101.profile.StopienNiesamodzielnosci;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TProfilDiety;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TProfilOpieki;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TProfilTeleopieki;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TRodzajUrzadzenia;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TStopienNiepelnosprawnosciPoznawczej;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TStopienNiepelnosprawnosciRuchowej;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TTrybZycia;

/**
 * Maps profile and dictionary objects to their e-opieka model types. Profiles carry no validity
 * dates of their own, so they get the fixed range MIN to MAX.
 */
@Component
class TProfile {

    /**
     * Open-ended validity bounds. They stand in for "no start" and "no end" wherever a date is
     * missing.
     */
    private static final LocalDate MIN = LocalDate.parse("1900-01-01");
    private static final LocalDate MAX = LocalDate.parse("3000-12-31");

    /**
     * The source description becomes the target name, and the target description is always left
     * null.
     */
    public TProfilDiety profilDiety(ProfilOdbiorcyPosilkow profilOdbiorcyPosilkow) {
        var profilDiety = new TProfilDiety();
        profilDiety.setKod(profilOdbiorcyPosilkow.getKod());
        profilDiety.setNazwa(profilOdbiorcyPosilkow.getOpis());
        profilDiety.setOpis(null);
        profilDiety.setDataOd(instant(MIN));
        profilDiety.setDataDo(instant(MAX));
        return profilDiety;
    }

    /**
     * Each recommended device is mapped in source order. An empty list adds no items.
     */
    public TProfilTeleopieki profilTeleopieki(ProfilOdbiorcyUslugTeleopiekunczych profilOdbiorcyUslugTeleopiekunczych) {
        var profilTeleopieki = new TProfilTeleopieki();
        profilTeleopieki.setKod(profilOdbiorcyUslugTeleopiekunczych.getKod());
        profilTeleopieki.setOpis(profilOdbiorcyUslugTeleopiekunczych.getOpis());
        profilTeleopieki.setDataOd(instant(MIN));
        profilTeleopieki.setDataDo(instant(MAX));
        for (var rodzaj : profilOdbiorcyUslugTeleopiekunczych.getRekomendowaneUrzadzenia()) {
            profilTeleopieki.addRodzajeUrzadzenItem(rodzajUrzadzenia(rodzaj));
        }
        // A null degree or mode of life stays null in the output.
        profilTeleopieki.setSnp(stopienNiepelnosprawnosciPoznawczej(profilOdbiorcyUslugTeleopiekunczych.getStopienNiesamodzielnosciPoznawczej()));
        profilTeleopieki.setSnr(stopienNiepelnosprawnosciRuchowej(profilOdbiorcyUslugTeleopiekunczych.getStopienNiesamodzielnosciRuchowej()));
        profilTeleopieki.setTz(trybZycia(profilOdbiorcyUslugTeleopiekunczych.getTrybZycia()));
        return profilTeleopieki;
    }

    /**
     * Throws NullPointerException if any nested level of the recommended services, or its weekly
     * or monthly part, is null.
     */
    public TProfilOpieki profilOpieki(ProfilOdbiorcyUslugOpiekunczych profilOdbiorcyUslugOpiekunczych) {
        var profilOpieki = new TProfilOpieki();
        profilOpieki.setKod(profilOdbiorcyUslugOpiekunczych.getKod());
        profilOpieki.setOpis(profilOdbiorcyUslugOpiekunczych.getOpis());
        profilOpieki.setDataOd(instant(MIN));
        profilOpieki.setDataDo(instant(MAX));
        var uslugi = profilOdbiorcyUslugOpiekunczych.getRekomendowaneUslugiOpiekuncze();
        profilOpieki.setMinGodzUO(uslugi.getOgolne().getTygodniowo().getMinimum());
        profilOpieki.setMaxGodzUO(uslugi.getOgolne().getTygodniowo().getMaksimum());
        profilOpieki.setMinGodzSUO(uslugi.getSpecjalistyczne().getTygodniowo().getMinimum());
        profilOpieki.setMaxGodzSUO(uslugi.getSpecjalistyczne().getTygodniowo().getMaksimum());
        profilOpieki.setMinGodzUOMiesiac(uslugi.getOgolne().getMiesiecznie().getMinimum());
        profilOpieki.setMaxGodzUOMiesiac(uslugi.getOgolne().getMiesiecznie().getMaksimum());
        profilOpieki.setMinGodzSUOMiesiac(uslugi.getSpecjalistyczne().getMiesiecznie().getMinimum());
        profilOpieki.setMaxGodzSUOMiesiac(uslugi.getSpecjalistyczne().getMiesiecznie().getMaksimum());
        return profilOpieki;
    }

    /**
     * Maps DUZY, SREDNI, LEKKI and SAMODZIELNY to D, M, L and S. Null passes through as null.
     */
    private TStopienNiepelnosprawnosciPoznawczej stopienNiepelnosprawnosciPoznawczej(StopienNiesamodzielnosci stopienNiesamodzielnosciPoznawczej) {
        if (stopienNiesamodzielnosciPoznawczej == null) {
            return null;
        }
        switch (stopienNiesamodzielnosciPoznawczej) {
            case DUZY -> {
                return TStopienNiepelnosprawnosciPoznawczej.D;
            }
            case SREDNI -> {
                return TStopienNiepelnosprawnosciPoznawczej.M;
            }
            case LEKKI -> {
                return TStopienNiepelnosprawnosciPoznawczej.L;
            }
            case SAMODZIELNY -> {
                return TStopienNiepelnosprawnosciPoznawczej.S;
            }
            // Reached only if a constant is added to the source enum without being mapped here.
            default -> throw new AssertionError();
        }
    }

    /**
     * Same mapping as the cognitive degree, but to the motor-disability type.
     */
    private TStopienNiepelnosprawnosciRuchowej stopienNiepelnosprawnosciRuchowej(StopienNiesamodzielnosci stopienNiesamodzielnosciRuchowej) {
        if (stopienNiesamodzielnosciRuchowej == null) {
            return null;
        }
        switch (stopienNiesamodzielnosciRuchowej) {
            case DUZY -> {
                return TStopienNiepelnosprawnosciRuchowej.D;
            }
            case SREDNI -> {
                return TStopienNiepelnosprawnosciRuchowej.M;
            }
            case LEKKI -> {
                return TStopienNiepelnosprawnosciRuchowej.L;
            }
            case SAMODZIELNY -> {
                return TStopienNiepelnosprawnosciRuchowej.S;
            }
            default -> throw new AssertionError();
        }
    }

    /**
     * Null passes through as null. Any value not listed here throws AssertionError.
     */
    private TTrybZycia trybZycia(TrybZycia trybZycia) {
        if (trybZycia == null) {
            return null;
        }
        switch (trybZycia) {
            case WYLACZNIE_W_DOMU -> {
                return TTrybZycia.WWD;
            }
            case GLOWNIE_W_DOMU -> {
                return TTrybZycia.GWD;
            }
            case NORMALNY -> {
                return TTrybZycia.N;
            }
            default -> throw new AssertionError();
        }
    }

    /**
     * A dictionary date that is null falls back to MIN or MAX, so the range sent is never open.
     */
    static TRodzajUrzadzenia rodzajUrzadzenia(RodzajUrzadzenia rodzajUrzadzenia) {
        TRodzajUrzadzenia _rodzajUrzadzenia = new TRodzajUrzadzenia();
        _rodzajUrzadzenia.setKod(InterpreterSlownikow.kod(rodzajUrzadzenia));
        _rodzajUrzadzenia.setNazwa(InterpreterSlownikow.opis(rodzajUrzadzenia));
        _rodzajUrzadzenia.setOpis(null);
        _rodzajUrzadzenia.setDataOd(instant(MoreObjects.firstNonNull(InterpreterSlownikow.dataOd(rodzajUrzadzenia), MIN)));
        _rodzajUrzadzenia.setDataDo(instant(MoreObjects.firstNonNull(InterpreterSlownikow.dataDo(rodzajUrzadzenia), MAX)));
        return _rodzajUrzadzenia;
    }

    /**
     * Converts to midnight Warsaw time. For example, 1900-01-01 becomes 1900-01-01T00:00 in
     * Europe/Warsaw, then that instant in UTC. Null in gives null out.
     */
    private static @PolyNull Instant instant(@PolyNull LocalDate localDate) {
        return localDate != null ? localDate.atStartOfDay(ZoneId.of("Europe/Warsaw")).toInstant() : null;
    }
}
