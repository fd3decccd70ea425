package pl.ixranix.pomost.dao;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.swiadczenia.cennik.CenaJednostkowa;

/**
 * Data access for unit prices.
 */
public interface CenaJednostkowaDAO extends AbstractSpringDAO<CenaJednostkowa, Integer> {

    /**
     * Pairs an Integer with one page of unit prices.
     */
    Map.Entry<Integer, List<CenaJednostkowa>> znajdz(int strona);
}
