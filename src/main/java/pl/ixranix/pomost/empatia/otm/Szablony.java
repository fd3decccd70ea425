package pl.ixranix.pomost.empatia.otm;

import com.google.common.base.Optional;
import com.google.common.base.Strings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.szablony.Szablony1;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.szablony.Szablony4;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2.SzablonCz1Cz2;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz3i4.SzablonCz3Cz4;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz8.SzablonCz8;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz9.SzablonCz9;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

/**
 * Templates sent to the terminals: builds the template of an interview in the form version asked
 * for (by default the version set in the user data), routing it to the generators of that
 * version. No template (null) when the version has no generator for the interview.
 */
@Component
public class Szablony {

    /**
     * The template generators of one form version; an interview kind the version has no part for
     * gives an absent result.
     */
    public interface ObslugaSzablonow {

        Optional<Wywiad> generujSzablon(pl.ixranix.pomost.orm.Wywiad wywiad);

        Optional<Wywiad> generujSzablon(Wywiad8 wywiad);

        /**
         * Only the versions with a part for this interview kind override this.
         */
        default Optional<Wywiad> generujSzablon(Wywiad9 wywiad) {
            return Optional.absent();
        }

        Optional<Wywiad> generujSzablon(Wywiad234AAB wywiad);

        Optional<Wywiad> generujSzablon(Wywiad234E wywiad);
    }

    @Autowired
    private pl.ixranix.pomost.empatia.otm.v4.Szablony szablonyV4;
    @Autowired
    private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.otm.szablony.Szablony szablony2021;
    @Autowired
    private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.otm.szablony.Szablony szablony2021r2;
    @Autowired
    private Szablony1 szablony2021r3Cz1;
    @Autowired
    private Szablony4 szablony2021r3Cz4;
    @Autowired
    private SzablonCz1Cz2 szablonyV5Cz1Cz2;
    @Autowired
    private SzablonCz3Cz4 szablonyV5Cz3Cz4;
    @Autowired
    private SzablonCz8 szablonyV5Cz8;
    @Autowired
    private SzablonCz9 szablonyV5Cz9;
    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    @Nullable
    public Wywiad generujSzablon(@Nonnull pl.ixranix.pomost.orm.Wywiad wywiad) {
        return generujSzablon(wywiad, wersjaUzytkownika());
    }

    @Nullable
    public Wywiad generujSzablon(@Nonnull Wywiad8 wywiad) {
        return generujSzablon(wywiad, wersjaUzytkownika());
    }

    @Nullable
    public Wywiad generujSzablon(@Nonnull Wywiad9 wywiad) {
        return generujSzablon(wywiad, wersjaUzytkownika());
    }

    @Nullable
    public Wywiad generujSzablon(@Nonnull Wywiad234AAB wywiad) {
        return generujSzablon(wywiad, wersjaUzytkownika());
    }

    @Nullable
    public Wywiad generujSzablon(@Nonnull Wywiad234E wywiad) {
        return generujSzablon(wywiad, wersjaUzytkownika());
    }

    /**
     * Versions 5 and 2021/893 revision 3 have the template of parts 1-2 and of parts 3-4 for an
     * interview; the first that recognises the interview gives the template.
     */
    @Nullable
    public Wywiad generujSzablon(@Nonnull pl.ixranix.pomost.orm.Wywiad wywiad, @Nullable WersjaFormularzy wersja) {
        if (wersja == null) {
            return null;
        }
        switch (wersja) {
            case WERSJA_5: {
                Optional<Wywiad> szablon = szablonyV5Cz1Cz2.generuj(wywiad);
                return szablon.isPresent() ? szablon.get() : szablonyV5Cz3Cz4.generuj(wywiad).orNull();
            }
            case WERSJA_2021_893_3: {
                Optional<Wywiad> szablon = szablony2021r3Cz1.generuj(wywiad);
                return szablon.isPresent() ? szablon.get() : szablony2021r3Cz4.generuj(wywiad).orNull();
            }
            default:
                ObslugaSzablonow obsluga = obsluga(wersja);
                return obsluga != null ? obsluga.generujSzablon(wywiad).orNull() : null;
        }
    }

    @Nullable
    public Wywiad generujSzablon(@Nonnull Wywiad8 wywiad, @Nullable WersjaFormularzy wersja) {
        ObslugaSzablonow obsluga = obsluga(wersja);
        return obsluga != null ? obsluga.generujSzablon(wywiad).orNull() : null;
    }

    @Nullable
    public Wywiad generujSzablon(@Nonnull Wywiad9 wywiad, @Nullable WersjaFormularzy wersja) {
        ObslugaSzablonow obsluga = obsluga(wersja);
        return obsluga != null ? obsluga.generujSzablon(wywiad).orNull() : null;
    }

    @Nullable
    public Wywiad generujSzablon(@Nonnull Wywiad234AAB wywiad, @Nullable WersjaFormularzy wersja) {
        if (wersja == WersjaFormularzy.WERSJA_5) {
            return szablonyV5Cz9.generuj(wywiad).orNull();
        }
        ObslugaSzablonow obsluga = obsluga(wersja);
        return obsluga != null ? obsluga.generujSzablon(wywiad).orNull() : null;
    }

    @Nullable
    public Wywiad generujSzablon(@Nonnull Wywiad234E wywiad, @Nullable WersjaFormularzy wersja) {
        if (wersja == WersjaFormularzy.WERSJA_5) {
            return szablonyV5Cz8.generuj(wywiad).orNull();
        }
        ObslugaSzablonow obsluga = obsluga(wersja);
        return obsluga != null ? obsluga.generujSzablon(wywiad).orNull() : null;
    }

    /**
     * The versions whose generators are gathered in one place; the others (and no version) null.
     */
    @Nullable
    private ObslugaSzablonow obsluga(@Nullable WersjaFormularzy wersja) {
        if (wersja == null) {
            return null;
        }
        switch (wersja) {
            case WERSJA_4:
                return szablonyV4;
            case WERSJA_2021_893:
                return szablony2021;
            case WERSJA_2021_893_2:
                return szablony2021r2;
            default:
                return null;
        }
    }

    /**
     * The form version set in the user data; none when it is not set.
     */
    @Nullable
    private WersjaFormularzy wersjaUzytkownika() {
        String wersja = daneUzytkownikaService.fillDaneUzytkownika().getWersjaFormularzy();
        return Strings.isNullOrEmpty(wersja) ? null : WersjaFormularzy.valueOf(wersja.trim());
    }
}
