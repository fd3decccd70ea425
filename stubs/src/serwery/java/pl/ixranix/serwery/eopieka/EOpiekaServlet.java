// Stand-in for the e-Opieka service (eopieka.adres): the OAuth token (client credentials, the clients
// of its data file), the office's dictionaries sent, orders saved and their cancellations. What is
// sent is kept (RejestrEOpieki); the kinds of dictionary are those of its data file (DaneEOpieki,
// WEB-INF/eopieka/eopieka.json).
package pl.ixranix.serwery.eopieka;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import pl.ixranix.serwery.eopieka.RejestrEOpieki.Zlecenie;

/**
 * The calls:
 * <ul>
 * <li>POST /oauth/token (grant_type=client_credentials; the client by Basic authentication or the
 * client_id and client_secret fields): a bearer token valid an hour.</li>
 * <li>POST /slowniki, with the token: the office's dictionaries (each of a kind the service defines)
 * and profiles; they are kept, and the positions of later orders in a kind sent with positions must
 * be among them.</li>
 * <li>POST /zlecenie, with the token: an order; it is checked (KESO, the decision's number and date,
 * the recipient, the period, the service, the kind and position of each dictionary entry), kept, and
 * answered with its guid and the recipient's guid (the same recipient keeps one).</li>
 * <li>POST /zlecenie/uchylenie, with the token: cancels from its date the orders kept under the KESO
 * and the number of the decision cancelled; there must be one.</li>
 * </ul>
 */
