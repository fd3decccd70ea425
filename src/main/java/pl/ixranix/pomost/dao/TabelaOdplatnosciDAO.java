package pl.ixranix.pomost.dao;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci;

/**
 * Data access for the fee tables.
 */
public interface TabelaOdplatnosciDAO extends AbstractSpringDAO<TabelaOdplatnosci, Integer> {

    /**
     * The fee tables of page number strona; the entry pairs an Integer with that page's list.
     */
    Map.Entry<Integer, List<TabelaOdplatnosci>> znajdz(int strona);
}
