package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.sklejone;

import java.util.Collection;

import javax.annotation.Nonnull;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;

final class AktualnaPomoc {

    private AktualnaPomoc() {}

    /**
     * Fills gaps in ap1 from ap2 in place: ap1 keeps every non-null field, and ap2 only supplies
     * values ap1 lacks.
     */
    static void sklej(@Nonnull Dokument.TrescDokumentu.Wywiad.AktualnaPomoc ap1, @Nonnull Dokument.TrescDokumentu.Wywiad.AktualnaPomoc ap2) {
        ap1
                .withCzyPomocJOPS(sklejona(ap1.getCzyPomocJOPS(), ap2.getCzyPomocJOPS()))
                .withDataPomocy(sklejona(ap1.getDataPomocy(), ap2.getDataPomocy()))
                .withDataZgloszenia(sklejona(ap1.getDataZgloszenia(), ap2.getDataZgloszenia()));

        mergeCollections(ap1.getPomoc(), ap2.getPomoc());
    }


    /**
     * Copies k2 into k1 only when k1 is empty; lists that already hold items are never combined.
     */
    private static <T> void mergeCollections(Collection<T> k1, Collection<T> k2) {
        if (k1.isEmpty()) {
            k1.addAll(k2);
        }
    }

    private static <T> T sklejona(T w1, T w2) {
        return w1 != null ? w1 : w2;
    }

}
