package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.sklejone;

import java.util.Collection;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;

final class DiagnozySytuacjiOsoby {

  private DiagnozySytuacjiOsoby() {
  }

  /**
   * Fills gaps in d1 from d2 and mutates only d1. A scalar field keeps its d1 value unless it is
   * null. The reason list is copied only when d1 has none.
   */
  static void sklej(Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby d1, Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby d2) {
    d1
        .withPracownikSocjalny(sklejona(d1.getPracownikSocjalny(), d2.getPracownikSocjalny()))
        .withWnioskiOcena(sklejona(d1.getWnioskiOcena(), d2.getWnioskiOcena()));
    sklejL(d1.getPrzyczyny(), d2.getPrzyczyny());
  }

  private static <T> void sklejL(Collection<T> k1, Collection<T> k2) {
    // Lists are all-or-nothing: a non-empty k1 is kept whole, and k2 is never merged into it item
    // by item.
    if (k1.isEmpty()) {
      k1.addAll(k2);
    }
  }

  private static <T> T sklejona(T w1, T w2) {
    return w1 != null ? w1 : w2;
  }
}
