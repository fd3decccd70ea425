package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.sklejone;

import com.google.common.base.Strings;

import java.util.Objects;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

final class Rodziny {

    private Rodziny() {
    }

    /**
     * Both interviews are expanded first so the getDanePodstawowe calls below cannot return null.
     * Personal data is merged only when the idSD values match. Objects.equals treats two null ids
     * as a match.
     */
    static void sklej(Dokument.TrescDokumentu.Wywiad w1, Dokument.TrescDokumentu.Wywiad w2) {
        rozwin(w1);
        rozwin(w2);
        if (Objects.equals(w1.getDanePodstawowe().getIdSD(), w2.getDanePodstawowe().getIdSD())) {
            sklej(w1.getDaneDodatkowe(), w2.getDaneDodatkowe());
            sklej(w1.getDanePodstawowe(), w2.getDanePodstawowe());
        }
    }

    private static void sklej(Dokument.TrescDokumentu.Wywiad.DanePodstawowe d1, Dokument.TrescDokumentu.Wywiad.DanePodstawowe d2) {
        d1.withImie1(sklejona(d1.getImie1(), d2.getImie1()))
                .withImie2(sklejona(d1.getImie2(), d2.getImie2()))
                .withNazwisko1(sklejona(d1.getNazwisko1(), d2.getNazwisko1()))
                .withNazwisko2(sklejona(d1.getNazwisko2(), d2.getNazwisko2()))
                .withPESEL(sklejona(d1.getPESEL(), d2.getPESEL()));
    }

    /**
     * The document type and number are taken from d2 only when d1 has neither. This keeps the type
     * and number together from one source instead of mixing them.
     */
    private static void sklej(Dokument.TrescDokumentu.Wywiad.DaneDodatkowe d1, Dokument.TrescDokumentu.Wywiad.DaneDodatkowe d2) {
        if (Strings.isNullOrEmpty(d1.getRodzajDokumentu()) && Strings.isNullOrEmpty(d1.getNumerDokumentu())) {
            d1.withRodzajDokumentu(sklejona(d1.getRodzajDokumentu(), d2.getRodzajDokumentu()))
                    .withNumerDokumentu(sklejona(d1.getNumerDokumentu(), d2.getNumerDokumentu()));
        }
    }

    private static <T> T sklejona(T w1, T w2) {
        return w1 != null ? w1 : w2;
    }

    /**
     * Creates the empty sub-objects in place. As a result, even the second interview gains empty
     * sections.
     */
    private static void rozwin(Dokument.TrescDokumentu.Wywiad w) {
        if (w.getDaneDodatkowe() == null) {
            w.setDaneDodatkowe(new Dokument.TrescDokumentu.Wywiad.DaneDodatkowe());
        }
        if (w.getDanePodstawowe() == null) {
            w.setDanePodstawowe(new Dokument.TrescDokumentu.Wywiad.DanePodstawowe());
        }
    }
}
