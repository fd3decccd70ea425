package pl.ixranix.pomost.empatia.konfiguracja;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.service.DaneUzytkownikaService;

/**
 * Whether the office works with the central systems (Empatia, CSIZS): the office data carry the
 * flag "T" when it does. Read anew at every question, so a change of the setting applies at once.
 */
@Component
public class StatusEmpatii {

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    public boolean jestAktywna() {
        // The constant is compared first, so a null flag gives false and not an exception. Any
        // value but "T" means inactive.
        return "T".equals(daneUzytkownikaService.fillDaneUzytkownika().getAktywnaEmpatia());
    }
}
