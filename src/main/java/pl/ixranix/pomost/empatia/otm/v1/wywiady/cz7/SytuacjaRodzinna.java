package pl.ixranix.pomost.empatia.otm.v1.wywiady.cz7;

import com.google.common.base.Strings;

import org.springframework.beans.factory.annotation.Autowired;

import pl.gov.telbelia.empatia.wywiad.cz7.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

public class SytuacjaRodzinna {

    @Autowired
    private WywiadService wywiadService;

    /**
     * Copies the situation descriptions; when the situation block is absent nothing is changed or
     * saved.
     */
    public void importuj(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.Sytuacja aktualizacjaSytuacji = wywiad.getSytuacja();

        if (aktualizacjaSytuacji == null) {
            return;
        }

        w.setAktualMieszkaniowa(aktualizacjaSytuacji.getMieszkaniowa());
        w.setAktualRodzinna(aktualizacjaSytuacji.getRodzinna());
        w.setAktualZdrowotna(aktualizacjaSytuacji.getZdrowotna());
        w.setAktualZawodowa(aktualizacjaSytuacji.getZawodowa());
        // The property situation goes into the "pozostała" field.
        w.setAktualPozostala(aktualizacjaSytuacji.getMajatkowa());

        if (!Strings.isNullOrEmpty(wywiad.getStraty())) {
            w.setPoniesioneStraty(wywiad.getStraty());
        }

        if (wywiad.getLiczbaOsob() != null) {
            // The count is narrowed to int.
            w.setLiczbaOsob(wywiad.getLiczbaOsob().intValue());
        }

        wywiadService.save(w);
    }

}
