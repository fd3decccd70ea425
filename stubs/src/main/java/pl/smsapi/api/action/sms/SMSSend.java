// Stand-in for the SMSAPI.pl Java client (package pl.smsapi), which no registry serves. Only the
// members WyslijSMSService calls. It sends to the gateway that the setting "sms.adres" names
// (AdresBramki), as the gateway's HTTP interface takes it: a form posted to "sms.do", the answer
// in JSON.
package pl.smsapi.api.action.sms;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import pl.smsapi.AdresBramki;
import pl.smsapi.Client;
import pl.smsapi.api.response.MessageResponse;
import pl.smsapi.api.response.StatusResponse;
import pl.smsapi.exception.ClientException;
import pl.smsapi.exception.SmsapiException;

/** Sending one text to a number. */
public class SMSSend {

    /** The gateway's error codes that concern the account or its credentials (ClientException). */
    private static final List<Integer> BLEDY_KLIENTA = Arrays.asList(101, 102, 103, 105, 110, 1000, 1001);

    private final Client client;
    private String text;
    private String to;

    public SMSSend(Client client) {
        this.client = client;
    }

    public SMSSend setText(String text) {
        this.text = text;
        return this;
    }

    public SMSSend setTo(String to) {
        this.to = to;
        return this;
    }

    /**
     * Posts "to", "message", "encoding" and "format=json" with the client's credentials to
     * {gateway}/sms.do. An answer {"count", "list": [{id, points, number, status, idx}]} gives the
     * state of the message to each recipient; an answer {"error": code, "message"} is a refusal:
     * a ClientException for the account's errors, a SmsapiException for the others (e.g. 13, no
     * valid number). A gateway out of reach is a SmsapiException too.
     */
    public StatusResponse execute() throws SmsapiException {
        Map<String, String> naglowki = new LinkedHashMap<>();
        Map<String, String> parametry = new LinkedHashMap<>();
        parametry.put("to", to == null ? "" : to);
        parametry.put("message", text == null ? "" : text);
        parametry.put("encoding", "utf-8");
        parametry.put("format", "json");
        if (client != null) {
            client.uwierzytelnij(naglowki, parametry);
        }
        JsonNode odpowiedz = wyslij(AdresBramki.adres() + "/sms.do", naglowki, parametry);
        if (odpowiedz.hasNonNull("error")) {
            int kod = odpowiedz.get("error").asInt();
            String komunikat = odpowiedz.path("message").asText("");
            if (BLEDY_KLIENTA.contains(kod)) {
                throw new ClientException(komunikat, kod);
            }
            throw new SmsapiException(komunikat + " (" + kod + ")");
        }
        List<MessageResponse> lista = new ArrayList<>();
        for (JsonNode wiadomosc : odpowiedz.path("list")) {
            lista.add(new MessageResponse(wiadomosc.path("id").asText(), wiadomosc.path("points").asDouble(),
                    wiadomosc.path("number").asText(), wiadomosc.path("status").asText(),
                    wiadomosc.hasNonNull("idx") ? wiadomosc.get("idx").asText() : null));
        }
        return new StatusResponse(lista);
    }

    private static JsonNode wyslij(String adres, Map<String, String> naglowki, Map<String, String> parametry) throws SmsapiException {
        StringJoiner formularz = new StringJoiner("&");
        parametry.forEach((nazwa, wartosc) -> formularz.add(URLEncoder.encode(nazwa, StandardCharsets.UTF_8) + "="
                + URLEncoder.encode(wartosc, StandardCharsets.UTF_8)));
        try {
            HttpURLConnection polaczenie = (HttpURLConnection) new URL(adres).openConnection();
            polaczenie.setRequestMethod("POST");
            polaczenie.setDoOutput(true);
            polaczenie.setConnectTimeout(10_000);
            polaczenie.setReadTimeout(30_000);
            polaczenie.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            polaczenie.setRequestProperty("Accept", "application/json");
            naglowki.forEach(polaczenie::setRequestProperty);
            try (OutputStream wyjscie = polaczenie.getOutputStream()) {
                wyjscie.write(formularz.toString().getBytes(StandardCharsets.UTF_8));
            }
            int kod = polaczenie.getResponseCode();
            InputStream wejscie = kod >= 400 ? polaczenie.getErrorStream() : polaczenie.getInputStream();
            ByteArrayOutputStream tresc = new ByteArrayOutputStream();
            if (wejscie != null) {
                try (InputStream w = wejscie) {
                    w.transferTo(tresc);
                }
            }
            JsonNode odpowiedz;
            try {
                odpowiedz = new ObjectMapper().readTree(tresc.toByteArray());
            } catch (IOException e) {
                odpowiedz = null;
            }
            if (odpowiedz == null || !odpowiedz.isObject()) {
                throw new SmsapiException("Bramka SMS " + adres + " odpowiedziała " + kod + " bez odpowiedzi JSON");
            }
            return odpowiedz;
        } catch (IOException e) {
            throw new SmsapiException("Brak połączenia z bramką SMS " + adres + ": " + e.getMessage());
        }
    }
}
