package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.sklejone;

import javax.annotation.Nonnull;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;

final class Wywiady {

    private Wywiady() {
    }

    /**
     * Merges the source interview into the target field by field, where a value already set in the
     * target always wins over the source.
     */
    static void sklej(@Nonnull Dokument.TrescDokumentu.Wywiad docelowy, @Nonnull Dokument.TrescDokumentu.Wywiad zrodlowy) {
        // Both sides get their nested sections created first, so the section merges below never
        // receive null.
        rozwin(docelowy);
        rozwin(zrodlowy);
        docelowy.withAdresZamieszkania(sklejona(docelowy.getAdresZamieszkania(), zrodlowy.getAdresZamieszkania()))
                .withAdresDoKorespondencji(sklejona(docelowy.getAdresDoKorespondencji(), zrodlowy.getAdresDoKorespondencji()))
                .withDataWywiadu(sklejona(docelowy.getDataWywiadu(), zrodlowy.getDataWywiadu()))
                .withDataZgloszenia(sklejona(docelowy.getDataZgloszenia(), zrodlowy.getDataZgloszenia()))
                .withDochod(sklejona(docelowy.getDochod(), zrodlowy.getDochod()))
                .withDochodNaOsobe(sklejona(docelowy.getDochodNaOsobe(), zrodlowy.getDochodNaOsobe()))
                .withMiejscePobytuOsobyBezdomnej(sklejona(docelowy.getMiejscePobytuOsobyBezdomnej(), zrodlowy.getMiejscePobytuOsobyBezdomnej()))
                .withMiejscowoscWywiadu(sklejona(docelowy.getMiejscowoscWywiadu(), zrodlowy.getMiejscowoscWywiadu()))
                .withOsobaUbiegajacaSie(sklejona(docelowy.getOsobaUbiegajacaSie(), zrodlowy.getOsobaUbiegajacaSie()))
                .withPotrzeby(sklejona(docelowy.getPotrzeby(), zrodlowy.getPotrzeby()));
        // These sections merge through their own classes, each applying its own rule for when the
        // source replaces the target.
        AktualnaPomoc.sklej(docelowy.getAktualnaPomoc(), zrodlowy.getAktualnaPomoc());
        Mieszkania.sklej(docelowy.getMieszkanie(), zrodlowy.getMieszkanie());
        // The household section is not created by rozwin, so it reaches Rodziny.sklej as it
        // stands, possibly null.
        Rodziny.sklej(docelowy.getGospodarstwo(), zrodlowy.getGospodarstwo());
        SytuacjeRodzin.sklej(docelowy.getSytuacjaRodziny(), zrodlowy.getSytuacjaRodziny());
        Wydatki.sklej(docelowy.getWydatki(), zrodlowy.getWydatki());
        Zdrowie.sklej(docelowy.getZdrowie(), zrodlowy.getZdrowie());
    }

    /**
     * Returns the first value unless it is null; an empty but non-null value still beats the
     * second.
     */
    private static <T> T sklejona(T pierwsza, T druga) {
        return pierwsza != null ? pierwsza : druga;
    }

    /**
     * Creates an empty section only where one is missing, and leaves existing sections untouched.
     */
    private static void rozwin(Dokument.TrescDokumentu.Wywiad wywiad) {
        if (wywiad.getAktualnaPomoc() == null) {
            wywiad.setAktualnaPomoc(new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc());
        }
        if (wywiad.getMieszkanie() == null) {
            wywiad.setMieszkanie(new Dokument.TrescDokumentu.Wywiad.Mieszkanie());
        }
        if (wywiad.getSytuacjaRodziny() == null) {
            wywiad.setSytuacjaRodziny(new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny());
        }
        if (wywiad.getWydatki() == null) {
            wywiad.setWydatki(new Dokument.TrescDokumentu.Wywiad.Wydatki());
        }
        if (wywiad.getZdrowie() == null) {
            wywiad.setZdrowie(new Dokument.TrescDokumentu.Wywiad.Zdrowie());
        }

    }
}
