package pl.ixranix.pomost.empatia.dao.cbb.zmiany;

import pl.ixranix.pomost.empatia.orm.cbb.zmiany.BladWalidacji;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * DAO for validation errors, keyed by Integer, with only the generic operations.
 */
public interface BladWalidacjiDAO extends AbstractSpringDAO<BladWalidacji, Integer> {
}
