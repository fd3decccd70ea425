package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.OsobaPozycjaNoty;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Adds no methods, so all operations come from the generic DAO support.
 */
public interface OsobaPozycjaNotyService extends AbstractSpringDAOSupportService<OsobaPozycjaNoty, Integer> {
}
