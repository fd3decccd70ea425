package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.DaneUdostepnione;
import pl.ixranix.pomost.rest.daneudostepnione.dto.DaneUdostepnioneWyszukiwanie;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for the records of data shared with other bodies.
 */
public interface DaneUdostepnioneService extends AbstractSpringDAOSupportService<DaneUdostepnione, Integer> {

    /** One page of the records of shared data matching the criteria. */
    Strona<DaneUdostepnione> wyszukaj(DaneUdostepnioneWyszukiwanie wyszukiwanie);
}
