package pl.ixranix.pomost.zone.api.swiadczenie;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.UUID;

import org.apache.cxf.jaxrs.client.WebClient;
import org.junit.Test;

import pl.gov.gunb.zone.u_api.pomoc_spoleczna.v1_5.PaczkaŚwiadczeń;
import pl.gov.gunb.zone.u_api.pomoc_spoleczna.v1_5.Świadczenie;
import pl.gov.gunb.zone.u_api.zone.v1_2.Operacja;

public class ZoneApiTest {

    /** The body is marshalled before sending and kept in the result even when ZONE cannot be reached. */
    @Test
    public void trescPaczkiZostajeGdyWysylkaSieNiePowiedzie() throws Exception {
        // The reserved .invalid domain never resolves, so the send always fails without reaching
        // any server.
        ZoneApi api = new ZoneApi(WebClient.create("http://zone.invalid"));
        PaczkaŚwiadczeń paczka = new PaczkaŚwiadczeń().withRaportEmail("ops@example.org")
                .withSkładniki(Collections.singletonList(new PaczkaŚwiadczeń.Składnik()
                        .withDane(new Świadczenie().withIdentyfikator(7).withOperacja(Operacja.UTWÓRZ))));

        ZoneApi.FileSendResult wynik = api.file_send(paczka, ZoneApi.FileSendParameters.builder()
                .identyfikator(UUID.randomUUID()).user("u").token("t").build());

        // Finding FeatureCollection in the kept body shows the package was marshalled before the
        // send failed.
        assertTrue(wynik.getRequestBody().contains("FeatureCollection"));
        assertNotNull(wynik.getThrowable());
        // On a failed send, the result holds the throwable and no response.
        assertNull(wynik.getResponse());
    }
}
