package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.sklejone;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;

final class SytuacjeRodzin {

  private SytuacjeRodzin() {
  }

  /**
   * Fields of s1 that are null are taken from s2; values already in s1 are kept.
   */
  static void sklej(Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny s1, Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny s2) {
    s1
      .withAsystentRodziny(sklejona(s1.getAsystentRodziny(), s2.getAsystentRodziny()))
      .withCharakterystykaProblemu(sklejona(s1.getCharakterystykaProblemu(), s2.getCharakterystykaProblemu()))
      .withKurator(sklejona(s1.getKurator(), s2.getKurator()))
      .withSrodowisko(sklejona(s1.getSrodowisko(), s2.getSrodowisko()));
  }

  private static <T> T sklejona(T w1, T w2) {
    return w1 != null ? w1 : w2;
  }
}
