package pl.ixranix.pomost.action.decyzje.powiadomienia.email;

import static pl.ixranix.tt_application.Aplikacja.blad;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.pola;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.zalogowany;
import static pl.ixranix.tt_application.Aplikacja.zaloguj;
import static pl.ixranix.tt_application.Aplikacja.zmienione;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import org.junit.BeforeClass;
import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import pl.ixranix.tt_application.Aplikacja;
import pl.ixranix.tt_application.Ekrany;

/**
 * The e-mails of the program through the running program to the mail server of the stand-ins: a
 * decision notice sent on the notice screen with its printout as a password-protected attachment,
 * and a message with an attachment sent through the e-mail RPC. Each is read back from what the
 * mail server received.
 */
public class EmailIT {

    // four characters or more after "C2E": the worker's login made of it needs six
    private static final String ZNACZNIK = "C2E" + Long.toString(1000000 + System.currentTimeMillis() % 1000000, 36);
    /**
     * This is the client's PESEL. The test expects it as the zip password, both on the form and
     * when opening the attachment.
     */
    private static final String PESEL = "80050501010";
    /**
     * The sender address set on the worker, asserted as the From of the received notice.
     */
    private static final String NADAWCA = ZNACZNIK.toLowerCase() + "@localhost";

    private static HttpClient klient;
    private static String serwery;
    private static String smtpHost;
    private static int smtpPort;
    private static int decyzja;

