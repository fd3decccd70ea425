package pl.ixranix.pomost.dao.wis;

import java.util.UUID;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.wis.UslugaTeleopieki;

/**
 * DAO for UslugaTeleopieki, keyed by UUID; only the generic operations.
 */
public interface UslugaTeleopiekiDAO extends AbstractSpringDAO<UslugaTeleopieki, UUID> {
}
