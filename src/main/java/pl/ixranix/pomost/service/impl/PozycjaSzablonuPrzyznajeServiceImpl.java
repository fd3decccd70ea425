package pl.ixranix.pomost.service.impl;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.PozycjaSzablonuPrzyznajeDAO;
import pl.ixranix.pomost.orm.PozycjaSzablonyPrzyznaje;
import pl.ixranix.pomost.service.PozycjaSzablonuPrzyznajeService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Service for the grant-text entries of print templates.
 */
@Service("pozycjaSzablonuPrzyznajeService")
@Transactional(readOnly = true)
public class PozycjaSzablonuPrzyznajeServiceImpl extends AbstractSpringDAOSupportServiceImpl<PozycjaSzablonyPrzyznaje, Long> implements PozycjaSzablonuPrzyznajeService {

    /**
     * The key type here is Long, unlike the Integer keys of the sibling services, so ids given to
     * the base class methods must be Long.
     */
    @Autowired
    private PozycjaSzablonuPrzyznajeDAO pozycjaSzablonuPrzyznajeDAO;

    /**
     * Hands the injected DAO to the generic base class after injection.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(pozycjaSzablonuPrzyznajeDAO);
    }
}
