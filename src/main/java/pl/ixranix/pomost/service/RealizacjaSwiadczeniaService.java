package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.swiadczenia.realizacje.Realizacja;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Adds no methods, so all operations come from the generic DAO support.
 */
public interface RealizacjaSwiadczeniaService extends AbstractSpringDAOSupportService<Realizacja, Integer> {
}
