package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Sprawozdanie06;

/**
 * Data access for the yearly data of report 06, one row a year (the year is the id).
 */
public interface Sprawozdanie06DAO extends AbstractSpringDAO<Sprawozdanie06, Integer> {
}
