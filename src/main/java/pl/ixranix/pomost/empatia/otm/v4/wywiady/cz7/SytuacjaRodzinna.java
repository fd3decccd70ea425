package pl.ixranix.pomost.empatia.otm.v4.wywiady.cz7;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * The aspects of the situation in part 7 (version 4); the property situation goes to the
 * interview's "other" aspect, as the template reads it from there. Nothing when the document has
 * none.
 */
@Component
public class SytuacjaRodzinna {

    public void importuj(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.Sytuacja sytuacja = wywiad.getSytuacja();
        // Without the section, all five fields keep their stored values.
        if (sytuacja == null) {
            return;
        }
        // Values are copied untrimmed. A missing aspect sets its field to null, overwriting what
        // it held.
        w.setAktualPozostala(sytuacja.getMajatkowa());
        w.setAktualMieszkaniowa(sytuacja.getMieszkaniowa());
        w.setAktualRodzinna(sytuacja.getRodzinna());
        w.setAktualZawodowa(sytuacja.getZawodowa());
        w.setAktualZdrowotna(sytuacja.getZdrowotna());
    }
}
