package pl.ixranix.pomost.empatia.otm.help;

import java.util.ArrayList;
import java.util.List;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Reads the needs back from an interview returned by the terminal: the reverse of OtmHelpPotrzeby,
 * which sends the needs text as the opis of a single entry with an empty rodzaj. The entries are
 * joined into the interview's needs text, one per line.
 */
public class OtmHelpWywiadPotrzeby {

    /**
     * A missing section leaves the stored needs text as it is. A section whose entries are all
     * empty sets it to null.
     */
    public static void create(Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.Potrzeby potrzeby = wywiad.getPotrzeby();
        if (potrzeby == null) {
            return;
        }
        List<String> teksty = new ArrayList<String>();
        for (Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba potrzeba : potrzeby.getPotrzeba()) {
            dodaj(teksty, potrzeba.getRodzaj(), potrzeba.getOpis());
        }
        w.setPotrzeby(polacz(teksty));
    }

    /**
     * The version 4 form: the needs are read from the interview section of the whole document.
     */
    public static void createv4(Wywiad w, WywiadService ws, Dokument dokument) {
        create(w, ws, dokument.getTrescDokumentu().getWywiad());
    }

    /**
     * The conclusions of the situation assessment go to the interview's assessment; an empty
     * assessment leaves the stored one as it is.
     */
    public static void createv4v1(Wywiad w, WywiadService ws, Dokument dokument) {
        Dokument.TrescDokumentu.OcenaSytuacjiOsoby ocena = dokument.getTrescDokumentu().getOcenaSytuacjiOsoby();
        // Blank text counts as absent, but the untrimmed text is what gets stored.
        if (ocena == null || ocena.getWnioskiOcena() == null || ocena.getWnioskiOcena().trim().isEmpty()) {
            return;
        }
        w.setOcenaSytuacji(ocena.getWnioskiOcena());
    }

    /**
     * The help plan repeats the family income, income per person and income criterion that the
     * template took from the interview; the values present in the plan are written back.
     */
    public static void createv4v2(Wywiad w, WywiadService ws, Dokument.TrescDokumentu tresc) {
        Dokument.TrescDokumentu.PlanPomocyIDzialan plan = tresc.getPlanPomocyIDzialan();
        if (plan == null) {
            return;
        }
        // Each value is written only when present, so a plan that omits one keeps the interview's
        // stored value.
        if (plan.getLacznyDochodWRodzinie() != null) {
            w.setDochod(plan.getLacznyDochodWRodzinie());
        }
        if (plan.getDochodNaOsobe() != null) {
            w.setDochodNaOsobe(plan.getDochodNaOsobe());
        }
        if (plan.getKryteriumDochodowe() != null) {
            w.setDochodKryterium(plan.getKryteriumDochodowe());
        }
    }

    /**
     * Same as create for the part 3 and 4 schema. All three needs readers share dodaj and polacz,
     * so a change to the entry format goes there.
     */
    public static void createcz34(Wywiad w, WywiadService ws, pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad wywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.Potrzeby potrzeby = wywiad.getPotrzeby();
        if (potrzeby == null) {
            return;
        }
        List<String> teksty = new ArrayList<String>();
        for (pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba potrzeba : potrzeby.getPotrzeba()) {
            dodaj(teksty, potrzeba.getRodzaj(), potrzeba.getOpis());
        }
        w.setPotrzeby(polacz(teksty));
    }

    /**
     * The v4 form adds nothing to createcz34.
     */
    public static void createcz34v4(Wywiad w, WywiadService ws, pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad wywiad) {
        createcz34(w, ws, wywiad);
    }

    /**
     * Same as create for the part 7 schema.
     */
    public static void createcz7(Wywiad w, WywiadService ws, pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad wywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Potrzeby potrzeby = wywiad.getPotrzeby();
        if (potrzeby == null) {
            return;
        }
        List<String> teksty = new ArrayList<String>();
        for (pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba potrzeba : potrzeby.getPotrzeba()) {
            dodaj(teksty, potrzeba.getRodzaj(), potrzeba.getOpis());
        }
        w.setPotrzeby(polacz(teksty));
    }

    public static void createcz7v4(Wywiad w, WywiadService ws, pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad wywiad) {
        createcz7(w, ws, wywiad);
    }

    /**
     * One entry: "rodzaj: opis" when both are given, otherwise whichever is given; an entry with
     * neither is dropped.
     */
    private static void dodaj(List<String> teksty, String rodzaj, String opis) {
        // Only null and "" count as absent. A whitespace-only value such as "  " is kept as an
        // entry.
        boolean jestRodzaj = rodzaj != null && !rodzaj.isEmpty();
        boolean jestOpis = opis != null && !opis.isEmpty();
        if (jestRodzaj && jestOpis) {
            // For example, rodzaj "A" and opis "B" give "A: B".
            teksty.add(rodzaj + ": " + opis);
        } else if (jestRodzaj) {
            teksty.add(rodzaj);
        } else if (jestOpis) {
            teksty.add(opis);
        }
    }

    /**
     * Entries one per line separated by ";\n"; no entries gives null rather than "".
     */
    private static String polacz(List<String> teksty) {
        // The entries "A: B" and "C" give "A: B;\nC", with no separator after the last one.
        return teksty.isEmpty() ? null : String.join(";\n", teksty);
    }
}
