// Stand-in for the e-Doręczenia base of electronic addresses (BAE): the addresses that the search
// engine finds and the user agent accepts as senders and recipients, read from the stand-in's own
// data file WEB-INF/edoreczenia/baza-adresow.json.
package pl.ixranix.serwery.edoreczenia;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.servlet.ServletContext;

/**
 * The entries of the data file, each in the shape the search engine answers (name, surname,
 * entityName, officialIds, address) plus its address for electronic delivery ("recipientEda") and its
 * search category ("category": INDIVIDUAL, ORGANISATION or PUBLIC_INSTITUTION).
 */
final class BazaAdresow {

    static final String PLIK = "/WEB-INF/edoreczenia/baza-adresow.json";

    private final List<ObjectNode> wpisy;

    private BazaAdresow(List<ObjectNode> wpisy) {
        this.wpisy = wpisy;
    }

    /** The base of this web application, read once. */
    static synchronized BazaAdresow z(ServletContext kontekst) {
        BazaAdresow baza = (BazaAdresow) kontekst.getAttribute(BazaAdresow.class.getName());
        if (baza == null) {
            try (InputStream plik = kontekst.getResourceAsStream(PLIK)) {
                if (plik == null) {
                    throw new IllegalStateException("Brak pliku " + PLIK);
                }
                List<ObjectNode> wpisy = new ArrayList<>();
                for (JsonNode wpis : new ObjectMapper().readTree(plik)) {
                    wpisy.add((ObjectNode) wpis);
                }
                baza = new BazaAdresow(Collections.unmodifiableList(wpisy));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            kontekst.setAttribute(BazaAdresow.class.getName(), baza);
        }
        return baza;
    }

    List<ObjectNode> wpisy() {
        return wpisy;
    }

    Optional<ObjectNode> wpis(String adresDoEdoreczen) {
        return wpisy.stream().filter(wpis -> Objects.equals(adresDoEdoreczen, wpis.path("recipientEda").asText(null))).findFirst();
    }

    boolean zawiera(String adresDoEdoreczen) {
        return wpis(adresDoEdoreczen).isPresent();
    }
}
