package pl.ixranix.pomost.edoreczenia.rest.wiadomosc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static pl.ixranix.pomost.rest.RestServletMvc.usluga;

import com.google.common.collect.ImmutableMap;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

import pl.ixranix.integracja.edoreczenia.AdresDoEdoreczen;
import pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.api.SearchEngineApi;
import pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.model.BaeSearchData;
import pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.model.BaeSearchResponse;
import pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.model.BaeSearchResult;
import pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.model.RecipientEda;
import pl.ixranix.pomost.edoreczenia.orm.Konfiguracja;
import pl.ixranix.pomost.edoreczenia.orm.Wiadomosc;
import pl.ixranix.pomost.edoreczenia.service.AdresatWiadomosciService;
import pl.ixranix.pomost.edoreczenia.service.KonfiguracjaService;
import pl.ixranix.pomost.edoreczenia.service.SecurityService;
import pl.ixranix.pomost.edoreczenia.service.WiadomoscService;
import pl.ixranix.pomost.rest.RestServletMvc;

/**
 * The e-Doręczenia controllers through the REST DispatcherServlet's own setup (rest-servlet.xml), with
 * the services of the root context stood in for.
 */
public class EdoreczeniaRestTest {

    private static final String URZAD = "AE:PL-11111-22222-URZAD-01";
    private static final String ODBIORCA = "AE:PL-12345-67890-ABCDE-12";

    private static MockMvc mvc;

    /**
     * The dispatcher is built once for the class and shared by every test through the static
     * field.
     */
    @BeforeClass
    public static void dispatcher() throws Exception {
        Wiadomosc wyslana = new Wiadomosc();
        wyslana.setIdWiadomosci("W1");
        wyslana.setDataUtworzenia(Instant.parse("2024-05-06T07:08:09Z"));
        wyslana.setStatus(Wiadomosc.Status.WYSLANA);
        Konfiguracja konfiguracja = new Konfiguracja();
        konfiguracja.setAdresDoEdoreczen(AdresDoEdoreczen.valueOf(URZAD));

        // usluga answers every call with the lambda's result: m is the method name and a its
        // arguments. Configuration always yields the office address, and the search engine always
        // yields one result for ODBIORCA, whatever the query.
        KonfiguracjaService konfiguracje = usluga(KonfiguracjaService.class, (m, a) -> konfiguracja);
        SearchEngineApi wyszukiwarka = usluga(SearchEngineApi.class, (m, a) -> wynik(ODBIORCA, "Jan", "Kowalski"));
        mvc = RestServletMvc.mvc(ImmutableMap.of(
                "wiadomoscService", usluga(WiadomoscService.class, (m, a) -> "znajdzPoId".equals(m) && "W1".equals(a[0]) ? wyslana : null),
                "adresatWiadomosciService", new AdresatWiadomosciService(konfiguracje, wyszukiwarka),
                "securityService", new SecurityService(Files.createTempDirectory("edoreczenia"), Paths.get("skladnica.p12"), "haslo")));
    }

    /**
     * One response holding the address and one name entry, the shape the recipient service reads.
     */
    private static BaeSearchResult wynik(String eda, String imie, String nazwisko) {
        RecipientEda adres = new RecipientEda();
        adres.setRecipientEda(eda);
        BaeSearchData dane = new BaeSearchData();
        dane.setName(imie);
        dane.setSurname(nazwisko);
        BaeSearchResponse odpowiedz = new BaeSearchResponse();
        odpowiedz.setRecipientEda(adres);
        odpowiedz.setBaeSearchData(Collections.singletonList(dane));
        BaeSearchResult wynik = new BaeSearchResult();
        wynik.setBaeSearchResponses(Collections.singletonList(odpowiedz));
        return wynik;
    }

    @Test
    public void wiadomoscPoIdentyfikatorze() throws Exception {
        String json = mvc.perform(get("/api/e-doreczenia/wiadomosci/W1"))
                .andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString();
        // Matched as text, so this depends on the serializer writing no space after the colon.
        assertTrue(json, json.contains("\"id\":\"W1\"") && json.contains("\"status\":\"WYSLANA\""));
    }

    @Test
    public void nieznanaWiadomoscDaje404() throws Exception {
        mvc.perform(get("/api/e-doreczenia/wiadomosci/BRAK")).andExpect(status().isNotFound());
    }

    @Test
    public void adresatPoAdresieDoEdoreczenJakoTekst() throws Exception {
        // The address to search by is given as a plain JSON string.
        String json = mvc.perform(post("/api/e-doreczenia/adresaci").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"typAdresata\":\"OSOBA_FIZYCZNA\",\"typWyszukiwania\":\"ADRES_DO_EDORECZEN\",\"adresDoEdoreczen\":\"" + ODBIORCA + "\"}"))
                .andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString();
        assertTrue(json, json.contains("\"adresDoEdoreczen\":\"" + ODBIORCA + "\"") && json.contains("\"nazwisko\":\"Kowalski\""));
    }

    @Test
    public void wniosekOCertyfikatWPem() throws Exception {
        String csr = mvc.perform(get("/rpc/e-doreczenia/konfiguracja/generowanie-csr")
                        .param("wojewodztwo", "mazowieckie").param("miejscowosc", "Warszawa")
                        .param("organizacja", "Ośrodek Pomocy Społecznej").param("domena", "ops.example"))
                .andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString();
        assertTrue(csr.startsWith("-----BEGIN CERTIFICATE REQUEST-----"));
    }

    @Test
    public void plikNieBedacyCertyfikatemDaje400() throws Exception {
        // Content that is not a certificate must be answered with 400 rather than a server error.
        int status = mvc.perform(multipart("/rpc/e-doreczenia/konfiguracja/wczytywanie-certyfikatu")
                        .file(new MockMultipartFile("plik", "cert.pem", "application/x-pem-file", "to nie certyfikat".getBytes())))
                .andReturn().getResponse().getStatus();
        assertEquals(400, status);
    }
}
