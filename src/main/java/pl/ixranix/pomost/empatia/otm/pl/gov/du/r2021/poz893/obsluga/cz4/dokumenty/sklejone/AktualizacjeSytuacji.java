package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.sklejone;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

final class AktualizacjeSytuacji {

    private AktualizacjeSytuacji() {
    }

    /**
     * Fills each of the five fields of a1 that is still null with the matching field from a2. a1
     * is changed in place and a2 is only read. Neither may be null.
     */
    static void sklej(Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji a1, Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji a2) {
        a1.withInne(sklejona(a1.getInne(), a2.getInne()))
                .withMieszkaniowa(sklejona(a1.getMieszkaniowa(), a2.getMieszkaniowa()))
                .withRodzinna(sklejona(a1.getRodzinna(), a2.getRodzinna()))
                .withZawodowa(sklejona(a1.getZawodowa(), a2.getZawodowa()))
                .withZdrowotna(sklejona(a1.getZdrowotna(), a2.getZdrowotna()));
    }

    /**
     * A non-null value in w1 always wins. An empty string counts as set.
     */
    private static <T> T sklejona(T w1, T w2) {
        return w1 != null ? w1 : w2;
    }
}
