package pl.ixranix.pomost.service.impl;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.piecza.orm.InformacjaOPowiadomieniu;
import pl.ixranix.pomost.dao.InformacjaOPowiadomieniuDAO;
import pl.ixranix.pomost.service.InformacjaOPowiadomieniuService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Service over InformacjaOPowiadomieniuDAO.
 */
@Service("informacjaOPowiadomieniuService")
@Transactional(readOnly = true)
public class InformacjaOPowiadomieniuServiceImpl extends AbstractSpringDAOSupportServiceImpl<InformacjaOPowiadomieniu, Long> implements InformacjaOPowiadomieniuService {

    /**
     * The key type here is Long, not Integer as in the other services of this package.
     */
    @Autowired
    private InformacjaOPowiadomieniuDAO informacjaOPowiadomieniuDAO;

    /**
     * Hands the injected DAO to the generic base class after injection.
     */
    @PostConstruct
    public void daoClassAware() {
        // Runs once after field injection, before any inherited method is used.
        setDaoClass(informacjaOPowiadomieniuDAO);
    }
}
