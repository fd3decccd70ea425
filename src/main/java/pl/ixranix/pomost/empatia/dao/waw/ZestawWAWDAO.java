package pl.ixranix.pomost.empatia.dao.waw;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.empatia.orm.waw.ZestawWAW;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * Access to the records of the WAW sets, keyed by the set's code.
 */
public interface ZestawWAWDAO extends AbstractSpringDAO<ZestawWAW, String> {

    /**
     * The number of all sets and one page of 20 of them, the latest downloaded first; the page is
     * zero-based.
     */
    Map.Entry<Integer, List<ZestawWAW>> listaZestawow(int strona);
}
