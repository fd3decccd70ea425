// Stand-in for the e-Doręczenia mailboxes behind the user agent (UA API): the drafts and messages
// sent to the stand-in, kept in memory while it runs.
package pl.ixranix.serwery.edoreczenia;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletContext;

/**
 * Each message is made as a draft in its sender's mailbox, gets its attachments there, and once sent
 * is in the mailboxes of its sender and of each recipient, under the same id.
 */
final class Skrzynki {

    /** A draft or a sent message. */
    static final class Wiadomosc {
        final String id = UUID.randomUUID().toString();
        final String skrzynka;
        final ObjectNode metadane;
        final String tresc;
        final List<ObjectNode> zalaczniki = new ArrayList<>();
        OffsetDateTime dataNadania;
        OffsetDateTime dataDoreczenia;
        String idZadania;

        Wiadomosc(String skrzynka, ObjectNode metadane, String tresc) {
            this.skrzynka = skrzynka;
            this.metadane = metadane;
            this.tresc = tresc;
        }

        boolean wyslana() {
            return dataNadania != null;
        }

        List<String> adresaci() {
            List<String> adresaci = new ArrayList<>();
            for (JsonNode adresat : metadane.path("to")) {
                adresaci.add(adresat.path("eDeliveryAddress").asText());
            }
            return adresaci;
        }

        /** The sender's mailbox holds it from the draft on, a recipient's once it is sent. */
        boolean wSkrzynce(String adres) {
            return skrzynka.equals(adres) || wyslana() && adresaci().contains(adres);
        }
    }

    private final Map<String, Wiadomosc> wiadomosci = new ConcurrentHashMap<>();
    private final Map<String, Wiadomosc> zadania = new ConcurrentHashMap<>();

    static synchronized Skrzynki z(ServletContext kontekst) {
        Skrzynki skrzynki = (Skrzynki) kontekst.getAttribute(Skrzynki.class.getName());
        if (skrzynki == null) {
            skrzynki = new Skrzynki();
            kontekst.setAttribute(Skrzynki.class.getName(), skrzynki);
        }
        return skrzynki;
    }

    Wiadomosc nowaRobocza(String skrzynka, ObjectNode metadane, String tresc) {
        Wiadomosc wiadomosc = new Wiadomosc(skrzynka, metadane, tresc);
        wiadomosci.put(wiadomosc.id, wiadomosc);
        return wiadomosc;
    }

    Optional<Wiadomosc> wiadomosc(String skrzynka, String id) {
        return Optional.ofNullable(wiadomosci.get(id)).filter(wiadomosc -> wiadomosc.wSkrzynce(skrzynka));
    }

    /** Sends the draft: each recipient is in the base of addresses, so it is delivered at once. */
    synchronized String wyslij(Wiadomosc robocza) {
        robocza.dataNadania = OffsetDateTime.now().withNano(0);
        robocza.dataDoreczenia = robocza.dataNadania;
        robocza.idZadania = UUID.randomUUID().toString();
        zadania.put(robocza.idZadania, robocza);
        return robocza.idZadania;
    }

    /** The sending task of a message sent from the mailbox. */
    Optional<Wiadomosc> zadanie(String skrzynka, String idZadania) {
        return Optional.ofNullable(zadania.get(idZadania)).filter(wiadomosc -> wiadomosc.skrzynka.equals(skrzynka));
    }
}
