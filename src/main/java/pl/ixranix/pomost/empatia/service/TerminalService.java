package pl.ixranix.pomost.empatia.service;

import java.util.List;

import pl.ixranix.pomost.orm.Terminal;
import pl.ixranix.pomost.rest.empatia.terminal.dto.TerminalWyszukiwanie;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Terminals (OTM devices) registered in the system, keyed by Integer.
 */
public interface TerminalService extends AbstractSpringDAOSupportService<Terminal, Integer> {

    /**
     * The lookup goes by the Integer key of the service.
     */
    Terminal findById(Integer id);

    List<Terminal> findAll();

    /**
     * Stores a new terminal or the changes of a stored one.
     */
    void save(Terminal terminal);

    /**
     * Deletes the stored terminal.
     */
    void remove(Terminal terminal);

    /**
     * The terminal with the given device id, or null.
     */
    Terminal findByIdUrzadzenia(String idUrzadzenia);

    /**
     * Terminals marked as authenticated, in id order.
     */
    List<Terminal> findUwierzytelnione();

    /**
     * One Strona of the terminals that match the criteria in wyszukiwanie.
     */
    Strona<Terminal> wyszukaj(TerminalWyszukiwanie wyszukiwanie);
}
