package pl.ixranix.pomost.service.bilanse;

import java.math.BigDecimal;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;

/**
 * The statement of chosen benefits: one row of schedule entries for each benefit code, extra code
 * (meals by place) or purpose of a targeted benefit.
 */
@lombok.Data
public class ZestawienieWybranychZasilkow {

    /**
     * Keys compare by code only, so codes from different sources that are equal share one row.
     */
    private Map<SpecjalnyKodSwiadczenia, WierszDanych> wiersze;

    /** Meal rows, split by the kind of institution that serves the meal. */
    public enum DodatkoweKodySwiadczen {
        POSILKI_W_STOLOWCE,
        POSILKI_W_BARZE,
        POSILKI_W_SZKOLE,
        POSILKI_POZOSTALE;

        /** The meal benefit codes (POSILEK_...), without their parent type. */
        public Set<Swiadczenie.Kod> getKodySw() {
            // Builds a new set on every call from all codes named POSILEK_... except
            // POSILEK_NADTYP. A new code with that prefix joins every meal row.
            return EnumSet.allOf(Swiadczenie.Kod.class).stream()
                    .filter(k -> k.name().startsWith("POSILEK_") && k != Swiadczenie.Kod.POSILEK_NADTYP)
                    .collect(Collectors.toCollection(() -> EnumSet.noneOf(Swiadczenie.Kod.class)));
        }
    }

    /** The key of a row: a benefit code, an extra code or the code of a purpose dictionary word. */
    public static class SpecjalnyKodSwiadczenia {

        private final String kodSwiadczenia;
        private final String nazwa;

        public SpecjalnyKodSwiadczenia(Swiadczenie.Kod kod) {
            this.kodSwiadczenia = kod.name();
            ZasilekBean zasilek = kod.getZasilekBean();
            // When a code has no ZasilekBean, the enum name is used as the displayed name.
            this.nazwa = zasilek != null ? zasilek.getOpisDoBox() : kod.name();
        }

        public SpecjalnyKodSwiadczenia(DodatkoweKodySwiadczen kod) {
            this.kodSwiadczenia = kod.name();
            this.nazwa = kod.name();
        }

        public SpecjalnyKodSwiadczenia(Slowo slowo) {
            // The dictionary word's code becomes the key. Its text is used only for display.
            this.kodSwiadczenia = slowo.getKod();
            this.nazwa = slowo.getTekst();
        }

        public String getKodSwiadczenia() {
            return kodSwiadczenia;
        }

        public String getNazwa() {
            return nazwa;
        }

        @Override
        public boolean equals(Object o) {
            // The name plays no part here, so a dictionary word whose code equals a benefit code's
            // name falls into the same row.
            return o instanceof SpecjalnyKodSwiadczenia && Objects.equals(kodSwiadczenia, ((SpecjalnyKodSwiadczenia) o).kodSwiadczenia);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(kodSwiadczenia);
        }
    }

    /** The schedule entries of a row, with their count and sum. */
    public static class WierszDanych {

        private final List<Harmonogram> harmonogramy;

        public WierszDanych(List<Harmonogram> harmonogramy) {
            this.harmonogramy = harmonogramy;
        }

        public List<Harmonogram> getHarmonogramy() {
            return harmonogramy;
        }

        public int getLiczba() {
            // Counts entries with a null amount too, so the count can exceed the number of summed
            // entries.
            return harmonogramy.size();
        }

        public BigDecimal getSuma() {
            // Null amounts are skipped, and an empty row sums to zero. For example 10.00, null and
            // 5.50 give a count of 3 and a sum of 15.50.
            return harmonogramy.stream().map(Harmonogram::getKwota).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        }
    }
}
