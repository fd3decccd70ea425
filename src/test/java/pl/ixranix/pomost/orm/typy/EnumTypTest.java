package pl.ixranix.pomost.orm.typy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.OsobaRodzina;

public class EnumTypTest {

    /** The role is kept as its code (the column kod_roli_w_rodzinie), other enums by name. */
    @Test
    public void rolaWRodziniePoKodzieFormalnoscPoNazwie() {
        EnumTyp.RolaWRodzinie rola = new EnumTyp.RolaWRodzinie();
        // The role is written as its code and read back from it. A null column reads as null.
        assertEquals("9", rola.doKolumny(OsobaRodzina.RolaWRodzinie.INNA_OSOBA_NIEWSPOLNE_GOSPODARSTWO));
        assertEquals(OsobaRodzina.RolaWRodzinie.GLOWA_RODZINY, rola.zKolumny("1"));
        assertNull(rola.zKolumny(null));
        assertEquals("FIKCYJNA", new EnumTyp.DecyzjaFormalnosc().doKolumny(Decyzja.Formalnosc.FIKCYJNA));
    }

    @Test(expected = IllegalArgumentException.class)
    public void nieznanaWartoscWKolumnie() {
        // "FORMALNY" matches no constant of Decyzja.Formalnosc, which is stored by name, so
        // reading it throws instead of giving null.
        new EnumTyp.DecyzjaFormalnosc().zKolumny("FORMALNY");
    }
}
