package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.sklejone;

import java.util.List;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;

final class TrescDokumentu {
    private TrescDokumentu() {
    }

    /**
     * Both contents are expanded first so the section merges below always receive non-null
     * objects. t2 is modified as a side effect.
     */
    static void sklej(Dokument.TrescDokumentu t1, Dokument.TrescDokumentu t2) {
        rozwin(t1);
        rozwin(t2);
        t1.withNotatkiUzytkownika(sklejona(t1.getNotatkiUzytkownika(), t2.getNotatkiUzytkownika()));
        sklejL(t1.getInneOsobyArt103(), t2.getInneOsobyArt103());
        DiagnozySytuacjiOsoby.sklej(t1.getDiagnozaSytuacjiOsoby(), t2.getDiagnozaSytuacjiOsoby());
        PlanyPomocyIDzialan.sklej(t1.getPlanPomocyIDzialan(), t2.getPlanPomocyIDzialan());
        Wywiady.sklej(t1.getWywiad(), t2.getWywiad());
    }

    /**
     * Lists are taken whole: lista2 is copied only when lista1 is empty, otherwise lista1 stays
     * untouched.
     */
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
        if (t.getPlanPomocyIDzialan() == null) {
            t.setPlanPomocyIDzialan(new Dokument.TrescDokumentu.PlanPomocyIDzialan());
        }
    }
}
