package pl.ixranix.pomost.empatia.csizs.pi.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import pl.gov.telbelia.wsdl.csizs.pi.ac.v3.UslugiACPort;
import pl.gov.telbelia.xsd.csizs.pi.ac.v3.ZakresDanychTyp;
import pl.gov.telbelia.xsd.csizs.pi.v2.KontekstWywolaniaTyp;
import pl.ixranix.pomost.empatia.csizs.bledy.TlumaczBledowCSIZS;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.csizs.pi.KontekstyWywolania;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.orm.Osoba;

public class UslugiAcRynekPracyTest {

    @Test
    public void bladUslugiWracaJakoKomunikatIJestZapisany() throws Exception {
        UslugiAcRynekPracy uslugi = new UslugiAcRynekPracy();
        List<RealizacjaZadania.Postep> zapisane = new ArrayList<>();
        RuntimeException awaria = new RuntimeException("brak połączenia");
        // The person has both a PESEL and a document number, yet only the PESEL criterion goes
        // out. The port then fails.
        ustaw(uslugi, "uslugiACPort", (UslugiACPort) z -> {
            assertEquals("80010112345", z.getKryteriaWymPesel().getPesel());
            assertNull(z.getKryteriaWymDokument());
            throw awaria;
        });
        ustaw(uslugi, "kontekstyWywolania", new KontekstyWywolania() {
            @Override
            public KontekstWywolaniaTyp kontekstWywolaniaTyp(Kontekst kontekst) {
                return new KontekstWywolaniaTyp();
            }
        });
        ustaw(uslugi, "realizacjaZadania", new RealizacjaZadania() {
            @Override
            public void zarejestrujPostep(Kontekst kontekst, Postep krok) {
                zapisane.add(krok);
            }
        });
        // The translator turns a failure into its message alone, so the returned error is exactly
        // the exception's message.
        ustaw(uslugi, "tlumaczBledowCSIZS", new TlumaczBledowCSIZS() {
            @Override
            public List<String> tlumacz(Throwable t) {
                return Collections.singletonList(t.getMessage());
            }
        });
        Osoba osoba = new Osoba();
        osoba.setPesel("80010112345");
        osoba.setNumerDokumentu("ABC 123456");

        List<String> bledy = uslugi.udostepnij(new UslugiAcRynekPracy.Parametry()
                .withKontekst(new Kontekst())
                .withZakresDanychTyp(new ZakresDanychTyp().withPobieranyZasilek(true))
                .withKryteriaWymDokumentTyp(KryteriaAcRynekPracy.kryteriaWymDokumentTyp(osoba))
                .withKryteriaWymPeselTyp(KryteriaAcRynekPracy.kryteriaWymPeselTyp(osoba)));

        // The port's exception does not escape: udostepnij returns the translated messages
        // instead.
        assertEquals(Collections.singletonList("brak połączenia"), bledy);
        // The recorded step keeps the very exception and has no response body.
        assertSame(awaria, zapisane.get(0).getWyjatek());
        assertNull(zapisane.get(0).getTrescOdpowiedzi());
    }

    private static void ustaw(Object cel, String nazwa, Object wartosc) throws Exception {
        Field pole = UslugiAcRynekPracy.class.getDeclaredField(nazwa);
        pole.setAccessible(true);
        pole.set(cel, wartosc);
    }
}
