// Stand-in for the e-Doręczenia user agent (UA API, edoreczenia.ua.url): drafts made and sent, their
// attachments, messages read, attachments read, and the state of a sending task. What is sent is kept
// (Skrzynki) and answered back; the mailboxes and recipients are those of the base of addresses
// (BazaAdresow, the stand-in's data file).
package pl.ixranix.serwery.edoreczenia;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import pl.ixranix.serwery.edoreczenia.Skrzynki.Wiadomosc;

/**
 * The calls, each under the address for electronic delivery of the mailbox it acts on:
 * <ul>
 * <li>POST /{adres}/drafts: a draft from that mailbox (the sender is that address; each recipient is in
 * the base); answers its messageId.</li>
 * <li>POST /{adres}/drafts/{messageId}/attachments: a file (base64, with its metadata; the size must be
 * the decoded one) added to a draft not yet sent.</li>
 * <li>POST /{adres}/drafts/send: sends the draft {messageId}; it is delivered to the recipients at once,
 * and answers the messageId and the messageTaskId.</li>
 * <li>GET /{adres}/messages/{messageId}?format=full: the messages in the mailbox (several ids are
 * written "[id1, id2]" or "id1,id2"); "full" with the text and the attachments' content, any other
 * format with the metadata only.</li>
 * <li>GET /{adres}/messages/{messageId}/attachments/{attachmentId}: one attachment with its content.</li>
 * <li>GET /{adres}/messages/tasks/{messageTaskId}/status: FINISHED once the message is delivered,
 * PENDING before.</li>
 * </ul>
 */
