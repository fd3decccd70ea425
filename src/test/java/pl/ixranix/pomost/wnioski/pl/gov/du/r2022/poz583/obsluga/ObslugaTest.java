package pl.ixranix.pomost.wnioski.pl.gov.du.r2022.poz583.obsluga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.time.LocalDate;

import org.junit.Test;

import pl.gov.du.r2022.poz583.pomoc.kwalifikacja.Dokument;
import pl.gov.du.r2022.poz583.pomoc.wspolne.TakNie;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;

public class ObslugaTest {

    @Test
    public void nowyMaDzisiejszaDateIKlientaJakoOsobeGlowna() {
        Osoba klient = new Osoba();
        klient.setDataUr(java.sql.Date.valueOf(LocalDate.of(1980, 5, 17)));

        // A null second argument is accepted.
        Dokument dokument = new Obsluga().nowy(klient, null);

        Dokument.TrescDokumentu tresc = dokument.getTrescDokumentu();
        // The header date is the current day, read when the document is made.
        assertEquals(LocalDate.now(), tresc.getMetryczka().getData());
        assertEquals(1, tresc.getOswiadczenie().getOsoba().size());
        Dokument.TrescDokumentu.Oswiadczenie.Osoba.DanePodstawowe dane = tresc.getOswiadczenie().getOsoba().get(0).getDanePodstawowe();
        assertEquals(TakNie.T, dane.getOsobaGlowna());
        // The client's java.sql.Date birth date comes back as a LocalDate.
        assertEquals(LocalDate.of(1980, 5, 17), dane.getDataUr());
    }

    @Test
    public void bezSzablonuWydrukuNieMaWydruku() throws Exception {
        // A bare Wywiad with no print template gives an empty Optional, not an exception.
        assertFalse(new Obsluga().drukuj(new Wywiad()).isPresent());
    }
}
