package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.sklejone;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

final class TrescDokumentu {

    private TrescDokumentu() {
    }

    /**
     * Merges t2 into t1 in place, with t1's values winning. The diagnosis and plan sections are
     * created first so the helper classes always receive non-null objects.
     */
    static void sklej(Dokument.TrescDokumentu t1, Dokument.TrescDokumentu t2) {
        rozwin(t1);
        rozwin(t2);
        t1.withNotatkiUzytkownika(sklejona(t1.getNotatkiUzytkownika(), t2.getNotatkiUzytkownika()));
        DiagnozySytuacjiOsoby.sklej(t1.getDiagnozaSytuacjiOsoby(), t2.getDiagnozaSytuacjiOsoby());
        PlanyPomocyIDzialan.sklej(t1.getPlanPomocyIDzialan(), t2.getPlanPomocyIDzialan());
        // The interview sections are passed on without being created here, so both documents must
        // already contain them.
        Wywiady.sklej(t1.getWywiad(), t2.getWywiad());
    }

    private static <T> T sklejona(T a, T b) {
        return a != null ? a : b;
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
