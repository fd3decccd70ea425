package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.repozytorium;

import java.nio.file.Path;
import java.nio.file.Paths;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

@Component
public class Czytnik {

  @Autowired
  private RepozytoriumWywiadow repozytoriumWywiadow;

  /**
   * The interview's path must be non-null, since it is passed to Paths.get.
   */
  public Dokument wczytaj(@Nonnull Wywiad wywiad) {
    return wczytaj(Paths.get(wywiad.getSciezka()));
  }

  public Dokument wczytaj(@Nonnull Path sciezka) {
    Object dokument = repozytoriumWywiadow.wczytaj(sciezka);
    // Returns null when the repository yields null or anything other than a cz3i4 document.
    return dokument instanceof Dokument ? (Dokument) dokument : null;
  }

}
