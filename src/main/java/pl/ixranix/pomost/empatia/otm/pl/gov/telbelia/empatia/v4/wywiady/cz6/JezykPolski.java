package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz6;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
public class JezykPolski {

    /**
     * The part-6 record keeps the Polish-language answers of the client only, so they are taken
     * from the person with the client's role ("1") and written to the part-6 records already
     * linked to the person's interview. Other people's answers have no field to go to.
     */
    public void importuj(WywiadOsoba wywiadOsoba, Dokument.TrescDokumentu.Wywiad.Osoba o) {
        Dokument.TrescDokumentu.Wywiad.Osoba.JezykPolski jezykPolski = o.getJezykPolski();
        // A person with no linked interview has no part-6 record to update, so nothing is written.
        if (jezykPolski == null || !"1".equals(wywiadOsoba.getKodRoliWRodzinie()) || wywiadOsoba.getWywiad() == null) {
            return;
        }
        // Every part-6 record of the interview gets the same values. With none linked, nothing is
        // written.
        for (Wywiad9 w9 : wywiadOsoba.getWywiad().getWywiady9()) {
            // An absent answer leaves the stored value in place.
            if (jezykPolski.getZnajomosc() != null) {
                w9.setKodZnajomosci(jezykPolski.getZnajomosc());
            }
            // Stored as "t" or "n", as the "alone" answer of the same record.
            if (jezykPolski.getCzySkierowanie() != null) {
                w9.setWymagaSkierowaniaPolski(jezykPolski.getCzySkierowanie().name().toLowerCase());
            }
        }
    }

}
