package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.dokumenty.sklejone;

import pl.gov.du.r2021.poz893.wywiad.cz9.Dokument;

final class TrescDokumentu {
  private TrescDokumentu() {}

  /**
   * Writes into t1 only; t2 may also be altered, because rozwin gives it an empty conclusions
   * section.
   */
  static void sklej(Dokument.TrescDokumentu t1, Dokument.TrescDokumentu t2) {
    rozwin(t1);
    rozwin(t2);
    // User notes from t1 win; t2 notes are used only when t1 has none.
    t1.withNotatkiUzytkownika(sklejona(t1.getNotatkiUzytkownika(), t2.getNotatkiUzytkownika()));
    WnioskiPracownikaSocjalnego.sklej(t1.getWnioskiPracownikaSocjalnego(), t2.getWnioskiPracownikaSocjalnego());
    // Both interviews are assumed non-null here, because rozwin does not create a missing
    // interview section.
    Wywiady.sklej(t1.getWywiad(), t2.getWywiad());
  }

  private static <T> T sklejona(T wartosc1, T wartosc2) {
    return wartosc1 != null ? wartosc1 : wartosc2;
  }

  private static void rozwin(Dokument.TrescDokumentu t) {
    if (t.getWnioskiPracownikaSocjalnego() == null) {
      t.setWnioskiPracownikaSocjalnego(new Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego());
    }
  }
}
