package net.sourceforge.stripes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.NRB;
import pl.ixranix.common.model.PESEL;

public class FormatteryTest {

    @Test
    public void sformatowanaWartoscWczytujeSieZPowrotem() {
        // Each formatter's text must read back through valueOf to a value equal to the one
        // formatted.
        PESEL pesel = PESEL.valueOf("44051401359");
        assertEquals(pesel, PESEL.valueOf(new PeselFormatter().format(pesel)));
        NIP nip = NIP.valueOf("5260250274");
        assertEquals(nip, NIP.valueOf(new NIPFormatter().format(nip)));
        NRB nrb = NRB.valueOf("61109010140000071219812874");
        assertEquals(nrb, NRB.valueOf(new NRBFormatter().format(nrb)));
    }
}
