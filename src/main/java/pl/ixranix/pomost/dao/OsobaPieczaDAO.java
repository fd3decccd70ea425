package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.OsobaPiecza;

/**
 * Data access for people from foster care.
 */
public interface OsobaPieczaDAO extends AbstractSpringDAO<OsobaPiecza, Integer> {

    /** The person with exactly this surname (lowest id when several), or null. */
    OsobaPiecza znajdzPoNazwisku(String nazwisko);
}
