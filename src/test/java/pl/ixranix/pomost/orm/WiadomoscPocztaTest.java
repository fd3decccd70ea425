package pl.ixranix.pomost.orm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import org.junit.Test;

import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.WiadomoscOdebrTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.WiadomoscWysTyp;

public class WiadomoscPocztaTest {

    @Test
    public void odebranaWiadomoscPrzejmujeNaglowek() {
        WiadomoscOdebrTyp odebrana = new WiadomoscOdebrTyp();
        odebrana.setIdWiadomosci(77L);
        odebrana.setRodzajDok(35L);
        odebrana.setNrDokumentu("ZS6/1");
        // The received message's long id 77 becomes the Integer 77, and its local type marks it as
        // received.
        Wiadomosc w = new Wiadomosc(odebrana);
        assertEquals(Integer.valueOf(77), w.getIdWiadomosciEmpatia());
        assertEquals("ZS-6", w.getRodzajDokStr());
        assertEquals(Wiadomosc.LOKALNY_TYP_WIADOMOSC_ODEBR_TYP, w.getLokalnyTyp());
    }

    @Test
    public void wysylanaWiadomoscNiesieTrescIZalaczniki() {
        Wiadomosc w = new Wiadomosc();
        w.setWiadomoscTresc(new byte[] {1});
        WiadomoscZalacznik z = new WiadomoscZalacznik();
        z.setNazwa("a.pdf");
        z.setZalacznikTresc(new byte[] {2});
        w.setZalaczniki(Collections.singleton(z));
        WiadomoscWysTyp wys = w.utworzWiadomoscWysTyp();
        // An outgoing message carries no id. The content and each attachment's name and bytes are
        // copied over in list order.
        assertNull(wys.getIdWiadomosci());
        assertArrayEquals(new byte[] {1}, wys.getWiadomosc());
        assertEquals("a.pdf", wys.getZalaczniki().get(0).getNazwa());
        assertArrayEquals(new byte[] {2}, wys.getZalaczniki().get(0).getZalacznik());
    }
}
