package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.wspolne.PracownikTyp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad9;

@Component
public class Pracownicy {

  /**
   * The overloads all reduce to the Pracownik variant; Wywiad9 goes through its parent Wywiad
   * first.
   */
  public PracownikTyp pracownikTyp(Wywiad9 wywiad9) {
    return pracownikTyp(wywiad9.getWywiad());
  }

  public PracownikTyp pracownikTyp(Wywiad8 wywiad8) {
    return pracownikTyp(wywiad8.getPracownik());
  }

  public PracownikTyp pracownikTyp(Wywiad234AAB wywiad) {
    return pracownikTyp(wywiad.getPracownik());
  }

  public PracownikTyp pracownikTyp(Wywiad234E wywiad) {
    return pracownikTyp(wywiad.getPracownik());
  }

  public PracownikTyp pracownikTyp(Wywiad wywiad) {
    return pracownikTyp(wywiad.getPracownik());
  }

  /**
   * Blank or whitespace-only names and login become null rather than empty strings.
   */
  public PracownikTyp pracownikTyp(Pracownik pracownik) {
    return new PracownikTyp()
            .withImie(StringUtils.trimToNull(pracownik.getImie()))
            .withNazwisko(StringUtils.trimToNull(pracownik.getNazwisko()))
            .withLogin(StringUtils.trimToNull(pracownik.getLogin()));
  }

}
