/*
 * Converts each addiction entry of a person's interview into a WywiadOsobaUzaleznienie and saves
 * it through the WywiadService. Both methods build the same row from the same fields: kind,
 * degree, treatment start date, consent, refusal reasons and remarks. Optional fields that are
 * null are not set, so the entity keeps its defaults for them. Consent is the exception and is
 * always written, as 1 or 0.
 */
package pl.ixranix.pomost.empatia.otm.help;

import java.util.List;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaUzaleznienie;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Writes one WywiadOsobaUzaleznienie per addiction entry for the given person. The list must not
 * be null, and an empty list saves nothing.
 */
public class OtmHelpWywiadOsobaUzal {

    public static void create(List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia> uzaleznienia,
            WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad, WywiadOsoba wo) {

        // Entries are handled in list order, and each one becomes its own row. A null element in
        // the list throws on its first getter, and no row is written for it.
        for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia uz : uzaleznienia) {
            WywiadOsobaUzaleznienie wou = new WywiadOsobaUzaleznienie();
            wou.setWywiadOsoba(wo);

            if (uz.getRodzaj() != null) {
                wou.setKodRodzajuUzaleznienia(uz.getRodzaj());
            }
            if (uz.getStopien() != null) {
                wou.setStopienUzaleznienia(uz.getStopien());
            }
            if (uz.getKiedyLeczenie() != null) {
                // The treatment start date is converted with Dates.from only when it is present;
                // otherwise the row keeps the entity's default for it.
                wou.setDataPodjLecz(Dates.from(uz.getKiedyLeczenie()));
            }

            // Integer literals are boxed into Short here because the consent setter takes a Short.
            Short tak = 1;
            Short nie = 0;

            // Consent to treatment is 1 only for TakNie.T. Both N and an absent answer store 0, so
            // "no" and "not given" cannot be told apart afterwards.
            if (uz.getZgodaNaLeczenie() != null) {
                TakNie tn = uz.getZgodaNaLeczenie();
                if (tn == TakNie.T) {
                    wou.setCzyZgodaLecz(tak);
                } else {
                    wou.setCzyZgodaLecz(nie);
                }
            } else {
                wou.setCzyZgodaLecz(nie);
            }
            // The reasons for refusing consent are copied whenever they are present, regardless of
            // the consent value.
            if (uz.getPrzyczynyBrakuZgody() != null) {
                wou.setDlaczegoBrakZgody(uz.getPrzyczynyBrakuZgody());

            }
            if (uz.getUwagi() != null) {
                wou.setOpis(uz.getUwagi());
            }
            System.out.println("zapisuje uzaleznienia");

            // Each entry is saved as soon as it is mapped, inside the loop, rather than all
            // together after it.
            ws.save(wou);
        }
    }
    /*Wywiad cz1v4*/

    public static void createv4(List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia> uzaleznienia,
            WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad, WywiadOsoba wo) {

        // Repeats create step for step for the cz1 v4 list, so a change to one mapping usually
        // needs the same change in the other.
        for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia uz : uzaleznienia) {
            WywiadOsobaUzaleznienie wou = new WywiadOsobaUzaleznienie();
            wou.setWywiadOsoba(wo);

            if (uz.getRodzaj() != null) {
                wou.setKodRodzajuUzaleznienia(uz.getRodzaj());
            }
            if (uz.getStopien() != null) {
                wou.setStopienUzaleznienia(uz.getStopien());
            }
            if (uz.getKiedyLeczenie() != null) {
                wou.setDataPodjLecz(Dates.from(uz.getKiedyLeczenie()));
            }

            Short tak = 1;
            Short nie = 0;

            // Traced: T gives 1, N gives 0, and a missing answer also gives 0.
            if (uz.getZgodaNaLeczenie() != null) {
                TakNie tn = uz.getZgodaNaLeczenie();
                if (tn == TakNie.T) {
                    wou.setCzyZgodaLecz(tak);
                } else {
                    wou.setCzyZgodaLecz(nie);
                }
            } else {
                wou.setCzyZgodaLecz(nie);
            }
            // Refusal reasons are copied whenever they are present, even when consent is T.
            if (uz.getPrzyczynyBrakuZgody() != null) {
                wou.setDlaczegoBrakZgody(uz.getPrzyczynyBrakuZgody());

            }
            if (uz.getUwagi() != null) {
                wou.setOpis(uz.getUwagi());
            }
            System.out.println("zapisuje uzaleznienia");

            ws.save(wou);
        }
    }
}
