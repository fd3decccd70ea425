package pl.ixranix.eopieka.eksport.sops;

import com.google.common.base.MoreObjects;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import javax.xml.bind.JAXBContext;

import org.checkerframework.checker.nullness.qual.PolyNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

import pl.garrinia.eopieka.sops_eopieka.ProfilDiety;
import pl.garrinia.eopieka.sops_eopieka.ProfilOpieki;
import pl.garrinia.eopieka.sops_eopieka.ProfilTeleopieki;
import pl.garrinia.eopieka.sops_eopieka.StopienNiepelnosprawnosciPoznawczej;
import pl.garrinia.eopieka.sops_eopieka.StopienNiepelnosprawnosciRuchowej;
import pl.garrinia.eopieka.sops_eopieka.TrybZycia;
import pl.ixranix.otm.utils.InterpreterSlownikow;
import pl.ixranix.otm.wis.v20221101.enumeracje.RodzajUrzadzenia;
import pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyPosilkow;
import pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyUslugOpiekunczych;
import pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyUslugTeleopiekunczych;
import pl.ixranix.otm.wis.v20221101.profile.StopienNiesamodzielnosci;

/**
 * Maps WIS profile and questionnaire types to the eopieka SOPS types. Profiles carry no dates of
 * their own, so each one is valid from MIN to MAX.
 */
@Component
class Profile {

    /**
     * These bounds are kept as LocalDate, unlike in PozycjeSlownika. They are converted by instant
     * at the point of use, so both classes give the same Warsaw-midnight instants.
     */
    private static final LocalDate MIN = LocalDate.parse("1900-01-01");

    private static final LocalDate MAX = LocalDate.parse("3000-12-31");

    /**
     * This field is injected by name, but nothing in this class reads it.
     */
    @Autowired
    @Qualifier("eopiekaJaxbContext")
    private JAXBContext jaxb;

    public ProfilDiety profilDiety(ProfilOdbiorcyPosilkow profilOdbiorcyPosilkow) {
        ProfilDiety profilDiety = new ProfilDiety();
        profilDiety.setKod(profilOdbiorcyPosilkow.getKod());
        profilDiety.setNazwa(profilOdbiorcyPosilkow.getOpis());
        profilDiety.setOpis(null);
        profilDiety.setChwilaOd(instant(MIN));
        profilDiety.setChwilaDo(instant(MAX));
        return profilDiety;
    }

    public ProfilTeleopieki profilTeleopieki(ProfilOdbiorcyUslugTeleopiekunczych profilOdbiorcyUslugTeleopiekunczych) {
        ProfilTeleopieki profilTeleopieki = new ProfilTeleopieki();
        profilTeleopieki.setKod(profilOdbiorcyUslugTeleopiekunczych.getKod());
        profilTeleopieki.setOpis(profilOdbiorcyUslugTeleopiekunczych.getOpis());
        profilTeleopieki.setChwilaOd(instant(MIN));
        profilTeleopieki.setChwilaDo(instant(MAX));
        // Each recommended device is converted in its original order and appended to the live list
        // returned by getRodzajeUrzadzen. The setters do not replace that list.
        for (pl.ixranix.otm.wis.v20221101.enumeracje.RodzajUrzadzenia rodzajUrzadzenia : profilOdbiorcyUslugTeleopiekunczych.getRekomendowaneUrzadzenia()) {
            profilTeleopieki.getRodzajeUrzadzen().add(rodzajUrzadzenia(rodzajUrzadzenia));
        }
        profilTeleopieki.setSnp(stopienNiepelnosprawnosciPoznawczej(profilOdbiorcyUslugTeleopiekunczych.getStopienNiesamodzielnosciPoznawczej()));
        profilTeleopieki.setSnr(stopienNiepelnosprawnosciRuchowej(profilOdbiorcyUslugTeleopiekunczych.getStopienNiesamodzielnosciRuchowej()));
        profilTeleopieki.setTz(trybZycia(profilOdbiorcyUslugTeleopiekunczych.getTrybZycia()));
        return profilTeleopieki;
    }

    /**
     * The ogolne and specjalistyczne branches, and their tygodniowo and miesiecznie parts, are
     * dereferenced without null checks. A profile missing any of them throws NullPointerException.
     */
    public ProfilOpieki profilOpieki(ProfilOdbiorcyUslugOpiekunczych profilOdbiorcyUslugOpiekunczych) {
        ProfilOpieki profilOpieki = new ProfilOpieki();
        profilOpieki.setKod(profilOdbiorcyUslugOpiekunczych.getKod());
        profilOpieki.setOpis(profilOdbiorcyUslugOpiekunczych.getOpis());
        profilOpieki.setChwilaOd(instant(MIN));
        profilOpieki.setChwilaDo(instant(MAX));
        ProfilOdbiorcyUslugOpiekunczych.RekomendowaneUslugiOpiekuncze rekomendowaneUslugiOpiekuncze = profilOdbiorcyUslugOpiekunczych.getRekomendowaneUslugiOpiekuncze();
        // Fields prefixed uo take values from ogolne, and fields prefixed suo take values from
        // specjalistyczne. Each one copies the weekly or monthly minimum or maximum unchanged.
        profilOpieki.setUoMinGodzinWTygodniu(rekomendowaneUslugiOpiekuncze.getOgolne().getTygodniowo().getMinimum());
        profilOpieki.setUoMaxGodzinWTygodniu(rekomendowaneUslugiOpiekuncze.getOgolne().getTygodniowo().getMaksimum());
        profilOpieki.setSuoMinGodzinWTygodniu(rekomendowaneUslugiOpiekuncze.getSpecjalistyczne().getTygodniowo().getMinimum());
        profilOpieki.setSuoMaxGodzinWTygodniu(rekomendowaneUslugiOpiekuncze.getSpecjalistyczne().getTygodniowo().getMaksimum());
        profilOpieki.setUoMinGodzinWMiesiacu(rekomendowaneUslugiOpiekuncze.getOgolne().getMiesiecznie().getMinimum());
        profilOpieki.setUoMaxGodzinWMiesiacu(rekomendowaneUslugiOpiekuncze.getOgolne().getMiesiecznie().getMaksimum());
        profilOpieki.setSuoMinGodzinWMiesiacu(rekomendowaneUslugiOpiekuncze.getSpecjalistyczne().getMiesiecznie().getMinimum());
        profilOpieki.setSuoMaxGodzinWMiesiacu(rekomendowaneUslugiOpiekuncze.getSpecjalistyczne().getMiesiecznie().getMaksimum());
        return profilOpieki;
    }

