package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.sklejone;

import java.util.Collection;

import javax.annotation.Nonnull;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;

final class AktualnaPomoc {
    private AktualnaPomoc() {
    }

    /**
     * Fills only the fields of ap1 that are null from ap2; ap2 is read but never changed. The help
     * list is taken from ap2 only when ap1's list is empty.
     */
    static void sklej(@Nonnull Dokument.TrescDokumentu.Wywiad.AktualnaPomoc ap1, @Nonnull Dokument.TrescDokumentu.Wywiad.AktualnaPomoc ap2) {
        ap1.withCzyPomocJOPS(sklejona(ap1.getCzyPomocJOPS(), ap2.getCzyPomocJOPS()))
                .withDataPomocy(sklejona(ap1.getDataPomocy(), ap2.getDataPomocy()))
                .withDataZgloszenia(sklejona(ap1.getDataZgloszenia(), ap2.getDataZgloszenia()));
        sklejL(ap1.getPomoc(), ap2.getPomoc());
    }

    /**
     * Whole-list rule: a non-empty k1 is kept as is, so the lists are never merged item by item.
     * An empty k2 leaves k1 empty.
     */
    private static <T> void sklejL(Collection<T> k1, Collection<T> k2) {
        if (k1.isEmpty()) {
            k1.addAll(k2);
        }
    }

    private static <T> T sklejona(T w1, T w2) {
        return w1 != null ? w1 : w2;
    }
}
