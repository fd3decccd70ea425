package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.sklejone;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;

final class TrescDokumentu {

    private TrescDokumentu() {
    }

    static void sklej(Dokument.TrescDokumentu tresc1, Dokument.TrescDokumentu tresc2) {
        // Both contents get empty sub-objects first so the nested merges can read them without
        // null checks. This also adds empty parts to the second content.
        rozwin(tresc1);
        rozwin(tresc2);
        tresc1
        .withNotatkiUzytkownika(sklejona(tresc1.getNotatkiUzytkownika(), tresc2.getNotatkiUzytkownika()));
        InformacjeODecyzji.sklej(tresc1.getInformacjaODecyzji(), tresc2.getInformacjaODecyzji());
        WnioskiPracownikaSocjalnego.sklej(tresc1.getWnioskiPracownikaSocjalnego(), tresc2.getWnioskiPracownikaSocjalnego());
        // rozwin does not create the interview, so a null interview on either side reaches
        // Wywiady.sklej, whose parameters are marked non-null.
        Wywiady.sklej(tresc1.getWywiad(), tresc2.getWywiad());
    }

    private static <T> T sklejona(T wartosc1, T wartosc2) {
        return wartosc1 != null ? wartosc1 : wartosc2;
    }

    private static void rozwin(Dokument.TrescDokumentu tresc) {
        if (tresc.getInformacjaODecyzji() == null) {
            tresc.setInformacjaODecyzji(new Dokument.TrescDokumentu.InformacjaODecyzji());
        }
        if (tresc.getWnioskiPracownikaSocjalnego() == null) {
            tresc.setWnioskiPracownikaSocjalnego(new Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego());
        }
    }

}
