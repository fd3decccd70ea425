package pl.ixranix.pomost.empatia.otm.help.podstawowe;

import pl.gov.telbelia.empatia.v4.wywiad.wspolne.DaneDokumentuTyp;

/**
 * Klasa odpowiedzialna za stworzenie obiektu DaneDokumentuTyp (danych podstawowych szablonów XML).
 *
 * @return Tworzy obiekt DaneDokumentuTyp, czyli tag "Tytul" i "Status".
 */


public class OtmDanePodstawowe {

    /**
     * Builds the title and status pair used by the non-v4 templates; every call returns a new
     * object.
     */
    public static DaneDokumentuTyp createDanePodstawowe() {

        DaneDokumentuTyp ddt = new DaneDokumentuTyp();

        ddt.setTytul(OtmTytul.create());
        ddt.setStatus(OtmStatus.create());
        return ddt;
    }
    /**
     * Used by the v4 templates; at present it produces the same title and status as
     * createDanePodstawowe.
     */
    public static DaneDokumentuTyp createDanePodstawowev4() {

        DaneDokumentuTyp ddt = new DaneDokumentuTyp();

        ddt.setTytul(OtmTytul.createv4());
        ddt.setStatus(OtmStatus.createv4());
        return ddt;
    }

}
