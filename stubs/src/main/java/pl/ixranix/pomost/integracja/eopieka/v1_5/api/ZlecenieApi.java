// Stand-in for the OpenAPI-generated e-Opieka 1.5 client class ZlecenieApi (orders service);
// holds only the members this project calls. Like a generated client built with its no-argument
// constructor it has no credentials; the address comes from the system property "eopieka.adres".
// The request path "/zlecenie" is this stand-in's assumption.
package pl.ixranix.pomost.integracja.eopieka.v1_5.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import pl.ixranix.pomost.integracja.eopieka.v1_5.model.Zlecenie;

public class ZlecenieApi {

    private final String basePath = System.getProperty("eopieka.adres");
    private final HttpClient httpClient = HttpClient.newHttpClient();
    private final ObjectMapper objectMapper = new ObjectMapper()
            .registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

    public void zapisZlecenia(Zlecenie zlecenie) throws IOException, InterruptedException {
        if (basePath == null || basePath.trim().isEmpty()) {
            throw new IllegalStateException("Nie ustawiono adresu usługi e-Opieka (eopieka.adres)");
        }
        HttpRequest zadanie = HttpRequest.newBuilder(URI.create(basePath.replaceAll("/+$", "") + "/zlecenie"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(objectMapper.writeValueAsString(zlecenie), StandardCharsets.UTF_8))
                .build();
        HttpResponse<String> odpowiedz = httpClient.send(zadanie, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        if (odpowiedz.statusCode() / 100 != 2) {
            throw new IOException("zapisZlecenia: HTTP " + odpowiedz.statusCode() + " " + odpowiedz.body());
        }
    }
}
