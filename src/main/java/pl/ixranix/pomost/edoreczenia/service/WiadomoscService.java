package pl.ixranix.pomost.edoreczenia.service;

import pl.ixranix.pomost.edoreczenia.orm.Wiadomosc;
import pl.ixranix.pomost.edoreczenia.rest.wiadomosc.dto.WiadomoscWyszukiwanie;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Read access to stored messages keyed by String id, plus paged search.
 */
public interface WiadomoscService extends AbstractSpringDAOSupportService<Wiadomosc, String> {

  Strona<Wiadomosc> wyszukaj(WiadomoscWyszukiwanie wyszukiwanie);

}
