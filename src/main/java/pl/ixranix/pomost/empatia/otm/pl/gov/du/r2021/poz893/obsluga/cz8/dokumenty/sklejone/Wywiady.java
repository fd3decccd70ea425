package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.dokumenty.sklejone;

import pl.gov.du.r2021.poz893.wywiad.cz8.Dokument;

final class Wywiady {

    private Wywiady() {
    }

    /**
     * Whole sections missing in w1 are taken from w2 as the same objects, not merged field by
     * field. Personal data is left to Rodziny.
     */
    static void sklej(Dokument.TrescDokumentu.Wywiad w1, Dokument.TrescDokumentu.Wywiad w2) {
        w1
                .withAdresDoKorespondencji(sklejona(w1.getAdresDoKorespondencji(), w2.getAdresDoKorespondencji()))
                .withAdresZamieszkania(sklejona(w1.getAdresZamieszkania(), w2.getAdresZamieszkania()))
                .withUstaleniaPracownikaSocjalnego(sklejona(w1.getUstaleniaPracownikaSocjalnego(), w2.getUstaleniaPracownikaSocjalnego()));
        Rodziny.sklej(w1, w2);
    }

    private static <T> T sklejona(T w1, T w2) {
        return w1 != null ? w1 : w2;
    }


}
