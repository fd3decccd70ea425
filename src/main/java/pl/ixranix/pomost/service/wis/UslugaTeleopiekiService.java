package pl.ixranix.pomost.service.wis;

import java.util.UUID;

import pl.ixranix.pomost.orm.wis.UslugaTeleopieki;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for UslugaTeleopieki entities keyed by UUID.
 */
public interface UslugaTeleopiekiService extends AbstractSpringDAOSupportService<UslugaTeleopieki, UUID> {
}
