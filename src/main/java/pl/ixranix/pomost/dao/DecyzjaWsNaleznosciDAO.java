package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.DecyzjaWsNaleznosci;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Data access for decisions on receivables.
 */
public interface DecyzjaWsNaleznosciDAO {

    void save(DecyzjaWsNaleznosci decyzjaWsNaleznosci);

    void delete(DecyzjaWsNaleznosci decyzjaWsNaleznosci);

    DecyzjaWsNaleznosci findById(Integer id);

    /**
     * Looks up decisions by the person passed in.
     */
    List findDecyzjeByOsoba(Osoba prawny);
}
