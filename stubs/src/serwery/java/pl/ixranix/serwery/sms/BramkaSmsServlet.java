// Stand-in for the SMS gateway of SMSAPI.pl (sms.adres, the HTTP interface "sms.do" that the
// pl.smsapi client calls): sends nothing, but keeps each message it accepts (in memory) and answers
// its id and state. The accounts, their credentials and points are its data file
// (WEB-INF/sms/konta.json).
package pl.ixranix.serwery.sms;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The calls, at /sms/sms.do, answered in JSON:
 * <ul>
 * <li>POST to, message (and the account: a bearer token, or username with the MD5 hash of the
 * password): each valid number of "to" (nine digits, or eleven with the country code 48; "+",
 * spaces and dashes are ignored) gets a message of its own, kept with the state QUEUE, and the
 * account pays its points (0.16 a part of 160 characters, 70 with Polish letters). The answer is
 * {"count", "list": [{id, points, number, date_sent, submitted_number, status, error, idx}]}.</li>
 * <li>GET status=id[,id...], with the account: the kept messages of the account, each call moving
 * a message one state on (QUEUE, SENT, DELIVERED).</li>
 * </ul>
 * Refusals are {"error": code, "message"}: 101 no credentials, 102 wrong login, password or token,
 * 103 too few points, 11 no text, 13 no valid number, 301 unknown message.
 */
