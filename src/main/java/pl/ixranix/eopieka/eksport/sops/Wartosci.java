package pl.ixranix.eopieka.eksport.sops;

import java.time.LocalDate;
import java.util.Comparator;

import pl.ixranix.pomost.orm.slowniki.Wartosc;

final class Wartosci {

    private static final LocalDate MIN = LocalDate.parse("1900-01-01");
    private static final LocalDate MAX = LocalDate.parse("3000-12-31");

    private Wartosci() { }

    /**
     * A value is valid from its own date up to, but not including, the next later date among its
     * position's values.
     */
    public static LocalDate dataOd(Wartosc<?, ?, ?> wartosc) {
        return wartosc.getData();
    }

    /**
     * Example: dates 2020-01-01, 2021-06-01 and 2023-01-01, value at 2020-01-01 gives 2021-06-01.
     * Equal dates are not later, and the latest value falls back to MAX.
     */
    public static LocalDate dataDo(Wartosc<?, ?, ?> wartosc) {
        return wartosc
                .getPozycja()
                .getWartosci()
                .stream()
                .map(Wartosc::getData)
                .filter(wartosc.getData()::isBefore)
                .min(Comparator.naturalOrder())
                .orElse(MAX);
    }
}
