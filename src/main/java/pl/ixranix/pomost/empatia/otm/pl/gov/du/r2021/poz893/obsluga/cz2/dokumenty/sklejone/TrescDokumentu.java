package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.sklejone;

import java.util.List;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;

final class TrescDokumentu {

  private TrescDokumentu() {
  }

  static void sklej(Dokument.TrescDokumentu t1, Dokument.TrescDokumentu t2) {
    // Both sides are expanded before the merge so DiagnozySytuacjiOsoby.sklej always receives
    // non-null objects. As a side effect, t2 is modified too.
    rozwin(t1);
    rozwin(t2);
    t1.withNotatkiUzytkownika(sklejona(t1.getNotatkiUzytkownika(), t2.getNotatkiUzytkownika()));
    // The other persons list from t2 is used only if t1 has none at all.
    sklejL(t1.getInneOsobyArt103(), t2.getInneOsobyArt103());
    DiagnozySytuacjiOsoby.sklej(t1.getDiagnozaSytuacjiOsoby(), t2.getDiagnozaSytuacjiOsoby());
    Wywiady.sklej(t1.getWywiad(), t2.getWywiad());
  }

  private static <T> void sklejL(List<T> lista1, List<T> lista2) {
    if (lista1.isEmpty()) {
      lista1.addAll(lista2);
    }
  }

  private static <T> T sklejona(T wartosc1, T wartosc2) {
    return wartosc1 != null ? wartosc1 : wartosc2;
  }

  private static void rozwin(Dokument.TrescDokumentu t) {
    if (t.getDiagnozaSytuacjiOsoby() == null) {
      t.setDiagnozaSytuacjiOsoby(new Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby());
    }
  }
}
