package pl.ixranix.pomost.service.wis;

import java.util.UUID;

import pl.ixranix.pomost.orm.wis.Zlecenie;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for Zlecenie entities keyed by UUID.
 */
public interface ZlecenieService extends AbstractSpringDAOSupportService<Zlecenie, UUID> {
}
