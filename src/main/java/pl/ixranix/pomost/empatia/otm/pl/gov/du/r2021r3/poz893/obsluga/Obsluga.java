/*
 * Sends an interview to the cz1 or cz4 Obsluga according to its update kind, and deletes a stored
 * interview file through the interview repository. All three collaborators are injected by Spring,
 * and the class keeps no other state.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga;

import java.io.IOException;
import java.nio.file.Paths;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

@Service
public class Obsluga {

  @Autowired
  private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.Obsluga obsluga1;

  @Autowired
  private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.Obsluga obsluga4;

  @Autowired
  private RepozytoriumWywiadow repozytoriumWywiadow;

  public Object wczytaj(Wywiad wywiad) {
    // Only DUZY_WYWIAD and MALY_WYWIAD are handled; every other update kind yields null.
    if (wywiad.getAktualizacja() == null) {
      // This check comes first because a switch on a null enum value throws NullPointerException.
      return null;
    }
    switch (wywiad.getAktualizacja()) {
      case DUZY_WYWIAD:
        return obsluga1.wczytaj(wywiad);
      case MALY_WYWIAD:
        return obsluga4.wczytaj(wywiad);
      default:
        return null;
    }
  }

  /**
   * Paths.get throws InvalidPathException when the string is not a valid path on this platform.
   * Any IOException from the repository is passed on to the caller.
   */
  public void usunPlik(String sciezka) throws IOException {
    repozytoriumWywiadow.usun(Paths.get(sciezka));
  }
  
}
