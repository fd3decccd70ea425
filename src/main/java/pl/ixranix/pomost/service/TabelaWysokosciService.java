package pl.ixranix.pomost.service;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.swiadczenia.wysokosc.TabelaWysokosci;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

public interface TabelaWysokosciService extends AbstractSpringDAOSupportService<TabelaWysokosci, Integer> {
    /**
     * The year is a primitive int, so a null year cannot be passed.
     */
    Map.Entry<Integer, List<TabelaWysokosci>> znajdz(int rok);
}
