package pl.ixranix.pomost.service.impl;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.TabelaWysokosciDAO;
import pl.ixranix.pomost.orm.swiadczenia.wysokosc.TabelaWysokosci;
import pl.ixranix.pomost.service.TabelaWysokosciService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Service over TabelaWysokosciDAO; znajdz takes the number of the page.
 */
@Service("tabelaWysokosciService")
@Transactional(readOnly = true)
public class TabelaWysokosciServiceImpl extends AbstractSpringDAOSupportServiceImpl<TabelaWysokosci, Integer> implements TabelaWysokosciService {

    /**
     * The base class receives this DAO only in daoClassAware, after field injection.
     */
    @Autowired
    private TabelaWysokosciDAO tabelaWysokosciDAO;

    /**
     * Hands the injected DAO to the generic base class after injection.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(tabelaWysokosciDAO);
    }

    /**
     * strona is a primitive int, so no null page can be passed. How pages are numbered is up to
     * the DAO.
     */
    @Override
    public Map.Entry<Integer, List<TabelaWysokosci>> znajdz(int strona) {
        return tabelaWysokosciDAO.znajdz(strona);
    }
}
