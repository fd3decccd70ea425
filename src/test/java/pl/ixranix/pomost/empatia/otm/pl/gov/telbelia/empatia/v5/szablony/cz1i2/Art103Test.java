package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.ixranix.pomost.orm.Wywiad;

public class Art103Test {

    @Test
    public void ostatnieSlowoToImie() {
        Wywiad w = new Wywiad();
        // Names are split at ", " and the last word of each is taken as the first name; a single
        // word is only a surname.
        w.setAlimOsoby("Nowak Kos Jan, Lis");

        OsobaWGospodarstwie.Art103 art103 = new Art103().art103(w);

        assertEquals(2, art103.getOsoba().size());
        assertEquals("Nowak Kos", art103.getOsoba().get(0).getNazwisko1());
        assertEquals("Jan", art103.getOsoba().get(0).getImie1());
        assertEquals("Lis", art103.getOsoba().get(1).getNazwisko1());
        assertNull(art103.getOsoba().get(1).getImie1());
    }

    @Test
    public void pustyTekstBezElementu() {
        // With alimOsoby unset the result is null, not an empty element.
        assertNull(new Art103().art103(new Wywiad()));
    }
}
