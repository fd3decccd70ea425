package pl.ixranix.pomost.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.LocalDate;

import org.junit.Test;

import pl.ixranix.pomost.osoby.Plec;

public class OsobaTest {

    @Test
    public void bezDanychPlecIDataUrodzeniaZPeselu() {
        Osoba osoba = new Osoba();
        // The PESEL month 27 means July in the 2000s, giving 2002-07-08. The even tenth digit, 2,
        // means a woman.
        osoba.setPesel("02270803624");
        assertEquals(Plec.KOBIETA, osoba.getPlecOsoby());
        assertEquals(LocalDate.of(2002, 7, 8), osoba.getDataUrodzenia());
        // The age goes up on the birthday itself: 17 the day before, 18 on 2020-07-08.
        assertEquals(17, osoba.getLata(LocalDate.of(2020, 7, 7)));
        assertEquals(18, osoba.getLata(LocalDate.of(2020, 7, 8)));
    }

    @Test
    public void wpisanaPlecMaPierwszenstwoPrzedPeselem() {
        Osoba osoba = new Osoba();
        osoba.setPesel("02270803624");
        // A stored sex overrides the one the PESEL gives.
        osoba.setPlec(1);
        assertEquals(Plec.MEZCZYZNA, osoba.getPlecOsoby());
    }

    @Test
    public void niepoprawnyPeselNieDajePlci() {
        Osoba osoba = new Osoba();
        // Changing only the last digit breaks the checksum, so neither sex nor birth date is
        // derived.
        osoba.setPesel("02270803625");
        assertNull(osoba.getPlecOsoby());
        assertNull(osoba.getDataUrodzenia());
    }

    @Test
    public void liniaAdresuBezUlicyZawieraMiejscowosc() {
        Osoba osoba = new Osoba();
        // With no street, the first address line starts with the town. The house and flat numbers
        // are joined by "/".
        osoba.setMiejscowosc("Wola");
        osoba.setNrDomu("5");
        osoba.setNrLokalu("3");
        osoba.setKodPocztowy("00-001");
        assertEquals("Wola 5/3", osoba.getAdresLinia1());
        assertEquals("00-001 Wola", osoba.getAdresLinia2());
    }
}
