package pl.ixranix.piecza.telbelia.sprawozdania.sdsp.v20191115;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.time.LocalDate;
import java.time.Year;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.CzęśćA;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.CzęśćB;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.CzęśćC;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.CzęśćD;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.CzęśćE;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.DaneOsoba;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.SDSP;

public class GeneratorSDSPTest {

    @Test
    public void sprawozdanieZDanychOsrodkaIPracownika() throws Exception {
        DaneUzytkownika ops = new DaneUzytkownika();
        ops.setTeryt("1465011");
        ops.setNazwa("MOPS Miasto");
        ops.setUlica("Polna");
        ops.setNrDomu("5");
        ops.setKodPocztowy("00-001");
        ops.setMiejscowosc("Miasto");
        ops.setTelefon("22 111 22 33");
        ops.setFax("22 111 22 34");
        Pracownik pracownik = new Pracownik();
        pracownik.setImie("Anna");
        pracownik.setNazwisko("Nowak");
        pracownik.setEmail("anna@ops.pl");
        pracownik.setTelefon("600 100 200");
        CzęśćA a = new CzęśćA();
        CzęśćE e = new CzęśćE();

        GeneratorSDSP generator = new GeneratorSDSP();
        // This proxy answers every method of the service with the same unit data, so any lookup
        // the generator makes gets it.
        wstaw(generator, "daneUzytkownikaService", (DaneUzytkownikaService) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] { DaneUzytkownikaService.class }, (p, m, args) -> ops));
        // The part generators are replaced so that only the assembly in generuj is tested. A and E
        // return fixed instances, so their placement can be checked.
        wstaw(generator, "generatorCzesciA", new GeneratorCzesciA() { public CzęśćA generuj(Integer rok) { return a; } });
        wstaw(generator, "generatorCzesciB", new GeneratorCzesciB() { public CzęśćB generuj(Integer rok) { return new CzęśćB(); } });
        wstaw(generator, "generatorCzesciC", new GeneratorCzesciC() { public CzęśćC generuj(Integer rok) { return new CzęśćC(); } });
        wstaw(generator, "generatorCzesciD", new GeneratorCzesciD() { public CzęśćD generuj(Integer rok) { return new CzęśćD(); } });
        wstaw(generator, "generatorCzesciE", new GeneratorCzesciE() { public CzęśćE generuj(Integer rok) { return e; } });

        SDSP sdsp = generator.generuj(2019, pracownik, LocalDate.of(2020, 1, 15));

        // The parts are compared by identity, so the report must hold the very objects the part
        // generators returned.
        assertTrue(sdsp.getCzęśćA() == a && sdsp.getCzęśćE() == e);
        assertEquals("TT-Pomoc", sdsp.getNazwaAplikacji());
        // The sender and the receiver both carry the unit's own TERYT code.
        assertEquals("1465011", sdsp.getMetryczka().getNadawca().getKodTERYT());
        assertEquals("1465011", sdsp.getMetryczka().getOdbiorca().getKodTERYT());
        assertEquals(Year.of(2019), sdsp.getMetryczka().getZaOkres().getRok());
        assertEquals(BigInteger.ONE, sdsp.getMetryczka().getNumerSprawozdania());
        assertEquals(LocalDate.of(2020, 1, 15), sdsp.getMetryczka().getDataUtworzenia());
        DaneOsoba osoba = sdsp.getNagłówek().getOsobaSporządzająca();
        // The worker's first name and surname are joined with one space.
        assertEquals("Anna Nowak", osoba.getImięINazwisko());
        assertEquals("anna@ops.pl", osoba.getEMail());
        assertEquals("600 100 200", osoba.getTelefon());
        assertEquals("MOPS Miasto", sdsp.getNagłówek().getDaneJednostkiOrg().getPełnaNazwa());
        // The street and house number are joined with a space, and so are the postcode and town on
        // the next check.
        assertEquals("Polna 5", sdsp.getNagłówek().getDaneJednostkiOrg().getAdresPocztowy().getUlicaINumer());
        assertEquals("00-001 Miasto", sdsp.getNagłówek().getDaneJednostkiOrg().getAdresPocztowy().getKodIPoczta());
        // The telephone and fax differ only in the last digit, so taking the phone for Faks fails
        // here.
        assertEquals("22 111 22 34", sdsp.getNagłówek().getDaneJednostkiOrg().getFaks());

        // The form and requirement versions are the schema's fixed values, written as attributes.
        StringWriter xml = new StringWriter();
        JAXBContext.newInstance(SDSP.class).createMarshaller().marshal(sdsp, xml);
        assertTrue(xml.toString(), xml.toString().contains("Wersja-formularza=\"1.05\""));
        assertTrue(xml.toString(), xml.toString().contains("Wersja-wymagań=\"1.03\""));
    }

    /**
     * getDeclaredField looks only at the object's own class, so a field declared in a superclass
     * throws NoSuchFieldException.
     */
    private static void wstaw(Object cel, String pole, Object wartosc) throws ReflectiveOperationException {
        Field f = cel.getClass().getDeclaredField(pole);
        f.setAccessible(true);
        f.set(cel, wartosc);
    }
}
