package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.sklejone;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;

final class InformacjeODecyzji {

    private InformacjeODecyzji() {
    }

    /**
     * Fills the decision text of the first information from the second only when the first has
     * none. The second is only read.
     */
    static void sklej(Dokument.TrescDokumentu.InformacjaODecyzji informacja1, Dokument.TrescDokumentu.InformacjaODecyzji informacja2) {
        informacja1
                .withTresc(sklejona(informacja1.getTresc(), informacja2.getTresc()));
    }

    private static <T> T sklejona(T wartosc1, T wartosc2) {
        return wartosc1 != null ? wartosc1 : wartosc2;
    }

}
