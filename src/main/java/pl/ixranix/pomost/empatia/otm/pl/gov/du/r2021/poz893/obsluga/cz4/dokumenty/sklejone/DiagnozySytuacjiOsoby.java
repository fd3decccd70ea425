package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.sklejone;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

final class DiagnozySytuacjiOsoby {

    private DiagnozySytuacjiOsoby() {
    }

    /**
     * Fills null fields of d1 from d2 and changes d1 in place. d1's own values are never
     * overwritten.
     */
    static void sklej(Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby d1, Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby d2) {
        d1.withKodSkladuRodziny(sklejona(d1.getKodSkladuRodziny(), d2.getKodSkladuRodziny()))
                .withPracownikSocjalny(sklejona(d1.getPracownikSocjalny(), d2.getPracownikSocjalny()))
                .withWnioskiOcena(sklejona(d1.getWnioskiOcena(), d2.getWnioskiOcena()));

    }

    private static <T> T sklejona(T w1, T w2) {
        return w1 != null ? w1 : w2;
    }
}
