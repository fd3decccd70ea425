package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.DaneUdostepnione;
import pl.ixranix.pomost.rest.daneudostepnione.dto.DaneUdostepnioneWyszukiwanie;
import pl.ixranix.pomost.rest.model.Strona;

/**
 * Data access for the records of shared data.
 */
public interface DaneUdostepnioneDAO extends AbstractSpringDAO<DaneUdostepnione, Integer> {

    /**
     * Gives one page of the records matching the search.
     */
    Strona<DaneUdostepnione> wyszukaj(DaneUdostepnioneWyszukiwanie wyszukiwanie);
}
