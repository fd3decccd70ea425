package pl.ixranix.pomost.empatia.otm.help;

import com.google.common.collect.FluentIterable;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.orm.WywiadInnaPomoc;
import pl.ixranix.pomost.service.WywiadService;

public class OtmHelpWywiadAktPomoc {

    /**
     * Builds one other-help entry linked to the record, and saves both only when the current-help
     * section exists; otherwise nothing is written.
     */
    public static void create(Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad) {
        WywiadInnaPomoc wip = new WywiadInnaPomoc();
        if (wywiad.getAktualnaPomoc() != null) {

            Dokument.TrescDokumentu.Wywiad.AktualnaPomoc akt = wywiad.getAktualnaPomoc();
            wip.setWywiad(w);
            Short jeden = (short) 1;
            Short zero = (short) 0;

            // The flag is 1 exactly when a help date is present, and 0 otherwise, even if a report
            // date exists.
            if (akt.getDataPomocy() != null) {
                w.setCzyPomocJops(jeden);
            } else {
                w.setCzyPomocJops(zero);
            }

            if (akt.getDataPomocy() != null) {
                w.setJopsDataPomocy(Dates.from(akt.getDataPomocy()));
            }

            if (akt.getDataZgloszenia() != null) {
                w.setJopsDataZgl(Dates.from(akt.getDataZgloszenia()));
            }

            // The value is matched on its string form, so only a single-element list such as [3]
            // maps to a code; several sources or any other form leave the code unset.
            if (akt.getPomocInnaOdKogo() != null) {

                String dane = akt.getPomocInnaOdKogo().toString();
                String zrodloKlucz1 = "[" + 1 + "]";
                String zrodloKlucz2 = "[" + 2 + "]";
                String zrodloKlucz3 = "[" + 3 + "]";
                String zrodloKlucz4 = "[" + 4 + "]";
                String zrodloKlucz5 = "[" + 5 + "]";
                String zrodloKod1 = "1";
                String zrodloKod2 = "2";
                String zrodloKod3 = "3";
                String zrodloKod4 = "4";
                String zrodloKod5 = "5";


                // Keys are mutually exclusive, so at most one branch fires and the checks need no
                // else.
                if (dane.equals(zrodloKlucz1)) {
                    wip.setKodZrodlaPomocy(zrodloKod1);
                }
                if (dane.equals(zrodloKlucz2)) {
                    wip.setKodZrodlaPomocy(zrodloKod2);
                }
                if (dane.equals(zrodloKlucz3)) {
                    wip.setKodZrodlaPomocy(zrodloKod3);
                }
                if (dane.equals(zrodloKlucz4)) {
                    wip.setKodZrodlaPomocy(zrodloKod4);
                }
                if (dane.equals(zrodloKlucz5)) {
                    wip.setKodZrodlaPomocy(zrodloKod5);
                }
            }
            // Same string-form match as the source: [2] becomes "2", anything else leaves the type
            // code unset.
            if (akt.getPomocInnaRodzaj() != null) {

                String dane = akt.getPomocInnaRodzaj().toString();
                String typKlucz1 = "[" + 1 + "]";
                String typKlucz2 = "[" + 2 + "]";
                String typKlucz3 = "[" + 3 + "]";

                String typKod1 = "1";
                String typKod2 = "2";
                String typKod3 = "3";

                if (dane.equals(typKlucz1)) {

                    wip.setKodTypuPomocy(typKod1);
                }
                if (dane.equals(typKlucz2)) {

                    wip.setKodTypuPomocy(typKod2);
                }
                if (dane.equals(typKlucz3)) {

                    wip.setKodTypuPomocy(typKod3);
                }
            }
            // The help entry is saved before the record; both are written even when neither code
            // was recognised.
            ws.save(wip);
            ws.save(w);
        }

    }

