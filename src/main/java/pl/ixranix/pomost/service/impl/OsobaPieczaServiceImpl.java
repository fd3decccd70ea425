package pl.ixranix.pomost.service.impl;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.OsobaPieczaDAO;
import pl.ixranix.pomost.orm.OsobaPiecza;
import pl.ixranix.pomost.service.OsobaPieczaService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Service for people from foster care.
 */
@Service("osobaPieczaService")
@Transactional(readOnly = true)
public class OsobaPieczaServiceImpl extends AbstractSpringDAOSupportServiceImpl<OsobaPiecza, Integer> implements OsobaPieczaService {

    /**
     * Set by field injection, then handed to the base class in daoClassAware once Spring has
     * injected it.
     */
    @Autowired
    private OsobaPieczaDAO osobaPieczaDAO;

    /**
     * Hands the injected DAO to the generic base class after injection.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(osobaPieczaDAO);
    }

    /**
     * One person by surname. What happens when none or several match is up to the DAO; nothing is
     * checked here.
     */
    @Override
    public OsobaPiecza znajdzPoNazwisku(String nazwisko) {
        return osobaPieczaDAO.znajdzPoNazwisku(nazwisko);
    }
}
