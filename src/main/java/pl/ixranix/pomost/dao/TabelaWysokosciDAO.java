package pl.ixranix.pomost.dao;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.swiadczenia.wysokosc.TabelaWysokosci;

/**
 * Data access for the amount tables.
 */
public interface TabelaWysokosciDAO extends AbstractSpringDAO<TabelaWysokosci, Integer> {

    /**
     * The amount tables of page number strona; the entry pairs an Integer with that page's list.
     */
    Map.Entry<Integer, List<TabelaWysokosci>> znajdz(int strona);
}
