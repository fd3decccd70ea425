package pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;
import lombok.experimental.Accessors;

@Value
@Accessors(fluent = true)
public class Slownik {

    @Value
    @Accessors(fluent = true)
    public static class Identyfikator {

        public enum Obszar {
            PS
        }

        /**
         * Constants are lowercase, so Typ.valueOf accepts only exact "s", "d" or "l".
         */
        public enum Typ {
            s,
            d,
            l
        }

        private final Obszar obszar;

        private final Typ typ;

        private final String numer;
    }

    private final Identyfikator identyfikator;

    private final String nazwa;

    /**
     * Excluded, so dictionaries compare by identyfikator and nazwa only.
     */
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private final List<Pozycja> pozycje;
}
