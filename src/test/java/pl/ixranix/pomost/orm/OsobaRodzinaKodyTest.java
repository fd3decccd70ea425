package pl.ixranix.pomost.orm;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class OsobaRodzinaKodyTest {

    @Test
    public void roleIPokrewienstwoWgKodow() {
        OsobaRodzina osr = new OsobaRodzina();
        osr.setKodRoliWRodzinie("9");
        osr.setKodPokrewienstwa("90");
        assertSame(OsobaRodzina.RolaWRodzinie.INNA_OSOBA_NIEWSPOLNE_GOSPODARSTWO, osr.getRolaWRodzinie());
        assertSame(OsobaRodzina.Pokrewienstwo.UMIESZCZAK, osr.getPokrewienstwo());
        // A null role code gives a null role, with no exception.
        osr.setKodRoliWRodzinie(null);
        assertNull(osr.getRolaWRodzinie());
    }

    @Test(expected = IllegalArgumentException.class)
    public void nieznanyKodPokrewienstwa() {
        // An unknown kinship code is rejected in the setter itself, not later when it is read.
        new OsobaRodzina().setKodPokrewienstwa("77");
    }
}
