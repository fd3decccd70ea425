/*
 * Imports the dwelling part of a cz6 interview document into a Wywiad and checks that the kind
 * BRAK is stored as settlement title code 09.
 */
package pl.ixranix.pomost.empatia.otm.v1.wywiady.cz6;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.xml.bind.JAXB;

import org.junit.Test;

import pl.gov.telbelia.empatia.wywiad.cz6.Dokument;
import pl.ixranix.piecza.service.wyliczenia.Fakes;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

public class MieszkanieTest {

    @Test
    public void brakMieszkaniaZapisanyJakoKod09() throws Exception {
        // JAXB reads a minimal document that holds nothing but the dwelling kind.
        Dokument dokument = JAXB.unmarshal(new StringReader(
                "<Dokument><TrescDokumentu><Wywiad><Mieszkanie><Rodzaj>BRAK</Rodzaj></Mieszkanie></Wywiad></TrescDokumentu></Dokument>"), Dokument.class);
        Mieszkanie mieszkanie = new Mieszkanie();
        // The service field gets a fake whose handler returns null for each method.
        Fakes.wstaw(mieszkanie, "wywiadService", Fakes.fake(WywiadService.class, metoda -> null));
        Wywiad wywiad = new Wywiad();
        mieszkanie.importuj(wywiad, dokument.getTrescDokumentu().getWywiad());
        assertEquals("09", wywiad.getKodTytZasiedlenia());
    }
}
