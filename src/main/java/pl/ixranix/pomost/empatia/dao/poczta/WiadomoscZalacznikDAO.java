package pl.ixranix.pomost.empatia.dao.poczta;

import java.util.List;

import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.orm.WiadomoscZalacznik;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

public interface WiadomoscZalacznikDAO extends AbstractSpringDAO<WiadomoscZalacznik, Integer> {

    /**
     * The attachments belonging to the message; an empty list when it has none.
     */
    List<WiadomoscZalacznik> znajdzDlaWiadomosci(Wiadomosc wiadomosc);
}
