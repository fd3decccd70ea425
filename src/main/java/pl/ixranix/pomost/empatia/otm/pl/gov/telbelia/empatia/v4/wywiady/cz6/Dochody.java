package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz6;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;

@Component
public class Dochody {

    /**
     * Copies the income section onto w9. Each value is copied only when the document has it, so an
     * absent one keeps what w9 already holds.
     */
    public void importuj(Wywiad9 w9, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.Dochody d = wywiad.getDochody();
        if (d == null) {
            return;
        }
        if (d.getSrodkiFinansowe() != null) {
            w9.setSrodkiFinansowe(d.getSrodkiFinansowe());
        }
        if (d.getZasobyZKraju() != null) {
            w9.setZasobyPrzywiezione(d.getZasobyZKraju());
        }
        if (d.getZrodlaDochodu() != null) {
            w9.setZrodlaDochodu(d.getZrodlaDochodu());
        }
        // The income size comes as text; the record parses it into its amount, and text it cannot
        // parse leaves no amount.
        if (d.getWielkoscDochodu() != null) {
            w9.setWielkoscDochoduStr(d.getWielkoscDochodu());
        }
    }

}
