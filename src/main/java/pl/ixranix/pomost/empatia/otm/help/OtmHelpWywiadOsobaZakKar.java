package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaZakladk;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Records a stay in a penal facility for the given person, linked to both the interview and the
 * person.
 */
public class OtmHelpWywiadOsobaZakKar {

    /**
     * Nothing is saved unless a start date is present, even when the other fields are filled. A
     * null zk throws.
     */
    public static void createOS(Wywiad w, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny zk,
            WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad, WywiadOsoba wo) {

        if (zk.getDataOd() != null) {
            WywiadOsobaZakladk woz = new WywiadOsobaZakladk();
            woz.setWywiad(w);
            woz.setWywiadOsoba(wo);

            Short tak = 1;
            Short nie = 0;

            if (zk.getAdres() != null) {
                woz.setAdres(zk.getAdres());
            }
            if (zk.getDataDo() != null) //date -> date
            {
                woz.setDataZakonczenia(Dates.from(zk.getDataDo()));
            }
            // Whether earnings reach the family is 1 only for TakNie.T. Both N and a missing
            // answer store 0.
            if (zk.getCzyZatrudniony() != null) {
                TakNie tn = zk.getCzyZatrudniony();
                if (tn == TakNie.T) {
                    woz.setCzyZarobkiRodzina(tak);
                } else {
                    woz.setCzyZarobkiRodzina(nie);
                }
            } else {
                woz.setCzyZarobkiRodzina(nie);
            }
            if (zk.getWysokosc() != null) {
                woz.setWysokoscPrzekazywanych(zk.getWysokosc());
            }
            if (zk.getCzestotliwosc() != null) {
                woz.setJakCzestoPrzekazywane(zk.getCzestotliwosc());
            }

            System.out.println("zapisuje zaklad");

            ws.save(woz);
        }
    }

    /**
     * Same mapping as createOS, for the cz1 v4 document; it is likewise skipped entirely when the
     * start date is missing.
     */
    public static void createOSv4(Wywiad w, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny zk,
            WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad, WywiadOsoba wo) {

        if (zk.getDataOd() != null) {
            WywiadOsobaZakladk woz = new WywiadOsobaZakladk();
            woz.setWywiad(w);
            woz.setWywiadOsoba(wo);

            Short tak = 1;
            Short nie = 0;

            if (zk.getAdres() != null) {
                woz.setAdres(zk.getAdres());
            }
            if (zk.getDataDo() != null) //date -> date
            {
                woz.setDataZakonczenia(zk.getDataDo() != null ? Dates.from(zk.getDataDo()) : null);
            }
            if (zk.getCzyZatrudniony() != null) {
                TakNie tn = zk.getCzyZatrudniony();
                if (tn == TakNie.T) {
                    woz.setCzyZarobkiRodzina(tak);
                } else {
                    woz.setCzyZarobkiRodzina(nie);
                }
            } else {
                woz.setCzyZarobkiRodzina(nie);
            }
            if (zk.getWysokosc() != null) {
                woz.setWysokoscPrzekazywanych(zk.getWysokosc());
            }
            if (zk.getCzestotliwosc() != null) {
                woz.setJakCzestoPrzekazywane(zk.getCzestotliwosc());
            }

            System.out.println("zapisuje zakladv4");

            ws.save(woz);
        }
    }

}
