/*
 * Imports a v4 conflicts element into an interview and checks the two flags it sets on Wywiad: a
 * conflict with a cause given and with no attempt to solve it.
 */
package pl.ixranix.pomost.empatia.otm.help;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Konflikty;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.piecza.service.wyliczenia.Fakes;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.service.WywiadService;

public class OtmHelpWywiadOsobaKonfliktyTest {

    @Test
    public void konfliktBezProbRozwiazania() {
        Osoba osoba = new Osoba();
        osoba.setImie("Jan");
        osoba.setNazwisko("Nowak");
        Wywiad w = new Wywiad();
        w.setOsoba(osoba);
        WywiadOsoba wo = new WywiadOsoba();
        wo.setOsoba(osoba);
        // The WywiadService passed in is a fake whose handler returns null for each method, and
        // the fourth argument is null.
        OtmHelpWywiadOsobaKonflikty.createKonfliktyv4(new Konflikty().withCzyProbyRozwiazania(TakNie.N).withPrzyczyna("spory o mieszkanie"),
                w, Fakes.fake(WywiadService.class, metoda -> null), null, wo);
        // A conflict is stored as 1, and TakNie.N on solving attempts is stored as 0.
        assertEquals(Short.valueOf((short) 1), w.getCzyKonflikt());
        assertEquals(Short.valueOf((short) 0), w.getCzyRozwiazywanoKonflikt());
    }
}
