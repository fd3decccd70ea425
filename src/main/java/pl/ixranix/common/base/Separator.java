package pl.ixranix.common.base;

import static com.google.common.base.Preconditions.checkArgument;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.google.common.primitives.Ints;

/**
 * Cuts text into consecutive pieces of fixed lengths, e.g. lengths 2, 4, 4 turn "1234567890"
 * into "12", "3456", "7890". Text longer than the lengths add up to gives one more, last piece
 * with the rest; shorter text ends with a shorter piece.
 */
public final class Separator {

    private final int[] dlugosci;

    private Separator(int[] dlugosci) {
        this.dlugosci = dlugosci;
    }

    /**
     * Every length must be positive, since a zero length would add an empty piece. The array is
     * cloned so later changes by the caller do not alter this separator.
     */
    public static Separator fixedLengths(int... dlugosci) {
        for (int d : dlugosci) {
            checkArgument(d > 0, "Długość musi być dodatnia: %s", d);
        }
        return new Separator(dlugosci.clone());
    }

    public Stream<String> separateToStream(CharSequence tekst) {
        List<String> czesci = new ArrayList<>();
        int poczatek = 0;
        for (int d : Ints.asList(dlugosci)) {
            // Stops once the text is used up, so short or empty text gives no empty trailing
            // pieces.
            if (poczatek >= tekst.length()) {
                break;
            }
            int koniec = Math.min(poczatek + d, tekst.length());
            czesci.add(tekst.subSequence(poczatek, koniec).toString());
            poczatek = koniec;
        }
        // Whatever lies beyond the sum of the lengths becomes one extra piece.
        if (poczatek < tekst.length()) {
            czesci.add(tekst.subSequence(poczatek, tekst.length()).toString());
        }
        return czesci.stream();
    }
}
