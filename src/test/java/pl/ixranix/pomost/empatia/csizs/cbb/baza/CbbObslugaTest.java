package pl.ixranix.pomost.empatia.csizs.cbb.baza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2.ObslugaBeneficjentaSerwisZewnSoapPortType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KodpAktualizacjaOsobyType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KzadAktualizacjaOsobyPSType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.ObjectFactory;
import pl.ixranix.pomost.empatia.csizs.cbb.CbbHelper;
import pl.ixranix.pomost.empatia.service.KomunikatZdarzenieService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Komunikat;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * A stored CBB update task is sent as the request of the beneficiary service: its header gets a
 * fresh message id from the attempt counter, and the message records the answer.
 */
public class CbbObslugaTest {

    /**
     * Requests passed to the fake port, in order.
     */
    private final List<KzadAktualizacjaOsobyPSType> wyslane = new ArrayList<>();
    /**
     * The status at each save, taken at the call, since the same message object changes
     * afterwards.
     */
    private final List<String> zapisaneStatusy = new ArrayList<>();

    @Test
    public void zadanieAktualizacjiWychodziZNowymIdentyfikatoremKomunikatu() throws Exception {
        Pracownik pracownik = new Pracownik();
        pracownik.setIdPracownika(7);
        // "Jan2" goes out as "JAN": only letters kept, upper-cased.
        pracownik.setImie("Jan2");
        pracownik.setNazwisko("Kowalski");
        DaneUzytkownika du = new DaneUzytkownika();
        du.setKeso("1234567");
        KzadAktualizacjaOsobyPSType zadanie = new KzadAktualizacjaOsobyPSType();
        // The header is made with attempt 1. The sent id is this stored id with its first
        // character replaced by the counter: counter 3 gives "3" and the rest unchanged.
        zadanie.setNaglowek(CbbHelper.createNaglowek(pracownik, du, 1));
        zadanie.setKontekst("15");
        String idPierwotny = zadanie.getNaglowek().getIdKomunikatu();

        Komunikat komunikat = new Komunikat();
        komunikat.setCounter(3);
        // The stored content is the marshalled request; the send reads it back from these bytes.
        komunikat.setTresc(xml(zadanie));

        obsluga().aktualizujCBBZadanie(komunikat);

        assertEquals(1, wyslane.size());
        KzadAktualizacjaOsobyPSType wyslaneZadanie = wyslane.get(0);
        assertEquals("3" + idPierwotny.substring(1), wyslaneZadanie.getNaglowek().getIdKomunikatu());
        assertEquals("JAN", wyslaneZadanie.getNaglowek().getImieUzytkownika());
        assertEquals("KOWALSKI", wyslaneZadanie.getNaglowek().getNazwiskoUzytkownika());
        assertEquals("7", wyslaneZadanie.getNaglowek().getIdUzytkownika());
        assertEquals("1234567", wyslaneZadanie.getNaglowek().getWyroznikSD().getJednostkaTerenowaKod());
        assertEquals("15", wyslaneZadanie.getKontekst());
        // the stored request is the one sent, and the answer is kept with it
        assertTrue(new String(komunikat.getTresc(), StandardCharsets.UTF_8).contains("3" + idPierwotny.substring(1)));
        assertNotNull(komunikat.getOdpowiedz());
        assertEquals("2", komunikat.getStatus());
    }

    @Test
    public void komunikatBezZadaniaNieJestWysylany() throws Exception {
        // A message with no content is never sent. It is saved once with status "6" and gets no
        // answer.
        Komunikat komunikat = new Komunikat();

        obsluga().aktualizujCBBZadanie(komunikat);

        assertTrue(wyslane.isEmpty());
        assertEquals("6", komunikat.getStatus());
        assertEquals(List.of("6"), zapisaneStatusy);
        assertNull(komunikat.getOdpowiedz());
    }

    private CbbObsluga obsluga() throws Exception {
        CbbObsluga obsluga = new CbbObsluga();
        // Only the update call answers (with an empty response); any other port method throws, so
        // an unexpected call fails the test.
        ustaw(obsluga, "obslugaBeneficjentaService", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ObslugaBeneficjentaSerwisZewnSoapPortType.class}, (proxy, metoda, argumenty) -> {
                    if (metoda.getName().equals("aktualizujBeneficjentaPS")) {
                        wyslane.add((KzadAktualizacjaOsobyPSType) argumenty[0]);
                        return new KodpAktualizacjaOsobyType();
                    }
                    throw new UnsupportedOperationException(metoda.getName());
                }));
        // Every service call returns null; save also records the status the message has at that
        // moment.
        ustaw(obsluga, "komunikatZdarzenieService", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {KomunikatZdarzenieService.class}, (proxy, metoda, argumenty) -> {
                    if (metoda.getName().equals("save")) {
                        zapisaneStatusy.add(((Komunikat) argumenty[0]).getStatus());
                    }
                    return null;
                }));
        return obsluga;
    }

    private static byte[] xml(KzadAktualizacjaOsobyPSType zadanie) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Marshalled under its ObjectFactory element, so the stored bytes are a whole XML
        // document.
        JAXBContext.newInstance(ObjectFactory.class).createMarshaller().marshal(new ObjectFactory().createKZadAktualizacjaOsobyPS(zadanie), out);
        return out.toByteArray();
    }

    private static void ustaw(Object obiekt, String pole, Object wartosc) throws Exception {
        // getDeclaredField finds only fields declared on the object's own class, not on a
        // superclass.
        Field field = obiekt.getClass().getDeclaredField(pole);
        field.setAccessible(true);
        field.set(obiekt, wartosc);
    }
}
