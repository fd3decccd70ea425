package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Wywiad234E;

/**
 * Data access for the interviews of forms 2, 3, 4E.
 */
public interface Wywiad234EDAO extends AbstractSpringDAO<Wywiad234E, Integer> {
}
