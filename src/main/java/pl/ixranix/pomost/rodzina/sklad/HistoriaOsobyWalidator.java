package pl.ixranix.pomost.rodzina.sklad;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.OsobaRodzina;

/**
 * Checks the history of one person's family memberships: every entry needs a start date not
 * after its end date, and no two entries may overlap, since a person belongs to one family at a
 * time. An entry without an end date lasts to this day and beyond.
 */
public class HistoriaOsobyWalidator {

    /** The errors found, as messages for the user; empty when the history is consistent. */
    public List<String> validate(List<OsobaRodzina> wpisy) {
        // An empty list gives an empty result.
        List<String> bledy = new ArrayList<>();
        for (OsobaRodzina wpis : wpisy) {
            if (wpis.getPrzynaleznoscOd() == null) {
                bledy.add("Wpis " + opis(wpis) + " nie ma daty od!");
            } else if (wpis.getPrzynaleznoscDo() != null && wpis.getPrzynaleznoscOd().after(wpis.getPrzynaleznoscDo())) {
                bledy.add("Wpis " + opis(wpis) + ": data od jest późniejsza niż data do!");
            }
        }
        // The overlap pass sorts by start date, which fails on a null start. So it runs only when
        // every entry passed the checks above.
        if (!bledy.isEmpty()) {
            return bledy;
        }
        List<OsobaRodzina> wgDat = wpisy.stream()
                .sorted(Comparator.comparing(OsobaRodzina::getPrzynaleznoscOd))
                .collect(Collectors.toList());
        // This compares neighbours in start order only. An open end always counts as an overlap
        // with the next entry.
        for (int i = 1; i < wgDat.size(); i++) {
            OsobaRodzina poprzedni = wgDat.get(i - 1);
            OsobaRodzina wpis = wgDat.get(i);
            // The end must fall strictly before the next start, so a shared day overlaps. An end
            // on the 31st followed by a start on the 1st passes; an end and a start on the same
            // 1st fail.
            if (poprzedni.getPrzynaleznoscDo() == null || !poprzedni.getPrzynaleznoscDo().before(wpis.getPrzynaleznoscOd())) {
                bledy.add("Okresy przynależności " + opis(poprzedni) + " i " + opis(wpis) + " nakładają się!");
            }
        }
        return bledy;
    }

    private static String opis(OsobaRodzina wpis) {
        LocalDate od = LocalDates.fromNullable(wpis.getPrzynaleznoscOd());
        LocalDate dO = LocalDates.fromNullable(wpis.getPrzynaleznoscDo());
        // The family is named only when it and its id are known, since a new entry may have
        // neither.
        String rodzina = wpis.getRodzina() != null && wpis.getRodzina().getIdRodziny() != null
                ? "rodzina " + wpis.getRodzina().getIdRodziny() + " " : "";
        // A missing date shows as "…", as in "(… - …)".
        return "(" + rodzina + (od != null ? od : "…") + " - " + (dO != null ? dO : "…") + ")";
    }
}
