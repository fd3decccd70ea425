package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

@Component
public class Autoryzacja {

  @Autowired
  private DaneUzytkownikaService daneUzytkownikaService;

  public AutoryzacjaTyp autoryzacjaZDanymiJOPS() {
    // The stamp lines are copied from the current user data as they are, nulls included.
    DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika();
    return new AutoryzacjaTyp()
      .withPieczec(new AutoryzacjaTyp.Pieczec()
        .withLinia1(du.getPieczatka1())
        .withLinia2(du.getPieczatka2())
        .withLinia3(du.getPieczatka3())
        .withLinia4(du.getPieczatka4())
      )
      ;
  }

}
