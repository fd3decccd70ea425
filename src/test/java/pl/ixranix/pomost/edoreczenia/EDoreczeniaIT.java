package pl.ixranix.pomost.edoreczenia;

import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.wTransakcji;
import static pl.ixranix.tt_application.Aplikacja.zalogowany;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.tt_application.Aplikacja;
import pl.ixranix.tt_application.Ekrany;

/**
 * e-Doręczenia through the program's REST calls, against the stand-ins of the user agent and the search
 * engine (stubs/src/serwery, its base of addresses in WEB-INF/edoreczenia/baza-adresow.json): a message
 * with a decision's attachment sent to the decision's person, listed, read with its attachment and its
 * state; the address search.
 */
public class EDoreczeniaIT {

    /** The office's and Jan Kowalski's addresses in the stand-in's base; the third is in none. */
    private static final String URZAD = "AE:PL-11111-22222-URZAD-01";
    private static final String ODBIORCA = "AE:PL-12345-67890-ABCDE-12";
    private static final String NIEZNANY = "AE:PL-99999-99999-NIEMA-99";

    /**
     * Run marker: the epoch milliseconds mod 1,000,000 in base 36, at most four characters (999999
     * gives "lflr"). Names, numbers and subjects of one run stay apart from earlier runs on the
     * same database.
     */
    private static final String ZNACZNIK = "EDIT" + Long.toString(System.currentTimeMillis() % 1000000, 36);
    private static final ObjectMapper JSON = new ObjectMapper();

    private static HttpClient klient;
    private static int decyzja;
    private static int decyzjaBezAdresu;

    @BeforeClass
    public static void start() throws Exception {
        Aplikacja.start();
        Aplikacja.licencja(true);
        klient = zalogowany();
        // Two clients, each with a purpose benefit decision, made through the screens.
        int osoba = Ekrany.nowyKlient(klient, ZNACZNIK + "a", "Jan");
        int osobaBezAdresu = Ekrany.nowyKlient(klient, ZNACZNIK + "b", "Anna");
        // The suffixes /A and /B keep the two decisions' numbers, and their applications' numbers,
        // distinct within a run.
        decyzja = decyzja(osoba, "/A");
        decyzjaBezAdresu = decyzja(osobaBezAdresu, "/B");
        // The office's address, which every message goes out from, and the persons': no screen sets them, a site sets
        // them in the database as the README says (EDORECZENIA_KONFIGURACJA, OSOBA.ADRES_DO_EDORECZEN).
        wTransakcji(() -> {
            // The addresses are written after the decisions are made and before any test sends.
            // Row id 1 of the configuration must already exist, because an update of a missing row
            // changes nothing.
            jdbc().update("update edoreczenia_konfiguracja set adres_do_edoreczen = ? where id = 1", URZAD);
            jdbc().update("update osoba set adres_do_edoreczen = ? where id_osoby = ?", ODBIORCA, osoba);
            jdbc().update("update osoba set adres_do_edoreczen = ? where id_osoby = ?", NIEZNANY, osobaBezAdresu);
        });
    }

    /**
     * Makes an application numbered with the run marker, then a cash purpose benefit decision on
     * it, and returns the decision's id.
     */
    private static int decyzja(int osoba, String numer) throws Exception {
        return Ekrany.zasilekCelowyGotowka(klient, osoba, Ekrany.wniosek(klient, osoba, ZNACZNIK + "/W" + numer, "08", LocalDate.now(),
                "zasilekCelowyValue(CELOWY_09)"), ZNACZNIK + numer, null);
    }

