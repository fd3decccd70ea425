package pl.ixranix.piecza.service;

import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Wynagrodzenia rodzin zastępczych zawodowych wypłacane na podstawie umowy.
 */
public interface WynagrodzenieService {

    /**
     * Usuwa świadczenie wynagrodzenia i odłącza je od umowy, z której pochodzi.
     */
    void usun(Swiadczenie swiadczenie);

}
