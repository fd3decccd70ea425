package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Adnotacje dopisywane na początku tytułu przelewu.
 *
 * Adnotacja komornicza informuje bank, że przelew niesie świadczenie (z pomocy społecznej, pieczy
 * zastępczej), które nie podlega egzekucji. Nie dostają jej wynagrodzenia (kody WYNAGR...,
 * WYN_...), które są zapłatą za pracę, ani składki (SK_..., SKL_...), które trafiają do ZUS, a nie
 * do osoby. Adnotacja kończy się separatorem, bo wołający doklejają do niej dalszą część tytułu
 * bez odstępu.
 */
public final class Adnotacje {

    /** Bez polskich znaków i w 31 znakach, by zmieścić się w jednej 35-znakowej linii tytułu przelewu. */
    static final String ADNOTACJA_KOMORNICZA = "SWIADCZENIE WOLNE OD EGZEKUCJI/";

    private static final Set<Swiadczenie.Kod> BEZ_ADNOTACJI_KOMORNICZEJ;

    static {
        // The set is built from the enum names once, at class load. A new code whose name starts
        // with one of these prefixes is excluded without any change here.
        Set<Swiadczenie.Kod> kody = EnumSet.noneOf(Swiadczenie.Kod.class);
        for (Swiadczenie.Kod kod : Swiadczenie.Kod.values()) {
            String nazwa = kod.name();
            if (nazwa.startsWith("WYNAGR") || nazwa.startsWith("WYN_")
                    || nazwa.startsWith("SK_") || nazwa.startsWith("SKL_")) {
                kody.add(kod);
            }
        }
        BEZ_ADNOTACJI_KOMORNICZEJ = kody;
    }

    private Adnotacje() {
    }

    /**
     * Odbiorca przelewu, jak przy eksporcie wypłat: podmiot gospodarczy z harmonogramu ma
     * pierwszeństwo przed osobą.
     */
    public enum TypOdbiorcy {
        OSOBA,
        PODMIOT;

        /**
         * Pozycje jednego zlecenia mają wspólnego odbiorcę, więc rozstrzyga pierwsza pozycja.
         */
        public static TypOdbiorcy getByPozycje(@Nonnull List<PozycjaListy> pozycje) {
            // Needs at least one position. An empty list throws IndexOutOfBoundsException.
            PozycjaListy pozycja = pozycje.get(0);
            return pozycja.getHarmonogram().getPodmiotGospodarczy() != null ? PODMIOT : OSOBA;
        }
    }

    /**
     * Adnotacja komornicza dla świadczenia o danym kodzie albo pusty tekst, gdy świadczenie jej
     * nie dostaje.
     */
    public static String komornicza(@Nonnull Swiadczenie.Kod kod) {
        return BEZ_ADNOTACJI_KOMORNICZEJ.contains(kod) ? "" : ADNOTACJA_KOMORNICZA;
    }

    /**
     * Dla zlecenia łączącego kilka świadczeń: adnotacja tylko dla przelewu do osoby i tylko wtedy,
     * gdy każde z łączonych świadczeń ją dostaje.
     */
    public static String komornicza(@Nonnull Set<Swiadczenie.Kod> kody, @Nonnull TypOdbiorcy typOdbiorcy) {
        // An empty set gets no note, so the loop below cannot grant it with nothing to check.
        if (typOdbiorcy != TypOdbiorcy.OSOBA || kody.isEmpty()) {
            return "";
        }
        for (Swiadczenie.Kod kod : kody) {
            // A single benefit without the note drops it for the whole combined transfer.
            if (komornicza(kod).isEmpty()) {
                return "";
            }
        }
        return ADNOTACJA_KOMORNICZA;
    }
}
