package pl.ixranix.pomost.empatia.csizs.pi.ceidg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import pl.gov.telbelia.wsdl.csizs.pi.ceidg.v3.UslugiCEIDGPort;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KodpUdostepnianieDanychCeidgTyp;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KzadUdostepnianieDanychCeidgTyp;
import pl.gov.telbelia.xsd.csizs.pi.v2.KontekstWywolaniaTyp;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.csizs.pi.KontekstyWywolania;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.module.empatia.form.EmpatiaForm;

public class UslugiCEIDGTest {

    /**
     * JUnit makes a new instance for each test, so the service and both lists start empty in each
     * one.
     */
    private final UslugiCEIDG uslugi = new UslugiCEIDG();
    private final List<KzadUdostepnianieDanychCeidgTyp> wyslane = new ArrayList<>();
    private final List<RealizacjaZadania.Postep> zapisane = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ustaw("uslugiCEIDGPort", (UslugiCEIDGPort) z -> {
            wyslane.add(z);
            return new KodpUdostepnianieDanychCeidgTyp();
        });
        ustaw("kontekstyWywolania", new KontekstyWywolania() {
            @Override
            public KontekstWywolaniaTyp kontekstWywolaniaTyp(Kontekst kontekst) {
                return new KontekstWywolaniaTyp();
            }
        });
        ustaw("realizacjaZadania", new RealizacjaZadania() {
            @Override
            public void zarejestrujPostep(Kontekst kontekst, Postep krok) {
                zapisane.add(krok);
            }
        });
    }

    private void ustaw(String nazwa, Object wartosc) throws Exception {
        Field pole = UslugiCEIDG.class.getDeclaredField(nazwa);
        pole.setAccessible(true);
        pole.set(uslugi, wartosc);
    }

    @Test
    public void wysylaTylkoPierwszeKryteriumZFormularza() {
        EmpatiaForm form = new EmpatiaForm();
        // The NIP is padded and goes out trimmed. REGON is also given, but only the NIP is sent,
        // whatever order the builder is called in.
        form.setCeidgNip(" 5261040828 ");
        form.setCeidgRegon("012100784");
        List<String> bledy = uslugi.udostepnij(new UslugiCEIDG.Parametry().withKontekst(new Kontekst())
                .withKryteriumRegon(KryteriaCEIDG.kryteriaWymDaneRegonTyp(form))
                .withKryteriumNip(KryteriaCEIDG.kryteriaWymDaneNipTyp(form)));
        assertTrue(bledy.isEmpty());
        assertEquals("5261040828", wyslane.get(0).getKryteriaWymDaneNip().getNip());
        assertNull(wyslane.get(0).getKryteriaWymDaneRegon());
        // The recorded step holds the very request sent, not a copy.
        assertSame(wyslane.get(0), zapisane.get(0).getTrescZadania());
    }

    @Test
    public void bezKryteriumNicNieWysylaINieZapisuje() {
        // fail() throws an AssertionError, which the catch below does not take, so the test passes
        // only on IllegalArgumentException.
        try {
            uslugi.udostepnij(new UslugiCEIDG.Parametry().withKontekst(new Kontekst()));
            fail();
        } catch (IllegalArgumentException e) {
            // The missing criterion is rejected before anything is sent or recorded.
            assertTrue(wyslane.isEmpty());
            assertTrue(zapisane.isEmpty());
        }
    }
}
