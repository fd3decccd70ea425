package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.sklejone;

import java.util.Objects;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;

final class Dochody {

  private Dochody() {
  }

  /**
   * Fills only the null fields of d1 from d2, leaving set fields untouched.
   */
  static void sklej(
      Dokument.TrescDokumentu.Wywiad.Dochody d1,
      Dokument.TrescDokumentu.Wywiad.Dochody d2
  ) {
    d1.withCzySrodkiFinansowe(sklejona(d1.getCzySrodkiFinansowe(), d2.getCzySrodkiFinansowe()))
        .withCzyZrodlaDochodu(sklejona(d1.getCzyZrodlaDochodu(), d2.getCzyZrodlaDochodu()))
        .withSrodkiFinansowe(sklejona(d1.getSrodkiFinansowe(), d2.getSrodkiFinansowe()))
        .withWielkoscDochodu(sklejona(d1.getWielkoscDochodu(), d2.getWielkoscDochodu()))
        .withZasobyZKraju(sklejona(d1.getZasobyZKraju(), d2.getZasobyZKraju()))
        .withZrodlaDochodu(sklejona(d1.getZrodlaDochodu(), d2.getZrodlaDochodu()));
  }

  /**
   * w1 wins whenever it is not null.
   */
  private static <T> T sklejona(T w1, T w2) {
    return Objects.nonNull(w1) ? w1 : w2;
  }
}
