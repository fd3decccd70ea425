package pl.ixranix.pomost.empatia.csizs.pi.slowniki;

import java.util.Set;
import java.util.function.Predicate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.pi.slowniki.SL_RODZAJ_DECYZJI;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.SL_Typy_Instytucji;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.SlownikPI;
import pl.gov.telbelia.xsd.csizs.typy.v4.PozSlownikowaType;
import pl.ixranix.pomost.orm.Osoba.RodzajBeneficjenta;
import pl.ixranix.pomost.orm.OsobaRodzina.StanCywilny;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.osoby.Plec;
import pl.ixranix.pomost.service.SlownikService;

/**
 * Dictionary positions of the central dictionaries (CSiZS) for local values. The positions come
 * from the local copies of the central dictionaries, whose words carry the central code
 * (kodEmpatia); a value with no matching word, a missing dictionary or a null value give null, so
 * the field is sent empty.
 */
@Component
public class PozycjeSlownikowe {

    /** Version sent with positions taken from the local dictionaries. */
    private static final String WERSJA = "0";
    /** Version of the sex dictionary, whose two positions are fixed. */
    private static final String WERSJA_PLCI = "1-02";

    @Autowired
    private SlownikService slownikService;

    /**
     * The sex position is not looked up: it is built from the enum's own code and upper-cased
     * description, with the fixed version WERSJA_PLCI.
     */
    public PozSlownikowaType z(Plec plec) {
        if (plec == null) {
            return null;
        }
        return pozycja(String.valueOf(plec.getKod()), plec.getOpis().toUpperCase(), WERSJA_PLCI);
    }

    /** Central codes of SL_Stan_Cywilny_PIU are the local code with a "5" in front. */
    public PozSlownikowaType z(StanCywilny stanCywilny) {
        if (stanCywilny == null) {
            return null;
        }
        // The local code is trimmed before the prefix is added, so a local "2" or " 2" both become
        // "52".
        String kodCentralny = "5" + stanCywilny.getKod().trim();
        return zeSlowa("SL_Stan_Cywilny_PIU", s -> kodCentralny.equals(kodEmpatia(s)));
    }

    /** In SL_RODZAJ_BENEFICJENTA a Polish citizen ("61") is 1, "63" is 2 and any other kind 3. */
    public PozSlownikowaType z(RodzajBeneficjenta rodzajBeneficjenta) {
        if (rodzajBeneficjenta == null) {
            return null;
        }
        String kod = rodzajBeneficjenta.getKod().trim();
        // Codes are compared after trimming, so "61 " still gives "1"; every code other than "61"
        // and "63" gives "3".
        String kodCentralny = "61".equals(kod) ? "1" : "63".equals(kod) ? "2" : "3";
        return zeSlowa("SL_RODZAJ_BENEFICJENTA", s -> kodCentralny.equals(kodEmpatia(s)));
    }

    /**
     * The constant's name carries the central code; zeSlownikaCentralnego reads it.
     */
    public PozSlownikowaType z(SL_RODZAJ_DECYZJI rodzajDecyzji) {
        return rodzajDecyzji == null ? null : zeSlownikaCentralnego(SL_RODZAJ_DECYZJI.class, rodzajDecyzji.name());
    }

    public PozSlownikowaType z(SL_Typy_Instytucji typInstytucji) {
        return typInstytucji == null ? null : zeSlownikaCentralnego(SL_Typy_Instytucji.class, typInstytucji.name());
    }

    /**
     * The position whose text is the given value (trimmed, any letter case) in the local copy of
     * the central dictionary.
     */
    public PozSlownikowaType zeSlownika(SlownikPI slownik, String wartosc) {
        if (wartosc == null) {
            return null;
        }
        String szukana = wartosc.trim();
        return zeSlowa(nazwaLokalna(slownik), s -> s.getTekst() != null && szukana.equalsIgnoreCase(s.getTekst().trim()));
    }

    /**
     * The position with the given local code (both sides trimmed) in the named dictionary; the
     * position carries the local code.
     */
    public PozSlownikowaType zeSlownika(String nazwaSlownika, String kod) {
        if (kod == null) {
            return null;
        }
        Slownik slownik = slownikService.findByNazwaSlownika(nazwaSlownika);
        if (slownik == null) {
            return null;
        }
        // The first word whose trimmed code equals the trimmed argument wins. Unlike zeSlowa, the
        // position carries this local code, not kodEmpatia.
        for (Slowo slowo : slowa(slownik)) {
            if (slowo.getKod() != null && slowo.getKod().trim().equals(kod.trim())) {
                return pozycja(slowo.getKod().trim(), tekst(slowo), WERSJA);
            }
        }
        return null;
    }

    /**
     * The constants of the central dictionaries are named _&lt;code&gt;_&lt;value&gt;, e.g.
     * _012_PCPR; the local copy of the dictionary has the name of the type and holds the code as
     * a number.
     */
    private PozSlownikowaType zeSlownikaCentralnego(Class<? extends Enum<?>> typ, String stala) {
        // For "_012_PCPR", substring(1, 4) is "012", and parseInt gives 12, so the leading zeros
        // are dropped to match the stored number. A name with no second '_' makes substring throw,
        // and non-digits before it make parseInt throw.
        String kodCentralny = String.valueOf(Integer.parseInt(stala.substring(1, stala.indexOf('_', 1))));
        return zeSlowa(typ.getSimpleName(), s -> kodCentralny.equals(kodEmpatia(s)));
    }

    /** The local name of a central dictionary; the country names dictionary keeps its Polish letter. */
    static String nazwaLokalna(SlownikPI slownik) {
        return slownik == SlownikPI.SL_Obywatelstwo_Nazwa_Panstwa ? "SL_Obywatelstwo_Nazwa_Pa\u0144stwa" : slownik.value();
    }

    /**
     * Returns the first word the condition accepts, carrying its central code, upper-cased text
     * and WERSJA. A missing dictionary or no match gives null.
     */
    private PozSlownikowaType zeSlowa(String nazwaSlownika, Predicate<Slowo> warunek) {
        Slownik slownik = slownikService.findByNazwaSlownika(nazwaSlownika);
        if (slownik == null) {
            return null;
        }
        for (Slowo slowo : slowa(slownik)) {
            if (warunek.test(slowo)) {
                return pozycja(kodEmpatia(slowo), tekst(slowo), WERSJA);
            }
        }
        return null;
    }

    /**
     * The only place where the dictionary's words are taken as Set<Slowo>; the unchecked warning
     * is kept here.
     */
    @SuppressWarnings("unchecked")
    private static Set<Slowo> slowa(Slownik slownik) {
        return slownik.getSlowa();
    }

    /**
     * Trimmed so that codes stored with surrounding spaces still equal the codes computed above; a
     * null code stays null and matches nothing.
     */
    private static String kodEmpatia(Slowo slowo) {
        String kod = slowo.getKodEmpatiaStr();
        return kod != null ? kod.trim() : null;
    }

    /**
     * Texts are sent upper-cased, as the sex description is, whatever case the dictionary holds.
     */
    private static String tekst(Slowo slowo) {
        return slowo.getTekst() != null ? slowo.getTekst().trim().toUpperCase() : null;
    }

    private static PozSlownikowaType pozycja(String kod, String wartosc, String wersja) {
        return new PozSlownikowaType().withKod(kod).withWartosc(wartosc).withWersja(wersja);
    }
}
