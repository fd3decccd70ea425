package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.sklejone;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;

final class Wydatki {

  private Wydatki() {
  }

  static void sklej(Dokument.TrescDokumentu.Wywiad.Wydatki w1, Dokument.TrescDokumentu.Wywiad.Wydatki w2) {
    // Only the total is merged. If w1 already has a total, w2's total is ignored.
    w1.withRazem(sklejona(w1.getRazem(), w2.getRazem()));
  }

  private static <T> T sklejona(T w1, T w2) {
    return w1 != null ? w1 : w2;
  }
}
