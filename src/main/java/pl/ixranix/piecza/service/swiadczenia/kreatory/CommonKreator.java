package pl.ixranix.piecza.service.swiadczenia.kreatory;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.piecza.service.swiadczenia.KreatorSwiadczeniaContainer;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.KlientRodzinaService;

/**
 * Część wspólna kreatorów: kontener z decyzją i odbiorcami oraz sprawdzenie pól wymaganych.
 */
public abstract class CommonKreator {

    /**
     * Field-injected: the kreator must be a Spring bean, or this stays null and a person with a
     * family throws.
     */
    @Autowired
    private KlientRodzinaService klientRodzinaService;

    /**
     * Kontener dla decyzji; odbiorcami mogą być odbiorcy z rodziny osoby decyzji, a gdy osoba nie
     * ma rodziny, sama ta osoba.
     */
    protected KreatorSwiadczeniaContainer kreujKontener(Decyzja decyzja) {
        KreatorSwiadczeniaContainer kontener = new KreatorSwiadczeniaContainer();
        kontener.setDecyzja(decyzja);
        // decyzja must not be null; its person may be.
        Osoba osoba = decyzja.getOsoba();
        if (osoba != null && osoba.getRodzina() != null) {
            kontener.setOdbioryLudzie(klientRodzinaService.findOdbiorcy(osoba.getRodzina()));
        } else {
            // A decision without a person gets an empty recipient list, not null; both lists are
            // modifiable.
            kontener.setOdbioryLudzie(osoba == null ? Lists.newArrayList() : Lists.newArrayList(osoba));
        }
        return kontener;
    }

    /**
     * Kod, data od i obie kwoty są wymagane. Zwracana mapa jest modyfikowalna, żeby kreatory mogły
     * dopisać własne błędy.
     */
    public Map<String, String> bledy(KreatorSwiadczeniaContainer kontener) {
        // One message per field; a kreator that puts the same key again replaces the message.
        Map<String, String> errors = new HashMap<>();
        if (kontener.getKod() == null) {
            errors.put("kreatorSwiadczeniaContainer.kod", "Rodzaj świadczenia jest wymagany.");
        }
        if (kontener.getDataOd() == null) {
            errors.put("kreatorSwiadczeniaContainer.dataOd", "Data od jest wymagana.");
        }
        if (kontener.getKwotaWlasne() == null) {
            errors.put("kreatorSwiadczeniaContainer.kwotaWlasne", "Kwota jest wymagana.");
        }
        if (kontener.getKwotaDofinansowania() == null) {
            errors.put("kreatorSwiadczeniaContainer.kwotaDofinansowania", "Kwota dofinansowania jest wymagana.");
        }
        return errors;
    }

}
