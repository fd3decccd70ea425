// Stand-in for the GUS dictionary of citizenships (pl.gov.gus.slowniki), which no registry serves: the
// list is read from the ISO 3166 countries the Java platform knows, with their Polish names. Only the
// members the callers use.
package pl.gov.gus.slowniki;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

public final class Obywatelstwa {

    private static final Locale POLSKI = new Locale("pl", "PL");

    private Obywatelstwa() {
    }

    /**
     * Every country, ordered by its Polish name.
     */
    public static Set<Obywatelstwo> wczytaj() throws Exception {
        Collator collator = Collator.getInstance(POLSKI);
        Set<Obywatelstwo> obywatelstwa = new TreeSet<>(Comparator.comparing(Obywatelstwo::nazwaPanstwa, collator)
                .thenComparing(Obywatelstwo::kodAlfa2));
        for (String kod : Locale.getISOCountries()) {
            obywatelstwa.add(new Obywatelstwo(kod, new Locale("", kod).getDisplayCountry(POLSKI)));
        }
        return obywatelstwa;
    }
}
