package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.sklejone;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;

final class Wydatki {

    private Wydatki() {
    }

    /**
     * The expense list and its total travel together: both come from w2 only when w1 has no
     * entries, so a total never describes another side's list.
     */
    static void sklej(Dokument.TrescDokumentu.Wywiad.Wydatki w1, Dokument.TrescDokumentu.Wywiad.Wydatki w2) {
        if (w1.getWydatek().isEmpty()) {
            w1.withRazem(w2.getRazem()).withWydatek(w2.getWydatek());
        }
    }

}
