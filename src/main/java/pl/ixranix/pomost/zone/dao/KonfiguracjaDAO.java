package pl.ixranix.pomost.zone.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.zone.orm.Konfiguracja;

/**
 * Data access for Konfiguracja entities keyed by Integer, with no operations beyond the generic
 * ones.
 */
public interface KonfiguracjaDAO extends AbstractSpringDAO<Konfiguracja, Integer> {
}
