package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz1i2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.xml.Serializacja;

public class Art103Test {

    private static Dokument.TrescDokumentu.Wywiad.Art103 art103(String osoby) {
        // The fragment is wrapped in the v4 cz1i2 namespace so it parses into Art103.
        return Serializacja.unmarshal("<Dokument xmlns=\"http://telbelia.gov.pl/empatia/v4/wywiad/cz1i2\"><TrescDokumentu><Wywiad><Art103>"
                + osoby + "</Art103></Wywiad></TrescDokumentu></Dokument>", Dokument.class).getTrescDokumentu().getWywiad().getArt103();
    }

    @Test
    public void osobyZapisaneJakoNazwiskoImie() {
        Wywiad w = new Wywiad();

        new Art103().importuj(w, art103("<Osoba><Imie1>Jan</Imie1><Nazwisko1>Nowak</Nazwisko1><Nazwisko2>Kos</Nazwisko2></Osoba>"
                + "<Osoba><KwotaPomocy>100</KwotaPomocy></Osoba><Osoba><Imie1>Anna</Imie1><Nazwisko1>Lis</Nazwisko1></Osoba>"));

        // Each person is written "Nazwisko1 Nazwisko2 Imie1", joined by ", "; a person with no
        // name is skipped.
        assertEquals("Nowak Kos Jan, Lis Anna", w.getAlimOsoby());
    }

    @Test
    public void bezNazwanychOsobPoleBezZmian() {
        Wywiad w = new Wywiad();
        w.setAlimOsoby("Nowak Jan");

        // Unnamed persons only, then null: neither overwrites the field.
        new Art103().importuj(w, art103("<Osoba><KwotaPomocy>100</KwotaPomocy></Osoba>"));
        new Art103().importuj(w, null);

        assertEquals("Nowak Jan", w.getAlimOsoby());
    }
}
