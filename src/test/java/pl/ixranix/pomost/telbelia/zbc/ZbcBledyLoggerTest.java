package pl.ixranix.pomost.telbelia.zbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ZbcBledyLoggerTest {

    private final ByteArrayOutputStream wyjscie = new ByteArrayOutputStream();
    private PrintStream stdout;

    /**
     * The logger prints to System.out, so output goes to an autoflushing buffer and the real
     * stream is put back after each test.
     */
    @Before
    public void przechwycWyjscie() {
        stdout = System.out;
        System.setOut(new PrintStream(wyjscie, true));
    }

    @After
    public void przywrocWyjscie() {
        System.setOut(stdout);
    }

    @Test
    public void bladW02DajeAktualizacjeLiczbyOsobWywiadu() {
        ZbcWynik wynik = new ZbcWynik().withWywiadyInW02(ImmutableSet.of(1859935));

        new ZbcBledyLogger().printListaWywiadow_bledyW02(wynik, ImmutableMap.of(1859935, 3));

        // The text is matched character for character, including the tab after the count and the
        // two spaces after WHERE.
        assertTrue(wyjscie.toString(), wyjscie.toString().contains(
                "UPDATE wywiad SET wywiad.liczba_osob = 3\t, wywiad.kod_skladu_rodziny = '320' WHERE  wywiad.id_wywiadu =1859935; COMMIT;"));
    }

    @Test
    public void bladW20WywiaduUsamodzielnieniaPoprawiaWywiad8() {
        ZbcWynik wynik = new ZbcWynik().withWywiadyUsamInW20(ImmutableSet.of(7, 9));

        new ZbcBledyLogger().printListaWywiadowUsam_bledyW20(wynik, "2020-01-01");

        String tekst = wyjscie.toString();
        assertTrue(tekst, tekst.contains(" wywiad8.data_wywiadu = '2020-01-01' "));
        // Ids are listed comma-separated in the set's order.
        assertTrue(tekst, tekst.contains("7, 9"));
    }

    @Test
    public void bezBledowNicNieWypisuje() {
        new ZbcBledyLogger().printListaWywiadow_bledyW13(new ZbcWynik().withWywiadyInW13(ImmutableSet.of()));

        // With no errors, not even a heading is printed.
        assertEquals("", wyjscie.toString());
    }
}
