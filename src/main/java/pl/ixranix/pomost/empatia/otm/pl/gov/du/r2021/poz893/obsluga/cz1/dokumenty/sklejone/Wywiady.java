package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.sklejone;

import javax.annotation.Nonnull;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;

/**
 * Merges two interviews field by field into w1, filling only what w1 leaves null.
 */
final class Wywiady {

    private Wywiady() {
    }

    static void sklej(@Nonnull final Dokument.TrescDokumentu.Wywiad w1, @Nonnull final Dokument.TrescDokumentu.Wywiad w2) {
        // Each nested section is created when missing so the section merges below never get null.
        // Gospodarstwo is a list and is not expanded here.
        rozwin(w1);
        rozwin(w2);

        // Scalar fields, and whole objects such as addresses, are taken from w2 only when null in
        // w1; their inner fields are never mixed.
        w1
            .withAdresZamieszkania(sklejona(w1.getAdresZamieszkania(), w2.getAdresZamieszkania()))
            .withAdresDoKorespondencji(sklejona(w1.getAdresDoKorespondencji(), w2.getAdresDoKorespondencji()))
            .withDataWywiadu(sklejona(w1.getDataWywiadu(), w2.getDataWywiadu()))
            .withDataZgloszenia(sklejona(w1.getDataZgloszenia(), w2.getDataZgloszenia()))
            .withDochod(sklejona(w1.getDochod(), w2.getDochod()))
            .withDochodNaOsobe(sklejona(w1.getDochodNaOsobe(), w2.getDochodNaOsobe()))
            .withMiejscePobytuOsobyBezdomnej(sklejona(w1.getMiejscePobytuOsobyBezdomnej(), w2.getMiejscePobytuOsobyBezdomnej()))
            .withMiejscowoscWywiadu(sklejona(w1.getMiejscowoscWywiadu(), w2.getMiejscowoscWywiadu()))
            .withOsobaUbiegajacaSie(sklejona(w1.getOsobaUbiegajacaSie(), w2.getOsobaUbiegajacaSie()))
            .withPotrzeby(sklejona(w1.getPotrzeby(), w2.getPotrzeby()));

        AktualnaPomoc.sklej(w1.getAktualnaPomoc(), w2.getAktualnaPomoc());
        Mieszkania.sklej(w1.getMieszkanie(), w2.getMieszkanie());
        // Households are matched by position and persons by IdSD. A duplicate IdSD in w2 makes
        // this call throw.
        Rodziny.sklej(w1.getGospodarstwo(), w2.getGospodarstwo());
        SytuacjeRodzin.sklej(w1.getSytuacjaRodziny(), w2.getSytuacjaRodziny());
        Wydatki.sklej(w1.getWydatki(), w2.getWydatki());
        Zdrowie.sklej(w1.getZdrowie(), w2.getZdrowie());
    }

    /**
     * First non-null wins, so a blank but non-null value in w1 is kept over a filled one in w2.
     */
    private static <T> T sklejona(T w1, T w2) {
        return w1 != null
            ? w1
            : w2;
    }

    private static void rozwin(Dokument.TrescDokumentu.Wywiad w) {
        if (w.getAktualnaPomoc() == null) {
            w.setAktualnaPomoc(new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc());
        }

        if (w.getMieszkanie() == null) {
            w.setMieszkanie(new Dokument.TrescDokumentu.Wywiad.Mieszkanie());
        }

        if (w.getSytuacjaRodziny() == null) {
            w.setSytuacjaRodziny(new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny());
        }

        if (w.getWydatki() == null) {
            w.setWydatki(new Dokument.TrescDokumentu.Wywiad.Wydatki());
        }

        if (w.getZdrowie() == null) {
            w.setZdrowie(new Dokument.TrescDokumentu.Wywiad.Zdrowie());
        }
    }
}
