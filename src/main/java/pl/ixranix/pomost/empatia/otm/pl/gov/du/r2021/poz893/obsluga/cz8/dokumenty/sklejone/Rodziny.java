package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.dokumenty.sklejone;

import com.google.common.base.Strings;

import java.util.Objects;

import pl.gov.du.r2021.poz893.wywiad.cz8.Dokument;

final class Rodziny {

    private Rodziny() {
    }

    /**
     * Personal and document data are merged only when both interviews carry the same idSD.
     * Otherwise w1 keeps its own values, plus any empty sections rozwin added.
     */
    static void sklej(Dokument.TrescDokumentu.Wywiad w1, Dokument.TrescDokumentu.Wywiad w2) {
        rozwin(w1);
        rozwin(w2);
        // Two null ids compare as equal here.
        if (Objects.equals(w1.getDanePodstawowe().getIdSD(), w2.getDanePodstawowe().getIdSD())) {
            sklej(w1.getDaneDodatkowe(), w2.getDaneDodatkowe());
            sklej(w1.getDanePodstawowe(), w2.getDanePodstawowe());
        }
    }

    private static void sklej(Dokument.TrescDokumentu.Wywiad.DanePodstawowe d1, Dokument.TrescDokumentu.Wywiad.DanePodstawowe d2) {
        d1
                .withDataUr(sklejona(d1.getDataUr(), d2.getDataUr()))
                .withImie1(sklejona(d1.getImie1(), d2.getImie1()))
                .withImie2(sklejona(d1.getImie2(), d2.getImie2()))
                .withNazwisko1(sklejona(d1.getNazwisko1(), d2.getNazwisko1()))
                .withNazwisko2(sklejona(d1.getNazwisko2(), d2.getNazwisko2()))
                .withPESEL(sklejona(d1.getPESEL(), d2.getPESEL()));
    }

    private static void sklej(Dokument.TrescDokumentu.Wywiad.DaneDodatkowe d1, Dokument.TrescDokumentu.Wywiad.DaneDodatkowe d2) {
        // Type and number are taken from d2 only when d1 has neither, so the pair is not mixed
        // from two sources.
        if (Strings.isNullOrEmpty(d1.getRodzajDokumentu()) && Strings.isNullOrEmpty(d1.getNumerDokumentu())) {
            d1
                    .withRodzajDokumentu(sklejona(d1.getRodzajDokumentu(), d2.getRodzajDokumentu()))
                    .withNumerDokumentu(sklejona(d1.getNumerDokumentu(), d2.getNumerDokumentu()));
        }
    }

    /**
     * The first non-null value wins; an empty string counts as present.
     */
    private static <T> T sklejona(T w1, T w2) {
        return w1 != null ? w1 : w2;
    }

    /**
     * Adds empty sections where missing so the getters used above never return null. This also
     * changes the documents passed in.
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
