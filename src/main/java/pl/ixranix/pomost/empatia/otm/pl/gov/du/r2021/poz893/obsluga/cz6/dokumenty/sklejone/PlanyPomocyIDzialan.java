package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.sklejone;

import java.util.Objects;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;

final class PlanyPomocyIDzialan {

  private PlanyPomocyIDzialan() {
  }

  /**
   * p1 keeps whatever it has set and takes only its null fields from p2.
   */
  static void sklej(
      Dokument.TrescDokumentu.PlanPomocyIDzialan p1,
      Dokument.TrescDokumentu.PlanPomocyIDzialan p2
  ) {
    p1.withFormyIZakresPomocy(sklejona(p1.getFormyIZakresPomocy(), p2.getFormyIZakresPomocy()))
        .withPracownikSocjalny(sklejona(p1.getPracownikSocjalny(), p2.getPracownikSocjalny()));
  }

  private static <T> T sklejona(T w1, T w2) {
    return Objects.nonNull(w1) ? w1 : w2;
  }
}
