package pl.ixranix.pomost.zone.utrwalanie;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;

import java.util.LinkedHashSet;
import java.util.Set;

import org.springframework.stereotype.Component;

import pl.ixranix.common.validation.PESEL;
import pl.ixranix.common.validation.TERYT;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.zone.orm.Konfiguracja;

/**
 * Checks that a decision can be registered for sending to CEEB (GUNB): the communication is set
 * up, and the decision has what the sent benefit carries - its date, a person with a valid PESEL
 * and a TERYT code down to the locality (14 or 19 digits), and a benefit of a kind CEEB takes
 * (CELOWY_03, CELOWY_03X, INNA_RZECZOWA, without a kind of purpose allowance).
 */
@Component
public class WalidatorDecyzji {

    /** The benefit codes sent to CEEB. */
    static final Set<Swiadczenie.Kod> KODY_ZONE = ImmutableSet.of(Swiadczenie.Kod.CELOWY_03, Swiadczenie.Kod.CELOWY_03X, Swiadczenie.Kod.INNA_RZECZOWA);

    /** The problems found, as messages for the user; empty when the decision can be registered. */
    public Set<String> waliduj(Decyzja decyzja, Konfiguracja konfiguracja) {
        Set<String> problemy = new LinkedHashSet<>();
        // A missing configuration counts the same as one not started.
        if (konfiguracja == null || !konfiguracja.uruchomionaIUzupelniona()) {
            problemy.add("Komunikacja z CEEB nie została jeszcze uruchomiona!");
        }
        if (decyzja.getDataPodjecia() == null) {
            problemy.add("Brak daty decyzji.");
        }
        Osoba osoba = decyzja.getOsoba();
        if (osoba == null) {
            problemy.add("Decyzja nie wskazuje osoby.");
        } else {
            // The PESEL is checked trimmed, while the message shows it as stored.
            if (Strings.isNullOrEmpty(osoba.getPesel()) || !PESEL.isValid(osoba.getPesel().trim())) {
                problemy.add("Brak lub nieprawidłowy numer PESEL osoby: '" + Strings.nullToEmpty(osoba.getPesel()) + "'.");
            }
            String teryt = osoba.getTeryt() != null ? osoba.getTeryt().trim() : null;
            // The length is read only after TERYT.isValid accepts the value, so a null teryt must
            // not pass it.
            if (!TERYT.isValid(teryt) || (teryt.length() != 14 && teryt.length() != 19)) {
                problemy.add("Brak kodu TERYT lub kod jest zbyt krótki: '" + Strings.nullToEmpty(teryt) + "'.");
            }
        }
        // This runs even without a person, so every problem is listed at once, in the order
        // checked.
        if (swiadczeniaZone(decyzja).isEmpty()) {
            problemy.add("Decyzja nie przyznaje świadczeń przekazywanych do CEEB.");
        }
        return problemy;
    }

    /** The benefits of the decision that CEEB takes. */
    public static Set<Swiadczenie> swiadczeniaZone(Decyzja decyzja) {
        // Keeps the decision's order, and benefits equal to one another count once.
        Set<Swiadczenie> swiadczenia = new LinkedHashSet<>();
        for (Swiadczenie swiadczenie : decyzja.getSwiadczeniaByIdDecyzji()) {
            // A benefit with any kind of purpose allowance is left out, even when its code
            // matches.
            if (KODY_ZONE.contains(swiadczenie.getKod()) && Strings.isNullOrEmpty(swiadczenie.getRodzajCelowki())) {
                swiadczenia.add(swiadczenie);
            }
        }
        return swiadczenia;
    }
}
