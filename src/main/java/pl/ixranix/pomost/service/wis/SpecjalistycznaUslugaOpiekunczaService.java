package pl.ixranix.pomost.service.wis;

import java.util.UUID;

import pl.ixranix.pomost.orm.wis.SpecjalistycznaUslugaOpiekuncza;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for SpecjalistycznaUslugaOpiekuncza entities keyed by UUID.
 */
public interface SpecjalistycznaUslugaOpiekunczaService extends AbstractSpringDAOSupportService<SpecjalistycznaUslugaOpiekuncza, UUID> {
}
