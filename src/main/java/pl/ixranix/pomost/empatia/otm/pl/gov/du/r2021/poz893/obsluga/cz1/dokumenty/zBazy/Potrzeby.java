package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zBazy;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Wywiad;

@Component
class Potrzeby {
    //TODO czyCzyPrace
    //TODO czyEdukacja
    //TODO czyPomocPraca

    String potrzeby(Wywiad wywiad) {
        // Passes the stored needs text through unchanged, null included.
        return wywiad.getPotrzeby();
    }
}
