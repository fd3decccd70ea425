package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.repozytorium;

import java.nio.file.Path;
import java.nio.file.Paths;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

@Component
public class Czytnik {
  
  @Autowired
  private RepozytoriumWywiadow repozytoriumWywiadow;
  
  public <D> D wczytaj(@Nonnull Wywiad wywiad, Class<D> klasa) {
    Object obiekt = wczytaj(Paths.get(wywiad.getSciezka()));
    // The exact-class check returns null for subclasses too, not just for unrelated types; a null
    // read also yields null.
    return obiekt != null && obiekt.getClass() == klasa ? (D)obiekt : null;
  }
  
  public <D> D wczytaj(@Nonnull Wywiad wywiad) {
    return wczytaj(Paths.get(wywiad.getSciezka()));
  }
  
  /**
   * The result is cast unchecked to whatever the caller expects, so a wrong target type fails
   * later at the assignment.
   */
  public <D> D wczytaj(@Nonnull Path sciezka) {
    return repozytoriumWywiadow.wczytaj(sciezka);
  }
  
}
