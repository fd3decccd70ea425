/*
 * Stand-in for the ZONE server (GUNB CEEB universal data upload API, zone.url): the calls that
 * pl.ixranix.pomost.zone.api.swiadczenie.ZoneApi makes. A benefit package sent (file_send) is kept
 * in memory under its user and file name; the report of a package (report_download) is made from
 * the package itself and from the packages the same institution sent before: each item is checked
 * (PESEL, TERYT parts, REGON, amount) and its operation against the benefits that institution has
 * created and not removed.
 */
package pl.ixranix.serwery.zone;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Mapped at /zone/*. The paths under it are those of the data streaming service:
 * <ul>
 * <li>POST .../file_send.fmw?user_id&amp;file_name&amp;email_sending, body the GML package: keeps it and
 * answers its session (a JSON list of one); GET on the same address answers that again for the
 * package sent under that user and file name (the client reads the answer this way);</li>
 * <li>GET .../report_download.fmw?id_sesji&amp;user_id&amp;file_name: the report of that package.</li>
 * </ul>
 * Every call needs the header "Authorization: fmetoken token=..." (401 without it).
 */
public class ZoneServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    private static final String FILE_SEND = "/fmedatastreaming/Uniwersalne_API_data_upload/file_send.fmw";
    private static final String REPORT_DOWNLOAD = "/fmedatastreaming/Uniwersalne_API_data_upload/report_download.fmw";

    private final ObjectMapper json = new ObjectMapper();

    /** The packages sent, by user and file name. */
    private final Map<String, Paczka> paczki = new LinkedHashMap<>();

    /** The benefits each institution (REGON) has created and not removed, by their identifier. */
    private final Map<String, Set<String>> istniejace = new HashMap<>();

    @Override
    protected synchronized void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        if (!FILE_SEND.equals(req.getPathInfo())) {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND, "Nieznana usługa: " + req.getPathInfo());
            return;
        }
        String token = token(req);
        if (token == null) {
            resp.sendError(HttpServletResponse.SC_UNAUTHORIZED, "Brak tokenu fmetoken");
            return;
        }
        String uzytkownik = req.getParameter("user_id");
        String plik = req.getParameter("file_name");
        if (puste(uzytkownik) || puste(plik)) {
            resp.sendError(HttpServletResponse.SC_BAD_REQUEST, "Wymagane parametry: user_id, file_name");
            return;
        }
        byte[] tresc;
        try (InputStream wejscie = req.getInputStream()) {
            tresc = wejscie.readAllBytes();
        }
        Paczka paczka = new Paczka();
        paczka.sesja = UUID.randomUUID().toString();
        paczka.uzytkownik = uzytkownik;
        paczka.plik = plik;
        paczka.token = token;
        paczka.chwila = LocalDateTime.now();
        paczka.tresc = new String(tresc, StandardCharsets.UTF_8);
        paczka.raport = raport(tresc);
        paczki.put(uzytkownik + "/" + plik, paczka);
        log("ZONE: paczka " + plik + " użytkownika " + uzytkownik + ", sesja " + paczka.sesja + ": " + paczka.raport.proces);
        odpowiedzWysylki(req, resp, paczka);
    }

    @Override
    protected synchronized void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String token = token(req);
        if (token == null) {
            resp.sendError(HttpServletResponse.SC_UNAUTHORIZED, "Brak tokenu fmetoken");
            return;
        }
        Paczka paczka = paczki.get(req.getParameter("user_id") + "/" + req.getParameter("file_name"));
        if (FILE_SEND.equals(req.getPathInfo())) {
            if (paczka == null || !paczka.token.equals(token)) {
                resp.sendError(HttpServletResponse.SC_NOT_FOUND, "Nie wysłano takiego pliku");
                return;
            }
            odpowiedzWysylki(req, resp, paczka);
        } else if (REPORT_DOWNLOAD.equals(req.getPathInfo())) {
            if (paczka == null || !paczka.token.equals(token) || !paczka.sesja.equals(req.getParameter("id_sesji"))) {
                resp.sendError(HttpServletResponse.SC_NOT_FOUND, "Brak sesji dla tego pliku");
                return;
            }
            ObjectNode raport = json.createObjectNode();
            raport.put("id", paczka.sesja);
            raport.put("status", paczka.raport.status);
            raport.put("process", paczka.raport.proces);
            raport.put("reason", paczka.raport.przyczyna);
            wyslij(resp, raport);
        } else {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND, "Nieznana usługa: " + req.getPathInfo());
        }
    }

    private void odpowiedzWysylki(HttpServletRequest req, HttpServletResponse resp, Paczka paczka) throws IOException {
        ObjectNode odpowiedz = json.createObjectNode();
        odpowiedz.put("session_id", paczka.sesja);
        odpowiedz.put("user_id", paczka.uzytkownik);
        odpowiedz.put("file_name", paczka.plik);
        odpowiedz.put("report_link", req.getRequestURL().toString().replace(FILE_SEND, REPORT_DOWNLOAD)
                + "?id_sesji=" + paczka.sesja + "&user_id=" + paczka.uzytkownik + "&file_name=" + paczka.plik);
        odpowiedz.put("file_body", paczka.raport.skladnikow + " składników");
        ArrayNode lista = json.createArrayNode();
        lista.add(odpowiedz);
        wyslij(resp, lista);
    }

    private void wyslij(HttpServletResponse resp, Object tresc) throws IOException {
        resp.setContentType("application/json");
        resp.setCharacterEncoding("UTF-8");
        json.writeValue(resp.getOutputStream(), tresc);
    }

    /** The token of "Authorization: fmetoken token=..."; null when missing or empty. */
    private static String token(HttpServletRequest req) {
        String naglowek = req.getHeader("Authorization");
        if (naglowek == null || !naglowek.startsWith("fmetoken token=")) {
            return null;
        }
        String token = naglowek.substring("fmetoken token=".length()).trim();
        return token.isEmpty() ? null : token;
    }

    /**
     * Checks each item of the package and applies the accepted ones to the institution's benefits.
     * An unreadable package is rejected whole.
     */
    private Raport raport(byte[] tresc) {
        Raport raport = new Raport();
        List<String> bledy = new ArrayList<>();
        Document dokument;
        try {
            DocumentBuilderFactory fabryka = DocumentBuilderFactory.newInstance();
            fabryka.setNamespaceAware(true);
            fabryka.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            dokument = fabryka.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(tresc));
        } catch (Exception e) {
            raport.status = "ODRZUCONY";
            raport.proces = "Nie przetworzono pliku";
            raport.przyczyna = "Plik nie jest poprawnym dokumentem XML: " + e.getMessage();
            return raport;
        }
        int utworzone = 0;
        int zmienione = 0;
        int usuniete = 0;
        NodeList skladniki = dokument.getElementsByTagNameNS("*", "Świadczenie");
        raport.skladnikow = skladniki.getLength();
        for (int i = 0; i < skladniki.getLength(); i++) {
            Element s = (Element) skladniki.item(i);
            String id = tekst(s, "identyfikator");
            String operacja = tekst(s, "operacja");
            String regon = tekst(s, "regon");
            List<String> bledySkladnika = new ArrayList<>();
            if (!pesel(tekst(s, "osoba"))) {
                bledySkladnika.add("niepoprawny PESEL '" + tekst(s, "osoba") + "'");
            }
            if (!cyfry(tekst(s, "terc"), 7) || !cyfry(tekst(s, "simc"), 7)
                    || (tekst(s, "ulic") != null && !cyfry(tekst(s, "ulic"), 5))) {
                bledySkladnika.add("niepoprawny kod TERYT");
            }
            if (!cyfry(regon, 9) && !cyfry(regon, 14)) {
                bledySkladnika.add("niepoprawny REGON jednostki '" + regon + "'");
            }
            if (!"USUŃ".equals(operacja) && !dodatnia(tekst(s, "wartosc"))) {
                bledySkladnika.add("wartość świadczenia musi być większa od zera");
            }
            Set<String> swiadczenia = istniejace.computeIfAbsent(String.valueOf(regon), r -> new HashSet<>());
            if ("UTWÓRZ".equals(operacja)) {
                if (swiadczenia.contains(id)) {
                    bledySkladnika.add("świadczenie już istnieje");
                }
            } else if ("AKTUALIZUJ".equals(operacja) || "USUŃ".equals(operacja)) {
                if (!swiadczenia.contains(id)) {
                    bledySkladnika.add("świadczenie nie istnieje");
                }
            } else {
                bledySkladnika.add("nieznana operacja '" + operacja + "'");
            }
            if (!bledySkladnika.isEmpty()) {
                bledy.add("składnik " + id + ": " + String.join(", ", bledySkladnika));
            } else if ("UTWÓRZ".equals(operacja)) {
                swiadczenia.add(id);
                utworzone++;
            } else if ("AKTUALIZUJ".equals(operacja)) {
                zmienione++;
            } else {
                swiadczenia.remove(id);
                usuniete++;
            }
        }
        int przyjete = utworzone + zmienione + usuniete;
        raport.status = bledy.isEmpty() ? "PRZYJĘTY" : przyjete > 0 ? "PRZYJĘTY CZĘŚCIOWO" : "ODRZUCONY";
        raport.proces = String.format("Przyjęto %d z %d składników (utworzono %d, zaktualizowano %d, usunięto %d)",
                przyjete, raport.skladnikow, utworzone, zmienione, usuniete);
        raport.przyczyna = String.join("; ", bledy);
        return raport;
    }

    /** The text of the first element of that local name under the element; null when none. */
    private static String tekst(Element element, String nazwa) {
        NodeList lista = element.getElementsByTagNameNS("*", nazwa);
        for (int i = 0; i < lista.getLength(); i++) {
            Node n = lista.item(i);
            String t = n.getTextContent();
            if (t != null && !t.trim().isEmpty()) {
                return t.trim();
            }
        }
        return null;
    }

    private static boolean puste(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean cyfry(String s, int ile) {
        return s != null && s.length() == ile && s.chars().allMatch(Character::isDigit);
    }

    private static boolean pesel(String pesel) {
        if (!cyfry(pesel, 11)) {
            return false;
        }
        int[] wagi = {1, 3, 7, 9, 1, 3, 7, 9, 1, 3};
        int suma = 0;
        for (int i = 0; i < 10; i++) {
            suma += wagi[i] * (pesel.charAt(i) - '0');
        }
        return (10 - suma % 10) % 10 == pesel.charAt(10) - '0';
    }

    private static boolean dodatnia(String s) {
        try {
            return s != null && new BigDecimal(s).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static final class Paczka {
        String sesja;
        String uzytkownik;
        String plik;
        String token;
        LocalDateTime chwila;
        String tresc;
        Raport raport;
    }

    private static final class Raport {
        int skladnikow;
        String status;
        String proces;
        String przyczyna;
    }
}
