package pl.ixranix.pomost.empatia.otm.help;

import java.util.ArrayList;
import java.util.List;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadProblemy;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Reads the reasons for help back from an interview returned by the terminal: the reverse of
 * OtmHelpPrzyczyny, which sends one reason code per problem of the interview. The problems of the
 * interview are brought to the returned list of codes.
 */
public class OtmHelpWywiadProblemy {

    /**
     * Problems whose code is no longer listed are removed, listed codes the interview lacks are
     * added; without a reasons section the problems stay as they are.
     */
    public static void createProblemy(Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.Przyczyny przyczyny = wywiad.getPrzyczyny();
        if (przyczyny == null) {
            return;
        }
        // Codes are trimmed and blanks are skipped, so " X " and "X" match the same stored
        // problem.
        List<String> kody = new ArrayList<String>();
        for (String przyczyna : przyczyny.getPrzyczyna()) {
            if (przyczyna != null && !przyczyna.trim().isEmpty()) {
                kody.add(przyczyna.trim());
            }
        }

        List<String> obecne = new ArrayList<String>();
        // Iterates over a copy because problems are removed from the live collection inside the
        // loop.
        for (WywiadProblemy wp : new ArrayList<WywiadProblemy>(w.getWywiadyProblemy())) {
            String kod = wp.getKodRodzajuProblemu() == null ? null : wp.getKodRodzajuProblemu().trim();
            // A stored problem without a code is always removed.
            if (kod == null || !kody.contains(kod)) {
                w.getWywiadyProblemy().remove(wp);
                ws.remove(wp);
            } else {
                obecne.add(kod);
            }
        }
        for (String kod : kody) {
            if (!obecne.contains(kod)) {
                WywiadProblemy wp = new WywiadProblemy(kod, w);
                w.getWywiadyProblemy().add(wp);
                ws.save(wp);
                // Recorded so that a code listed twice in the document is added only once.
                obecne.add(kod);
            }
        }
    }

    public static void createProblemyv4(Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad) {
        createProblemy(w, ws, wywiad);
    }
}
