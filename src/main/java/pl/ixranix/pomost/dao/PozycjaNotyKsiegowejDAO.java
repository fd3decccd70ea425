package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.PozycjaNotyKsiegowej;

/**
 * Data access for the positions of accounting notes.
 */
public interface PozycjaNotyKsiegowejDAO extends AbstractSpringDAO<PozycjaNotyKsiegowej, Integer> {
}
