// Part of the e-Doręczenia stand-ins (user agent and search engine): JSON in and out of their servlets.
package pl.ixranix.serwery.edoreczenia;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

final class Json {

    static final ObjectMapper MAPPER = new ObjectMapper();

    private Json() {
    }

    /** The request's body as a JSON object; null when it is empty or not an object. */
    static ObjectNode tresc(HttpServletRequest zadanie) throws IOException {
        try {
            JsonNode tresc = MAPPER.readTree(zadanie.getInputStream());
            return tresc instanceof ObjectNode ? (ObjectNode) tresc : null;
        } catch (com.fasterxml.jackson.core.JsonProcessingException e) {
            return null;
        }
    }

    static void odpowiedz(HttpServletResponse odpowiedz, int status, JsonNode tresc) throws IOException {
        odpowiedz.setStatus(status);
        odpowiedz.setContentType("application/json");
        odpowiedz.setCharacterEncoding(StandardCharsets.UTF_8.name());
        MAPPER.writeValue(odpowiedz.getOutputStream(), tresc);
    }

    /** An error in the services' manner: the status and a JSON object with its reason. */
    static void blad(HttpServletResponse odpowiedz, int status, String powod) throws IOException {
        ObjectNode blad = MAPPER.createObjectNode();
        blad.put("status", status);
        blad.put("message", powod);
        odpowiedz(odpowiedz, status, blad);
    }

    static String tekst(JsonNode wezel, String pole) {
        JsonNode wartosc = wezel == null ? null : wezel.get(pole);
        return wartosc == null || wartosc.isNull() ? null : wartosc.asText();
    }
}
