package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.sklejone;

import java.util.Collection;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;

final class Zdrowie {

    private Zdrowie() {
    }

    /**
     * Scalar answers keep z1's value unless it is null; the doctor and nurse lists are each taken
     * whole from z2 only when z1's list is empty.
     */
    static void sklej(Dokument.TrescDokumentu.Wywiad.Zdrowie z1, Dokument.TrescDokumentu.Wywiad.Zdrowie z2) {
        z1.withCzyUbezpieczenie(sklejona(z1.getCzyUbezpieczenie(), z2.getCzyUbezpieczenie()))
                .withCzyDostepDoSwiadczen(sklejona(z1.getCzyDostepDoSwiadczen(), z2.getCzyDostepDoSwiadczen()))
                .withPrzyczynyBrakuDostepu(sklejona(z1.getPrzyczynyBrakuDostepu(), z2.getPrzyczynyBrakuDostepu()));

        sklejL(z1.getLekarz(), z2.getLekarz());
        sklejL(z1.getPielegniarka(), z2.getPielegniarka());
    }

    private static <T> void sklejL(Collection<T> k1, Collection<T> k2) {
        if (k1.isEmpty()) {
            k1.addAll(k2);
        }
    }

    private static <T> T sklejona(T w1, T w2) {
        return w1 != null ? w1 : w2;
    }

}
