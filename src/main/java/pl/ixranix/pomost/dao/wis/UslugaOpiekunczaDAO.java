package pl.ixranix.pomost.dao.wis;

import java.util.UUID;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.wis.UslugaOpiekuncza;

/**
 * DAO for UslugaOpiekuncza, keyed by UUID; only the generic operations.
 */
public interface UslugaOpiekunczaDAO extends AbstractSpringDAO<UslugaOpiekuncza, UUID> {
}
