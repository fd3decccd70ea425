package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

public class OtmHelpWywiadAktualizacja {

    /**
     * Sets four situation fields on the record in memory only; nothing is saved here, so the
     * caller must persist it.
     */
    public static void createcz34(Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji akt) {

        // A null section leaves the record unchanged.
        if (akt != null) {

            w.setAktualMieszkaniowa(akt.getMieszkaniowa());
            w.setAktualRodzinna(akt.getRodzinna());
            w.setAktualZawodowa(akt.getZawodowa());
            w.setAktualZdrowotna(akt.getZdrowotna());

        }
    }

    public static void createcz34v4(Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji akt) {

        if (akt != null) {

            w.setAktualMieszkaniowa(akt.getMieszkaniowa());
            w.setAktualRodzinna(akt.getRodzinna());
            w.setAktualZawodowa(akt.getZawodowa());
            w.setAktualZdrowotna(akt.getZdrowotna());

        }
    }
}
