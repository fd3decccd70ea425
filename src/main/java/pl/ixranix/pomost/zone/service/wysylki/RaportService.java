package pl.ixranix.pomost.zone.service.wysylki;

import java.util.UUID;

import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;
import pl.ixranix.pomost.zone.orm.wysylki.Raport;

/**
 * Reports ZONE gave for the shipments.
 */
public interface RaportService extends AbstractSpringDAOSupportService<Raport, UUID> {
}
