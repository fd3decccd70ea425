package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.sklejone;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;

final class Wydatki {

    private Wydatki() {
    }

    /**
     * Fills the target only when it has no expense items; then both the total and the item list
     * are taken from the source, so a total is never mixed with another document's items.
     */
    static void sklej(Dokument.TrescDokumentu.Wywiad.Wydatki docelowy, Dokument.TrescDokumentu.Wywiad.Wydatki zrodlowy) {
        if (docelowy.getWydatek().isEmpty()) {
            docelowy.withRazem(zrodlowy.getRazem()).withWydatek(zrodlowy.getWydatek());
        }
    }
}
