package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.TytulWykonawczy;
import pl.ixranix.pomost.service.wyszukiwanie.tytulwykonawczy.Parametry;

/**
 * Data access for enforcement titles.
 */
public interface TytulWykonawczyDAO extends AbstractSpringDAO<TytulWykonawczy, Integer> {

    /**
     * All enforcement titles of the person.
     */
    List<TytulWykonawczy> findAllByOsoba(Osoba osoba);

    /**
     * The enforcement titles matching the search parameters.
     */
    List<TytulWykonawczy> find(Parametry parametry);
}
