package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Fills the cz6 "Praca" section.
 */
public class OtmHelpPraca {

  /**
   * Sets every Praca text field to an empty string whatever the wywiad holds, so the section is
   * present but blank.
   */
  public static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Praca createCz6(Wywiad aktSzWywiad) {
    pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Praca p = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Praca();

    p.setInnePrace("");
    p.setKwalifikacje("");
    p.setMozliwosci("");
    p.setPosiadaneDokumenty("");
    p.setPropozycjeUP("");

    return p;
  }

  /**
   * Produces the same result as createCz6. The short Dokument name here resolves to the cz6
   * import.
   */
  public static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Praca createCz6v4(Wywiad aktSzWywiad) {
    pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Praca p = new Dokument.TrescDokumentu.Wywiad.Praca();

    p.setInnePrace("");
    p.setKwalifikacje("");
    p.setMozliwosci("");
    p.setPosiadaneDokumenty("");
    p.setPropozycjeUP("");

    return p;
  }

}
