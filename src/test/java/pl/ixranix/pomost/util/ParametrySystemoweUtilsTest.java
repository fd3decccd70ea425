package pl.ixranix.pomost.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ParametrySystemoweUtilsTest {

    @Test
    public void kryteriumDochodoweWgDnia() {
        // 2012-10-01 opens the new amounts; the day before still has the old ones
        assertEquals(477, ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(1, DateUtils.getData("2012-09-30")), 0);
        assertEquals(456, ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(3, DateUtils.getData("2012-10-01")), 0);
    }

    @Test
    public void odsetekDofinansowaniaOkresowekWgDnia() {
        // The share is 0.35 up to 2007-12-31 and 0.5 from 2008-01-01, so the day alone decides
        // which applies.
        assertEquals(0.35, ParametrySystemoweUtils.getOdsetekDofinansowaniaOkresowek(DateUtils.getData("2007-12-31"), 1), 0);
        assertEquals(0.5, ParametrySystemoweUtils.getOdsetekDofinansowaniaOkresowek(DateUtils.getData("2008-01-01"), 1), 0);
    }
}