    public static void createv4(Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad) {
        WywiadInnaPomoc wip = new WywiadInnaPomoc();
        if (wywiad.getAktualnaPomoc() != null) {

            Dokument.TrescDokumentu.Wywiad.AktualnaPomoc akt = wywiad.getAktualnaPomoc();
            wip.setWywiad(w);
            Short jeden = (short) 1;
            Short zero = (short) 0;

            if (akt.getDataPomocy() != null) {
                w.setCzyPomocJops(jeden);
            } else {
                w.setCzyPomocJops(zero);
            }

            if (akt.getDataPomocy() != null) {
                w.setJopsDataPomocy(Dates.from(akt.getDataPomocy()));
            }

            if (akt.getDataZgloszenia() != null) {
                w.setJopsDataZgl(Dates.from(akt.getDataZgloszenia()));
            }

            if (akt.getPomocInnaOdKogo() != null) {

                String dane = akt.getPomocInnaOdKogo().toString();
                String zrodloKlucz1 = "[" + 1 + "]";
                String zrodloKlucz2 = "[" + 2 + "]";
                String zrodloKlucz3 = "[" + 3 + "]";
                String zrodloKlucz4 = "[" + 4 + "]";
                String zrodloKlucz5 = "[" + 5 + "]";
                String zrodloKod1 = "1";
                String zrodloKod2 = "2";
                String zrodloKod3 = "3";
                String zrodloKod4 = "4";
                String zrodloKod5 = "5";


                if (dane.equals(zrodloKlucz1)) {
                    wip.setKodZrodlaPomocy(zrodloKod1);
                }
                if (dane.equals(zrodloKlucz2)) {
                    wip.setKodZrodlaPomocy(zrodloKod2);
                }
                if (dane.equals(zrodloKlucz3)) {
                    wip.setKodZrodlaPomocy(zrodloKod3);
                }
                if (dane.equals(zrodloKlucz4)) {
                    wip.setKodZrodlaPomocy(zrodloKod4);
                }
                if (dane.equals(zrodloKlucz5)) {
                    wip.setKodZrodlaPomocy(zrodloKod5);
                }
            }
            if (akt.getPomocInnaRodzaj() != null) {

                String dane = akt.getPomocInnaRodzaj().toString();
                String typKlucz1 = "[" + 1 + "]";
                String typKlucz2 = "[" + 2 + "]";
                String typKlucz3 = "[" + 3 + "]";

                String typKod1 = "1";
                String typKod2 = "2";
                String typKod3 = "3";

                if (dane.equals(typKlucz1)) {

                    wip.setKodTypuPomocy(typKod1);
                }
                if (dane.equals(typKlucz2)) {

                    wip.setKodTypuPomocy(typKod2);
                }
                if (dane.equals(typKlucz3)) {

                    wip.setKodTypuPomocy(typKod3);
                }
            }
            ws.save(wip);
            ws.save(w);
        }
    }

    /**
     * Copies type, amount and scope of current help, plus the kind of the first help form only;
     * without a current-help section nothing is saved.
     */
    public static void createcz6v4(Wywiad9 w9, WywiadService ws,
            pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad wywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc akt = wywiad.getAktualnaPomoc();

        if (akt != null) {
            w9.setKodTypuPomocy(akt.getRodzajUdzielanejPomocy());
            w9.setWielkoscPomocy(akt.getWielkoscUdzielanejPomocy());
            w9.setZakresPomocy(akt.getZakresUdzielanejPomocy());
            // Only the first form is kept; an empty list clears the field to null, and a null list
            // throws.
            w9.setFormyPomocy(!akt.getFormaPomocy().isEmpty()
                    ? FluentIterable.from(akt.getFormaPomocy()).first().get().getFormaRodzaj() : null);

            // Repeats the three assignments above with the same values, so the result does not
            // change.
            w9.setKodTypuPomocy(akt.getRodzajUdzielanejPomocy());
            w9.setWielkoscPomocy(akt.getWielkoscUdzielanejPomocy());
            w9.setZakresPomocy(akt.getZakresUdzielanejPomocy());


            // This object is freshly built and its getters' results are discarded, so the
            // document's help-provider data never reaches the record.
            pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo odk = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo();

            if (akt.getPomocOdKo() != null) {
                odk.getCzyjaPomoc();
                odk.getCzyjaPomocOpis();
            }

            ws.save(w9);
        }
    }

    public static void createcz6(Wywiad9 w9, WywiadService ws,
            pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad wywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc akt = wywiad.getAktualnaPomoc();

        if (akt != null) {
            w9.setKodTypuPomocy(akt.getRodzajUdzielanejPomocy());
            w9.setWielkoscPomocy(akt.getWielkoscUdzielanejPomocy());
            w9.setZakresPomocy(akt.getZakresUdzielanejPomocy());
            w9.setFormyPomocy(!akt.getFormaPomocy().isEmpty()
                    ? FluentIterable.from(akt.getFormaPomocy()).first().get().getFormaRodzaj() : null);

            w9.setKodTypuPomocy(akt.getRodzajUdzielanejPomocy());
            w9.setWielkoscPomocy(akt.getWielkoscUdzielanejPomocy());
            w9.setZakresPomocy(akt.getZakresUdzielanejPomocy());


            pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo odk = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo();

            if (akt.getPomocOdKo() != null) {
                odk.getCzyjaPomoc();
                odk.getCzyjaPomocOpis();
            }

            ws.save(w9);
        }
    }
}
