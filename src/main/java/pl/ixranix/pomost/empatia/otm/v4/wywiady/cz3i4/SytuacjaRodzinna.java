package pl.ixranix.pomost.empatia.otm.v4.wywiady.cz3i4;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * The update of the family situation (parts 3 and 4, version 4); nothing when the document has
 * none.
 */
@Component
public class SytuacjaRodzinna {

    public void importuj(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji aktualizacjaSytuacji = wywiad.getAktualizacjaSytuacji();
        // Without the section, all five fields keep their stored values.
        if (aktualizacjaSytuacji == null) {
            return;
        }
        // Values are copied untrimmed. A missing aspect sets its field to null, overwriting what
        // it held.
        w.setAktualMieszkaniowa(aktualizacjaSytuacji.getMieszkaniowa());
        w.setAktualPozostala(aktualizacjaSytuacji.getInne());
        w.setAktualRodzinna(aktualizacjaSytuacji.getRodzinna());
        w.setAktualZawodowa(aktualizacjaSytuacji.getZawodowa());
        w.setAktualZdrowotna(aktualizacjaSytuacji.getZdrowotna());
    }
}
