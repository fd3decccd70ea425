package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.sklejone;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

final class PlanyPomocyIDzialan {

    private PlanyPomocyIDzialan() {
    }

    /**
     * Fills each null field of p1 from p2, including the date and income figures. Values already
     * present in p1 are kept as they are.
     */
    static void sklej(Dokument.TrescDokumentu.PlanPomocyIDzialan p1, Dokument.TrescDokumentu.PlanPomocyIDzialan p2) {
        p1.withData(sklejona(p1.getData(), p2.getData()))
                .withDochodNaOsobe(sklejona(p1.getDochodNaOsobe(), p2.getDochodNaOsobe()))
                .withFormyIZakresPomocy(sklejona(p1.getFormyIZakresPomocy(), p2.getFormyIZakresPomocy()))
                .withKryteriumDochodowe(sklejona(p1.getKryteriumDochodowe(), p2.getKryteriumDochodowe()))
                .withLacznyDochodWRodzinie(sklejona(p1.getLacznyDochodWRodzinie(), p2.getLacznyDochodWRodzinie()))
                .withMiejscowosc(sklejona(p1.getMiejscowosc(), p2.getMiejscowosc()))
                .withPracownikSocjalny(sklejona(p1.getPracownikSocjalny(), p2.getPracownikSocjalny()));

    }

    /**
     * Only null counts as missing, so an empty string in w1 still wins over a value in w2.
     */
    private static <T> T sklejona(T w1, T w2) {
        return w1 != null ? w1 : w2;
    }
}
