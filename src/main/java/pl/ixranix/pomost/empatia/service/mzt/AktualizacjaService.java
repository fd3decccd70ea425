package pl.ixranix.pomost.empatia.service.mzt;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.empatia.orm.pi.mzt.Aktualizacja;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Aktualizacja entities keyed by String, with paged lookup by page number.
 */
public interface AktualizacjaService extends AbstractSpringDAOSupportService<Aktualizacja, String> {
    /**
     * Returns one page of results for the given page number; the meaning of the integer key comes
     * from the DAO, not from this layer.
     */
    Map.Entry<Integer, List<Aktualizacja>> znajdz(int aktualnaStrona);
}
