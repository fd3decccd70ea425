package pl.ixranix.pomost.edoreczenia.service;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.edoreczenia.dao.KonfiguracjaDAO;
import pl.ixranix.pomost.edoreczenia.orm.Konfiguracja;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Read-only transactions by default.
 */
@Service
@Transactional(readOnly = true)
public class KonfiguracjaServiceImpl extends AbstractSpringDAOSupportServiceImpl<Konfiguracja, Integer> implements KonfiguracjaService {

    private final KonfiguracjaDAO konfiguracjaDAO;

    public KonfiguracjaServiceImpl(@Autowired KonfiguracjaDAO konfiguracjaDAO) {
        this.konfiguracjaDAO = konfiguracjaDAO;
    }

    /**
     * Runs after injection so the generic base service has its DAO before any call reaches it.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(konfiguracjaDAO);
    }
}
