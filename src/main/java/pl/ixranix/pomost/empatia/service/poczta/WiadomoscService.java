package pl.ixranix.pomost.empatia.service.poczta;

import java.util.List;

import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.module.poczta.form.PocztaForm;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for messages with an Integer key and a separate lookup by a Long message id.
 */
public interface WiadomoscService extends AbstractSpringDAOSupportService<Wiadomosc, Integer> {

    Wiadomosc znajdzPoEmpatiaId(Long idWiadomosci);
    List<Wiadomosc> znajdzDlaFormularza(PocztaForm pf);
    List<Wiadomosc> znajdzDlaOsoby(Integer idKlienta);
    /**
     * Finds messages by document number.
     */
    List<Wiadomosc> znajdzWgNrDokumentu(String numer);

}
