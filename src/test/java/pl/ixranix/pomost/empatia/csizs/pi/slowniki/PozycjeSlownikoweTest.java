package pl.ixranix.pomost.empatia.csizs.pi.slowniki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

import pl.gov.telbelia.xsd.csizs.pi.slowniki.SL_Typy_Instytucji;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.SlownikPI;
import pl.gov.telbelia.xsd.csizs.typy.v4.PozSlownikowaType;
import pl.ixranix.pomost.orm.OsobaRodzina.StanCywilny;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.SlownikService;

public class PozycjeSlownikoweTest {

    /**
     * Dictionaries by name, served by the proxy set up below.
     */
    private final Map<String, Slownik> slowniki = new HashMap<>();
    private final PozycjeSlownikowe pozycje = new PozycjeSlownikowe();

    @Before
    public void setUp() throws Exception {
        // Every SlownikService method answers with the dictionary stored under its first argument,
        // or null when there is none, so each method called must take the name first.
        SlownikService serwis = (SlownikService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SlownikService.class}, (p, m, a) -> slowniki.get(a[0]));
        Field pole = PozycjeSlownikowe.class.getDeclaredField("slownikService");
        pole.setAccessible(true);
        pole.set(pozycje, serwis);
    }

    private void slownik(String nazwa, String kod, Integer kodEmpatia, String tekst) {
        Slowo slowo = new Slowo(tekst, kod);
        slowo.setKodEmpatia(kodEmpatia);
        Set<Slowo> slowa = new HashSet<>();
        slowa.add(slowo);
        Slownik slownik = new Slownik();
        slownik.setSlowa(slowa);
        slowniki.put(nazwa, slownik);
    }

    @Test
    public void typInstytucjiPoKodzieCentralnym() {
        // The lookup goes by the central code 12, not the local code "x". The text is trimmed and
        // upper-cased: "Powiatowe centrum " gives "POWIATOWE CENTRUM".
        slownik("SL_Typy_Instytucji", "x", 12, "Powiatowe centrum ");
        PozSlownikowaType poz = pozycje.z(SL_Typy_Instytucji._012_PCPR);
        assertEquals("12", poz.getKod());
        assertEquals("POWIATOWE CENTRUM", poz.getWartosc());
    }

    @Test
    public void stanCywilnyZPrzedrostkiem5() {
        // KAWALER gives kodEmpatia 501 rather than the local "1". PANNA has no word, so the result
        // is null.
        slownik("SL_Stan_Cywilny_PIU", "1", 501, "kawaler");
        assertEquals("501", pozycje.z(StanCywilny.KAWALER).getKod());
        assertNull(pozycje.z(StanCywilny.PANNA));
    }

    @Test
    public void krajPoNazwieWSlownikuZPolskaLitera() {
        slownik("SL_Obywatelstwo_Nazwa_Pa\u0144stwa", "PL", 616, "Polska");
        assertEquals("616", pozycje.zeSlownika(SlownikPI.SL_Obywatelstwo_Nazwa_Panstwa, " POLSKA").getKod());
    }

    @Test
    public void statusOdwolaniaPoKodzieLokalnym() {
        // The local code " 1 " matches "1" and comes back trimmed. An unknown dictionary gives
        // null.
        slownik("KOD Statusu Odwołania", " 1 ", 7, "złożone");
        assertEquals("1", pozycje.zeSlownika("KOD Statusu Odwołania", "1").getKod());
        assertNull(pozycje.zeSlownika("brak", "1"));
    }
}
