package pl.ixranix.pomost.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.math.BigDecimal;
import java.util.HashSet;

import org.junit.Test;

public class SwiadczenieKopiaTest {

    @Test
    public void kopiaBierzeDecyzjeIKwotyBezIdIHarmonogramow() {
        Decyzja decyzja = new Decyzja();
        Swiadczenie wzor = new Swiadczenie();
        wzor.setIdSwiadczenia(7);
        wzor.setKodSwiadczenia("STALY_01");
        wzor.setKwota(new BigDecimal("400.00"));
        wzor.setPodstawa(new BigDecimal("719.00"));
        wzor.setDecyzjaByIdDecyzji(decyzja);
        wzor.setDecyzjaByWstrzymanePrzez(decyzja);
        wzor.setHarmonogramy(new HashSet<>());

        Swiadczenie kopia = new Swiadczenie(wzor);

        assertNull(kopia.getIdSwiadczenia());
        assertEquals("STALY_01", kopia.getKodSwiadczenia());
        assertEquals(new BigDecimal("719.00"), kopia.getPodstawa());
        assertSame(decyzja, kopia.getDecyzjaByIdDecyzji());
        assertNull(kopia.getDecyzjaByWstrzymanePrzez());
        assertNull(kopia.getHarmonogramy());
    }
}