public class BramkaSmsServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    private static final String[] STANY = {"QUEUE", "SENT", "DELIVERED"};

    private final ObjectMapper mapper = new ObjectMapper();
    private final AtomicLong licznik = new AtomicLong();
    private final Map<String, Konto> konta = new LinkedHashMap<>();
    private final Map<String, Wiadomosc> wiadomosci = new LinkedHashMap<>();
    private BigDecimal punktyZaCzesc;

    @Override
    public void init() throws ServletException {
        try (InputStream dane = getServletContext().getResourceAsStream("/WEB-INF/sms/konta.json")) {
            JsonNode json = mapper.readTree(dane);
            punktyZaCzesc = json.get("punktyZaCzesc").decimalValue();
            for (JsonNode konto : json.get("konta")) {
                konta.put(konto.get("login").asText(), new Konto(konto.get("login").asText(), konto.get("hasloMd5").asText(),
                        konto.get("token").asText(), konto.get("punkty").decimalValue()));
            }
        } catch (IOException e) {
            throw new ServletException("Nie można wczytać kont bramki SMS", e);
        }
    }

    @Override
    protected void doPost(HttpServletRequest zadanie, HttpServletResponse odpowiedz) throws IOException {
        zadanie.setCharacterEncoding(StandardCharsets.UTF_8.name());
        if (!sciezkaSms(zadanie)) {
            blad(odpowiedz, 404, 1001, "Nieznana akcja " + zadanie.getPathInfo());
            return;
        }
        if (zadanie.getParameter("status") != null) {
            stan(zadanie, odpowiedz);
            return;
        }
        Konto konto = konto(zadanie, odpowiedz);
        if (konto == null) {
            return;
        }
        String tresc = zadanie.getParameter("message");
        if (tresc == null || tresc.isEmpty()) {
            blad(odpowiedz, 200, 11, "Brak treści wiadomości");
            return;
        }
        List<String[]> numery = new ArrayList<>();
        for (String podany : String.valueOf(zadanie.getParameter("to")).split(",")) {
            String numer = numer(podany);
            if (numer != null) {
                numery.add(new String[] {podany.trim(), numer});
            }
        }
        if (numery.isEmpty()) {
            blad(odpowiedz, 200, 13, "Brak prawidłowych numerów telefonów: " + zadanie.getParameter("to"));
            return;
        }
        BigDecimal punkty = punktyZaCzesc.multiply(BigDecimal.valueOf(czesci(tresc)));
        ArrayNode lista = mapper.createArrayNode();
        synchronized (this) {
            if (konto.punkty.compareTo(punkty.multiply(BigDecimal.valueOf(numery.size()))) < 0) {
                blad(odpowiedz, 200, 103, "Brak punktów na koncie " + konto.login);
                return;
            }
            for (String[] numer : numery) {
                konto.punkty = konto.punkty.subtract(punkty);
                Wiadomosc wiadomosc = new Wiadomosc(Long.toHexString(System.currentTimeMillis()).toUpperCase() + String.format("%06d", licznik.incrementAndGet()),
                        konto.login, numer[0], numer[1], tresc, punkty, Instant.now().getEpochSecond(), zadanie.getParameter("idx"));
                wiadomosci.put(wiadomosc.id, wiadomosc);
                lista.add(json(wiadomosc));
            }
        }
        ObjectNode wynik = mapper.createObjectNode();
        wynik.put("count", lista.size());
        wynik.set("list", lista);
        odpisz(odpowiedz, 200, wynik);
    }

    @Override
    protected void doGet(HttpServletRequest zadanie, HttpServletResponse odpowiedz) throws IOException {
        if (!sciezkaSms(zadanie) || zadanie.getParameter("status") == null) {
            blad(odpowiedz, 404, 1001, "Nieznana akcja " + zadanie.getPathInfo());
            return;
        }
        stan(zadanie, odpowiedz);
    }

    private static boolean sciezkaSms(HttpServletRequest zadanie) {
        return "/sms.do".equals(zadanie.getPathInfo());
    }

    /** The state of the account's messages asked for; each ask moves a message one state on. */
    private void stan(HttpServletRequest zadanie, HttpServletResponse odpowiedz) throws IOException {
        Konto konto = konto(zadanie, odpowiedz);
        if (konto == null) {
            return;
        }
        ArrayNode lista = mapper.createArrayNode();
        synchronized (this) {
            for (String id : zadanie.getParameter("status").split(",")) {
                Wiadomosc wiadomosc = wiadomosci.get(id.trim());
                if (wiadomosc == null || !wiadomosc.konto.equals(konto.login)) {
                    blad(odpowiedz, 200, 301, "Nie ma wiadomości " + id.trim());
                    return;
                }
                wiadomosc.stan = Math.min(wiadomosc.stan + 1, STANY.length - 1);
                lista.add(json(wiadomosc));
            }
        }
        ObjectNode wynik = mapper.createObjectNode();
        wynik.put("count", lista.size());
        wynik.set("list", lista);
        odpisz(odpowiedz, 200, wynik);
    }

    /** The account of the credentials; null, with the refusal sent, when none matches. */
    private Konto konto(HttpServletRequest zadanie, HttpServletResponse odpowiedz) throws IOException {
        String autoryzacja = zadanie.getHeader("Authorization");
        if (autoryzacja != null && autoryzacja.startsWith("Bearer ")) {
            String token = autoryzacja.substring("Bearer ".length()).trim();
            for (Konto konto : konta.values()) {
                if (konto.token.equals(token)) {
                    return konto;
                }
            }
            blad(odpowiedz, 401, 102, "Nieprawidłowy token");
            return null;
        }
        String login = zadanie.getParameter("username");
        String haslo = zadanie.getParameter("password");
        if (login == null || haslo == null) {
            blad(odpowiedz, 401, 101, "Brak danych autoryzacji");
            return null;
        }
        Konto konto = konta.get(login);
        if (konto == null || !konto.hasloMd5.equalsIgnoreCase(haslo)) {
            blad(odpowiedz, 401, 102, "Nieprawidłowy login lub hasło");
            return null;
        }
        return konto;
    }

    /** The number with the country code 48, e.g. 48500100200; null when it is not a valid Polish mobile or fixed number. */
    static String numer(String podany) {
        String cyfry = podany.replaceAll("[\\s\\-()]", "");
        if (cyfry.startsWith("+")) {
            cyfry = cyfry.substring(1);
        } else if (cyfry.startsWith("00")) {
            cyfry = cyfry.substring(2);
        }
        if (cyfry.matches("[1-9]\\d{8}")) {
            return "48" + cyfry;
        }
        if (cyfry.matches("48[1-9]\\d{8}")) {
            return cyfry;
        }
        return null;
    }

    /** Parts of 160 characters, or of 70 when the text has characters beyond plain ASCII. */
    private static int czesci(String tresc) {
        int dlugosc = tresc.chars().allMatch(znak -> znak < 128) ? 160 : 70;
        return Math.max(1, (tresc.length() + dlugosc - 1) / dlugosc);
    }

    private ObjectNode json(Wiadomosc wiadomosc) {
        ObjectNode json = mapper.createObjectNode();
        json.put("id", wiadomosc.id);
        json.put("points", wiadomosc.punkty);
        json.put("number", wiadomosc.numer);
        json.put("date_sent", wiadomosc.wyslano);
        json.put("submitted_number", wiadomosc.podanyNumer);
        json.put("status", STANY[wiadomosc.stan]);
        json.putNull("error");
        if (wiadomosc.idx == null) {
            json.putNull("idx");
        } else {
            json.put("idx", wiadomosc.idx);
        }
        return json;
    }

    private void blad(HttpServletResponse odpowiedz, int status, int kod, String komunikat) throws IOException {
        ObjectNode json = mapper.createObjectNode();
        json.put("error", kod);
        json.put("message", komunikat);
        odpisz(odpowiedz, status, json);
    }

    private void odpisz(HttpServletResponse odpowiedz, int status, JsonNode json) throws IOException {
        odpowiedz.setStatus(status);
        odpowiedz.setContentType("application/json;charset=UTF-8");
        odpowiedz.getOutputStream().write(mapper.writeValueAsBytes(json));
    }

    private static final class Konto {
        final String login;
        final String hasloMd5;
        final String token;
        BigDecimal punkty;

        Konto(String login, String hasloMd5, String token, BigDecimal punkty) {
            this.login = login;
            this.hasloMd5 = hasloMd5;
            this.token = token;
            this.punkty = punkty;
        }
    }

    private static final class Wiadomosc {
        final String id;
        final String konto;
        final String podanyNumer;
        final String numer;
        final String tresc;
        final BigDecimal punkty;
        final long wyslano;
        final String idx;
        int stan;

        Wiadomosc(String id, String konto, String podanyNumer, String numer, String tresc, BigDecimal punkty, long wyslano, String idx) {
            this.id = id;
            this.konto = konto;
            this.podanyNumer = podanyNumer;
            this.numer = numer;
            this.tresc = tresc;
            this.punkty = punkty;
            this.wyslano = wyslano;
            this.idx = idx;
        }
    }
}
