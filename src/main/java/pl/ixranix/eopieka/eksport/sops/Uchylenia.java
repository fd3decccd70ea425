package pl.ixranix.eopieka.eksport.sops;

import com.google.common.base.MoreObjects;

import java.time.LocalDate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.garrinia.eopieka.sops_eopieka.Uchylenie;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

@Component
class Uchylenia {

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    /**
     * Both decisions in the result are numbered from the revoked benefit, so its per-benefit
     * number suffix appears on the revoking decision as well.
     */
    public Uchylenie uchylenie(Decyzja decyzja, Swiadczenie swiadczenieUchylane, LocalDate dataUchylenia) {
        Uchylenie uchylenie = new Uchylenie();
        uchylenie.setKeso(keso());
        uchylenie.setDataUchylenia(dataUchylenia);
        uchylenie.setDecyzjaUchylana(decyzja(swiadczenieUchylane.getDecyzjaByIdDecyzji(), swiadczenieUchylane));
        uchylenie.setDecyzjaUchylajaca(decyzja(decyzja, swiadczenieUchylane));
        return uchylenie;
    }

    /**
     * Missing eOpieka data is replaced by empty objects, so absent fields fall back rather than
     * throwing. The number is the eOpieka decision number, or the office number when that is null,
     * plus "-" and the benefit number when present, e.g. "ABC/1" and 3 give "ABC/1-3". If both
     * decision numbers are null, the text starts with "null".
     */
    private pl.garrinia.eopieka.sops_eopieka.Decyzja decyzja(Decyzja decyzja, Swiadczenie swiadczenie) {
        Decyzja.EOpieka eOpiekaD = MoreObjects.firstNonNull(decyzja.geteOpieka(), new Decyzja.EOpieka());
        Swiadczenie.EOpieka eOpiekaS = MoreObjects.firstNonNull(swiadczenie.geteOpieka(), new Swiadczenie.EOpieka());
        pl.garrinia.eopieka.sops_eopieka.Decyzja _decyzja = new pl.garrinia.eopieka.sops_eopieka.Decyzja();
        _decyzja.setDataWydania(LocalDates.fromNullable(decyzja.getDataPodjecia()));
        String nrCzlonD = MoreObjects.firstNonNull(eOpiekaD.getNrDecyzji(), decyzja.getUrzNr());
        Integer nrCzlonS = eOpiekaS.getNr();
        _decyzja.setNumer(nrCzlonD + (nrCzlonS != null ? "-" + nrCzlonS : ""));
        return _decyzja;
    }

    /**
     * Fetches the current user's data on every call; the KESO value is taken from it as is.
     */
    private String keso() {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        return daneUzytkownika.getKeso();
    }
}
