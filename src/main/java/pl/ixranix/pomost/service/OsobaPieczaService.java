package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.OsobaPiecza;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

public interface OsobaPieczaService extends AbstractSpringDAOSupportService<OsobaPiecza, Integer> {
    /**
     * Returns a single OsobaPiecza for a surname, not a list.
     */
    OsobaPiecza znajdzPoNazwisku(String nazwisko);
}
