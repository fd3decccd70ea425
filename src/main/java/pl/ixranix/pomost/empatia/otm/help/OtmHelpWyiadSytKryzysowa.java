package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Static helpers that copy sections of a parsed interview document onto ORM interview records and
 * persist them through the given service.
 */
public class OtmHelpWyiadSytKryzysowa {

    /**
     * A null record makes this a no-op, but a null document is not checked and fails on the first
     * getter.
     */
    public static void create(Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad) {
        if (w != null) {
            Dokument.TrescDokumentu.Wywiad.Sytuacja s = wywiad.getSytuacja();
            if (s != null) {
                w.setAktualRodzinna(s.getRodzinna());
                w.setAktualMieszkaniowa(s.getMieszkaniowa());
                w.setAktualZdrowotna(s.getZdrowotna());
                w.setAktualZawodowa(s.getZawodowa());
                // The document's property situation is stored in the record's "other" situation
                // field.
                w.setAktualPozostala(s.getMajatkowa());
            }
            w.setPoniesioneStraty(wywiad.getStraty());
            // Throws NullPointerException when the document has no person count, after the
            // situation fields were already set but before saving.
            w.setLiczbaOsob(wywiad.getLiczbaOsob().intValue());
            // Saves even when no situation section was present, so only losses and person count
            // change in that case.
            ws.save(w);
        }
    }

    public static void createv4(Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad) {
        if (w != null) {
            Dokument.TrescDokumentu.Wywiad.Sytuacja s = wywiad.getSytuacja();
            if (s != null) {
                w.setAktualRodzinna(s.getRodzinna());
                w.setAktualMieszkaniowa(s.getMieszkaniowa());
                w.setAktualZdrowotna(s.getZdrowotna());
                w.setAktualZawodowa(s.getZawodowa());
                w.setAktualPozostala(s.getMajatkowa());
            }
            w.setPoniesioneStraty(wywiad.getStraty());
            w.setLiczbaOsob(wywiad.getLiczbaOsob().intValue());
            ws.save(w);
        }
    }

    /**
     * Copies the education section onto the record and saves it; a missing education section
     * throws NullPointerException.
     */
    public static void createv5v4(Wywiad8 w8, WywiadService ws, pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad wywiad) {

        pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.Nauka n = wywiad.getNauka();

        // Both a missing answer and any answer other than T are stored as "n", so absence cannot
        // be told apart from an explicit no.
        if (n.getCzyNauka() != null) {
            if (n.getCzyNauka() == TakNie.T) {
                w8.setCzyUczySie("t");
            } else {
                w8.setCzyUczySie("n");
            }
        } else {
            w8.setCzyUczySie("n");
        }

        // Each optional field is copied only when present, so a null leaves the record's earlier
        // value in place rather than clearing it.
        if (n.getKlasaRok() != null) {
            w8.setSzkola(n.getKlasaRok().toString());
        }

        if (n.getNazwaSzkoly() != null) {
            w8.setW8nazwaSzkoly(n.getNazwaSzkoly());
        }
        if (n.getSemestr() != null) {
            w8.setW8semestr(n.getSemestr().toString());
        }
        if (n.getTypSzkoly() != null) {
            w8.setW8typSzkoly(n.getTypSzkoly());
        }

        ws.save(w8);
    }

    /**
     * Copies the last placement and total time away from the family; a missing care section or
     * missing last placement throws NullPointerException.
     */
    public static void createv5pobytv4(Wywiad8 w8, WywiadService ws,
            pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad wywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.Opieka o = wywiad.getOpieka();
        pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka op = o.getOstatnaPlacowka();

        if (op.getAdres() != null) {
            w8.setW8adresMiejsca(op.getAdres());
        }
        if (op.getNazwa() != null) {
            w8.setW8nazwaMijesca(op.getNazwa());
        }

        if (o.getRazem() != null) {
            w8.setLacznyCzasPozaRodzina(o.getRazem());
        }

        // These two fields are set to the same fixed strings on every call, whatever the document
        // holds.
        w8.setW8SpecOsSzWych("12");

        w8.setW8MlodzOsWych("6");

        ws.save(w8);
    }

    public static void createv5pobyt(Wywiad8 w8, WywiadService ws,
            pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad wywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.Opieka o = wywiad.getOpieka();
        pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka op = o.getOstatnaPlacowka();

        if (op.getAdres() != null) {
            w8.setW8adresMiejsca(op.getAdres());
        }
        if (op.getNazwa() != null) {
            w8.setW8nazwaMijesca(op.getNazwa());
        }

        if (o.getRazem() != null) {
            w8.setLacznyCzasPozaRodzina(o.getRazem());
        }

        w8.setW8SpecOsSzWych("12");

        w8.setW8MlodzOsWych("6");

        ws.save(w8);
    }

    public static void createv5(Wywiad8 w8, WywiadService ws, pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad wywiad) {

        pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.Nauka n = wywiad.getNauka();

        if (n.getCzyNauka() != null) {
            if (n.getCzyNauka() == TakNie.T) {
                w8.setCzyUczySie("t");
            } else {
                w8.setCzyUczySie("n");
            }
        } else {
            w8.setCzyUczySie("n");
        }

        if (n.getKlasaRok() != null) {
            w8.setSzkola(n.getKlasaRok().toString());
        }

        if (n.getNazwaSzkoly() != null) {
            w8.setW8nazwaSzkoly(n.getNazwaSzkoly());
        }
        if (n.getSemestr() != null) {
            w8.setW8semestr(n.getSemestr().toString());
        }
        if (n.getTypSzkoly() != null) {

            w8.setW8typSzkoly(n.getTypSzkoly());
        }

        ws.save(w8);
    }
}
