package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz6;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;

@Component
public class AktualnaPomoc {

    /**
     * Copies the current-aid section onto w9; without the section w9 keeps its values. Of the
     * listed forms of aid and of the aid givers only the first one has a field to go to.
     */
    public void importuj(Wywiad9 w9, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.AktualnaPomoc akt = wywiad.getAktualnaPomoc();
        if (akt == null) {
            return;
        }
        // Type, size and scope are copied even when null, so a present section clears them.
        w9.setKodTypuPomocy(akt.getRodzajUdzielanejPomocy());
        w9.setWielkoscPomocy(akt.getWielkoscUdzielanejPomocy());
        w9.setZakresPomocy(akt.getZakresUdzielanejPomocy());
        // An empty list stores null.
        w9.setFormyPomocy(!akt.getFormaPomocy().isEmpty() ? akt.getFormaPomocy().get(0).getFormaRodzaj() : null);
        // An empty giver list leaves the existing source code in place. By contrast, an empty
        // forms list clears its field.
        if (!akt.getPomocOdKo().isEmpty()) {
            w9.setKodZrodlaPomocy(akt.getPomocOdKo().get(0).getCzyjaPomoc());
        }
    }

}
