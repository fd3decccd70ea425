package pl.ixranix.pomost.service.impl;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.CenaJednostkowaDAO;
import pl.ixranix.pomost.orm.swiadczenia.cennik.CenaJednostkowa;
import pl.ixranix.pomost.service.CenaJednostkowaService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Service over CenaJednostkowaDAO.
 */
@Service("cenaJednostkowaService")
@Transactional(readOnly = true)
public class CenaJednostkowaServiceImpl extends AbstractSpringDAOSupportServiceImpl<CenaJednostkowa, Integer> implements CenaJednostkowaService {

    @Autowired
    private CenaJednostkowaDAO cenaJednostkowaDAO;

    /**
     * Hands the injected DAO to the generic base class after injection.
     */
    @PostConstruct
    public void daoClassAware() {
        // Runs once, after field injection, so the field is set by then. The same instance goes to
        // the base class and is used by znajdz.
        setDaoClass(cenaJednostkowaDAO);
    }

    @Override
    public Map.Entry<Integer, List<CenaJednostkowa>> znajdz(int strona) {
        // Paging and the meaning of the entry's Integer key are left to the DAO.
        return cenaJednostkowaDAO.znajdz(strona);
    }
}
