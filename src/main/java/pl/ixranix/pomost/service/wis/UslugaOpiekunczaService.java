package pl.ixranix.pomost.service.wis;

import java.util.UUID;

import pl.ixranix.pomost.orm.wis.UslugaOpiekuncza;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for UslugaOpiekuncza entities keyed by UUID.
 */
public interface UslugaOpiekunczaService extends AbstractSpringDAOSupportService<UslugaOpiekuncza, UUID> {
}
