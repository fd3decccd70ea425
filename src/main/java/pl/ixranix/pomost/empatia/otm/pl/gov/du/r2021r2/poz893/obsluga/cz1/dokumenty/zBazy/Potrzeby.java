package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zBazy;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Wywiad;

@Component
class Potrzeby {

    /**
     * Free-text needs are passed through unchanged, including null.
     */
    String potrzeby(Wywiad wywiad) {
        return wywiad.getPotrzeby();
    }
}
