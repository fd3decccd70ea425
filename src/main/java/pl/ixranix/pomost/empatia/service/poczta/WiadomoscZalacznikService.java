package pl.ixranix.pomost.empatia.service.poczta;

import java.util.List;

import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.orm.WiadomoscZalacznik;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for message attachments.
 */
public interface WiadomoscZalacznikService extends AbstractSpringDAOSupportService<WiadomoscZalacznik, Integer> {

    /**
     * Finds the attachments belonging to the given message.
     */
    List<WiadomoscZalacznik> znajdzDlaWiadomosci(Wiadomosc wiadomosc);
}
