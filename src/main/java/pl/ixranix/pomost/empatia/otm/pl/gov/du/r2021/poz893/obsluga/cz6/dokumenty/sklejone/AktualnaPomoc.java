package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.sklejone;

import java.util.Collection;
import java.util.Objects;

import javax.annotation.Nonnull;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;

final class AktualnaPomoc {

  private AktualnaPomoc() {
  }

  /**
   * Fills gaps in a1 from a2; a1 is changed in place and a2 is only read.
   */
  static void sklej(
      @Nonnull Dokument.TrescDokumentu.Wywiad.AktualnaPomoc a1,
      @Nonnull Dokument.TrescDokumentu.Wywiad.AktualnaPomoc a2
  ) {
    a1.withInnaFormaOpis(sklejona(a1.getInnaFormaOpis(), a2.getInnaFormaOpis()))
        .withInnaPomocOpis(sklejona(a1.getInnaPomocOpis(), a2.getInnaPomocOpis()))
        .withRodzajUdzielanejPomocy(sklejona(a1.getRodzajUdzielanejPomocy(), a2.getRodzajUdzielanejPomocy()))
        .withWielkoscUdzielanejPomocy(sklejona(a1.getWielkoscUdzielanejPomocy(), a2.getWielkoscUdzielanejPomocy()))
        .withZakresUdzielanejPomocy(sklejona(a1.getZakresUdzielanejPomocy(), a2.getZakresUdzielanejPomocy()));
    // A list is copied only when a1's list is empty, so a non-empty list in a1 is kept whole and
    // never merged item by item.
    sklejL(a1.getFormaPomocy(), a2.getFormaPomocy());
    sklejL(a1.getPomocOdKo(), a2.getPomocOdKo());
  }

  /**
   * Adds all of k2 to k1 only if k1 is empty; k1 must not be null.
   */
  private static <T> void sklejL(Collection<T> k1, Collection<T> k2) {
    if (k1.isEmpty()) {
      k1.addAll(k2);
    }
  }

  private static <T> T sklejona(T w1, T w2) {
    return Objects.nonNull(w1) ? w1 : w2;
  }
}
