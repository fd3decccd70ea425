package pl.ixranix.pomost.empatia.otm.help;

import java.util.ArrayList;
import java.util.List;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.ObjectFactory;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadProblemy;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Builds the "Przyczyny" list from the problems linked to a wywiad.
 */
public class OtmHelpPrzyczyny {

  /**
   * Adds one przyczyna per linked problem, taken from its kod rodzaju problemu with surrounding
   * whitespace trimmed. A null code throws NullPointerException. Duplicate codes are kept.
   */
  public static Dokument.TrescDokumentu.Wywiad.Przyczyny createCz1Cz2(Wywiad aktSzWywiad, ObjectFactory of) {
    Dokument.TrescDokumentu.Wywiad.Przyczyny przy = of.createDokumentTrescDokumentuWywiadPrzyczyny();
    List<String> listaPrzyczyn = przy.getPrzyczyna();

    // Iterates over an ArrayList copy, so the loop walks a snapshot. The output order follows the
    // iteration order of getWywiadyProblemy.
    List<WywiadProblemy> lwp = new ArrayList<WywiadProblemy>(aktSzWywiad.getWywiadyProblemy());
    for (WywiadProblemy wywiadProblemy : lwp) {
      listaPrzyczyn.add(wywiadProblemy.getKodRodzajuProblemu().trim());
    }
    return przy;
  }

  /**
   * Produces the same entries as createCz1Cz2.
   */
  public static Dokument.TrescDokumentu.Wywiad.Przyczyny createCz1Cz2v4(Wywiad aktSzWywiad, ObjectFactory of) {
    Dokument.TrescDokumentu.Wywiad.Przyczyny przy = of.createDokumentTrescDokumentuWywiadPrzyczyny();
    List<String> listaPrzyczyn = przy.getPrzyczyna();

    List<WywiadProblemy> lwp = new ArrayList<WywiadProblemy>(aktSzWywiad.getWywiadyProblemy());
    for (WywiadProblemy wywiadProblemy : lwp) {
      listaPrzyczyn.add(wywiadProblemy.getKodRodzajuProblemu().trim());
    }
    return przy;
  }

  /**
   * Builds the same trimmed code list as createCz1Cz2, from the wywiad w.
   */
  public static void create(Wywiad w, WywiadService ws, ObjectFactory of, Dokument.TrescDokumentu.Wywiad wywiad) {
    Dokument.TrescDokumentu.Wywiad.Przyczyny przy = of.createDokumentTrescDokumentuWywiadPrzyczyny();
    List<String> listaPrzyczyn = przy.getPrzyczyna();

    List<WywiadProblemy> lwp = new ArrayList<WywiadProblemy>(w.getWywiadyProblemy());
    for (WywiadProblemy wywiadProblemy : lwp) {
      listaPrzyczyn.add(wywiadProblemy.getKodRodzajuProblemu().trim());
    }
    wywiad.setPrzyczyny(przy);
  }

}