public class AgentUzytkownikaServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    @Override
    protected void doPost(HttpServletRequest zadanie, HttpServletResponse odpowiedz) throws IOException {
        String[] czesci = czesci(zadanie);
        if (czesci.length < 2 || !"drafts".equals(czesci[1])) {
            Json.blad(odpowiedz, HttpServletResponse.SC_NOT_FOUND, "Nieznana ścieżka " + zadanie.getPathInfo());
            return;
        }
        if (!skrzynkaZnana(czesci[0], odpowiedz)) {
            return;
        }
        ObjectNode tresc = Json.tresc(zadanie);
        if (tresc == null) {
            Json.blad(odpowiedz, HttpServletResponse.SC_BAD_REQUEST, "Treść nie jest obiektem JSON");
        } else if (czesci.length == 2) {
            nowaRobocza(czesci[0], tresc, odpowiedz);
        } else if (czesci.length == 3 && "send".equals(czesci[2])) {
            wyslij(czesci[0], tresc, odpowiedz);
        } else if (czesci.length == 4 && "attachments".equals(czesci[3])) {
            dodajZalacznik(czesci[0], czesci[2], tresc, odpowiedz);
        } else {
            Json.blad(odpowiedz, HttpServletResponse.SC_NOT_FOUND, "Nieznana ścieżka " + zadanie.getPathInfo());
        }
    }

    @Override
    protected void doGet(HttpServletRequest zadanie, HttpServletResponse odpowiedz) throws IOException {
        String[] czesci = czesci(zadanie);
        if (czesci.length < 3 || !"messages".equals(czesci[1])) {
            Json.blad(odpowiedz, HttpServletResponse.SC_NOT_FOUND, "Nieznana ścieżka " + zadanie.getPathInfo());
        } else if (!skrzynkaZnana(czesci[0], odpowiedz)) {
            return;
        } else if (czesci.length == 5 && "tasks".equals(czesci[2]) && "status".equals(czesci[4])) {
            stanZadania(czesci[0], czesci[3], odpowiedz);
        } else if (czesci.length == 3) {
            wiadomosci(czesci[0], czesci[2], zadanie.getParameter("format"), odpowiedz);
        } else if (czesci.length == 5 && "attachments".equals(czesci[3])) {
            zalacznik(czesci[0], czesci[2], czesci[4], odpowiedz);
        } else {
            Json.blad(odpowiedz, HttpServletResponse.SC_NOT_FOUND, "Nieznana ścieżka " + zadanie.getPathInfo());
        }
    }

    private void nowaRobocza(String skrzynka, ObjectNode wiadomosc, HttpServletResponse odpowiedz) throws IOException {
        JsonNode metadane = wiadomosc.get("messageMetadata");
        if (!(metadane instanceof ObjectNode)) {
            Json.blad(odpowiedz, HttpServletResponse.SC_BAD_REQUEST, "Brak messageMetadata");
            return;
        }
        String nadawca = Json.tekst(metadane.get("from"), "eDeliveryAddress");
        if (!skrzynka.equals(nadawca)) {
            Json.blad(odpowiedz, HttpServletResponse.SC_BAD_REQUEST, "Nadawca " + nadawca + " nie jest adresem skrzynki " + skrzynka);
            return;
        }
        if (metadane.path("to").size() == 0) {
            Json.blad(odpowiedz, HttpServletResponse.SC_BAD_REQUEST, "Brak adresatów");
            return;
        }
        BazaAdresow baza = BazaAdresow.z(getServletContext());
        for (JsonNode adresat : metadane.get("to")) {
            String adres = Json.tekst(adresat, "eDeliveryAddress");
            if (!baza.zawiera(adres)) {
                Json.blad(odpowiedz, HttpServletResponse.SC_BAD_REQUEST, "Adresat " + adres + " nie ma adresu do doręczeń elektronicznych");
                return;
            }
        }
        String temat = Json.tekst(metadane, "subject");
        if (temat == null || temat.trim().isEmpty()) {
            Json.blad(odpowiedz, HttpServletResponse.SC_BAD_REQUEST, "Brak tematu");
            return;
        }
        Wiadomosc robocza = skrzynki().nowaRobocza(skrzynka, ((ObjectNode) metadane).deepCopy(), Json.tekst(wiadomosc, "textBody"));
        ObjectNode info = Json.MAPPER.createObjectNode();
        info.put("messageId", robocza.id);
        Json.odpowiedz(odpowiedz, HttpServletResponse.SC_CREATED, info);
    }

    private void dodajZalacznik(String skrzynka, String idWiadomosci, ObjectNode plik, HttpServletResponse odpowiedz) throws IOException {
        Optional<Wiadomosc> robocza = robocza(skrzynka, idWiadomosci, odpowiedz);
        if (!robocza.isPresent()) {
            return;
        }
        JsonNode metadane = plik.get("fileMetadata");
        if (!(metadane instanceof ObjectNode) || Json.tekst(metadane, "filename") == null || Json.tekst(plik, "file") == null) {
            Json.blad(odpowiedz, HttpServletResponse.SC_BAD_REQUEST, "Brak pliku albo jego nazwy");
            return;
        }
        byte[] zawartosc;
        try {
            zawartosc = Base64.getDecoder().decode(Json.tekst(plik, "file"));
        } catch (IllegalArgumentException e) {
            Json.blad(odpowiedz, HttpServletResponse.SC_BAD_REQUEST, "Plik nie jest w base64: " + e.getMessage());
            return;
        }
        if (metadane.has("size") && metadane.get("size").asLong() != zawartosc.length) {
            Json.blad(odpowiedz, HttpServletResponse.SC_BAD_REQUEST,
                    "Rozmiar " + metadane.get("size").asLong() + " różny od rozmiaru pliku " + zawartosc.length);
            return;
        }
        ObjectNode zalacznik = Json.MAPPER.createObjectNode();
        zalacznik.put("attachmentId", UUID.randomUUID().toString());
        zalacznik.set("file", plik.deepCopy());
        ((ObjectNode) zalacznik.get("file").get("fileMetadata")).put("size", zawartosc.length);
        synchronized (robocza.get()) {
            robocza.get().zalaczniki.add(zalacznik);
        }
        odpowiedz.setStatus(HttpServletResponse.SC_CREATED);
    }

    private void wyslij(String skrzynka, ObjectNode wysylka, HttpServletResponse odpowiedz) throws IOException {
        Optional<Wiadomosc> robocza = robocza(skrzynka, Json.tekst(wysylka, "messageId"), odpowiedz);
        if (!robocza.isPresent()) {
            return;
        }
        ObjectNode info = Json.MAPPER.createObjectNode();
        info.put("messageId", robocza.get().id);
        info.put("messageTaskId", skrzynki().wyslij(robocza.get()));
        Json.odpowiedz(odpowiedz, HttpServletResponse.SC_OK, info);
    }

    private void wiadomosci(String skrzynka, String identyfikatory, String format, HttpServletResponse odpowiedz) throws IOException {
        List<Wiadomosc> znalezione = new ArrayList<>();
        for (String id : identyfikatory.replaceAll("^\\[|\\]$", "").split(",")) {
            Optional<Wiadomosc> wiadomosc = skrzynki().wiadomosc(skrzynka, id.trim());
            if (!wiadomosc.isPresent()) {
                Json.blad(odpowiedz, HttpServletResponse.SC_NOT_FOUND, "Brak wiadomości " + id.trim() + " w skrzynce " + skrzynka);
                return;
            }
            znalezione.add(wiadomosc.get());
        }
        ArrayNode lista = Json.MAPPER.createArrayNode();
        for (Wiadomosc wiadomosc : znalezione) {
            lista.add(wiadomosc(wiadomosc, "full".equals(format)));
        }
        Json.odpowiedz(odpowiedz, HttpServletResponse.SC_OK, lista);
    }

    private static ObjectNode wiadomosc(Wiadomosc wiadomosc, boolean pelna) {
        ObjectNode json = Json.MAPPER.createObjectNode();
        ObjectNode metadane = json.putObject("messageMetadata");
        metadane.setAll(wiadomosc.metadane);
        metadane.put("messageId", wiadomosc.id);
        metadane.put("submissionDate", wiadomosc.dataNadania == null ? null : wiadomosc.dataNadania.toString());
        metadane.put("receiptDate", wiadomosc.dataDoreczenia == null ? null : wiadomosc.dataDoreczenia.toString());
        if (pelna) {
            json.put("textBody", wiadomosc.tresc);
            ArrayNode zalaczniki = json.putArray("attachments");
            synchronized (wiadomosc) {
                wiadomosc.zalaczniki.forEach(zalacznik -> zalaczniki.add(zalacznik.deepCopy()));
            }
        }
        return json;
    }

    private void zalacznik(String skrzynka, String idWiadomosci, String idZalacznika, HttpServletResponse odpowiedz) throws IOException {
        Optional<Wiadomosc> wiadomosc = skrzynki().wiadomosc(skrzynka, idWiadomosci);
        if (!wiadomosc.isPresent()) {
            Json.blad(odpowiedz, HttpServletResponse.SC_NOT_FOUND, "Brak wiadomości " + idWiadomosci + " w skrzynce " + skrzynka);
            return;
        }
        synchronized (wiadomosc.get()) {
            for (ObjectNode zalacznik : wiadomosc.get().zalaczniki) {
                if (idZalacznika.equals(zalacznik.path("attachmentId").asText())) {
                    Json.odpowiedz(odpowiedz, HttpServletResponse.SC_OK, zalacznik);
                    return;
                }
            }
        }
        Json.blad(odpowiedz, HttpServletResponse.SC_NOT_FOUND, "Brak załącznika " + idZalacznika + " w wiadomości " + idWiadomosci);
    }

    private void stanZadania(String skrzynka, String idZadania, HttpServletResponse odpowiedz) throws IOException {
        Optional<Wiadomosc> wiadomosc = skrzynki().zadanie(skrzynka, idZadania);
        if (!wiadomosc.isPresent()) {
            Json.blad(odpowiedz, HttpServletResponse.SC_NOT_FOUND, "Brak zadania " + idZadania + " w skrzynce " + skrzynka);
            return;
        }
        ObjectNode stan = Json.MAPPER.createObjectNode();
        stan.put("messageTaskStatus", wiadomosc.get().dataDoreczenia != null ? "FINISHED" : "PENDING");
        Json.odpowiedz(odpowiedz, HttpServletResponse.SC_OK, stan);
    }

    /** A draft of the mailbox, not yet sent; otherwise answers 404 or 409 and gives none. */
    private Optional<Wiadomosc> robocza(String skrzynka, String id, HttpServletResponse odpowiedz) throws IOException {
        Optional<Wiadomosc> wiadomosc = id == null ? Optional.empty() : skrzynki().wiadomosc(skrzynka, id).filter(w -> w.skrzynka.equals(skrzynka));
        if (!wiadomosc.isPresent()) {
            Json.blad(odpowiedz, HttpServletResponse.SC_NOT_FOUND, "Brak wiadomości roboczej " + id + " w skrzynce " + skrzynka);
            return Optional.empty();
        }
        if (wiadomosc.get().wyslana()) {
            Json.blad(odpowiedz, HttpServletResponse.SC_CONFLICT, "Wiadomość " + id + " została już wysłana");
            return Optional.empty();
        }
        return wiadomosc;
    }

    /** The mailbox is an address of the base; otherwise answers 404. */
    private boolean skrzynkaZnana(String skrzynka, HttpServletResponse odpowiedz) throws IOException {
        if (BazaAdresow.z(getServletContext()).zawiera(skrzynka)) {
            return true;
        }
        Json.blad(odpowiedz, HttpServletResponse.SC_NOT_FOUND, "Nieznana skrzynka " + skrzynka);
        return false;
    }

    private Skrzynki skrzynki() {
        return Skrzynki.z(getServletContext());
    }

    /** The path after the servlet's, in its parts, decoded. */
    private static String[] czesci(HttpServletRequest zadanie) {
        String sciezka = zadanie.getPathInfo();
        return sciezka == null ? new String[0] : sciezka.replaceAll("^/+|/+$", "").split("/");
    }
}
