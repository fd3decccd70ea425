package pl.ixranix.pomost.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberUtilsTest {

    @Test
    public void zaokraglenieDoMiejscPoPrzecinkuWgZapisuDziesietnego() {
        // 2.675 is stored a little below 2.675; the decimal form still rounds up
        assertEquals(2.68, NumberUtils.round(2.675, 2), 0);
        // 1234.495 rounds up the same way; the format writes a decimal comma and no thousands
        // separator.
        assertEquals("1234,50", NumberUtils.DECIMAL_FORMAT.format(NumberUtils.round(1234.495, 2)));
    }
}
