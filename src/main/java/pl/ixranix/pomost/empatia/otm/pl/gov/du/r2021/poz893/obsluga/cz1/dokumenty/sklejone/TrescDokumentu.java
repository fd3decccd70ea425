package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.sklejone;

import java.util.List;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;

/**
 * Entry point of the document merge. Everything is written into t1; t2 only fills gaps left in it.
 */
final class TrescDokumentu {

    private TrescDokumentu() {
    }

    static void sklej(
        final Dokument.TrescDokumentu t1,
        final Dokument.TrescDokumentu t2) {
        // Both contents are expanded first so the diagnosis and plan merges receive non-null
        // objects, even when one side had none.
        rozwin(t1);
        rozwin(t2);

        t1.withNotatkiUzytkownika(sklejona(t1.getNotatkiUzytkownika(), t2.getNotatkiUzytkownika()));
        sklejL(t1.getInneOsobyArt103(), t2.getInneOsobyArt103());
        DiagnozySytuacjiOsoby.sklej(t1.getDiagnozaSytuacjiOsoby(), t2.getDiagnozaSytuacjiOsoby());
        PlanyPomocyIDzialan.sklej(t1.getPlanPomocyIDzialan(), t2.getPlanPomocyIDzialan());
        Wywiady.sklej(t1.getWywiad(), t2.getWywiad());
    }

    /**
     * The lists are not concatenated: lista2 is used only if lista1 has no items.
     */
    private static <T> void sklejL(List<T> lista1, List<T> lista2) {
        if (lista1.isEmpty()) {
            lista1.addAll(lista2);
        }
    }

    private static <T> T sklejona(T wartosc1, T wartosc2) {
        return wartosc1 != null
            ? wartosc1
            : wartosc2;
    }

    /**
     * Only the diagnosis and plan are created here. The interview is handed to Wywiady.sklej as is
     * and must already be present in both contents.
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
