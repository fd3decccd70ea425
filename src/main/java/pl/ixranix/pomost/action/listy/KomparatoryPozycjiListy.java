package pl.ixranix.pomost.action.listy;

import static java.util.Comparator.comparing;
import static java.util.Comparator.naturalOrder;
import static java.util.Comparator.nullsLast;

import java.util.Comparator;

import org.apache.commons.lang3.StringUtils;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PozycjaListy;

/**
 * Orders of the positions of a payment list, as the list screens show them: by the addressee of
 * the decision, then the benefit, then the month paid for, then the position itself.
 */
public final class KomparatoryPozycjiListy {

    /**
     * Only static comparators here, so the class is never instantiated.
     */
    private KomparatoryPozycjiListy() {
    }

    /**
     * By the decision addressee's surname and first name: the ones written on the position (the
     * "d" fields) or else those of the person the decision is for, as the list printouts take them.
     */
    public static Comparator<PozycjaListy> wgOdbiorcyDecyzjiC() {
        // Names are compared ignoring case, so "kowalski" and "Kowalski" tie and the first name
        // decides. Positions with no surname at all go last.
        return comparing(KomparatoryPozycjiListy::nazwiskoOdbiorcyDecyzji, nullsLast(String.CASE_INSENSITIVE_ORDER))
                .thenComparing(KomparatoryPozycjiListy::imieOdbiorcyDecyzji, nullsLast(String.CASE_INSENSITIVE_ORDER));
    }

    /** By the benefit the position pays. */
    public static Comparator<PozycjaListy> wgSwiadczeniaC() {
        // getHarmonogram() and getSwiadczenie() must not be null, or this throws. Only a null
        // benefit id is sorted last.
        return comparing(p -> p.getHarmonogram().getSwiadczenie().getIdSwiadczenia(), nullsLast(naturalOrder()));
    }

    /** By the month the position pays for; positions without one last. */
    public static Comparator<PozycjaListy> wgMiesiacaZaC() {
        // As above, a position needs its schedule; only a null month goes last.
        return comparing(p -> p.getHarmonogram().getMiesiacZa(), nullsLast(naturalOrder()));
    }

    /** By the position's identifier. */
    public static Comparator<PozycjaListy> wgIdPozycjiC() {
        return comparing(PozycjaListy::getIdPozycji, nullsLast(naturalOrder()));
    }

    private static String nazwiskoOdbiorcyDecyzji(PozycjaListy pozycja) {
        // A null, empty or whitespace-only "d" field falls back to the decision's person. The "d"
        // value is trimmed, the fallback is not.
        return StringUtils.isNotBlank(pozycja.getDnazwisko()) ? pozycja.getDnazwisko().trim()
                : osobaDecyzji(pozycja) == null ? null : osobaDecyzji(pozycja).getNazwisko();
    }

    private static String imieOdbiorcyDecyzji(PozycjaListy pozycja) {
        return StringUtils.isNotBlank(pozycja.getDimie()) ? pozycja.getDimie().trim()
                : osobaDecyzji(pozycja) == null ? null : osobaDecyzji(pozycja).getImie();
    }

    private static Osoba osobaDecyzji(PozycjaListy pozycja) {
        // A benefit without a decision yields null, which the name comparators put last.
        return pozycja.getHarmonogram().getSwiadczenie().getDecyzjaByIdDecyzji() == null ? null
                : pozycja.getHarmonogram().getSwiadczenie().getDecyzjaByIdDecyzji().getOsoba();
    }
}
