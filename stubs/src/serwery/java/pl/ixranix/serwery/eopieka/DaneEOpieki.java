// Stand-in for the e-Opieka service's own data: the OAuth clients it knows and the kinds of dictionary
// it defines, read from the stand-in's data file WEB-INF/eopieka/eopieka.json.
package pl.ixranix.serwery.eopieka;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.servlet.ServletContext;

final class DaneEOpieki {

    static final String PLIK = "/WEB-INF/eopieka/eopieka.json";

    /** The client's id and its secret. */
    private final Map<String, String> klienci;
    /** The code of each kind of dictionary and its name. */
    private final Map<String, String> rodzajeSlownikow;

    private DaneEOpieki(Map<String, String> klienci, Map<String, String> rodzajeSlownikow) {
        this.klienci = klienci;
        this.rodzajeSlownikow = rodzajeSlownikow;
    }

    static synchronized DaneEOpieki z(ServletContext kontekst) {
        DaneEOpieki dane = (DaneEOpieki) kontekst.getAttribute(DaneEOpieki.class.getName());
        if (dane == null) {
            try (InputStream plik = kontekst.getResourceAsStream(PLIK)) {
                if (plik == null) {
                    throw new IllegalStateException("Brak pliku " + PLIK);
                }
                JsonNode json = new ObjectMapper().readTree(plik);
                Map<String, String> klienci = new HashMap<>();
                json.path("klienci").forEach(klient -> klienci.put(klient.path("klient").asText(), klient.path("sekret").asText()));
                Map<String, String> rodzaje = new HashMap<>();
                json.path("rodzajeSlownikow").fields().forEachRemaining(rodzaj -> rodzaje.put(rodzaj.getKey(), rodzaj.getValue().asText()));
                dane = new DaneEOpieki(Collections.unmodifiableMap(klienci), Collections.unmodifiableMap(rodzaje));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            kontekst.setAttribute(DaneEOpieki.class.getName(), dane);
        }
        return dane;
    }

    boolean klientZnany(String klient, String sekret) {
        return klient != null && klienci.containsKey(klient) && Objects.equals(klienci.get(klient), sekret);
    }

    boolean rodzajSlownikaZnany(String kod) {
        return rodzajeSlownikow.containsKey(kod);
    }
}
