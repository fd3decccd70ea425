package pl.ixranix.pomost.service.impl;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.OsobaPozycjaNotyDAO;
import pl.ixranix.pomost.orm.OsobaPozycjaNoty;
import pl.ixranix.pomost.service.OsobaPozycjaNotyService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Service for the people on positions of accounting notes.
 */
@Service("osobaPozycjaNotyService")
@Transactional(readOnly = true)
public class OsobaPozycjaNotyServiceImpl extends AbstractSpringDAOSupportServiceImpl<OsobaPozycjaNoty, Integer> implements OsobaPozycjaNotyService {

    /**
     * This is the only state the service holds. All operations come from the generic base class,
     * which gets this DAO in daoClassAware after injection.
     */
    @Autowired
    private OsobaPozycjaNotyDAO osobaPozycjaNotyDAO;

    /**
     * Hands the injected DAO to the generic base class after injection.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(osobaPozycjaNotyDAO);
    }
}
