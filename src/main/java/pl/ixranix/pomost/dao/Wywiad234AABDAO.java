package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Wywiad234AAB;

/**
 * Data access for the interviews of forms 2, 3, 4A, 4AB.
 */
public interface Wywiad234AABDAO extends AbstractSpringDAO<Wywiad234AAB, Integer> {
}
