package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.sklejone;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;

/**
 * Expenses are taken all or nothing: either w1 keeps its own items and total, or it takes both
 * from w2, so the total always matches the items beside it.
 */
final class Wydatki {

    private Wydatki() {
    }

    static void sklej(Dokument.TrescDokumentu.Wywiad.Wydatki w1, Dokument.TrescDokumentu.Wywiad.Wydatki w2) {
        // If both sides are empty, w1 still takes w2's total, which may be null.
        if (w1.getWydatek().isEmpty()) {
            w1
                .withRazem(w2.getRazem())
                .withWydatek(w2.getWydatek());
        }
    }
}
