package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.dokumenty.sklejone;

import pl.gov.du.r2021.poz893.wywiad.cz9.Dokument;

final class WnioskiPracownikaSocjalnego {
  private WnioskiPracownikaSocjalnego() {}

  static void sklej(Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego w1, Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego w2) {
    // Each field is merged on its own, so the result may combine data from w1 with a worker or
    // place from w2.
    w1.withData(sklejona(w1.getData(), w2.getData()))
            .withMiejscowosc(sklejona(w1.getMiejscowosc(), w2.getMiejscowosc()))
            .withPracownikSocjalny(sklejona(w1.getPracownikSocjalny(), w2.getPracownikSocjalny()))
            .withWnioski(sklejona(w1.getWnioski(), w2.getWnioski()));
  }

  private static <T> T sklejona(T w1, T w2) {
    return w1 != null ? w1 : w2;
  }

}
