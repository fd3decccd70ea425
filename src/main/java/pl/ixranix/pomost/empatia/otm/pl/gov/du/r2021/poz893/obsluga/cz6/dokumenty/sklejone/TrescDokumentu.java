package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.sklejone;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;

final class TrescDokumentu {

  private TrescDokumentu() {
  }

  /**
   * Both sides are expanded first because the section merges read getters on t1 and t2 directly
   * and would fail on null sections.
   */
  static void sklej(Dokument.TrescDokumentu t1, Dokument.TrescDokumentu t2) {
    rozwin(t1);
    rozwin(t2);
    t1.withNotatkiUzytkownika(sklejona(t1.getNotatkiUzytkownika(), t2.getNotatkiUzytkownika()));
    DiagnozySytuacjiOsoby.sklej(t1.getDiagnozaSytuacjiOsoby(), t2.getDiagnozaSytuacjiOsoby());
    PlanyPomocyIDzialan.sklej(t1.getPlanPomocyIDzialan(), t2.getPlanPomocyIDzialan());
    Wywiady.sklej(t1.getWywiad(), t2.getWywiad());
  }

  /**
   * Returns the first value if it is not null, otherwise the second.
   */
  private static <T> T sklejona(T wartosc1, T wartosc2) {
    if (wartosc1 != null) {
      return wartosc1;
    } else {
      return wartosc2;
    }
  }

  /**
   * Adds empty diagnosis and plan sections where missing; this changes the document passed in.
   */
  private static void rozwin(Dokument.TrescDokumentu t) {
    if (t.getDiagnozaSytuacjiOsoby() == null) {
      t.setDiagnozaSytuacjiOsoby(new Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby());
    }
    if (t.getPlanPomocyIDzialan() == null) {
      t.setPlanPomocyIDzialan(new Dokument.TrescDokumentu.PlanPomocyIDzialan());
    }
  }
}
