package pl.ixranix.pomost.edoreczenia.service;

import pl.ixranix.pomost.edoreczenia.orm.Konfiguracja;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Data access for the single configuration row.
 */
public interface KonfiguracjaService extends AbstractSpringDAOSupportService<Konfiguracja, Integer> {

}
