package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.PozycjaNotyKsiegowej;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Adds no methods, so all operations come from the generic DAO support.
 */
public interface PozycjaNotyKsiegowejService extends AbstractSpringDAOSupportService<PozycjaNotyKsiegowej, Integer> {

}
