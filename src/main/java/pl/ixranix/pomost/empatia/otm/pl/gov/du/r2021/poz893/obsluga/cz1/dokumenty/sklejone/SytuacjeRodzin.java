package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.sklejone;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;

/**
 * Fills each blank family-situation field of s1 from s2, leaving s1's existing values as they are.
 */
final class SytuacjeRodzin {

    private SytuacjeRodzin() {
    }

    static void sklej(Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny s1, Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny s2) {
        s1
            .withAsystentRodziny(sklejona(s1.getAsystentRodziny(), s2.getAsystentRodziny()))
            .withCharakterystykaProblemu(sklejona(s1.getCharakterystykaProblemu(), s2.getCharakterystykaProblemu()))
            .withKrewni(sklejona(s1.getKrewni(), s2.getKrewni()))
            .withKurator(sklejona(s1.getKurator(), s2.getKurator()))
            .withSrodowisko(sklejona(s1.getSrodowisko(), s2.getSrodowisko()));
    }

    /**
     * First non-null wins; w2 is used only when w1 is null.
     */
    private static <T> T sklejona(T w1, T w2) {
        return w1 != null
            ? w1
            : w2;
    }
}
