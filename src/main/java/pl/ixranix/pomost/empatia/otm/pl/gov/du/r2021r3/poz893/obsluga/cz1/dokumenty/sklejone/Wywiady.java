package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.sklejone;

import javax.annotation.Nonnull;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;

final class Wywiady {

    private Wywiady() {
    }

    /**
     * Fills w1 from w2; scalar fields keep w1's value unless it is null, and nested sections are
     * merged by their own rules.
     */
    static void sklej(@Nonnull Dokument.TrescDokumentu.Wywiad w1, @Nonnull Dokument.TrescDokumentu.Wywiad w2) {
        // Creates the empty sections on both sides so that each nested sklej below can dereference
        // them.
        rozwin(w1);
        rozwin(w2);
        w1.withAdresZamieszkania(sklejona(w1.getAdresZamieszkania(), w2.getAdresZamieszkania()))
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
        // Unlike the sections above, households are not created by rozwin, so both lists must
        // already be present.
        Rodziny.sklej(w1.getGospodarstwo(), w2.getGospodarstwo());
        SytuacjeRodzin.sklej(w1.getSytuacjaRodziny(), w2.getSytuacjaRodziny());
        Wydatki.sklej(w1.getWydatki(), w2.getWydatki());
        Zdrowie.sklej(w1.getZdrowie(), w2.getZdrowie());
    }


    private static <T> T sklejona(T w1, T w2) {
        return w1 != null ? w1 : w2;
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
