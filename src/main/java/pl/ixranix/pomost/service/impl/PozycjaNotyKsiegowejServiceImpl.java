package pl.ixranix.pomost.service.impl;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.PozycjaNotyKsiegowejDAO;
import pl.ixranix.pomost.orm.PozycjaNotyKsiegowej;
import pl.ixranix.pomost.service.PozycjaNotyKsiegowejService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Service for the positions of accounting notes.
 */
@Service("pozycjaNotyKsiegowejService")
@Transactional(readOnly = true)
public class PozycjaNotyKsiegowejServiceImpl extends AbstractSpringDAOSupportServiceImpl<PozycjaNotyKsiegowej, Integer> implements PozycjaNotyKsiegowejService {

    /**
     * All operations come from the generic base class. This DAO reaches it only through
     * setDaoClass in daoClassAware, after field injection.
     */
    @Autowired
    private PozycjaNotyKsiegowejDAO pozycjaNotyKsiegowejDAO;

    /**
     * Hands the injected DAO to the generic base class after injection.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(pozycjaNotyKsiegowejDAO);
    }
}
