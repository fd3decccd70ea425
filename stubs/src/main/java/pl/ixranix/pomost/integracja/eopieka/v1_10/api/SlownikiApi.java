// Stand-in for the OpenAPI-generated e-Opieka 1.10 client class SlownikiApi (dictionaries service);
// holds only the members this project calls. The request path "/slowniki" is this stand-in's
// assumption: the service description is not part of the project.
package pl.ixranix.pomost.integracja.eopieka.v1_10.api;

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

import pl.ixranix.pomost.integracja.eopieka.v1_10.ApiException;
import pl.ixranix.pomost.integracja.eopieka.v1_10.auth.Authentication;
import pl.ixranix.pomost.integracja.eopieka.v1_10.model.Slowniki;

public class SlownikiApi {

    private final String basePath;
    private final Authentication authentication;
    private final HttpClient httpClient = HttpClient.newHttpClient();
    private final ObjectMapper objectMapper = new ObjectMapper()
            .registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

    public SlownikiApi(String basePath, Authentication authentication) {
        this.basePath = basePath;
        this.authentication = authentication;
    }

    /** Sends the dictionaries and profiles (POST); any answer other than 2xx is an ApiException. */
    public void zapisSlownikow(Slowniki slowniki) throws ApiException {
        if (basePath == null || basePath.trim().isEmpty()) {
            throw new ApiException("Nie ustawiono adresu usługi e-Opieka");
        }
        try {
            String tresc = objectMapper.writeValueAsString(slowniki);
            URI uri = URI.create(basePath.replaceAll("/+$", "") + "/slowniki");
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
                throw new ApiException("zapisSlownikow: HTTP " + odpowiedz.statusCode() + " " + odpowiedz.body());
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
