package pl.ixranix.pomost.empatia.csizs.pi.sg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.ProtocolException;
import javax.xml.ws.Service;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.junit.Test;

import pl.gov.telbelia.wsdl.csizs.pi.sg.v1.UslugiSGPort;
import pl.gov.telbelia.xsd.csizs.pi.v2.ZlecenieType;
import pl.ixranix.pomost.empatia.csizs.bledy.TlumaczBledowCSIZS;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.empatia.orm.zadania.Wysylka;
import pl.ixranix.pomost.empatia.soap.handlers.AbstractSOAPHandler;
import pl.ixranix.pomost.empatia.soap.handlers.csizs.log.RealizacjaWysylkiSOAPHandler;

/**
 * An SG report order goes out through the SG port built from its WSDL; the message is taken
 * before the transport, so nothing leaves the test.
 */
public class RaportSGTest {

    /**
     * Envelopes written out by the capturing handler in port(), one per call that reached it.
     */
    private final List<String> wyslane = new ArrayList<>();
    /**
     * Progress steps passed to the stubbed RealizacjaZadania, in call order.
     */
    private final List<RealizacjaZadania.Postep> zarejestrowane = new ArrayList<>();

    @Test
    public void zlecenieRaportuStajeSieKomunikatemDoCSIZS() throws Exception {
        RaportSG raportSG = new RaportSG();
        // Fields are set by name; each name must match a field declared on RaportSG itself or
        // getDeclaredField throws NoSuchFieldException.
        ustaw(raportSG, "uslugiSGPort", port());
        ustaw(raportSG, "tlumaczBledowCSIZS", new TlumaczBledowCSIZS());
        ustaw(raportSG, "realizacjaZadania", new RealizacjaZadania() {
            @Override
            public void zarejestrujPostep(Kontekst kontekst, Postep krok) {
                zarejestrowane.add(krok);
            }
        });

        // The ProtocolException from the capturing handler does not escape przygotuj; it comes
        // back as an entry in this list.
        List<String> bledy = raportSG.przygotuj(UslugiSG.ParametryPrzygotowaniaRaportu.builder()
                .kontekst(new Kontekst())
                .kodJednostkiTerenowej("0201011")
                .obszar(Obszar.PS)
                .dataOd(LocalDate.of(2024, 3, 1))
                .dataDo(LocalDate.of(2024, 3, 31))
                .build());

        assertEquals(1, wyslane.size());
        String komunikat = wyslane.get(0);
        assertElement(komunikat, "jednostkaTerenowaKod", "0201011");
        // Obszar.PS goes out as obszarZSkod "1".
        assertElement(komunikat, "obszarZSkod", "1");
        assertElement(komunikat, "dataOd", "2024-03-01");
        assertElement(komunikat, "dataDo", "2024-03-31");
        // The first handler in the chain saw the message before it was stopped and noted the
        // operation.
        assertSame(Wysylka.Usluga.ZapytSG_przygotujRaport, RealizacjaWysylkiSOAPHandler.biezacaUsluga());
        // the stopped call is reported and recorded with its request
        assertEquals(1, bledy.size());
        assertContains(bledy.get(0), "zatrzymano przed wysłaniem");
        assertEquals(1, zarejestrowane.size());
        // The recorded step holds the request itself, so the unit code can be read back from it,
        // together with the exception.
        assertEquals("0201011", ((ZlecenieType) zarejestrowane.get(0).getTrescZadania()).getKontekst().getJednostkaTerenowaKod());
        assertNotNull(zarejestrowane.get(0).getWyjatek());
    }

    @SuppressWarnings("rawtypes")
    private UslugiSGPort port() {
        // The port is built from the WSDL on the test classpath; the QName must name the service
        // declared in that file.
        Service serwis = Service.create(getClass().getResource("/META-INF/resources/pl/gov/telbelia/wsdl/csizs/pi/sg/v1/ZapytSG_v1_5.wsdl"),
                new QName("http://telbelia.gov.pl/wsdl/csizs/pi/sg/v1", "ZapytSGSoapService"));
        UslugiSGPort port = serwis.getPort(UslugiSGPort.class);
        BindingProvider bp = (BindingProvider) port;
        // Nothing listens here; the chain stops the message before any connection is made.
        bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, "http://localhost/csizs/pi/sg/v1/ZapytSG");
        // Order matters: outbound SOAP handlers run in list order, so RealizacjaWysylkiSOAPHandler
        // sees the message before the capturing handler stops it.
        List<Handler> lancuch = Arrays.asList(new RealizacjaWysylkiSOAPHandler(), new AbstractSOAPHandler() {
            @Override
            protected boolean handleOutboundMessage(SOAPMessageContext context) {
                try (ByteArrayOutputStream strumien = new ByteArrayOutputStream()) {
                    context.getMessage().writeTo(strumien);
                    wyslane.add(new String(strumien.toByteArray(), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                // Throwing here ends the outbound pass, so the message never reaches the
                // transport; this text is what the test looks for in the errors.
                throw new ProtocolException("zatrzymano przed wysłaniem");
            }
        });
        bp.getBinding().setHandlerChain(lancuch);
        return port;
    }

    private static void ustaw(Object obiekt, String pole, Object wartosc) throws Exception {
        Field f = obiekt.getClass().getDeclaredField(pole);
        f.setAccessible(true);
        f.set(obiekt, wartosc);
    }

    private static void assertContains(String tekst, String fragment) {
        if (!tekst.contains(fragment)) {
            throw new AssertionError("'" + fragment + "' not in: " + tekst);
        }
    }

    /**
     * The body holds the element of the operation with the element given, whatever the prefixes.
     */
    private static void assertElement(String koperta, String element, String wartosc) {
        // (?s) lets . cross line breaks, and the element must follow the opening przygotujRaport
        // tag with any prefix or none, e.g. <ns2:dataOd>2024-03-01</ns2:dataOd>. The value is used
        // as regex, so it must hold no regex metacharacters.
        if (!koperta.matches("(?s).*<(\\w+:)?przygotujRaport[ >].*<(\\w+:)?" + element + ">" + wartosc + "</(\\w+:)?" + element + ">.*")) {
            throw new AssertionError(element + "=" + wartosc + " not in: " + koperta);
        }
    }
}
