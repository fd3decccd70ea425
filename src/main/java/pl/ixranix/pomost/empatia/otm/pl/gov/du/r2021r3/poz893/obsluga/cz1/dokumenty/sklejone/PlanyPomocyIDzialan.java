package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.sklejone;

import java.util.Collection;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;

final class PlanyPomocyIDzialan {

  private PlanyPomocyIDzialan() {
  }

  /**
   * Returns the first argument unless it is null, so an empty string still counts as a value and
   * is not replaced.
   */
  private static <T> T sklejona(T w1, T w2) {
    return w1 != null ? w1 : w2;
  }

  private static <T> void sklejL(Collection<T> k1, Collection<T> k2) {
    if (k1.isEmpty()) {
      k1.addAll(k2);
    }
  }

  /**
   * Filled fields of p1 stay as they are; a null field takes the value from p2. The plans list is
   * copied only when p1's list is empty.
   */
  static void sklej(Dokument.TrescDokumentu.PlanPomocyIDzialan p1, Dokument.TrescDokumentu.PlanPomocyIDzialan p2) {
    p1
      .withData(sklejona(p1.getData(), p2.getData()))
      .withDochodNaOsobe(sklejona(p1.getDochodNaOsobe(), p2.getDochodNaOsobe()))
      .withKryteriumDochodowe(sklejona(p1.getKryteriumDochodowe(), p2.getKryteriumDochodowe()))
      .withLacznyDochodWRodzinie(sklejona(p1.getLacznyDochodWRodzinie(), p2.getLacznyDochodWRodzinie()))
      .withMiejscowosc(sklejona(p1.getMiejscowosc(), p2.getMiejscowosc()))
      .withPracownikSocjalny(sklejona(p1.getPracownikSocjalny(), p2.getPracownikSocjalny()));
    sklejL(p1.getFormyIZakresPomocy(), p2.getFormyIZakresPomocy());
  }
}
