package pl.ixranix.pomost.service.impl;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.TabelaOdplatnosciDAO;
import pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci;
import pl.ixranix.pomost.service.TabelaOdplatnosciService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Service over TabelaOdplatnosciDAO; znajdz takes the number of the page.
 */
@Service("tabelaOdplatnosciService")
@Transactional(readOnly = true)
public class TabelaOdplatnosciServiceImpl extends AbstractSpringDAOSupportServiceImpl<TabelaOdplatnosci, Integer> implements TabelaOdplatnosciService {

    /**
     * The base class receives this DAO only in daoClassAware, after field injection.
     */
    @Autowired
    private TabelaOdplatnosciDAO tabelaOdplatnosciDAO;

    /**
     * Hands the injected DAO to the generic base class after injection.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(tabelaOdplatnosciDAO);
    }

    /**
     * strona is a primitive int, so no null page can be passed. How pages are numbered is up to
     * the DAO.
     */
    @Override
    public Map.Entry<Integer, List<TabelaOdplatnosci>> znajdz(int strona) {
        return tabelaOdplatnosciDAO.znajdz(strona);
    }
}
