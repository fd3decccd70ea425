// Stand-in for what the e-Opieka service keeps: the access tokens it gave, the dictionaries each
// client sent, the orders saved (with their service recipients) and their cancellations; in memory
// while it runs.
package pl.ixranix.serwery.eopieka;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletContext;

final class RejestrEOpieki {

    /** A saved order. */
    static final class Zlecenie {
        final String guid = UUID.randomUUID().toString();
        final String odbiorcaGuid;
        final String klient;
        final ObjectNode tresc;
        LocalDate dataUchylenia;

        Zlecenie(String odbiorcaGuid, String klient, ObjectNode tresc) {
            this.odbiorcaGuid = odbiorcaGuid;
            this.klient = klient;
            this.tresc = tresc;
        }

        String keso() {
            return tresc.path("keso").asText();
        }

        String numerDecyzji() {
            return tresc.path("decyzja").path("numer").asText();
        }
    }

    private static final class Token {
        final String klient;
        final Instant waznyDo;

        Token(String klient, Instant waznyDo) {
            this.klient = klient;
            this.waznyDo = waznyDo;
        }
    }

    private final Map<String, Token> tokeny = new ConcurrentHashMap<>();
    /** Each client's dictionaries: the kind's code and the codes of its positions. */
    private final Map<String, Map<String, Set<String>>> slowniki = new ConcurrentHashMap<>();
    private final List<Zlecenie> zlecenia = Collections.synchronizedList(new ArrayList<>());
    /** The recipient's key (PESEL, or name and date of birth) and the guid given to them. */
    private final Map<String, String> odbiorcy = new ConcurrentHashMap<>();

    static synchronized RejestrEOpieki z(ServletContext kontekst) {
        RejestrEOpieki rejestr = (RejestrEOpieki) kontekst.getAttribute(RejestrEOpieki.class.getName());
        if (rejestr == null) {
            rejestr = new RejestrEOpieki();
            kontekst.setAttribute(RejestrEOpieki.class.getName(), rejestr);
        }
        return rejestr;
    }

    String nowyToken(String klient, long sekundy) {
        String token = UUID.randomUUID().toString();
        tokeny.put(token, new Token(klient, Instant.now().plusSeconds(sekundy)));
        return token;
    }

    /** The client the token was given to, while it is valid; otherwise null. */
    String klient(String token) {
        Token dane = token == null ? null : tokeny.get(token);
        return dane != null && Instant.now().isBefore(dane.waznyDo) ? dane.klient : null;
    }

    void zapiszSlowniki(String klient, Map<String, Set<String>> slownikiKlienta) {
        slowniki.put(klient, slownikiKlienta);
    }

    /** The codes of the positions of the client's dictionary of that kind, or null when it sent none. */
    Set<String> pozycje(String klient, String rodzaj) {
        Map<String, Set<String>> slownikiKlienta = slowniki.get(klient);
        return slownikiKlienta == null ? null : slownikiKlienta.get(rodzaj);
    }

    /** Saves the order; the same recipient (by PESEL, or by name and date of birth) keeps one guid. */
    Zlecenie zapiszZlecenie(String klient, ObjectNode tresc) {
        JsonNode odbiorca = tresc.path("odbiorcaUslugi");
        String klucz = odbiorca.hasNonNull("pesel") && !odbiorca.get("pesel").asText().isEmpty()
                ? "PESEL " + odbiorca.get("pesel").asText()
                : odbiorca.path("imie").asText() + " " + odbiorca.path("nazwisko").asText() + " " + odbiorca.path("dataUrodzenia").asText();
        String odbiorcaGuid = odbiorcy.computeIfAbsent(klient + "|" + klucz, k -> UUID.randomUUID().toString());
        Zlecenie zlecenie = new Zlecenie(odbiorcaGuid, klient, tresc);
        zlecenia.add(zlecenie);
        return zlecenie;
    }

    /** Cancels from the date the client's orders not yet cancelled under that KESO and decision number. */
    List<Zlecenie> uchyl(String klient, String keso, String numerDecyzji, LocalDate dataUchylenia) {
        List<Zlecenie> uchylone = new ArrayList<>();
        synchronized (zlecenia) {
            for (Zlecenie zlecenie : zlecenia) {
                if (zlecenie.klient.equals(klient) && zlecenie.keso().equals(keso) && zlecenie.numerDecyzji().equals(numerDecyzji)
                        && zlecenie.dataUchylenia == null) {
                    zlecenie.dataUchylenia = dataUchylenia;
                    uchylone.add(zlecenie);
                }
            }
        }
        return uchylone;
    }
}
