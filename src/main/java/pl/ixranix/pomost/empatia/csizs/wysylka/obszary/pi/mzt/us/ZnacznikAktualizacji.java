package pl.ixranix.pomost.empatia.csizs.wysylka.obszary.pi.mzt.us;

import java.time.LocalDateTime;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.LocalDateTimes;
import pl.ixranix.pomost.empatia.orm.pi.mzt.Aktualizacja;
import pl.ixranix.pomost.empatia.service.mzt.AktualizacjaService;
import pl.ixranix.pomost.orm.Komunikat;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;

/**
 * Records that the unit's data were sent to MZT for the running version of the application: the
 * version's update gets the moment of the message that carried them.
 */
@Component
public class ZnacznikAktualizacji {

    @Autowired
    private Wersja wersja;

    @Autowired
    private AktualizacjaService aktualizacjaService;

    /**
     * Bank account data and address data record the same thing: one update per version, whose last
     * sending moment is overwritten.
     */
    public void przeprowadzonoDlaDanychKonBankowych(@Nonnull Komunikat komunikat) {
        przeprowadzono(komunikat);
    }

    public void przeprowadzonoDlaDanychAdresowych(@Nonnull Komunikat komunikat) {
        przeprowadzono(komunikat);
    }

    private void przeprowadzono(@Nonnull Komunikat komunikat) {
        // The full version number is the key of the update record; each version has at most one.
        String numer = wersja.get().getPelnyNumer();
        Aktualizacja aktualizacja = aktualizacjaService.znajdzPoId(numer);
        // The message time is used when present; otherwise the current time in the system zone is
        // used.
        LocalDateTime chwila = komunikat.getCzas() != null ? LocalDateTimes.fromNullable(komunikat.getCzas()) : LocalDateTime.now();
        // The first sending for a version creates the record; later ones only move
        // ostatniaWysylka.
        if (aktualizacja == null) {
            aktualizacja = new Aktualizacja();
            aktualizacja.setWersja(numer);
            aktualizacja.setOstatniaWysylka(chwila);
            aktualizacjaService.zapisz(aktualizacja);
        } else {
            aktualizacja.setOstatniaWysylka(chwila);
            aktualizacjaService.uaktualnij(aktualizacja);
        }
    }
}
