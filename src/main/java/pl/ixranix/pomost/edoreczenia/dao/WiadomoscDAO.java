package pl.ixranix.pomost.edoreczenia.dao;

import pl.ixranix.pomost.edoreczenia.orm.Wiadomosc;
import pl.ixranix.pomost.edoreczenia.rest.wiadomosc.dto.WiadomoscWyszukiwanie;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.rest.model.Strona;

public interface WiadomoscDAO extends AbstractSpringDAO<Wiadomosc, String> {
    /**
     * Returns one page of messages together with the total count for the filter.
     */
    Strona<Wiadomosc> wyszukaj(WiadomoscWyszukiwanie wyszukiwanie);
}