    @BeforeClass
    public static void start() throws Exception {
        Aplikacja.start();
        Aplikacja.licencja(true);
        // The "/pomost" suffix is stripped to reach the server root, where the mail server's
        // "/poczta" listing lives.
        serwery = Aplikacja.adres().replaceFirst("/pomost$", "");
        // The mail server of the stand-ins, at the port it took.
        String smtp = new ObjectMapper().readTree(HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(serwery + "/poczta")).build(),
                HttpResponse.BodyHandlers.ofString()).body()).get("smtp").asText();
        smtpHost = "localhost";
        // The "smtp" value is host and port separated by a colon. Only the port after the first
        // colon is used; the host is fixed to localhost.
        smtpPort = Integer.parseInt(smtp.substring(smtp.indexOf(':') + 1));
        // The worker who sends, with that mail server on the workers' screen; signed in afterwards, as the sign-in
        // keeps the worker's settings in the session.
        String login = ZNACZNIK.toLowerCase();
        Ekrany.pracownik(zalogowany(), login, "Administratorzy", "pracownik.email", NADAWCA, "pracownik.smtp", smtpHost,
                "pracownik.smtpPort", String.valueOf(smtpPort), "pracownik.emailUser", login, "pracownik.emailPassword", "poczta");
        klient = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
        // The test counts only a 302 answer as a successful sign-in.
        assertEquals(302, zaloguj(klient, login, Ekrany.HASLO).statusCode());
        // The client with a PESEL, a purpose benefit decision printed with a template, and its printout saved on the
        // print preview (the decision list's Edytuj wydruk).
        int osoba = Ekrany.nowyKlient(klient, ZNACZNIK, "Jan", null, "klient.pesel", PESEL);
        Ekrany.szablonWydruku(klient, ZNACZNIK + " szablon", "<p>Decyzja " + ZNACZNIK + ": przyznaje się zasiłek celowy.</p>");
        decyzja = Ekrany.zasilekCelowyGotowka(klient, osoba, Ekrany.wniosek(klient, osoba, ZNACZNIK + "/W", "08", LocalDate.now(),
                "zasilekCelowyValue(CELOWY_09)"), ZNACZNIK + "/D", ZNACZNIK + " szablon");
        // The link is HTML-escaped in the page, hence "&amp;". Group 1 leaves out "/pomost", like
        // the other paths passed to get.
        Matcher edycja = Pattern.compile("href=\"/pomost(/wydrukDecyzji[^\"]*idDecyzji=" + decyzja + "&amp;preview=yes)\"")
                .matcher(get(klient, "/decyzja.do?reqCode=listaDecyzji&idKlienta=" + osoba).body());
        assertTrue(edycja.find());
        HttpResponse<String> podglad = get(klient, edycja.group(1).replace("&amp;", "&"));
        assertEquals(null, blad(podglad));
        // The preview's own form fields are posted back unchanged, which saves the printout.
        HttpResponse<String> zapis = post(klient, "/zapiszWydruk.do", pola(podglad.body(), "zapiszWydruk").toArray(new String[0]));
        assertTrue(tekst(zapis), zapis.statusCode() < 400);
        // Exactly one saved row proves the save went through, not just that the status was below
        // 400.
        assertEquals(1, (int) jdbc().queryForObject("select count(*) from decyzja_do_wydruku where id_decyzji = ?", Integer.class, decyzja));
    }

    /**
     * The decision notice with the printout zipped under the client's PESEL, chosen on the notice screen, reaches the
     * client's mailbox.
     */
    @Test
    public void powiadomienieODecyzjiZZalacznikiem() throws Exception {
        HttpResponse<String> formularz = get(klient, "/decyzje/powiadomienia/email/Email.action?przygotuj=&decyzja=" + decyzja);
        assertEquals(null, blad(formularz));
        // przygotuj is submitted again with the password mode. The answer is then expected to
        // confirm the worker's mail data and to fill hasloZalacznika.
        List<String> tryb = new ArrayList<>(List.of(zmienione(pola(formularz.body(), "Email.action"), "trybWysylki", "HTML_Z_HASLEM")));
        tryb.addAll(List.of("przygotuj", "Przygotuj wiadomość"));
        formularz = post(klient, "/decyzje/powiadomienia/email/Email.action", tryb.toArray(new String[0]));
        assertEquals(null, blad(formularz));
        assertTrue(tekst(formularz), tekst(formularz).contains("Dane e-mail u pracownika są poprawne."));
        List<String> pola = pola(formularz.body(), "Email.action");
        // pola gives a flat name, value list, so a field's value is the entry after its name.
        assertEquals(PESEL, pola.get(pola.indexOf("hasloZalacznika") + 1));

        // The recipient and subject carry ZNACZNIK so this run's message can be told apart among
        // everything the mail server received.
        List<String> wiadomosc = new ArrayList<>(List.of(zmienione(pola, "adresOdbiorcy", ZNACZNIK.toLowerCase() + "@odbiorca",
                "temat", "Decyzja " + ZNACZNIK, "wiadomosc", "Informacja o decyzji " + ZNACZNIK)));
        wiadomosc.addAll(List.of("wyslij", "Wyślij"));
        HttpResponse<String> wyslanie = post(klient, "/decyzje/powiadomienia/email/Email.action", wiadomosc.toArray(new String[0]));
        // A successful send answers with a redirect; otherwise the page text is shown.
        assertEquals(tekst(wyslanie), 302, wyslanie.statusCode());

        MimeMessage mail = odebrana("Decyzja " + ZNACZNIK);
        assertEquals(NADAWCA, mail.getFrom()[0].toString());
        assertEquals(ZNACZNIK.toLowerCase() + "@odbiorca", mail.getAllRecipients()[0].toString());
        Part zalacznik = zalacznik(mail);
        // The name comes from the decision number ZNACZNIK + "/D" with the slash turned into an
        // underscore, e.g. "C2Eabcd/D" gives "C2Eabcd_D.zip".
        assertEquals(ZNACZNIK + "_D.zip", zalacznik.getFileName());
        // The zip is written to a temporary file for ZipFile and removed in the finally block.
        Path zip = Files.createTempFile(ZNACZNIK, ".zip");
        try (InputStream wejscie = zalacznik.getInputStream()) {
            Files.write(zip, wejscie.readAllBytes());
        }
        // The zip opens with the PESEL as password, and its first entry must be encrypted.
        try (ZipFile archiwum = new ZipFile(zip.toFile(), PESEL.toCharArray())) {
            FileHeader wydruk = archiwum.getFileHeaders().get(0);
            assertTrue(wydruk.isEncrypted());
            try (InputStream tresc = archiwum.getInputStream(wydruk)) {
                String html = new String(tresc.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(html, html.contains("Decyzja " + ZNACZNIK + ": przyznaje się zasiłek celowy."));
            }
        } finally {
            Files.deleteIfExists(zip);
        }
        // Sending the notice leaves exactly one notice record for the decision.
        assertEquals(1, (int) jdbc().queryForObject("select count(*) from pz_info_o_powiadomieniu where id_decyzji = ?", Integer.class, decyzja));
    }

    /** A message with an attachment sent through the e-mail RPC arrives at the server it names. */
    @Test
    public void wiadomoscPrzezRpc() throws Exception {
        // The multipart boundary must not occur inside any part; ZNACZNIK makes it unique to this
        // run.
        String granica = "----" + ZNACZNIK;
        String dto = "{\"emailNadawcy\":\"ops@localhost\",\"emailOdbiorcy\":\"" + ZNACZNIK.toLowerCase() + "@localhost\","
                + "\"temat\":\"RPC " + ZNACZNIK + "\",\"tresc\":\"Treść\",\"host\":\"" + smtpHost + "\",\"port\":" + smtpPort
                + ",\"login\":\"ops\",\"haslo\":\"poczta\"}";
        ByteArrayOutputStream tresc = new ByteArrayOutputStream();
        // There are two parts: the JSON under "wysylanieEmaila" and a file under "zalaczniki".
        // Multipart needs CRLF line ends, and the closing boundary ends with "--".
        tresc.write(("--" + granica + "\r\nContent-Disposition: form-data; name=\"wysylanieEmaila\"\r\nContent-Type: application/json\r\n\r\n"
                + dto + "\r\n--" + granica + "\r\nContent-Disposition: form-data; name=\"zalaczniki\"; filename=\"lista.txt\"\r\n"
                + "Content-Type: text/plain\r\n\r\nlista " + ZNACZNIK + "\r\n--" + granica + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpResponse<String> odpowiedz = klient.send(HttpRequest.newBuilder(URI.create(Aplikacja.adres() + "/rpc/wysylanie-emaila"))
                .header("Content-Type", "multipart/form-data; boundary=" + granica)
                .POST(HttpRequest.BodyPublishers.ofByteArray(tresc.toByteArray())).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(odpowiedz.body(), 200, odpowiedz.statusCode());

        MimeMessage mail = odebrana("RPC " + ZNACZNIK);
        Part zalacznik = zalacznik(mail);
        assertEquals("lista.txt", zalacznik.getFileName());
        try (InputStream wejscie = zalacznik.getInputStream()) {
            assertEquals("lista " + ZNACZNIK, new String(wejscie.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The message of that subject as the mail server received it. */
    private MimeMessage odebrana(String temat) throws Exception {
        // The message is found by exact subject, and the first match is taken.
        JsonNode wiadomosci = new ObjectMapper().readTree(klient.send(HttpRequest.newBuilder(URI.create(serwery + "/poczta")).build(),
                HttpResponse.BodyHandlers.ofString()).body()).get("wiadomosci");
        for (JsonNode w : wiadomosci) {
            if (temat.equals(w.get("temat").asText())) {
                byte[] tresc = klient.send(HttpRequest.newBuilder(URI.create(serwery + "/poczta/" + w.get("nr").asInt())).build(),
                        HttpResponse.BodyHandlers.ofByteArray()).body();
                // Empty session properties are enough here, as the message is only parsed, not
                // sent.
                return new MimeMessage(Session.getInstance(new java.util.Properties()), new ByteArrayInputStream(tresc));
            }
        }
        throw new AssertionError("Serwer poczty nie odebrał wiadomości '" + temat + "': " + wiadomosci);
    }

    /**
     * Returns the first top-level part with a file name. The mail content must be a Multipart, or
     * the cast fails.
     */
    private static Part zalacznik(MimeMessage mail) throws Exception {
        Multipart czesci = (Multipart) mail.getContent();
        for (int i = 0; i < czesci.getCount(); i++) {
            if (czesci.getBodyPart(i).getFileName() != null) {
                return czesci.getBodyPart(i);
            }
        }
        throw new AssertionError("Wiadomość bez załącznika");
    }
}
