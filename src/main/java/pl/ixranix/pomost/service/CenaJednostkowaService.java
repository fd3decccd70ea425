package pl.ixranix.pomost.service;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.swiadczenia.cennik.CenaJednostkowa;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for unit prices.
 */
public interface CenaJednostkowaService extends AbstractSpringDAOSupportService<CenaJednostkowa, Integer> {

    /** One page (by number) of the unit prices, with the number of all of them. */
    Map.Entry<Integer, List<CenaJednostkowa>> znajdz(int strona);
}
