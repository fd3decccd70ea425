package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.dokumenty.sklejone;

import pl.gov.du.r2021.poz893.wywiad.cz8.Dokument;

final class WnioskiPracownikaSocjalnego {

    private WnioskiPracownikaSocjalnego() {
    }

    /**
     * Each field comes from w2 only where w1's is null. Both arguments must be non-null.
     */
    static void sklej(Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego w1,
                      Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego w2) {
        w1
                .withData(sklejona(w1.getData(), w2.getData()))
                .withPracownikSocjalny(sklejona(w1.getPracownikSocjalny(), w2.getPracownikSocjalny()))
                .withWnioski(sklejona(w1.getWnioski(), w2.getWnioski()));
    }

    private static <T> T sklejona(T w1, T w2) {
        return w1 != null ? w1 : w2;
    }


}
