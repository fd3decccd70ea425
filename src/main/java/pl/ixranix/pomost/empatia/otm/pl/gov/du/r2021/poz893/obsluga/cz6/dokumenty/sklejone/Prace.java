package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.sklejone;

import java.util.Objects;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;

final class Prace {

  private Prace() {
  }

  /**
   * Copies p2's value into each field p1 leaves null.
   */
  static void sklej(
      Dokument.TrescDokumentu.Wywiad.Praca p1,
      Dokument.TrescDokumentu.Wywiad.Praca p2
  ) {
    p1.withCzyInnePrace(sklejona(p1.getCzyInnePrace(), p2.getCzyInnePrace()))
        .withInnePrace(sklejona(p1.getInnePrace(), p2.getInnePrace()))
        .withKwalifikacje(sklejona(p1.getKwalifikacje(), p2.getKwalifikacje()))
        .withMozliwosci(sklejona(p1.getMozliwosci(), p2.getMozliwosci()))
        .withPosiadaneDokumenty(sklejona(p1.getPosiadaneDokumenty(), p2.getPosiadaneDokumenty()))
        .withPropozycjeUP(sklejona(p1.getPropozycjeUP(), p2.getPropozycjeUP()));
  }

  private static <T> T sklejona(T w1, T w2) {
    return Objects.nonNull(w1) ? w1 : w2;
  }
}
