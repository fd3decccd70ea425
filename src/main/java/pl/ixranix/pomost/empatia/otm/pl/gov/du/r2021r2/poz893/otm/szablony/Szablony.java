package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.otm.szablony;

import com.google.common.base.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.pomost.empatia.otm.Szablony.ObslugaSzablonow;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.szablony.Szablony1;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.szablony.Szablony4;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.orm.Wywiad8;

@Component
public class Szablony implements ObslugaSzablonow {

  @Autowired
  private Szablony1 szablony1;

  @Autowired
  private Szablony4 szablony4;

  @Override
  public Optional<Wywiad> generujSzablon(pl.ixranix.pomost.orm.Wywiad wywiad) {
    // Part 1 templates are tried before part 4; the first one present wins, so the order decides
    // which template is produced when both match.
    Optional<Wywiad> szablonOtm = Optional.absent();

    szablonOtm = szablony1.generuj(wywiad);
    if (szablonOtm.isPresent()) {
      return szablonOtm;
    }

    szablonOtm = szablony4.generuj(wywiad);
    if (szablonOtm.isPresent()) {
      return szablonOtm;
    }
    return Optional.absent();
  }

  @Override
  public Optional<Wywiad> generujSzablon(Wywiad8 wywiad) {
    return Optional.absent();
  }

  @Override
  public Optional<Wywiad> generujSzablon(Wywiad234AAB wywiad) {
    return Optional.absent();
  }

  @Override
  public Optional<Wywiad> generujSzablon(Wywiad234E wywiad) {
    return Optional.absent();
  }

}