    /**
     * The decision's message goes out with its attachment, is listed under the decision as sent, and
     * reads back from the mailbox with its sender, recipient, text and attachment.
     */
    @Test
    public void wiadomoscZZalacznikiemWychodziIWracaZeSkrzynki() throws Exception {
        String temat = ZNACZNIK + " decyzja";
        byte[] plik = ("Decyzja " + ZNACZNIK + " – treść załącznika").getBytes(StandardCharsets.UTF_8);
        HttpResponse<String> wysylka = wyslij(decyzja, temat, "Przesyłamy decyzję.", "decyzja.txt", plik);
        assertEquals(wysylka.body(), 200, wysylka.statusCode());

        // Filtered by this run's decision, so exactly one record is expected; sorted by creation
        // date, newest first.
        JsonNode strona = json(post("/api/e-doreczenia/wiadomosci",
                "{\"idDecyzji\":" + decyzja + ",\"stronicowanie\":{\"ilePominac\":0,\"ilePokazac\":10,"
                        + "\"sortowania\":[{\"pole\":\"dataUtworzenia\",\"kierunek\":\"MALEJACO\"}]}}"));
        assertEquals(strona.toString(), 1, strona.path("rekordy").size());
        JsonNode wiadomosc = strona.path("rekordy").get(0);
        assertEquals(wiadomosc.toString(), "WYSLANA", wiadomosc.path("status").asText());
        String id = wiadomosc.path("id").asText();

        // Read back by the id from the listing. Sender and recipient come from the configuration
        // and person addresses set in start.
        JsonNode przeczytana = json(get("/rpc/e-doreczenia/messages/" + id));
        assertEquals(przeczytana.toString(), id, przeczytana.path("id").asText());
        assertEquals(temat, przeczytana.path("subject").asText());
        assertEquals("Przesyłamy decyzję.", przeczytana.path("textBody").asText());
        assertEquals(URZAD, przeczytana.path("from").path("adresDoEdoreczen").asText());
        assertEquals(ODBIORCA, przeczytana.path("to").path("adresDoEdoreczen").asText());
        assertEquals("Kowalski", przeczytana.path("to").path("nazwisko").asText());
        assertTrue(przeczytana.toString(), przeczytana.hasNonNull("submissionDate"));
        assertEquals(przeczytana.toString(), 1, przeczytana.path("attachments").size());
        JsonNode zalacznik = przeczytana.path("attachments").get(0);
        assertEquals("decyzja.txt", zalacznik.path("fileName").asText());

        // The attachment is fetched as raw bytes, so no charset decoding stands between it and the
        // bytes that were sent.
        HttpResponse<byte[]> tresc = klient.send(zadanie("/rpc/e-doreczenia/messages/" + id + "/attachments/" + zalacznik.path("id").asText()).build(),
                HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, tresc.statusCode());
        assertArrayEquals(plik, tresc.body());
        assertTrue(tresc.headers().firstValue("Content-Disposition").orElse("").contains("decyzja.txt"));

        HttpResponse<String> stan = get("/rpc/e-doreczenia/messages/" + id + "/status");
        // The state is answered as a JSON string, hence the quotes in the expected body.
        assertEquals("\"WYSLANA\"", stan.body());
    }

    /** A person whose address the base of addresses does not hold gets nothing, and nothing is recorded. */
    @Test
    public void adresSpozaBazyNieDostajeWiadomosci() throws Exception {
        // NIEZNANY is in no base, so sending must fail and leave no message row for that decision.
        HttpResponse<String> wysylka = wyslij(decyzjaBezAdresu, ZNACZNIK + " bez adresu", "Treść", "a.txt", new byte[] {1, 2, 3});
        assertNotEquals(wysylka.body(), 200, wysylka.statusCode());
        assertEquals(0, (int) jdbc().queryForObject("select count(*) from edoreczenia_wiadomosc where id_decyzji = ?", Integer.class, decyzjaBezAdresu));
    }

