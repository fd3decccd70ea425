// Stand-in for the OpenAPI-generated e-Opieka 1.12 client class ZlecenieApi (orders service);
// holds only the members this project calls. The request paths "/zlecenie" and
// "/zlecenie/uchylenie" are this stand-in's assumption: the service description is not part of
// the project.
package pl.ixranix.pomost.integracja.eopieka.v1_12.api;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pl.ixranix.pomost.integracja.eopieka.v1_10.auth.Authentication;
import pl.ixranix.pomost.integracja.eopieka.v1_12.ApiException;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TIdentyfikatorZlecenia;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.Uchylenie;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.Zlecenie;

public class ZlecenieApi {

    private final String basePath;
    private final Authentication authentication;
    private final HttpClient httpClient = HttpClient.newHttpClient();
    private final ObjectMapper objectMapper = new ObjectMapper()
            .registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    public ZlecenieApi(String basePath, Authentication authentication) {
        this.basePath = basePath;
        this.authentication = authentication;
    }

    /** Sends the order (POST) and reads the identifier the service gave it. */
    public TIdentyfikatorZlecenia zapisZlecenia(Zlecenie zlecenie) throws ApiException {
        if (basePath == null || basePath.trim().isEmpty()) {
            throw new ApiException("Nie ustawiono adresu usługi e-Opieka");
        }
        try {
            String tresc = objectMapper.writeValueAsString(zlecenie);
            URI uri = URI.create(basePath.replaceAll("/+$", "") + "/zlecenie");
            Map<String, String> naglowki = new HashMap<>();
            if (authentication != null) {
                authentication.applyToParams(new ArrayList<>(), naglowki, new HashMap<>(), tresc, "POST", uri);
            }
            HttpRequest.Builder zadanie = HttpRequest.newBuilder(uri)
                    .header("Content-Type", "application/json")
                    .header("Accept", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(tresc, StandardCharsets.UTF_8));
            naglowki.forEach(zadanie::header);
            HttpResponse<String> odpowiedz = httpClient.send(zadanie.build(), HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
            if (odpowiedz.statusCode() / 100 != 2) {
                throw new ApiException("zapisZlecenia: HTTP " + odpowiedz.statusCode() + " " + odpowiedz.body());
            }
            return objectMapper.readValue(odpowiedz.body(), TIdentyfikatorZlecenia.class);
        } catch (ApiException e) {
            throw e;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ApiException(e);
        } catch (Exception e) {
            throw new ApiException(e);
        }
    }

    /** Sends the cancellation of a benefit's orders (POST); the service answers with no body used here. */
    public void zapisUchylenia(Uchylenie uchylenie) throws ApiException {
        if (basePath == null || basePath.trim().isEmpty()) {
            throw new ApiException("Nie ustawiono adresu usługi e-Opieka");
        }
        try {
            String tresc = objectMapper.writeValueAsString(uchylenie);
            URI uri = URI.create(basePath.replaceAll("/+$", "") + "/zlecenie/uchylenie");
            Map<String, String> naglowki = new HashMap<>();
            if (authentication != null) {
                authentication.applyToParams(new ArrayList<>(), naglowki, new HashMap<>(), tresc, "POST", uri);
            }
            HttpRequest.Builder zadanie = HttpRequest.newBuilder(uri)
                    .header("Content-Type", "application/json")
                    .header("Accept", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(tresc, StandardCharsets.UTF_8));
            naglowki.forEach(zadanie::header);
            HttpResponse<String> odpowiedz = httpClient.send(zadanie.build(), HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
            if (odpowiedz.statusCode() / 100 != 2) {
                throw new ApiException("zapisUchylenia: HTTP " + odpowiedz.statusCode() + " " + odpowiedz.body());
            }
        } catch (ApiException e) {
            throw e;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ApiException(e);
        } catch (Exception e) {
            throw new ApiException(e);
        }
    }
}
