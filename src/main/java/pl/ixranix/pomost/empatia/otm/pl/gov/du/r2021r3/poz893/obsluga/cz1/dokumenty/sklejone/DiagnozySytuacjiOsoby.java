package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.sklejone;

import java.util.Collection;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;

final class DiagnozySytuacjiOsoby {

  private DiagnozySytuacjiOsoby() {
  }

  /**
   * Fields of d1 that are null are taken from d2; d1 is changed in place and d2 is only read.
   */
  static void sklej(Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby d1, Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby d2) {
    d1
      .withDodatkoweInformacje(sklejona(d1.getDodatkoweInformacje(), d2.getDodatkoweInformacje()))
      .withPracownikSocjalny(sklejona(d1.getPracownikSocjalny(), d2.getPracownikSocjalny()))
      .withSkladRodziny(sklejona(d1.getSkladRodziny(), d2.getSkladRodziny()))
      .withWnioskiOcena(sklejona(d1.getWnioskiOcena(), d2.getWnioskiOcena()));
    // The causes list is copied from d2 only when d1 has none.
    sklejL(d1.getPrzyczyny(), d2.getPrzyczyny());
  }

  private static <T> void sklejL(Collection<T> k1, Collection<T> k2) {
    if (k1.isEmpty()) {
      k1.addAll(k2);
    }
  }

  private static <T> T sklejona(T w1, T w2) {
    return w1 != null ? w1 : w2;
  }
}
