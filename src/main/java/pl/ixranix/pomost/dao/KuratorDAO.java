package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.rest.kurator.dto.KuratorWyszukiwanie;
import pl.ixranix.pomost.rest.model.Strona;

/**
 * Data access for guardians (curators).
 */
public interface KuratorDAO extends AbstractSpringDAO<Kurator, Integer> {

    /**
     * Finds curators matching the filled fields of the pattern, and countByExample counts them.
     */
    List<Kurator> findByExample(Kurator wzorzec);

    int countByExample(Kurator wzorzec);

    /**
     * Finds the curator record of a person.
     */
    Kurator findByOsoba(Osoba osoba);

    List<Kurator> znajdzPoNazwiskoImie(String nazwiskoImie);

    /**
     * Gives one page of curators matching the search.
     */
    Strona<Kurator> wyszukaj(KuratorWyszukiwanie wyszukiwanie);
}
