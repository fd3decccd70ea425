// Stand-in for the e-Doręczenia search engine (SE API, edoreczenia.se.url): POST /search/bae-search,
// the search in the base of electronic addresses, answered from the stand-in's data file
// (BazaAdresow, WEB-INF/edoreczenia/baza-adresow.json).
package pl.ixranix.serwery.edoreczenia;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.Objects;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The search takes the sender's address (it must be in the base), the categories searched, and one
 * way of finding: the addresses for electronic delivery, official identifiers (with the name and
 * surname of an individual), or a postal address (with the name and surname, or the entity's name).
 * Every entry of the base that fits all the given criteria is answered, each as one response with one
 * data entry.
 */
public class WyszukiwarkaServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    @Override
    protected void doPost(HttpServletRequest zadanie, HttpServletResponse odpowiedz) throws IOException {
        if (!"/search/bae-search".equals(zadanie.getPathInfo())) {
            Json.blad(odpowiedz, HttpServletResponse.SC_NOT_FOUND, "Nieznana ścieżka " + zadanie.getPathInfo());
            return;
        }
        ObjectNode szukane = Json.tresc(zadanie);
        if (szukane == null) {
            Json.blad(odpowiedz, HttpServletResponse.SC_BAD_REQUEST, "Treść nie jest obiektem JSON");
            return;
        }
        BazaAdresow baza = BazaAdresow.z(getServletContext());
        String nadawca = Json.tekst(szukane, "senderEda");
        if (nadawca == null || !baza.zawiera(nadawca)) {
            Json.blad(odpowiedz, HttpServletResponse.SC_FORBIDDEN, "Nadawca " + nadawca + " nie ma adresu do doręczeń elektronicznych");
            return;
        }
        if (pusta(szukane.get("recipientEdas")) && pusta(szukane.get("officialIds")) && pusta(szukane.get("address"))) {
            Json.blad(odpowiedz, HttpServletResponse.SC_BAD_REQUEST, "Brak kryterium: recipientEdas, officialIds albo address");
            return;
        }
        ArrayNode odpowiedzi = Json.MAPPER.createArrayNode();
        for (ObjectNode wpis : baza.wpisy()) {
            if (pasuje(szukane, wpis)) {
                ObjectNode dane = wpis.deepCopy();
                dane.remove("recipientEda");
                dane.remove("category");
                ObjectNode jedna = odpowiedzi.addObject();
                jedna.putObject("recipientEda").put("recipientEda", wpis.get("recipientEda").asText());
                jedna.putArray("baeSearchData").add(dane);
            }
        }
        ObjectNode wynik = Json.MAPPER.createObjectNode();
        wynik.set("baeSearchResponses", odpowiedzi);
        Json.odpowiedz(odpowiedz, HttpServletResponse.SC_OK, wynik);
    }

    private static boolean pasuje(ObjectNode szukane, ObjectNode wpis) {
        return zawiera(szukane.get("searchCategory"), wpis.path("category").asText())
                && zawiera(szukane.get("recipientEdas"), wpis.path("recipientEda").asText())
                && rowne(Json.tekst(szukane, "name"), Json.tekst(wpis, "name"))
                && rowne(Json.tekst(szukane, "surname"), Json.tekst(wpis, "surname"))
                && nazwaPasuje(Json.tekst(szukane, "entityName"), Json.tekst(wpis, "entityName"))
                && identyfikatoryPasuja(szukane.get("officialIds"), wpis.get("officialIds"))
                && adresyPasuja(szukane.get("address"), wpis.get("address"));
    }

    private static boolean pusta(JsonNode lista) {
        return lista == null || lista.isNull() || lista.size() == 0;
    }

    /** A criterion not given fits every entry. */
    private static boolean zawiera(JsonNode lista, String wartosc) {
        if (pusta(lista)) {
            return true;
        }
        for (JsonNode pozycja : lista) {
            if (pozycja.asText().equals(wartosc)) {
                return true;
            }
        }
        return false;
    }

    private static boolean rowne(String szukana, String wartosc) {
        return szukana == null || szukana.trim().equalsIgnoreCase(Objects.toString(wartosc, "").trim());
    }

    private static boolean nazwaPasuje(String szukana, String nazwa) {
        return szukana == null || nazwa != null && nazwa.toLowerCase().contains(szukana.trim().toLowerCase());
    }

    /** One of the identifiers searched is one of the entry's, in the same register. */
    private static boolean identyfikatoryPasuja(JsonNode szukane, JsonNode wpisu) {
        if (pusta(szukane)) {
            return true;
        }
        for (JsonNode szukany : szukane) {
            for (JsonNode identyfikator : wpisu == null ? Json.MAPPER.createArrayNode() : wpisu) {
                if (szukany.path("id").asText().equals(identyfikator.path("id").asText())
                        && szukany.path("referenceRegistry").asText().equals(identyfikator.path("referenceRegistry").asText())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * One of the addresses searched is one of the entry's: the same city and building number, and the
     * street, flat and postal code where the search gives them.
     */
    private static boolean adresyPasuja(JsonNode szukane, JsonNode wpisu) {
        if (pusta(szukane)) {
            return true;
        }
        for (JsonNode szukany : szukane) {
            for (JsonNode adres : wpisu == null ? Json.MAPPER.createArrayNode() : wpisu) {
                if (Json.tekst(szukany, "city") != null && Json.tekst(szukany, "buildingNumber") != null
                        && rowne(Json.tekst(szukany, "city"), Json.tekst(adres, "city"))
                        && rowne(Json.tekst(szukany, "buildingNumber"), Json.tekst(adres, "buildingNumber"))
                        && rowne(Json.tekst(szukany, "street"), Json.tekst(adres, "street"))
                        && rowne(Json.tekst(szukany, "flatNumber"), Json.tekst(adres, "flatNumber"))
                        && rowne(Json.tekst(szukany, "postalCode"), Json.tekst(adres, "postalCode"))) {
                    return true;
                }
            }
        }
        return false;
    }
}
