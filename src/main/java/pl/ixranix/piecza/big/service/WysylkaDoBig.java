package pl.ixranix.piecza.big.service;

import pl.ixranix.piecza.big.orm.EksportDoBIG;

/**
 * Sends a complete export to a single bureau, one implementation per bureau.
 */
public interface WysylkaDoBig {
    
    public void wyslij(EksportDoBIG eksport);
    
}
