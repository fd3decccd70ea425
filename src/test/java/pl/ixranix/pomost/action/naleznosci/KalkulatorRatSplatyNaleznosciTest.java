package pl.ixranix.pomost.action.naleznosci;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;

public class KalkulatorRatSplatyNaleznosciTest {

    private static BigDecimal k(String s) {
        return new BigDecimal(s);
    }

    @Test
    public void kolejneWyplatySplacajaIlePomieszczaDoPokryciaDlugu() {
        // 150 owed: 100 and 30 are taken whole, then 20 of the third payout closes the debt, and
        // the fourth adds no entry.
        assertEquals(Arrays.asList(k("100.00"), k("30.00"), k("20.00")),
                KalkulatorRatSplatyNaleznosci.raty(k("150.00"), Arrays.asList(k("100.00"), k("30.00"), k("80.00"), k("80.00"))));
    }
}
