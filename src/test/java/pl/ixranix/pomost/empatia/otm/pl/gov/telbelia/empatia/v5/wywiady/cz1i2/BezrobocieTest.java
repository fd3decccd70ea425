package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz1i2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;

import org.junit.Test;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;
import pl.ixranix.pomost.xml.Serializacja;

public class BezrobocieTest {

    /**
     * Wraps the given XML in a whole document and returns the Bezrobotny element of the first
     * person of the first household. An empty string gives an element with nothing set.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny bezrobotny(String tresc) {
        return Serializacja.unmarshal("<Dokument xmlns=\"http://telbelia.gov.pl/empatia/v5/wywiad/cz1i2\"><TrescDokumentu><Wywiad><Gospodarstwo><Osoba><Bezrobotny>"
                + tresc + "</Bezrobotny></Osoba></Gospodarstwo></Wywiad></TrescDokumentu></Dokument>", Dokument.class)
                .getTrescDokumentu().getWywiad().getGospodarstwo().get(0).getOsoba().get(0).getBezrobotny();
    }

    private static WywiadOsoba osoba() {
        WywiadOsoba wo = new WywiadOsoba();
        // The import adds its row to this set, so the set must exist. Each test reads the first
        // entry from it.
        wo.setWywiadyOsobyPraca(new HashSet<>());
        return wo;
    }

    @Test
    public void samaKwalifikacjaToNieBezrobocie() {
        WywiadOsoba wo = osoba();

        // Qualifications alone set neither flag, so both stay "0". Their descriptions are joined
        // with ", " in the order the document gives them.
        new Bezrobocie().importuj(wo, bezrobotny("<Kwalifikacja><Opis>spawacz</Opis></Kwalifikacja><Kwalifikacja><Opis>kierowca</Opis></Kwalifikacja>"));

        WywiadOsobaPraca wop = wo.getWywiadyOsobyPraca().iterator().next();
        assertEquals("0", wop.getBezrobotna());
        assertEquals("0", wop.getZarejestrowanyUp());
        assertEquals("spawacz, kierowca", wop.getKwalifikacje());
    }

    @Test
    public void pustaSekcjaNicNieDodaje() {
        WywiadOsoba wo = osoba();

        // Neither an empty element nor a null one may add a row.
        new Bezrobocie().importuj(wo, bezrobotny(""));
        new Bezrobocie().importuj(wo, null);

        assertTrue(wo.getWywiadyOsobyPraca().isEmpty());
    }

    @Test
    public void rejestracjaWUrzedzie() {
        WywiadOsoba wo = osoba();

        // Registration alone is enough to mark the person as unemployed as well.
        new Bezrobocie().importuj(wo, bezrobotny("<CzyZarejestrowanyUP>T</CzyZarejestrowanyUP>"));

        WywiadOsobaPraca wop = wo.getWywiadyOsobyPraca().iterator().next();
        assertEquals("1", wop.getBezrobotna());
        assertEquals("1", wop.getZarejestrowanyUp());
    }
}
