package pl.ixranix.pomost.service.wis;

import java.util.UUID;

import pl.ixranix.pomost.orm.wis.Uchylenie;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for Uchylenie entities keyed by UUID.
 */
public interface UchylenieService extends AbstractSpringDAOSupportService<Uchylenie, UUID> {
}
