package pl.ixranix.pomost.empatia.otm.v4;

import com.google.common.base.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2.SzablonCz1Cz2;
import pl.ixranix.pomost.empatia.otm.v4.szablony.cz3i4.SzablonCz3Cz4;
import pl.ixranix.pomost.empatia.otm.v4.szablony.cz5.SzablonCz5;
import pl.ixranix.pomost.empatia.otm.v4.szablony.cz6.SzablonCz6;
import pl.ixranix.pomost.empatia.otm.v4.szablony.cz7.SzablonCz7;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad9;

@Component
public class Szablony implements pl.ixranix.pomost.empatia.otm.Szablony.ObslugaSzablonow {

  @Autowired
  private SzablonCz1Cz2 otmSzablonCz1Cz2;
  @Autowired
  private SzablonCz3Cz4 otmSzablonCz3Cz4;
  @Autowired
  private SzablonCz5 otmSzablonCz5;
  @Autowired
  private SzablonCz6 otmSzablonCz6;
  @Autowired
  private SzablonCz7 otmSzablonCz7;

  /**
   * Tries the part 1-2 and then the part 3-4 generator and returns the first template produced.
   * When neither produces one, the part 7 result is returned whether present or absent. The order
   * matters if more than one generator accepts the same interview.
   */
  @Override
  public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generujSzablon(Wywiad wywiad) {
    Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> szablonOtm = Optional.absent();
    szablonOtm = otmSzablonCz1Cz2.generuj(wywiad);
    if (szablonOtm.isPresent()) {
      return szablonOtm;
    }
    szablonOtm = otmSzablonCz3Cz4.generuj(wywiad);
    if (szablonOtm.isPresent()) {
      return szablonOtm;
    }
    return otmSzablonCz7.generuj(wywiad);
  }

  @Override
  public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generujSzablon(Wywiad8 wywiad) {
    return otmSzablonCz5.generuj(wywiad);
  }

  @Override
  public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generujSzablon(Wywiad9 wywiad) {
    return otmSzablonCz6.generuj(wywiad);
  }

  /**
   * Interviews of this type and of Wywiad234E never produce an OTM template.
   */
  @Override
  public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generujSzablon(Wywiad234AAB wywiad) {
    return Optional.absent();
  }

  @Override
  public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generujSzablon(Wywiad234E wywiad) {
    return Optional.absent();
  }
  
}
