package pl.ixranix.pomost.dao.wis;

import java.util.UUID;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.wis.UslugaDiety;

/**
 * DAO for UslugaDiety, keyed by UUID; only the generic operations.
 */
public interface UslugaDietyDAO extends AbstractSpringDAO<UslugaDiety, UUID> {
}
