package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.NotaKsiegowa;

/**
 * Data access for accounting notes.
 */
public interface NotaKsiegowaDAO extends AbstractSpringDAO<NotaKsiegowa, Integer> {
}
