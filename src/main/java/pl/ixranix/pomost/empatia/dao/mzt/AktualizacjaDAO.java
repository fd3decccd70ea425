package pl.ixranix.pomost.empatia.dao.mzt;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.empatia.orm.pi.mzt.Aktualizacja;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * DAO for Aktualizacja records, keyed by a String id.
 */
public interface AktualizacjaDAO extends AbstractSpringDAO<Aktualizacja, String> {

    /**
     * The number of all updates and one zero-based page of 20 of them, the latest sent first.
     */
    Map.Entry<Integer, List<Aktualizacja>> znajdz(int strona);
}
