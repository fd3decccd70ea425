package pl.ixranix.pomost.service.impl;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.PozycjaNaleznosci;

public class PozycjaNaleznosciServiceImplTest {

    private static Harmonogram harmonogram(String kwota, String kwotaCentralna, String zwrot) {
        Harmonogram h = new Harmonogram();
        h.setKwota(new BigDecimal(kwota));
        h.setKwotaCentralna(new BigDecimal(kwotaCentralna));
        PozycjaNaleznosci pn = new PozycjaNaleznosci();
        pn.setKwotaZwrotu(new BigDecimal(zwrot));
        h.setPozycjeNaleznosci(new HashSet<>(Arrays.asList(pn)));
        return h;
    }

    @Test
    public void czescPozostalejKwotyZaokraglonaWDolNieUjemna() {
        List<BigDecimal> kwoty = new PozycjaNaleznosciServiceImpl().maksymalneKwotyWyplat(Arrays.asList(
                harmonogram("100.00", "50.00", "20.00"),
                harmonogram("10.00", "0.01", "0.00"),
                harmonogram("10.00", "0.00", "15.00")), new BigDecimal("0.50"));

        // The expected values fit central + 0.50 × (amount − central − refund), rounded down and
        // not below zero: 50 + 15 = 65.00; 0.01 + 4.995 gives 5.00; 0 − 2.50 gives 0.00.
        assertEquals(Arrays.asList(new BigDecimal("65.00"), new BigDecimal("5.00"), new BigDecimal("0.00")), kwoty);
    }
}
