package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.sklejone;

import java.util.List;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;

final class Opieka {

    private Opieka() {
    }

    static void sklej(Dokument.TrescDokumentu.Wywiad.Opieka opieka1, Dokument.TrescDokumentu.Wywiad.Opieka opieka2) {
        opieka1
                .withOstatnaPlacowka(sklejona(opieka1.getOstatnaPlacowka(), opieka2.getOstatnaPlacowka()))
                .withRazem(sklejona(opieka1.getRazem(), opieka2.getRazem()));
        // The facility list is taken whole from the second only when the first list is empty.
        // Lists are never combined element by element.
        sklejL(opieka1.getOsrodek(), opieka2.getOsrodek());
    }

    /**
     * A non-empty first list is left unchanged, even if the second holds other entries.
     */
    private static <T> void sklejL(List<T> lista1, List<T> lista2) {
        if (lista1.isEmpty()) {
            lista1.addAll(lista2);
        }
    }

    private static <T> T sklejona(T wartosc1, T wartosc2) {
        return wartosc1 != null ? wartosc1 : wartosc2;
    }

}
