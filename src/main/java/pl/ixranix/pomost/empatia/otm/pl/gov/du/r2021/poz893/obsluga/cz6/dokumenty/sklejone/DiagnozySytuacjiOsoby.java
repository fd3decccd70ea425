package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.sklejone;

import java.util.Objects;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;

final class DiagnozySytuacjiOsoby {

  private DiagnozySytuacjiOsoby() {
  }

  /**
   * Each field of d1 that is null takes d2's value; fields set in d1 stay as they are.
   */
  static void sklej(
      Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby d1,
      Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby d2
  ) {
    d1.withKodSkladuRodziny(sklejona(d1.getKodSkladuRodziny(), d2.getKodSkladuRodziny()))
        .withPracownikSocjalny(sklejona(d1.getPracownikSocjalny(), d2.getPracownikSocjalny()))
        .withWnioskiOcena(sklejona(d1.getWnioskiOcena(), d2.getWnioskiOcena()));
  }

  /**
   * First non-null of the two, else null.
   */
  private static <T> T sklejona(T w1, T w2) {
    return Objects.nonNull(w1) ? w1 : w2;
  }
}
