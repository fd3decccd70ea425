package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.dokumenty.sklejone;

import pl.gov.du.r2021.poz893.wywiad.cz8.Dokument;

final class TrescDokumentu {

    private TrescDokumentu() {
    }

    /**
     * t1 is changed in place. t2 may also gain an empty conclusions section so the nested merge
     * can read it.
     */
    static void sklej(Dokument.TrescDokumentu t1, Dokument.TrescDokumentu t2) {
        rozwin(t1);
        rozwin(t2);
        t1
                .withNotatkiUzytkownika(sklejona(t1.getNotatkiUzytkownika(), t2.getNotatkiUzytkownika()));
        WnioskiPracownikaSocjalnego.sklej(t1.getWnioskiPracownikaSocjalnego(), t2.getWnioskiPracownikaSocjalnego());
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
