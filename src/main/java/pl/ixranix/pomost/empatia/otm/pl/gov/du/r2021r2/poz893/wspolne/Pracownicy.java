package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.wspolne;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.wspolne.PracownikTyp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class Pracownicy {

  public PracownikTyp pracownikTyp(Wywiad wywiad) {
    return pracownikTyp(wywiad.getPracownik());
  }

  public PracownikTyp pracownikTyp(Pracownik pracownik) {
    // Blank or whitespace-only names and login become null rather than empty strings.
    return new PracownikTyp()
      .withImie(StringUtils.trimToNull(pracownik.getImie()))
      .withNazwisko(StringUtils.trimToNull(pracownik.getNazwisko()))
      .withLogin(StringUtils.trimToNull(pracownik.getLogin()))
      ;
  }
  
}
