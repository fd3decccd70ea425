package pl.ixranix.pomost.empatia.otm.help.podstawowe;

import pl.gov.telbelia.empatia.v4.wywiad.wspolne.DaneDokumentuTyp;

/**
 * Klasa odpowiedzialna za stworzenie obiektu tagu Tytul w danych dokumentu.
 *
 * @return Zwraca tag "Tytul" (nazwa i id)
 */



public class OtmTytul {

    /**
     * Every call gives the same fixed id and name, so all documents built here share one title.
     */
    public static DaneDokumentuTyp.Tytul create() {
        DaneDokumentuTyp.Tytul t = new DaneDokumentuTyp.Tytul();
        t.setId(1234L);
        t.setNazwa("SZABLON WYWIADU");
        return t;
    }

    /**
     * Identical to create; the v4 templates call this one.
     */
    public static DaneDokumentuTyp.Tytul createv4() {
        DaneDokumentuTyp.Tytul t = new DaneDokumentuTyp.Tytul();
        t.setId(1234L);
        t.setNazwa("SZABLON WYWIADU");
        return t;
    }
}
