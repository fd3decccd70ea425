package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.wspolne.PracownikTyp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.orm.Wywiad234E;

/**
 * The social worker of an interview in the form of the v5 documents; every overload reduces to
 * the Pracownik variant.
 */
@Component
public class Pracownicy {

  /**
   * Each overload reads the interview's worker without a null check, so the interview must have
   * one assigned.
   */
  public PracownikTyp pracownikTyp(Wywiad wywiad) {
    return pracownikTyp(wywiad.getPracownik());
  }

  public PracownikTyp pracownikTyp(Wywiad234AAB wywiad) {
    return pracownikTyp(wywiad.getPracownik());
  }

  public PracownikTyp pracownikTyp(Wywiad234E wywiad) {
    return pracownikTyp(wywiad.getPracownik());
  }

  /**
   * Blank or whitespace-only names and login become null rather than empty strings.
   */
  public PracownikTyp pracownikTyp(Pracownik pracownik) {
    // Only first name, surname and login are filled; no other worker field goes into the element.
    return new PracownikTyp()
            .withImie(StringUtils.trimToNull(pracownik.getImie()))
            .withNazwisko(StringUtils.trimToNull(pracownik.getNazwisko()))
            .withLogin(StringUtils.trimToNull(pracownik.getLogin()));
  }

}
