package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.OsobaPozycjaNoty;

/**
 * Data access for the people on positions of accounting notes.
 */
public interface OsobaPozycjaNotyDAO extends AbstractSpringDAO<OsobaPozycjaNoty, Integer> {
}
