package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Terminal;
import pl.ixranix.pomost.rest.empatia.terminal.dto.TerminalWyszukiwanie;
import pl.ixranix.pomost.rest.model.Strona;

/**
 * Data access for terminals.
 */
public interface TerminalDAO extends AbstractSpringDAO<Terminal, Integer> {

    /**
     * The terminal with this device id, or whatever the lookup yields when none has it.
     */
    Terminal findByIdUrzadzenia(String idUrzadzenia);

    /**
     * The terminals marked as authenticated.
     */
    List<Terminal> findUwierzytelnione();

    /**
     * One Strona of terminals matching the search criteria.
     */
    Strona<Terminal> wyszukaj(TerminalWyszukiwanie wyszukiwanie);
}
