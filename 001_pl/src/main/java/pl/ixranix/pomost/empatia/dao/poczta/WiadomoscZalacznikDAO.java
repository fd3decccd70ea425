package pl.ixranix.pomost.empatia.dao.poczta;

import java.util.List;

import pl.ixranix.pomost.empatia.orm.pi.poczta.Wiadomosc;
import pl.ixranix.pomost.empatia.orm.pi.poczta.WiadomoscZalacznik;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

public interface WiadomoscZalacznikDAO extends AbstractSpringDAO<WiadomoscZalacznik, Integer> {

    List<WiadomoscZalacznik> znajdzDlaWiadomosci(Wiadomosc wiadomosc);
}
