package pl.ixranix.pomost.service.wis;

import java.util.UUID;

import pl.ixranix.pomost.orm.wis.UslugaDiety;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for UslugaDiety entities keyed by UUID.
 */
public interface UslugaDietyService extends AbstractSpringDAOSupportService<UslugaDiety, UUID> {
}
