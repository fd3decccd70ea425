package pl.ixranix.common.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.Year;

import org.junit.Test;

import pl.ixranix.pomost.integracja.BigDecimalAdapter;

public class AdapteryTest {

    @Test
    public void data() throws Exception {
        LocalDateAdapter adapter = new LocalDateAdapter();
        // The offset after the date is dropped on reading, and the date is written without one.
        // null reads back as null.
        assertEquals(LocalDate.of(2009, 7, 22), adapter.unmarshal("2009-07-22+01:00"));
        assertEquals("2009-07-22", adapter.marshal(LocalDate.of(2009, 7, 22)));
        assertNull(adapter.unmarshal(null));
    }

    @Test
    public void rok() throws Exception {
        YearAdapter adapter = new YearAdapter();
        // Whitespace around the year is trimmed before parsing.
        assertEquals(Year.of(2024), adapter.unmarshal(" 2024 "));
        assertEquals("2024", adapter.marshal(Year.of(2024)));
    }

    @Test
    public void kwota() throws Exception {
        BigDecimalAdapter adapter = new BigDecimalAdapter();
        // BigDecimal.equals compares scale too, so the value must keep its two decimals.
        assertEquals(new BigDecimal("1234.50"), adapter.unmarshal("1234.50"));
        // A value in exponent form is written out in plain digits: 1E+3 as "1000".
        assertEquals("1000", adapter.marshal(new BigDecimal("1E+3")));
    }
}
