package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga;

import java.io.IOException;
import java.nio.file.Paths;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

/**
 * The interviews of the 2021 forms read by their update kind: each kind is handled by the part of
 * the form it is filled in.
 */
@Service
public class Obsluga {

  @Autowired
  private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.Obsluga obsluga1;

  @Autowired
  private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.Obsluga obsluga2;

  @Autowired
  private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.Obsluga obsluga3;

  @Autowired
  private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.Obsluga obsluga4;

  @Autowired
  private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.Obsluga obsluga6;

  @Autowired
  private RepozytoriumWywiadow repozytoriumWywiadow;

  /**
   * An interview with no update kind is a large interview; the kinds no part of this form handles
   * yield null.
   */
  public Object wczytaj(Wywiad wywiad) {
    if (wywiad.getAktualizacja() == null) {
      return obsluga1.wczytaj(wywiad);
    }
    switch (wywiad.getAktualizacja()) {
      case DUZY_WYWIAD:
        return obsluga1.wczytaj(wywiad);
      case MALY_WYWIAD:
        return obsluga4.wczytaj(wywiad);
      case WYWIAD_ALIMENTACYJNY:
        return obsluga2.wczytaj(wywiad);
      case WYWIAD_ALIMENTACYJNY_AKTUALIZACJA:
        return obsluga3.wczytaj(wywiad);
      case WYWIAD9:
        return obsluga6.wczytaj(wywiad);
      default:
        return null;
    }
  }

  public void usunPlik(String sciezka) throws IOException {
    repozytoriumWywiadow.usun(Paths.get(sciezka));
  }

}
