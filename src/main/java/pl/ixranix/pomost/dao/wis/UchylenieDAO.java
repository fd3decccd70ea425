package pl.ixranix.pomost.dao.wis;

import java.util.UUID;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.wis.Uchylenie;

/**
 * DAO for Uchylenie, keyed by UUID; only the generic operations.
 */
public interface UchylenieDAO extends AbstractSpringDAO<Uchylenie, UUID> {
}
