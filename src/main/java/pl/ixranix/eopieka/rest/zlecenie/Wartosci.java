package pl.ixranix.eopieka.rest.zlecenie;

import java.time.LocalDate;
import java.util.Comparator;

import pl.ixranix.pomost.orm.slowniki.Wartosc;

/**
 * Derives a value's validity range from the sequence of values under its position.
 */
final class Wartosci {

    private static final LocalDate MIN = LocalDate.parse("1900-01-01");
    private static final LocalDate MAX = LocalDate.parse("3000-12-31");

    private Wartosci() {
    }

    public static LocalDate dataOd(Wartosc<?, ?, ?> wartosc) {
        return wartosc.getData();
    }

    /**
     * The end is the earliest date among sibling values that is strictly after this one. With
     * values on 2020-01-01, 2021-01-01 and 2022-01-01, the first ends on 2021-01-01. The latest
     * value ends on MAX.
     */
    public static LocalDate dataDo(Wartosc<?, ?, ?> wartosc) {
        return wartosc.getPozycja().getWartosci().stream().map(Wartosc::getData)
                .filter(wartosc.getData()::isBefore)
                .min(Comparator.naturalOrder())
                .orElse(MAX);
    }
}
