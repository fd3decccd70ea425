package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for user groups.
 */
public interface GrupaService extends AbstractSpringDAOSupportService<Grupa, Integer> {
}