public class EOpiekaServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    private static final long WAZNOSC_TOKENU = 3600;

    private final ObjectMapper mapper = new ObjectMapper();

    @Override
    protected void doPost(HttpServletRequest zadanie, HttpServletResponse odpowiedz) throws IOException {
        String sciezka = String.valueOf(zadanie.getPathInfo()).replaceAll("/+$", "");
        if ("/oauth/token".equals(sciezka)) {
            token(zadanie, odpowiedz);
            return;
        }
        if (!"/slowniki".equals(sciezka) && !"/zlecenie".equals(sciezka) && !"/zlecenie/uchylenie".equals(sciezka)) {
            blad(odpowiedz, HttpServletResponse.SC_NOT_FOUND, "Nieznana ścieżka " + sciezka);
            return;
        }
        String naglowek = zadanie.getHeader("Authorization");
        String klient = naglowek != null && naglowek.regionMatches(true, 0, "Bearer ", 0, 7)
                ? rejestr().klient(naglowek.substring(7).trim()) : null;
        if (klient == null) {
            odpowiedz.setHeader("WWW-Authenticate", "Bearer");
            blad(odpowiedz, HttpServletResponse.SC_UNAUTHORIZED, "Brak ważnego tokenu dostępowego");
            return;
        }
        JsonNode tresc;
        try {
            tresc = mapper.readTree(zadanie.getInputStream());
        } catch (com.fasterxml.jackson.core.JsonProcessingException e) {
            tresc = null;
        }
        if (!(tresc instanceof ObjectNode)) {
            blad(odpowiedz, HttpServletResponse.SC_BAD_REQUEST, "Treść nie jest obiektem JSON");
        } else if ("/slowniki".equals(sciezka)) {
            slowniki(klient, (ObjectNode) tresc, odpowiedz);
        } else if ("/zlecenie".equals(sciezka)) {
            zlecenie(klient, (ObjectNode) tresc, odpowiedz);
        } else {
            uchylenie(klient, (ObjectNode) tresc, odpowiedz);
        }
    }

    private void token(HttpServletRequest zadanie, HttpServletResponse odpowiedz) throws IOException {
        String klient = zadanie.getParameter("client_id");
        String sekret = zadanie.getParameter("client_secret");
        String naglowek = zadanie.getHeader("Authorization");
        if (naglowek != null && naglowek.regionMatches(true, 0, "Basic ", 0, 6)) {
            String[] dane;
            try {
                dane = new String(Base64.getDecoder().decode(naglowek.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
            } catch (IllegalArgumentException e) {
                dane = new String[0];
            }
            klient = dane.length == 2 ? dane[0] : null;
            sekret = dane.length == 2 ? dane[1] : null;
        }
        if (!"client_credentials".equals(zadanie.getParameter("grant_type"))) {
            bladOAuth(odpowiedz, HttpServletResponse.SC_BAD_REQUEST, "unsupported_grant_type");
        } else if (!DaneEOpieki.z(getServletContext()).klientZnany(klient, sekret)) {
            bladOAuth(odpowiedz, HttpServletResponse.SC_UNAUTHORIZED, "invalid_client");
        } else {
            ObjectNode token = mapper.createObjectNode();
            token.put("access_token", rejestr().nowyToken(klient, WAZNOSC_TOKENU));
            token.put("token_type", "bearer");
            token.put("expires_in", WAZNOSC_TOKENU);
            if (zadanie.getParameter("scope") != null) {
                token.put("scope", zadanie.getParameter("scope"));
            }
            odpowiedz.setHeader("Cache-Control", "no-store");
            json(odpowiedz, HttpServletResponse.SC_OK, token);
        }
    }

    private void slowniki(String klient, ObjectNode slowniki, HttpServletResponse odpowiedz) throws IOException {
        DaneEOpieki dane = DaneEOpieki.z(getServletContext());
        Map<String, Set<String>> slownikiKlienta = new HashMap<>();
        int pozycji = 0;
        for (JsonNode slownik : slowniki.path("slowniki")) {
            String rodzaj = slownik.path("kod").path("kod").asText(null);
            if (!dane.rodzajSlownikaZnany(rodzaj)) {
                blad(odpowiedz, HttpServletResponse.SC_BAD_REQUEST, "Nieznany rodzaj słownika " + rodzaj);
                return;
            }
            Set<String> kody = slownikiKlienta.computeIfAbsent(rodzaj, r -> new HashSet<>());
            for (JsonNode pozycja : slownik.path("pozycje")) {
                if (!pozycja.hasNonNull("kod")) {
                    blad(odpowiedz, HttpServletResponse.SC_BAD_REQUEST, "Pozycja bez kodu w słowniku " + rodzaj);
                    return;
                }
                kody.add(pozycja.get("kod").asText());
                pozycji++;
            }
        }
        if (slownikiKlienta.isEmpty()) {
            blad(odpowiedz, HttpServletResponse.SC_BAD_REQUEST, "Brak słowników");
            return;
        }
        rejestr().zapiszSlowniki(klient, slownikiKlienta);
        ObjectNode wynik = mapper.createObjectNode();
        wynik.put("slowniki", slownikiKlienta.size());
        wynik.put("pozycje", pozycji);
        wynik.put("profileOpieki", slowniki.path("profileOpieki").size());
        wynik.put("profileDiety", slowniki.path("profileDiety").size());
        wynik.put("profileTeleopieki", slowniki.path("profileTeleopieki").size());
        json(odpowiedz, HttpServletResponse.SC_OK, wynik);
    }

    private void zlecenie(String klient, ObjectNode zlecenie, HttpServletResponse odpowiedz) throws IOException {
        List<String> bledy = new ArrayList<>();
        if (zlecenie.path("keso").asText("").trim().isEmpty()) {
            bledy.add("Brak KESO");
        }
        String numer = zlecenie.path("decyzja").path("numer").asText("");
        if (numer.length() < 2 || numer.length() > 60) {
            bledy.add("Numer decyzji '" + numer + "' nie ma od 2 do 60 znaków");
        }
        if (data(zlecenie.path("decyzja"), "dataWydania") == null) {
            bledy.add("Brak daty wydania decyzji");
        }
        JsonNode odbiorca = zlecenie.path("odbiorcaUslugi");
        if (odbiorca.path("imie").asText("").isEmpty() || odbiorca.path("nazwisko").asText("").isEmpty()) {
            bledy.add("Brak imienia albo nazwiska odbiorcy usługi");
        }
        LocalDate od = data(zlecenie, "dataRozpoczeciaZlecenia");
        LocalDate dO = data(zlecenie, "dataZakonczeniaZlecenia");
        if (od == null || dO == null || dO.isBefore(od)) {
            bledy.add("Nieprawidłowy okres zlecenia " + od + " - " + dO);
        }
        if (zlecenie.path("przedmiotZlecenia").path("usluga").path("kod").asText("").isEmpty()) {
            bledy.add("Brak kodu usługi");
        }
        sprawdzPozycjeSlownikow(klient, zlecenie, "", bledy);
        if (!bledy.isEmpty()) {
            blad(odpowiedz, HttpServletResponse.SC_BAD_REQUEST, String.join("; ", bledy));
            return;
        }
        Zlecenie zapisane = rejestr().zapiszZlecenie(klient, zlecenie);
        ObjectNode identyfikator = mapper.createObjectNode();
        identyfikator.put("guid", zapisane.guid);
        identyfikator.put("odbiorcaGuid", zapisane.odbiorcaGuid);
        json(odpowiedz, HttpServletResponse.SC_OK, identyfikator);
    }

    /**
     * Each dictionary entry of the order (an object with the kind in "kod" and the position in
     * "pozycja") is of a kind the service defines and, when the client sent its dictionary of that
     * kind with positions, one of them.
     */
    private void sprawdzPozycjeSlownikow(String klient, JsonNode wezel, String sciezka, List<String> bledy) {
        if (wezel.isObject() && wezel.path("kod").isObject() && wezel.has("pozycja")) {
            String rodzaj = wezel.path("kod").path("kod").asText(null);
            String kod = wezel.path("pozycja").path("kod").asText(null);
            if (!DaneEOpieki.z(getServletContext()).rodzajSlownikaZnany(rodzaj)) {
                bledy.add(sciezka + ": nieznany rodzaj słownika " + rodzaj);
            } else {
                Set<String> pozycje = rejestr().pozycje(klient, rodzaj);
                if (pozycje != null && !pozycje.isEmpty() && !pozycje.contains(kod)) {
                    bledy.add(sciezka + ": pozycja " + kod + " spoza słownika " + rodzaj);
                }
            }
        }
        if (wezel.isObject()) {
            wezel.fields().forEachRemaining(pole -> sprawdzPozycjeSlownikow(klient, pole.getValue(), sciezka + "/" + pole.getKey(), bledy));
        } else if (wezel.isArray()) {
            for (int i = 0; i < wezel.size(); i++) {
                sprawdzPozycjeSlownikow(klient, wezel.get(i), sciezka + "/" + i, bledy);
            }
        }
    }

    private void uchylenie(String klient, ObjectNode uchylenie, HttpServletResponse odpowiedz) throws IOException {
        String keso = uchylenie.path("keso").asText("");
        String numer = uchylenie.path("decyzjaUchylana").path("numer").asText("");
        LocalDate data = data(uchylenie, "dataUchylenia");
        if (keso.isEmpty() || numer.isEmpty() || data == null || uchylenie.path("decyzjaUchylajaca").path("numer").asText("").isEmpty()) {
            blad(odpowiedz, HttpServletResponse.SC_BAD_REQUEST, "Brak KESO, numeru decyzji uchylanej albo uchylającej, albo daty uchylenia");
            return;
        }
        List<Zlecenie> uchylone = rejestr().uchyl(klient, keso, numer, data);
        if (uchylone.isEmpty()) {
            blad(odpowiedz, HttpServletResponse.SC_NOT_FOUND, "Brak zleceń do uchylenia dla decyzji " + numer);
            return;
        }
        ObjectNode wynik = mapper.createObjectNode();
        ArrayNode guidy = wynik.putArray("uchyloneZlecenia");
        uchylone.forEach(zlecenie -> guidy.add(zlecenie.guid));
        json(odpowiedz, HttpServletResponse.SC_OK, wynik);
    }

    private static LocalDate data(JsonNode wezel, String pole) {
        try {
            return wezel.hasNonNull(pole) ? LocalDate.parse(wezel.get(pole).asText()) : null;
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private RejestrEOpieki rejestr() {
        return RejestrEOpieki.z(getServletContext());
    }

    private void json(HttpServletResponse odpowiedz, int status, JsonNode tresc) throws IOException {
        odpowiedz.setStatus(status);
        odpowiedz.setContentType("application/json");
        odpowiedz.setCharacterEncoding(StandardCharsets.UTF_8.name());
        mapper.writeValue(odpowiedz.getOutputStream(), tresc);
    }

    private void blad(HttpServletResponse odpowiedz, int status, String powod) throws IOException {
        ObjectNode blad = mapper.createObjectNode();
        blad.put("status", status);
        blad.put("message", powod);
        json(odpowiedz, status, blad);
    }

    /** An error of the token endpoint, as OAuth 2.0 writes it. */
    private void bladOAuth(HttpServletResponse odpowiedz, int status, String kod) throws IOException {
        ObjectNode blad = mapper.createObjectNode();
        blad.put("error", kod);
        json(odpowiedz, status, blad);
    }
}
