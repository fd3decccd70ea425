package pl.ixranix.pomost.zus.kedu_5_5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;

import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.Month;
import java.time.Year;
import java.time.YearMonth;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

import pl.ixranix.pomost.dao.OrzeczenieONiepelnosprawnosciDAO;
import pl.ixranix.pomost.dao.ZaswiadczenieDochodoweDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;
import pl.ixranix.pomost.zus.Kontekst;
import pl.ixranix.pomost.zus.model.DanePlatnika;
import pl.ixranix.pomost.zus.model.Parametry;
import pl.zus._2022.kedu_5_5.DaneOsobyUbezpieczonejRCA;
import pl.zus._2022.kedu_5_5.KEDU;
import pl.zus._2022.kedu_5_5.ObjectFactory;
import pl.zus._2022.kedu_5_5.RCA;

public class PlatnikServiceTest {

    /**
     * This sets a private field as the container's injection would. getDeclaredField finds only
     * fields declared on the object's own class, never inherited ones.
     */
    private static void ustaw(Object obiekt, String pole, Object wartosc) throws Exception {
        Field f = obiekt.getClass().getDeclaredField(pole);
        f.setAccessible(true);
        f.set(obiekt, wartosc);
    }

    /** A DAO that finds nothing: no disability certificate, no income certificate. */
    private static <T> T brakDanych(Class<T> dao) {
        // Every method of the proxy returns null. A DAO method with a primitive return type would
        // throw NullPointerException if called.
        return dao.cast(Proxy.newProxyInstance(dao.getClassLoader(), new Class<?>[] {dao}, (p, m, a) -> null));
    }

    private static PlatnikService serwis() throws Exception {
        // Only the version and the two DAOs are set; any other injected field of the service stays
        // null.
        PlatnikService service = new PlatnikService();
        Wersja wersja = new Wersja();
        ustaw(wersja, "pelnaWersja", new Wersja.W("G-1-2-3", "1", "2", "3", "b", "scm", null, null, null, ImmutableList.of()));
        ustaw(service, "wersja", wersja);
        ustaw(service, "orzeczenieONiepelnosprawnosciDAO", brakDanych(OrzeczenieONiepelnosprawnosciDAO.class));
        ustaw(service, "zaswiadczenieDochodoweDAO", brakDanych(ZaswiadczenieDochodoweDAO.class));
        return service;
    }

    @Test
    public void raportRCAZeSkladkiZdrowotnej() throws Exception {
        PlatnikService service = serwis();

        DanePlatnika platnik = new DanePlatnika();
        platnik.setNip("5250007738");
        platnik.setRegon("012345678");
        platnik.setNazwaSkrocona("MOPS");
        Parametry parametry = new Parametry();
        parametry.setDanePlatnika(platnik);
        parametry.setNumerRaportuRCA("51");
        parametry.setRokRCA(Year.of(2024));
        parametry.setMiesiacRCA(Month.MARCH);
        Kontekst kontekst = new Kontekst();
        kontekst.setDzis(LocalDate.of(2024, 3, 5));
        kontekst.setParametry(parametry);

        Osoba osoba = new Osoba();
        osoba.setIdOsoby(7);
        osoba.setNazwisko(" Kowalska ");
        osoba.setImie("Anna");
        osoba.setPesel("44051401359");
        Swiadczenie swiadczenie = new Swiadczenie();
        swiadczenie.setKod(Swiadczenie.Kod.SK_ZDR_01);
        swiadczenie.setOsoba(osoba);
        swiadczenie.setPodstawa(new BigDecimal("719.00"));
        swiadczenie.setKwota(new BigDecimal("64.71"));

        KEDU kedu = service.generuj(kontekst, ImmutableList.of(swiadczenie));

        assertEquals("1", kedu.getWersjaSchematu());
        RCA rca = (RCA) kedu.getZUSDRAOrZUSRCAOrZUSRSA().get(0).getValue();
        // The document id is the day 2024-03-05 written as yyyyMMdd followed by 01, giving
        // 2024030501.
        assertEquals(Long.valueOf(2024030501L), rca.getIdDokumentu());
        assertEquals("51", rca.getDaneOrganizacyjne().getIdentyfikator().getNumer());
        assertEquals(YearMonth.of(2024, 3), rca.getDaneOrganizacyjne().getIdentyfikator().getRokMiesiac());
        assertEquals("5250007738", rca.getDaneIdentyfikacyjnePlatnika().getNip().value());
        assertEquals("MOPS", rca.getDaneIdentyfikacyjnePlatnika().getNazwaSkrocona());
        DaneOsobyUbezpieczonejRCA ubezpieczony = rca.getDaneOsobUbezpieczonych().get(0);
        // Insured persons' blocks are numbered from 1.
        assertEquals(Long.valueOf(1L), ubezpieczony.getIdBloku());
        // The surname " Kowalska " is expected trimmed.
        assertEquals("Kowalska", ubezpieczony.getDaneIdentyfikacyjne().getNazwisko());
        assertEquals("P", ubezpieczony.getDaneIdentyfikacyjne().getTypIdentyfikatora());
        assertEquals("44051401359", ubezpieczony.getDaneIdentyfikacyjne().getIdentyfikator());
        assertEquals("1422", ubezpieczony.getSkladkiNaUbezpieczenieSpoleczne().getKodUbezpieczenia().getPodmiotPodstawowy());
        // With no disability certificate found, because the DAO answers null, the disability
        // degree is "0".
        assertEquals("0", ubezpieczony.getSkladkiNaUbezpieczenieSpoleczne().getKodUbezpieczenia().getStopienNiepelnosprawnosci());
        assertEquals(new BigDecimal("719.00"), ubezpieczony.getSkladkiNaUbezpieczenieZdrowotne().getPodstawa());
        assertEquals(new BigDecimal("64.71"), ubezpieczony.getSkladkiNaUbezpieczenieZdrowotne().getKwotaFinansowanaPrzezPlatnika());

        StringWriter xml = new StringWriter();
        // Marshalling through JAXB checks that the built KEDU can actually be written as XML,
        // which the getters alone do not show.
        JAXBContext.newInstance(KEDU.class).createMarshaller().marshal(new ObjectFactory().createKEDU(kedu), xml);
        assertTrue(xml.toString().contains("5250007738"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void osobaBezIdentyfikatoraZatrzymujeRaport() throws Exception {
        PlatnikService service = serwis();
        Osoba osoba = new Osoba();
        osoba.setNazwisko("Nowak");
        osoba.setImie("Jan");
        Swiadczenie swiadczenie = new Swiadczenie();
        swiadczenie.setKod(Swiadczenie.Kod.SK_ZDR_01);
        swiadczenie.setOsoba(osoba);
        Kontekst kontekst = new Kontekst();
        kontekst.setDzis(LocalDate.of(2024, 3, 5));
        kontekst.setParametry(new Parametry());
        service.generuj(kontekst, ImmutableList.of(swiadczenie));
    }
}
