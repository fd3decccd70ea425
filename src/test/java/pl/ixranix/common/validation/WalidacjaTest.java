package pl.ixranix.common.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WalidacjaTest {

    @Test
    public void pesel() {
        assertTrue(PESEL.isValid("44051401359"));
        // born 2002-07-08: month 27 carries the 2000s
        assertTrue(PESEL.isValid("02270803624"));
        assertFalse(PESEL.isValid("44051401358"));
        // right check digit, no 30 February
        assertFalse(PESEL.isValid("44023001357"));
        // A number one digit short is refused; null gives false instead of throwing.
        assertFalse(PESEL.isValid("4405140135"));
        assertFalse(PESEL.isValid(null));
    }

    @Test
    public void nip() {
        assertTrue(NIP.isValid("1234563218"));
        // Dashes between digit groups are accepted. Only the check digit differs in the refused
        // number below.
        assertTrue(NIP.isValid("123-456-32-18"));
        assertFalse(NIP.isValid("1234563217"));
        assertFalse(NIP.isValid("123456321"));
    }

    @Test
    public void nrb() {
        assertTrue(NRB.isValid("61109010140000071219812874"));
        // Spaces between groups are accepted, but a country prefix is refused (below).
        assertTrue(NRB.isValid("61 1090 1014 0000 0712 1981 2874"));
        assertFalse(NRB.isValid("62109010140000071219812874"));
        assertFalse(NRB.isValid("PL61109010140000071219812874"));
        // An empty string is refused.
        assertFalse(NRB.isValid(""));
    }

    @Test
    public void teryt() {
        assertTrue(TERYT.isValid("1465011"));
        // Surrounding whitespace is ignored.
        assertTrue(TERYT.isValid(" 1465011 "));
        // A two-digit code alone is accepted, but a five-digit one is not (below).
        assertTrue(TERYT.isValid("14"));
        assertFalse(TERYT.isValid("1565011"));
        assertFalse(TERYT.isValid("1465016"));
        assertFalse(TERYT.isValid("14650"));
    }
}
