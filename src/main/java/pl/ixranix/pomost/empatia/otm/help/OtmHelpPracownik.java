package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.wspolne.PracownikTyp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Maps a worker to the shared PracownikTyp, copying first name, surname and login.
 */
public class OtmHelpPracownik {

  /**
   * Reads the worker assigned to the wywiad. A null from getPracownik() makes this throw
   * NullPointerException.
   */
  public static PracownikTyp create(Wywiad aktSzWywiad) {
    PracownikTyp pt = new PracownikTyp();
    pt.setImie(aktSzWywiad.getPracownik().getImie());
    pt.setNazwisko(aktSzWywiad.getPracownik().getNazwisko());
    pt.setLogin(aktSzWywiad.getPracownik().getLogin());
    return pt;
  }

  public static PracownikTyp createv4(Wywiad aktSzWywiad) {
    PracownikTyp pt = new PracownikTyp();
    pt.setImie(aktSzWywiad.getPracownik().getImie());
    pt.setNazwisko(aktSzWywiad.getPracownik().getNazwisko());
    pt.setLogin(aktSzWywiad.getPracownik().getLogin());
    return pt;
  }

  /**
   * Does the same mapping from a Pracownik passed in directly. Values are copied without null or
   * blank checks.
   */
  public static PracownikTyp createFromPr(Pracownik pracownik) {
    PracownikTyp pt = new PracownikTyp();
    pt.setImie(pracownik.getImie());
    pt.setNazwisko(pracownik.getNazwisko());
    pt.setLogin(pracownik.getLogin());
    return pt;
  }

  public static PracownikTyp createFromPrv4(Pracownik pracownik) {
    PracownikTyp pt = new PracownikTyp();
    pt.setImie(pracownik.getImie());
    pt.setNazwisko(pracownik.getNazwisko());
    pt.setLogin(pracownik.getLogin());
    return pt;
  }

}
