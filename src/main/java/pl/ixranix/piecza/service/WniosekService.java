package pl.ixranix.piecza.service;

import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.impl.Wyliczenie;

/**
 * Wnioski pieczy zastępczej.
 */
public interface WniosekService {

    /**
     * Podpowiedź decyzji dla wniosku według jego rodzaju.
     */
    Wyliczenie wylicz(Wniosek wniosek);

}
