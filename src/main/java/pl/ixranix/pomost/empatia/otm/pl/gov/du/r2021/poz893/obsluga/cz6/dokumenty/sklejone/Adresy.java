package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.sklejone;

import java.util.Objects;

import javax.annotation.Nonnull;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;

final class Adresy {

  private Adresy() {
  }

  /**
   * Fills each address left null in a1 with the value from a2, so an address already set in a1
   * always wins.
   */
  static void sklej(
      @Nonnull Dokument.TrescDokumentu.Wywiad.Adres a1,
      @Nonnull Dokument.TrescDokumentu.Wywiad.Adres a2
  ) {
    a1.withAdresPobytu(sklejona(a1.getAdresPobytu(), a2.getAdresPobytu()))
        .withAdresZameldowania(sklejona(a1.getAdresZameldowania(), a2.getAdresZameldowania()));
  }

  /**
   * Returns w1 unless it is null, else w2; both null gives null.
   */
  private static <T> T sklejona(T w1, T w2) {
    return Objects.nonNull(w1) ? w1 : w2;
  }
}
