package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.sklejone;

import java.util.Collection;

import javax.annotation.Nonnull;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;

final class AktualnaPomoc {

  private AktualnaPomoc() {
  }

  /**
   * Fills only the fields of ap1 that are null from ap2, so values already in ap1 always win; ap1
   * is changed in place and ap2 is only read.
   */
  static void sklej(@Nonnull Dokument.TrescDokumentu.Wywiad.AktualnaPomoc ap1, @Nonnull Dokument.TrescDokumentu.Wywiad.AktualnaPomoc ap2) {
    ap1
      .withCzyPomocJOPS(sklejona(ap1.getCzyPomocJOPS(), ap2.getCzyPomocJOPS()))
      .withDataPomocy(sklejona(ap1.getDataPomocy(), ap2.getDataPomocy()))
      .withDataZgloszenia(sklejona(ap1.getDataZgloszenia(), ap2.getDataZgloszenia()));
    sklejL(ap1.getPomoc(), ap2.getPomoc());
  }

  private static <T> void sklejL(Collection<T> k1, Collection<T> k2) {
    // The list is taken whole or not at all: a non-empty k1 keeps its items and nothing from k2 is
    // added, so lists are never merged item by item.
    if (k1.isEmpty()) {
      k1.addAll(k2);
    }
  }

  private static <T> T sklejona(T w1, T w2) {
    return w1 != null ? w1 : w2;
  }
}
