package pl.ixranix.eopieka.eksport.sops;

import org.apache.commons.lang3.StringUtils;

public final class Kody {
    private Kody() {
    }

    /**
     * Blank or whitespace-only codes become null; other codes lose surrounding whitespace.
     */
    public static String normalizuj(String kod) {
        return StringUtils.trimToNull(kod);
    }
}
