package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz1i2;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadProblemy;

@Component
public class Przyczyny {

    /**
     * Reason codes are appended to the interview's existing problem records. Nothing is cleared
     * first, and a missing reasons section adds nothing.
     */
    public void importuj(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.Przyczyny kodyPrzyczyn = wywiad.getPrzyczyny();
        if (kodyPrzyczyn == null) {
            return;
        }
        // Adds one problem record per reason code; the code "170x" is stored as "170" and every
        // other code is kept as is.
        for (String kodPrzyczyny : kodyPrzyczyn.getPrzyczyna()) {
            WywiadProblemy wp = new WywiadProblemy();
            // Both sides of the link are set: the record points at w and is added to w's
            // collection.
            wp.setWywiad(w);
            wp.setKodRodzajuProblemu("170x".equals(kodPrzyczyny) ? "170" : kodPrzyczyny);
            w.getWywiadyProblemy().add(wp);
        }
    }


}
