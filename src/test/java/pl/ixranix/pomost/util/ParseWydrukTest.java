package pl.ixranix.pomost.util;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ParseWydrukTest {

    /** A decision's remark holding a dollar sign and a backslash is put in the printout as it was typed. */
    @Test
    public void wartoscZDolaremIUkosnikiemWstawionaDoslownie() {
        Map<String, String> wartosci = new HashMap<>();
        wartosci.put("$decyzja.uwagi", "Wpłata 20 $ na konto, sygn. akt I C 12\\24");
        assertEquals("Uwagi: Wpłata 20 $ na konto, sygn. akt I C 12\\24.",
                ParseWydruk.parseToStringWithoutHtmlHeader(wartosci, "Uwagi: $decyzja.uwagi."));
    }
}