    /** A person is found by PESEL with name and surname, an institution by name and address. */
    @Test
    public void adresaciZBazyAdresow() throws Exception {
        // A PESEL search also matches name and surname: the query below, with the same PESEL but
        // another first name, finds nobody.
        JsonNode osoby = json(post("/api/e-doreczenia/adresaci",
                "{\"typAdresata\":\"OSOBA_FIZYCZNA\",\"typWyszukiwania\":\"IDENTYFIKATOR\",\"imie\":\"Jan\",\"nazwisko\":\"Kowalski\",\"pesel\":\"44051401359\"}"));
        assertEquals(osoby.toString(), 1, osoby.size());
        assertEquals(ODBIORCA, osoby.get(0).path("adresDoEdoreczen").asText());
        assertEquals("44051401359", osoby.get(0).path("pesel").asText());

        assertEquals(0, json(post("/api/e-doreczenia/adresaci",
                "{\"typAdresata\":\"OSOBA_FIZYCZNA\",\"typWyszukiwania\":\"IDENTYFIKATOR\",\"imie\":\"Anna\",\"nazwisko\":\"Kowalski\",\"pesel\":\"44051401359\"}")).size());

        // The institution is found by a fragment of its name together with its address.
        JsonNode instytucje = json(post("/api/e-doreczenia/adresaci",
                "{\"typAdresata\":\"INSTYTUCJA\",\"typWyszukiwania\":\"ADRES\",\"nazwaPodmiotu\":\"opiekuńcze\","
                        + "\"adres\":{\"miejscowosc\":\"Przykładowo\",\"ulica\":\"Krótka\",\"budynek\":\"7\"}}"));
        assertEquals(instytucje.toString(), 1, instytucje.size());
        assertEquals("AE:PL-33333-44444-FIRMA-03", instytucje.get(0).path("adresDoEdoreczen").asText());
        assertEquals("Krótka", instytucje.get(0).path("adres").path("ulica").asText());
    }

    /** The sending call of the program's screen: the parameters as JSON and the files, in one multipart request. */
    private static HttpResponse<String> wyslij(int idDecyzji, String temat, String tresc, String nazwaPliku, byte[] plik) throws Exception {
        // A random boundary, so it is unlikely to occur inside the JSON or the file bytes.
        String granica = UUID.randomUUID().toString();
        ByteArrayOutputStream cialo = new ByteArrayOutputStream();
        String parametry = JSON.createObjectNode().put("temat", temat).put("tresc", tresc)
                .set("decyzja", JSON.createObjectNode().put("id", idDecyzji)).toString();
        // The part names "parametry" and "zalaczniki" are the ones the sending call reads.
        // Multipart needs CRLF line ends and a blank line between a part's headers and its body.
        cialo.write(("--" + granica + "\r\nContent-Disposition: form-data; name=\"parametry\"\r\nContent-Type: application/json\r\n\r\n"
                + parametry + "\r\n--" + granica + "\r\nContent-Disposition: form-data; name=\"zalaczniki\"; filename=\"" + nazwaPliku
                + "\"\r\nContent-Type: text/plain\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        // The file is written as raw bytes, not through a String, so arbitrary binary content
        // survives.
        cialo.write(plik);
        // The closing delimiter is the boundary followed by "--".
        cialo.write(("\r\n--" + granica + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return klient.send(zadanie("/rpc/e-doreczenia/wiadomosci/wysylanie")
                .header("Content-Type", "multipart/form-data; boundary=" + granica)
                .POST(HttpRequest.BodyPublishers.ofByteArray(cialo.toByteArray())).build(), HttpResponse.BodyHandlers.ofString());
    }

    private static HttpRequest.Builder zadanie(String sciezka) {
        return HttpRequest.newBuilder(URI.create(Aplikacja.adres() + sciezka));
    }

    private static HttpResponse<String> get(String sciezka) throws Exception {
        return klient.send(zadanie(sciezka).build(), HttpResponse.BodyHandlers.ofString());
    }

    private static HttpResponse<String> post(String sciezka, String json) throws Exception {
        return klient.send(zadanie(sciezka).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Asserts 200 before parsing, with the body as the failure message, so an error page is shown
     * instead of a JSON parse error.
     */
    private static JsonNode json(HttpResponse<String> odpowiedz) throws Exception {
        assertEquals(odpowiedz.body(), 200, odpowiedz.statusCode());
        return JSON.readTree(odpowiedz.body());
    }
}
