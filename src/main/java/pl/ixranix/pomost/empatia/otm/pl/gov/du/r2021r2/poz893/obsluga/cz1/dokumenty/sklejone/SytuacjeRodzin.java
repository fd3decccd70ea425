package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.sklejone;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;

/**
 * All four family-situation fields merge by plain null fallback; there are no lists in this
 * section.
 */
final class SytuacjeRodzin {
    private SytuacjeRodzin() {
    }

    static void sklej(Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny s1, Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny s2) {
        s1.withAsystentRodziny(sklejona(s1.getAsystentRodziny(), s2.getAsystentRodziny()))
                .withCharakterystykaProblemu(sklejona(s1.getCharakterystykaProblemu(), s2.getCharakterystykaProblemu()))
                .withKurator(sklejona(s1.getKurator(), s2.getKurator()))
                .withSrodowisko(sklejona(s1.getSrodowisko(), s2.getSrodowisko()));
    }

    /**
     * Returns w1 unless null; w2 is used only as a fallback.
     */
    private static <T> T sklejona(T w1, T w2) {
        return w1 != null ? w1 : w2;
    }
}
