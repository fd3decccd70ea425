package pl.ixranix.pomost.service;

import java.time.Year;

import pl.ixranix.pomost.orm.Sprawozdanie06;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

public interface Sprawozdanie06Service extends AbstractSpringDAOSupportService<Sprawozdanie06, Integer> {

    /**
     * Returns one report object for the given year.
     */
    Sprawozdanie06 zaRok(Year rok);
}
