package pl.ixranix.pomost.empatia.otm.help.opis;

import pl.gov.crd.xml.schematy.struktura._2009._03._06.OpisDokumentuTyp;

/**
 * Klasa tworząca element Opisu Dokumentu typu OpisDokumentuTyp.
 * Metoda create przyjmuje wartość ID z tabeli Wywiad (.getIdWywiadu())
 * i zwraca element Opis Dokumentu z tym identyfikatorem.
 */

public class OtmOpisDokumentu {

    public static OpisDokumentuTyp create(Integer id) {

        OpisDokumentuTyp odt = new OpisDokumentuTyp();
        // The number goes in through string concatenation, so a null id becomes the text "null"
        // rather than throwing, and 42 becomes "42".
        odt.getCID().add("" + id);

        return odt;

    }

}
