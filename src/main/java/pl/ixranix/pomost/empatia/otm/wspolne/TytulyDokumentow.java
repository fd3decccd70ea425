package pl.ixranix.pomost.empatia.otm.wspolne;

import com.google.common.base.Preconditions;

/**
 * The titles of the documents of the community interview form: one per part of the form, the
 * part numbered I to IX.
 */
public final class TytulyDokumentow {

    private static final String[] CZESCI = {"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX"};

    private TytulyDokumentow() {
    }

    /**
     * The title of the given part (1 to 9); any other number is not a part of the form.
     */
    public static String tytul(int czesc) {
        // Numbers outside 1 to 9 fail here with an IllegalArgumentException, before the array is
        // read.
        Preconditions.checkArgument(czesc >= 1 && czesc <= CZESCI.length, "Nieznana część wywiadu: %s", czesc);
        // For example, tytul(3) gives "Rodzinny wywiad środowiskowy - część III".
        return "Rodzinny wywiad środowiskowy - część " + CZESCI[czesc - 1];
    }
}
