package pl.ixranix.pomost.service;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

public interface TabelaOdplatnosciService extends AbstractSpringDAOSupportService<TabelaOdplatnosci, Integer> {

    /**
     * The year is a primitive int, so a null year cannot be passed.
     */
    Map.Entry<Integer, List<TabelaOdplatnosci>> znajdz(int rok);
}
