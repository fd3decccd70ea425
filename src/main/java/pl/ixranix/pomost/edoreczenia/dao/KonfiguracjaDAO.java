package pl.ixranix.pomost.edoreczenia.dao;

import pl.ixranix.pomost.edoreczenia.orm.Konfiguracja;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * DAO for configuration records keyed by integer.
 */
public interface KonfiguracjaDAO extends AbstractSpringDAO<Konfiguracja, Integer> {
}
