package pl.ixranix.piecza.big.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.piecza.big.BIG;
import pl.ixranix.piecza.big.orm.EksportDoBIG;

/**
 * Sends an export to one bureau through the sender chosen for that bureau.
 */
@Component
public class WyslijDoBig {
    
    @Autowired
    private WysylkiBigFactory factory;
    
    public void wyslij(BIG big, EksportDoBIG eksport) {
        factory.wysylajacy(big).wyslij(eksport);
    }
    
}
