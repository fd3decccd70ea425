package pl.ixranix.pomost.empatia.dao.poczta;

import java.util.List;

import pl.ixranix.pomost.module.poczta.form.PocztaForm;
import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * Access to the mail messages, keyed by their local integer id.
 */
public interface WiadomoscDAO extends AbstractSpringDAO<Wiadomosc, Integer> {

    /**
     * The message with the given id of the central mail, or null.
     */
    Wiadomosc znajdzPoEmpatiaId(Long idWiadomosci);

    /**
     * The messages of the local and central status chosen in the form, at most as many as it says.
     */
    List<Wiadomosc> znajdzDlaFormularza(PocztaForm pf);

    /**
     * The messages concerning the client.
     */
    List<Wiadomosc> znajdzDlaOsoby(Integer idKlienta);

    /**
     * The messages with exactly this document number, the newest first.
     */
    List<Wiadomosc> znajdzWgNrDokumentu(String numer);
}
