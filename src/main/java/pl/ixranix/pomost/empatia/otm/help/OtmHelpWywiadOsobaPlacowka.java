package pl.ixranix.pomost.empatia.otm.help;

import java.util.List;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPlacowka;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Writes one WywiadOsobaPlacowka per facility entry, each linked to both the interview and the
 * person.
 */
public class OtmHelpWywiadOsobaPlacowka {

    /**
     * The list must not be null. An empty list saves nothing.
     */
    public static void createos(Wywiad w, List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka> p,
            WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad, WywiadOsoba wo) {

        for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka placowka : p) {
            WywiadOsobaPlacowka wop = new WywiadOsobaPlacowka();
            wop.setWywiadOsoba(wo);
            wop.setWywiad(w);
            wop.setAdres(placowka.getAdres());
            // A missing end date is stored as null, which leaves the facility stay without an end.
            wop.setDataZakonczenia(placowka.getDataDo() != null ? Dates.from(placowka.getDataDo()) : null);
            System.out.println("zapisuje placowke");

            ws.save(wop);
        }
    }
    /*WYWIAD CZ1v4*/

    public static void createosv4(Wywiad w, List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka> p,
            WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad, WywiadOsoba wo) {

        for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka placowka : p) {
            WywiadOsobaPlacowka wop = new WywiadOsobaPlacowka();
            wop.setWywiadOsoba(wo);
            wop.setWywiad(w);
            wop.setAdres(placowka.getAdres());
            wop.setDataZakonczenia(placowka.getDataDo() != null ? Dates.from(placowka.getDataDo()) : null);
            System.out.println("zapisuje placowkev4");

            ws.save(wop);
        }
    }

}
