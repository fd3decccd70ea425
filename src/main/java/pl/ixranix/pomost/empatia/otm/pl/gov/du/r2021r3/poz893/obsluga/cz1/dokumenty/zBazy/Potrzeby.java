package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zBazy;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Wywiad;

/**
 * Passes the interview's needs text through unchanged, without trimming.
 */
@Component
class Potrzeby {

  String potrzeby(Wywiad wywiad) {
    return wywiad.getPotrzeby();
  }
}
