package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Copies the upbringing-problem answers onto the interview itself and saves it, instead of
 * creating a separate row.
 */
public class OtmHelpWywiadOsobaProbWych {

    public static void createOS(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWychowawcze pw,
            Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad) {

        Short tak = 1;
        Short nie = 0;

        // The probation-officer flag is 1 only for TakNie.T. Both N and an absent answer store 0.
        if (pw.getKurator() != null) // TakNie - > Short
        {
            TakNie tn = pw.getKurator();
            if (tn == TakNie.T) {
                w.setCzyNadzorKuratora(tak);
            } else {
                w.setCzyNadzorKuratora(nie);
            }

        } else {
            w.setCzyNadzorKuratora(nie);
        }

        if (pw.getProbyRozwiazania() != null) {
            w.setProbyRozwiazaniaPo(pw.getProbyRozwiazania());
        }

        if (pw.getProbyRozwiazania() != null) {
            w.setProbyRozwiazaniaPo(pw.getProbyRozwiazania());
        }

        // The care-problems flag depends only on whether the linked person has an id, not on pw.
        // The interview must already have an Osoba, otherwise this throws.
        if (w.getOsoba().getIdOsoby() != null) {
            w.setCzyProblemyOpiekuncze(tak);
        } else {
            w.setCzyProblemyOpiekuncze(nie);
        }

        ws.save(w);
    }
    /*WYWIAD CZ1v4*/

    public static void createOSv4(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWychowawcze pw,
            Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad) {

        Short tak = 1;
        Short nie = 0;

        if (pw.getKurator() != null) // TakNie - > Short
        {
            TakNie tn = pw.getKurator();
            if (tn == TakNie.T) {
                w.setCzyNadzorKuratora(tak);
            } else {
                w.setCzyNadzorKuratora(nie);
            }

        } else {
            w.setCzyNadzorKuratora(nie);
        }

        if (pw.getProbyRozwiazania() != null) {
            w.setProbyRozwiazaniaPo(pw.getProbyRozwiazania());
        }

        if (pw.getProbyRozwiazania() != null) {
            w.setProbyRozwiazaniaPo(pw.getProbyRozwiazania());
        }

        if (w.getOsoba().getIdOsoby() != null) {
            w.setCzyProblemyOpiekuncze(tak);
        } else {
            w.setCzyProblemyOpiekuncze(nie);
        }

        ws.save(w);

    }
}