    /**
     * A null input gives null. The default branch can only be reached if StopienNiesamodzielnosci
     * gains a constant not handled here.
     */
    private StopienNiepelnosprawnosciPoznawczej stopienNiepelnosprawnosciPoznawczej(StopienNiesamodzielnosci stopienNiesamodzielnosciPoznawczej) {
        if (stopienNiesamodzielnosciPoznawczej == null) {
            return null;
        }
        switch (stopienNiesamodzielnosciPoznawczej) {
            case SAMODZIELNY:
                return StopienNiepelnosprawnosciPoznawczej.S_samodzielny;
            case LEKKI:
                return StopienNiepelnosprawnosciPoznawczej.L_lekki;
            case SREDNI:
                return StopienNiepelnosprawnosciPoznawczej.M_średni;
            case DUZY:
                return StopienNiepelnosprawnosciPoznawczej.D_duży;
            default:
                throw new AssertionError();
        }
    }

    /**
     * This uses the same four-level mapping as the cognitive scale, but targets the mobility enum.
     */
    private StopienNiepelnosprawnosciRuchowej stopienNiepelnosprawnosciRuchowej(StopienNiesamodzielnosci stopienNiesamodzielnosciRuchowej) {
        if (stopienNiesamodzielnosciRuchowej == null) {
            return null;
        }
        switch (stopienNiesamodzielnosciRuchowej) {
            case SAMODZIELNY:
                return StopienNiepelnosprawnosciRuchowej.S_samodzielny;
            case LEKKI:
                return StopienNiepelnosprawnosciRuchowej.L_lekki;
            case SREDNI:
                return StopienNiepelnosprawnosciRuchowej.M_średni;
            case DUZY:
                return StopienNiepelnosprawnosciRuchowej.D_duży;
            default:
                throw new AssertionError();
        }
    }

    /**
     * A null input gives null. A new TrybZycia constant would reach the AssertionError until it is
     * mapped here.
     */
    private TrybZycia trybZycia(pl.ixranix.otm.wis.v20221101.kwestionariusz.TrybZycia trybZycia) {
        if (trybZycia == null) {
            return null;
        }
        switch (trybZycia) {
            case NORMALNY:
                return TrybZycia.N_normalny;
            case GLOWNIE_W_DOMU:
                return TrybZycia.GWD_głównie_w_domu;
            case WYLACZNIE_W_DOMU:
                return TrybZycia.WWD_wyłącznie_w_domu;
            default:
                throw new AssertionError();
        }
    }

    /**
     * The leading underscore keeps the output object distinct from the parameter, since both types
     * share the simple name RodzajUrzadzenia.
     */
    private pl.garrinia.eopieka.sops_eopieka.RodzajUrzadzenia rodzajUrzadzenia(pl.ixranix.otm.wis.v20221101.enumeracje.RodzajUrzadzenia rodzajUrzadzenia) {
        pl.garrinia.eopieka.sops_eopieka.RodzajUrzadzenia _rodzajUrzadzenia = new pl.garrinia.eopieka.sops_eopieka.RodzajUrzadzenia();
        _rodzajUrzadzenia.setKod(InterpreterSlownikow.kod(rodzajUrzadzenia));
        _rodzajUrzadzenia.setNazwa(InterpreterSlownikow.opis(rodzajUrzadzenia));
        _rodzajUrzadzenia.setOpis(null);
        // Dates that are missing on the constant fall back to MIN or MAX before conversion, so the
        // result is never null.
        _rodzajUrzadzenia.setChwilaOd(instant(MoreObjects.firstNonNull(InterpreterSlownikow.dataOd(rodzajUrzadzenia), MIN)));
        _rodzajUrzadzenia.setChwilaDo(instant(MoreObjects.firstNonNull(InterpreterSlownikow.dataDo(rodzajUrzadzenia), MAX)));
        return _rodzajUrzadzenia;
    }

    /**
     * Converts to midnight in Europe/Warsaw, matching the conversion in PozycjeSlownika. A null
     * date gives null.
     */
    private static @PolyNull Instant instant(@PolyNull LocalDate date) {
        return date != null ? date.atStartOfDay(ZoneId.of("Europe/Warsaw")).toInstant() : null;
    }
}
