package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.sklejone;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;

final class PlanyPomocyIDzialan {
    private PlanyPomocyIDzialan() {
    }

    /**
     * Plan fields merge one by one. Derived income values such as income per person are copied
     * independently, so the result may mix numbers from both documents.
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
     * Returns w1 unless it is null, even when w2 also holds a value.
     */
    private static <T> T sklejona(T w1, T w2) {
        return w1 != null ? w1 : w2;
    }
}
