package pl.ixranix.pomost.empatia.otm.help;

import java.util.ArrayList;
import java.util.List;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadWydatki;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Replaces the stored expense rows of an interview with those from a document.
 */
public class OtmHelpWywiadWydatki {

    /**
     * wywiad.getWydatki() must not be null here; there is no guard, unlike createv4.
     */
    public static void create(Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.Wydatki wyd = wywiad.getWydatki();



        List<Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek> lWydatkow = wyd.getWydatek();
        Double wydatki;
        // This total is set but never read or added to.
        wydatki = 0.0;
        
        // najpierw czyscimy wydatki wywiadu!
        if (w.getWywiadyWydatki() != null) {
            // Removal goes through a copy, since ws.remove may change the entity's collection
            // while it is being iterated.
            List<WywiadWydatki> ttLWydatkow = new ArrayList<WywiadWydatki>(w.getWywiadyWydatki());
            for ( WywiadWydatki wywiadWydatki : ttLWydatkow) {
                ws.remove(wywiadWydatki);
            }
        }

        for (Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek wydXML : lWydatkow) {

            // dane
            WywiadWydatki ww = new WywiadWydatki();
            ww.setKwotaWydatku(wydXML.getKwota());
            ww.setKodRodzajuWydatku(wydXML.getRodzaj());
            ww.setOpisInnego(wydXML.getUwagi());
            ww.setWywiad(w);

            // Entries with no amount are skipped. Old rows are deleted first, so such entries are
            // lost.
            if (ww.getKwotaWydatku() != null) {
                ws.save(ww);
            };
        };

        System.out.println("zapisuje wydatki");

    }
    
    
    /**
     * Unlike create, a missing Wydatki section leaves existing rows in place instead of throwing.
     */
    public static void createv4(Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.Wydatki wyd = wywiad.getWydatki();



        Double wydatki;
    
        if (wyd != null) {
            List<Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek> lWydatkow = wyd.getWydatek();

            wydatki = 0.0;

            // najpierw czyscimy wydatki wywiadu!
            if (w.getWywiadyWydatki() != null) {
                List<WywiadWydatki> ttLWydatkow = new ArrayList<WywiadWydatki>(w.getWywiadyWydatki());
                for ( WywiadWydatki wywiadWydatki : ttLWydatkow) {
                    ws.remove(wywiadWydatki);
                }
            }

            for (Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek wydXML : lWydatkow) {

                // dane
                WywiadWydatki ww = new WywiadWydatki();
                ww.setKwotaWydatku(wydXML.getKwota());
                ww.setKodRodzajuWydatku(wydXML.getRodzaj());
                ww.setOpisInnego(wydXML.getUwagi());
                ww.setWywiad(w);

                if (ww.getKwotaWydatku() != null) {
                    ws.save(ww);
                };
            
            };

        };

        System.out.println("zapisuje wydatki4");

    }

    /**
     * Part 6 variant. Rows are saved only when the amount is above zero after truncation, so 0.75
     * gives 0 and is dropped. Entries with no amount are skipped.
     */
    public static void createcz6(Wywiad w, WywiadService ws, pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad wywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Wydatki wyd = wywiad.getWydatki();


        List<pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek> lWydatkow = wyd.getWydatek();
        Double wydatki;
        wydatki = 0.0;
        
        // najpierw czyscimy wydatki wywiadu!
        if (w.getWywiadyWydatki() != null) {
            List<WywiadWydatki> ttLWydatkow = new ArrayList<WywiadWydatki>(w.getWywiadyWydatki());
            for ( WywiadWydatki wywiadWydatki : ttLWydatkow) {
                ws.remove(wywiadWydatki);
            }
        }

        for (pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek wydXML : lWydatkow) {

            // dane
            WywiadWydatki ww = new WywiadWydatki();
            ww.setKwotaWydatku(wydXML.getKwota());
            ww.setKodRodzajuWydatku(wydXML.getRodzaj());
            ww.setOpisInnego(wydXML.getUwagi());
            ww.setWywiad(w);

            if (ww.getKwotaWydatku() != null && ww.getKwotaWydatku().intValue() > 0) {
                ws.save(ww);
            };
        };


    }
    
     /**
      * Same as createcz6, including the truncating positive-amount test.
      */
     public static void createcz6v4(Wywiad w, WywiadService ws, pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad wywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Wydatki wyd = wywiad.getWydatki();


        List<pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek> lWydatkow = wyd.getWydatek();
        Double wydatki;
        wydatki = 0.0;
        
        // najpierw czyscimy wydatki wywiadu!
        if (w.getWywiadyWydatki() != null) {
            List<WywiadWydatki> ttLWydatkow = new ArrayList<WywiadWydatki>(w.getWywiadyWydatki());
            for ( WywiadWydatki wywiadWydatki : ttLWydatkow) {
                ws.remove(wywiadWydatki);
            }
        }

        for (pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek wydXML : lWydatkow) {

            // dane
            WywiadWydatki ww = new WywiadWydatki();
            ww.setKwotaWydatku(wydXML.getKwota());
            ww.setKodRodzajuWydatku(wydXML.getRodzaj());
            ww.setOpisInnego(wydXML.getUwagi());
            ww.setWywiad(w);

            if (ww.getKwotaWydatku() != null && ww.getKwotaWydatku().intValue() > 0) {
                ws.save(ww);
            };
        };


    }
}
