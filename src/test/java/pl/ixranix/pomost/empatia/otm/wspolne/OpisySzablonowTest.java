package pl.ixranix.pomost.empatia.otm.wspolne;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.junit.Test;

import pl.ixranix.pomost.orm.Osoba;

public class OpisySzablonowTest {

    @Test
    public void opisOsobyIDatyWywiadu() {
        Osoba osoba = new Osoba();
        osoba.setNazwisko("Kowalski");
        osoba.setImie("Jan");
        osoba.setPesel("80010112345");
        // The date is built at midnight in the system zone, so the printed day is the same in
        // whatever zone the tests run.
        Date data = Date.from(LocalDate.of(2024, 3, 5).atStartOfDay(ZoneId.systemDefault()).toInstant());
        assertEquals("Kowalski Jan, PESEL 80010112345, wywiad z 05.03.2024", OpisySzablonow.opis(osoba, data));
    }

    @Test
    public void brakujaceCzesciPominiete() {
        // With no person and no date the result is an empty string, not null, and no separators
        // are left over.
        assertEquals("", OpisySzablonow.opis(null, null));
    }
}
