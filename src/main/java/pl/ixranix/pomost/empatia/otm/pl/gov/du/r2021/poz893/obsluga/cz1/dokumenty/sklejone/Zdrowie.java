package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.sklejone;

import java.util.Collection;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;

final class Zdrowie {

  private Zdrowie() {
  }

  /**
   * Merges z2 into z1 in place; z1 keeps every value it already has, and z2 fills only the gaps.
   * z2 is never modified.
   */
  static void sklej(Dokument.TrescDokumentu.Wywiad.Zdrowie z1, Dokument.TrescDokumentu.Wywiad.Zdrowie z2) {
    z1.withCzyUbezpieczenie(sklejona(z1.getCzyUbezpieczenie(), z2.getCzyUbezpieczenie()))
        .withCzyDostepDoSwiadczen(sklejona(z1.getCzyDostepDoSwiadczen(), z2.getCzyDostepDoSwiadczen()))
        .withPrzyczynyBrakuDostepu(sklejona(z1.getPrzyczynyBrakuDostepu(), z2.getPrzyczynyBrakuDostepu()));
    sklejL(z1.getLekarz(), z2.getLekarz());
    sklejL(z1.getPielegniarka(), z2.getPielegniarka());
  }

  /**
   * Copies all of k2 only when k1 is empty; a non-empty k1 is left as is, so the two lists are
   * never combined.
   */
  private static <T> void sklejL(Collection<T> k1, Collection<T> k2) {
    if (k1.isEmpty()) {
      k1.addAll(k2);
    }
  }

  /**
   * Returns w1 unless it is null, so w1 wins even when both values are set.
   */
  private static <T> T sklejona(T w1, T w2) {
    return w1 != null ? w1 : w2;
  }

}
