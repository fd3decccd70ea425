package pl.ixranix.pomost.orm;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;

import com.google.common.collect.ImmutableSet;

public class NaleznoscTest {

    @Test
    public void splaconeLiczySieTylkoZPozycjiZrealizowanych() {
        PozycjaNaleznosci zrealizowana = new PozycjaNaleznosci();
        zrealizowana.setKwotaZwrotu(new BigDecimal("30"));
        zrealizowana.setKwotaZwrotuWlasna(new BigDecimal("20"));
        zrealizowana.setKwotaOdsetek(new BigDecimal("5"));
        // Only a position with an actual realisation date counts as repaid: 30 + 20 = 50, and the
        // interest of 5 is excluded.
        zrealizowana.setFaktycznaDataRealizacji(new Date());
        PozycjaNaleznosci planowana = new PozycjaNaleznosci();
        planowana.setKwotaZwrotu(new BigDecimal("40"));
        Naleznosc n = new Naleznosc();
        n.setPozycjeNaleznosci(ImmutableSet.of(zrealizowana, planowana));
        assertEquals(new BigDecimal("50"), n.getSplacone());
        // The planned total takes both amounts of every position: 30 + 20 + 40 = 90.
        assertEquals(new BigDecimal("90"), n.getZaplanowane());
        // 30 + 20 + 5 = 55, so interest counts toward the position's total.
        assertEquals(new BigDecimal("55"), zrealizowana.sumaNaleznosci());
    }
}
