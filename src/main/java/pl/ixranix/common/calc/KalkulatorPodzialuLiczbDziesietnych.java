package pl.ixranix.common.calc;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.google.common.collect.ImmutableList;

/**
 * Splits an amount in given proportions so that the parts add up to it exactly. Each part is
 * rounded down to the amount's scale and the grosze left over go, one unit each, to the parts
 * with the largest cut-off remainders (ties to the earlier part). For example 100.00 split
 * 1:1:1 gives 33.34, 33.33, 33.33.
 */
public final class KalkulatorPodzialuLiczbDziesietnych {

    private final List<BigDecimal> proporcje;

    /**
     * @throws IllegalArgumentException when a proportion is negative or all are zero
     */
    public KalkulatorPodzialuLiczbDziesietnych(List<BigDecimal> proporcje) {
        // The list is copied first, so later changes to the caller's list affect neither the
        // checks nor the splits.
        this.proporcje = ImmutableList.copyOf(proporcje);
        checkArgument(!this.proporcje.isEmpty(), "Brak proporcji");
        for (BigDecimal p : this.proporcje) {
            checkArgument(p.signum() >= 0, "Ujemna proporcja: %s", p);
        }
        checkArgument(suma().signum() > 0, "Suma proporcji musi być dodatnia");
    }

    private BigDecimal suma() {
        return proporcje.stream().reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** The parts of kwota, in the order of the proportions, at kwota's scale. */
    public List<BigDecimal> podzial(BigDecimal kwota) {
        checkNotNull(kwota);
        // A negative scale, e.g. 1E+3, is treated as 0, so the parts are whole units.
        int skala = Math.max(kwota.scale(), 0);
        BigDecimal suma = suma();
        // The sign is split off and put back at the end. Rounding DOWN then always moves towards
        // zero, and a negative amount splits as the mirror of the positive one.
        BigDecimal znak = BigDecimal.valueOf(kwota.signum() < 0 ? -1 : 1);
        BigDecimal wartosc = kwota.abs();
        List<BigDecimal> czesci = new ArrayList<>();
        List<BigDecimal> reszty = new ArrayList<>();
        BigDecimal rozdzielone = BigDecimal.ZERO;
        for (BigDecimal p : proporcje) {
            BigDecimal dokladna = wartosc.multiply(p).divide(suma, MathContext.DECIMAL128);
            BigDecimal czesc = dokladna.setScale(skala, RoundingMode.DOWN);
            czesci.add(czesc);
            reszty.add(dokladna.subtract(czesc));
            rozdzielone = rozdzielone.add(czesc);
        }
        BigDecimal jednostka = BigDecimal.ONE.movePointLeft(skala);
        // These are the units still to hand out. For 100.00 at 1:1:1 the parts are 33.33 three
        // times, summing to 99.99, which leaves 1 grosz. HALF_UP absorbs the tiny error of the
        // DECIMAL128 shares.
        long pozostale = wartosc.subtract(rozdzielone).divide(jednostka, 0, RoundingMode.HALF_UP).longValueExact();
        List<Integer> kolejnosc = new ArrayList<>();
        for (int i = 0; i < czesci.size(); i++) {
            kolejnosc.add(i);
        }
        // Largest cut-off remainder first, with ties by index, so the earlier part wins a tie.
        kolejnosc.sort(Comparator.comparing((Integer i) -> reszty.get(i)).reversed().thenComparing(i -> i));
        for (int k = 0; k < pozostale; k++) {
            // The modulo wraps round to the first part if more units are left than there are
            // parts.
            int i = kolejnosc.get(k % kolejnosc.size());
            czesci.set(i, czesci.get(i).add(jednostka));
        }
        ImmutableList.Builder<BigDecimal> wynik = ImmutableList.builder();
        for (BigDecimal czesc : czesci) {
            // Multiplying by 1 or -1 keeps the scale.
            wynik.add(czesc.multiply(znak));
        }
        return wynik.build();
    }
}
