package pl.ixranix.pomost.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.math.BigDecimal;
import java.util.HashSet;

import org.junit.Test;

import pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci;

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

        // The copy keeps the code, the amounts, the base and the same granting decision object. It
        // drops the id, the suspending decision and the schedules.
        Swiadczenie kopia = new Swiadczenie(wzor);

        assertNull(kopia.getIdSwiadczenia());
        assertEquals("STALY_01", kopia.getKodSwiadczenia());
        assertEquals(new BigDecimal("719.00"), kopia.getPodstawa());
        assertSame(decyzja, kopia.getDecyzjaByIdDecyzji());
        assertNull(kopia.getDecyzjaByWstrzymanePrzez());
        // The schedules come back as null, not as an empty set.
        assertNull(kopia.getHarmonogramy());
    }

    @Test
    public void kopiaBierzeWyplateIOdplatnosc() {
        Swiadczenie wzor = new Swiadczenie();
        wzor.setKodSwiadczenia("STALY_01");
        // KALKULATOR is the schedule method and 60.00 the subsidy percent; both pass into the
        // copy.
        wzor.setWyplata(new Swiadczenie.Wyplata(Swiadczenie.Wyplata.MetodaObliczenHarmonogramu.KALKULATOR,
                new BigDecimal("60.00"), new HashSet<>()));
        wzor.setOdplatnosc(new Swiadczenie.Odplatnosc(null, TabelaOdplatnosci.Wartosc.PROCENT,
                new BigDecimal("25.00"), new BigDecimal("10.00")));

        Swiadczenie kopia = new Swiadczenie(wzor);

        assertEquals(Swiadczenie.Wyplata.MetodaObliczenHarmonogramu.KALKULATOR, kopia.getWyplata().getMetodaObliczenHarmonogramu());
        assertEquals(new BigDecimal("60.00"), kopia.getWyplata().getProcentDotacja());
        assertEquals(TabelaOdplatnosci.Wartosc.PROCENT, kopia.getOdplatnosc().getWartosc());
        assertEquals(new BigDecimal("25.00"), kopia.getOdplatnosc().getStawkaWartosc());
        assertEquals(new BigDecimal("10.00"), kopia.getOdplatnosc().getProcentOdstapienia());
        // The copy's payment terms are a distinct object holding the same values, not the
        // template's instance.
        assertNotSame(wzor.getOdplatnosc(), kopia.getOdplatnosc());
    }
}
