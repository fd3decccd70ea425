package pl.ixranix.pomost.action.decyzje.powiadomienia.email;

import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.jdbc;
import static pl.ixranix.tt_application.Aplikacja.post;
import static pl.ixranix.tt_application.Aplikacja.tekst;
import static pl.ixranix.tt_application.Aplikacja.wTransakcji;
import static pl.ixranix.tt_application.Aplikacja.zalogowany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import pl.ixranix.tt_application.Aplikacja;

/**
 * The e-mails of the program through the running program to the mail server of the stand-ins: a
 * decision notice sent on the notice screen with its printout as a password-protected attachment,
 * and a message with an attachment sent through the e-mail RPC. Each is read back from what the
 * mail server received.
 */
public class EmailIT {

    private static final String ZNACZNIK = "C2E" + Long.toString(System.currentTimeMillis() % 1000000, 36);
    private static final String PESEL = "80010112340";

    private static HttpClient klient;
    private static String serwery;
    private static String smtpHost;
    private static int smtpPort;
    private static int osoba;
    private static int wniosek;
    private static int decyzja;
    private static Map<String, Object> pocztaPracownika;

    @BeforeClass
    public static void start() throws Exception {
        Aplikacja.start();
        Aplikacja.licencja(true);
        serwery = Aplikacja.adres().replaceFirst("/pomost$", "");
        // The mail server of the stand-ins, at the port it took; the seed worker is pointed at it before signing in,
        // as the sign-in keeps the worker's settings in the session.
        String smtp = new ObjectMapper().readTree(HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(serwery + "/poczta")).build(),
                HttpResponse.BodyHandlers.ofString()).body()).get("smtp").asText();
        smtpHost = "localhost";
        smtpPort = Integer.parseInt(smtp.substring(smtp.indexOf(':') + 1));
        wTransakcji(EmailIT::dane);
        klient = zalogowany();
    }

    private static void dane() {
        JdbcTemplate jdbc = jdbc();
        pocztaPracownika = jdbc.queryForMap("select email, smtp, smtp_port, email_user, email_password, smtp_encryption from pracownik where login = 'admin'");
        jdbc.update("update pracownik set email = 'admin@localhost', smtp = ?, smtp_port = ?, email_user = 'admin', email_password = 'poczta', smtp_encryption = null"
                + " where login = 'admin'", smtpHost, smtpPort);
        int pracownik = jdbc.queryForObject("select id_pracownika from pracownik where login = 'admin'", Integer.class);
        osoba = id("GEN_OSOBA_ID");
        jdbc.update("insert into osoba(id_osoby, imie, nazwisko, pesel, data_ur, email) values(?, 'Anna', ?, ?, '1980-01-01', ?)",
                osoba, ZNACZNIK, PESEL, ZNACZNIK.toLowerCase() + "@localhost");
        wniosek = id("GEN_WNIOSEK_ID");
        jdbc.update("insert into wniosek(id_wniosku, id_osoby, data) values(?, ?, current_date)", wniosek, osoba);
        decyzja = id("GEN_DECYZJA_ID");
        jdbc.update("insert into decyzja(id_decyzji, id_osoby, id_wniosku, urz_nr, data_podjecia, kod_rodzaju, w_sprawie, id_pracownika, formalnosc)"
                + " values(?, ?, ?, ?, current_date, '01', 'WLASNA', ?, 'FORMALNA')", decyzja, osoba, wniosek, ZNACZNIK + "/D", pracownik);
        // The decision's printout as the print screen saves it.
        jdbc.update("insert into decyzja_do_wydruku(id_decyzji, id_decyzja, tresc) values(?, ?, ?)", decyzja, decyzja,
                "<html><body><p>Decyzja " + ZNACZNIK + ": przyznaje się zasiłek celowy.</p></body></html>");
    }

    @AfterClass
    public static void sprzatanie() {
        wTransakcji(() -> {
            JdbcTemplate jdbc = jdbc();
            jdbc.update("delete from pz_info_o_powiadomieniu where id_decyzji = ?", decyzja);
            jdbc.update("delete from decyzja_do_wydruku where id_decyzji = ?", decyzja);
            jdbc.update("delete from decyzja where id_decyzji = ?", decyzja);
            jdbc.update("delete from wniosek where id_wniosku = ?", wniosek);
            jdbc.update("delete from osoba where id_osoby = ?", osoba);
            jdbc.update("update pracownik set email = ?, smtp = ?, smtp_port = ?, email_user = ?, email_password = ?, smtp_encryption = ? where login = 'admin'",
                    pocztaPracownika.get("EMAIL"), pocztaPracownika.get("SMTP"), pocztaPracownika.get("SMTP_PORT"),
                    pocztaPracownika.get("EMAIL_USER"), pocztaPracownika.get("EMAIL_PASSWORD"), pocztaPracownika.get("SMTP_ENCRYPTION"));
        });
    }

    private static int id(String generator) {
        return jdbc().queryForObject("select gen_id(" + generator + ", 1) from rdb$database", Integer.class);
    }

    /** The decision notice with the printout zipped under the client's PESEL reaches the client's mailbox. */
    @Test
    public void powiadomienieODecyzjiZZalacznikiem() throws Exception {
        HttpResponse<String> formularz = get(klient, "/decyzje/powiadomienia/email/Email.action?przygotuj=&trybWysylki=HTML_Z_HASLEM&decyzja=" + decyzja);
        assertEquals(200, formularz.statusCode());
        assertTrue(tekst(formularz), tekst(formularz).contains("Dane e-mail u pracownika są poprawne."));

        HttpResponse<String> wyslanie = post(klient, "/decyzje/powiadomienia/email/Email.action", "wyslij", "",
                "decyzja", String.valueOf(decyzja), "trybWysylki", "HTML_Z_HASLEM", "konfiguracja", "Z_PRACOWNIKA",
                "adresOdbiorcy", ZNACZNIK.toLowerCase() + "@localhost", "temat", "Decyzja " + ZNACZNIK,
                "wiadomosc", "Informacja o decyzji " + ZNACZNIK, "hasloZalacznika", PESEL);
        assertEquals(tekst(wyslanie), 302, wyslanie.statusCode());

        MimeMessage mail = odebrana("Decyzja " + ZNACZNIK);
        assertEquals("admin@localhost", mail.getFrom()[0].toString());
        assertEquals(ZNACZNIK.toLowerCase() + "@localhost", mail.getAllRecipients()[0].toString());
        Part zalacznik = zalacznik(mail);
        assertEquals(ZNACZNIK + "_D.zip", zalacznik.getFileName());
        Path zip = Files.createTempFile(ZNACZNIK, ".zip");
        try (InputStream wejscie = zalacznik.getInputStream()) {
            Files.write(zip, wejscie.readAllBytes());
        }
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
        assertEquals(1, (int) jdbc().queryForObject("select count(*) from pz_info_o_powiadomieniu where id_decyzji = ?", Integer.class, decyzja));
    }

    /** A message with an attachment sent through the e-mail RPC arrives at the server it names. */
    @Test
    public void wiadomoscPrzezRpc() throws Exception {
        String granica = "----" + ZNACZNIK;
        String dto = "{\"emailNadawcy\":\"ops@localhost\",\"emailOdbiorcy\":\"" + ZNACZNIK.toLowerCase() + "@localhost\","
                + "\"temat\":\"RPC " + ZNACZNIK + "\",\"tresc\":\"Treść\",\"host\":\"" + smtpHost + "\",\"port\":" + smtpPort
                + ",\"login\":\"ops\",\"haslo\":\"poczta\"}";
        ByteArrayOutputStream tresc = new ByteArrayOutputStream();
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
        JsonNode wiadomosci = new ObjectMapper().readTree(klient.send(HttpRequest.newBuilder(URI.create(serwery + "/poczta")).build(),
                HttpResponse.BodyHandlers.ofString()).body()).get("wiadomosci");
        for (JsonNode w : wiadomosci) {
            if (temat.equals(w.get("temat").asText())) {
                byte[] tresc = klient.send(HttpRequest.newBuilder(URI.create(serwery + "/poczta/" + w.get("nr").asInt())).build(),
                        HttpResponse.BodyHandlers.ofByteArray()).body();
                return new MimeMessage(Session.getInstance(new java.util.Properties()), new ByteArrayInputStream(tresc));
            }
        }
        throw new AssertionError("Serwer poczty nie odebrał wiadomości '" + temat + "': " + wiadomosci);
    }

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
