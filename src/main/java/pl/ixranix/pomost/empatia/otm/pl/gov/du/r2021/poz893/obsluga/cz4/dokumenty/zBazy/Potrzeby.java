package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.zBazy;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Wywiad;

/**
 * Passes the needs text through from the interview record unchanged.
 */
@Component
class Potrzeby {

    String potrzeby(Wywiad wywiad) {
        return wywiad.getPotrzeby();
    }

}
