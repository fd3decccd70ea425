package pl.ixranix.pomost.service.impl;

import java.util.List;
import java.util.UUID;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.WniosekSwiadczenieDAO;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekSwiadczenie;
import pl.ixranix.pomost.service.WniosekSwiadczenieService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Service over WniosekSwiadczenieDAO.
 */
@Service("wniosekSwiadczenieService")
@Transactional(readOnly = true)
public class WniosekSwiadczenieServiceImpl extends AbstractSpringDAOSupportServiceImpl<WniosekSwiadczenie, UUID> implements WniosekSwiadczenieService {

    @Autowired
    private WniosekSwiadczenieDAO wniosekSwiadczenieDAO;

    /**
     * Hands the injected DAO to the generic base class after injection.
     */
    @PostConstruct
    public void daoClassAware() {
        // Must run before the inherited methods are used, since they work through the DAO set
        // here.
        setDaoClass(wniosekSwiadczenieDAO);
    }

    @Override
    public List<WniosekSwiadczenie> znajdzDla(Wniosek wniosek) {
        return wniosekSwiadczenieDAO.znajdzDla(wniosek);
    }

    @Override
    public void odswiez(WniosekSwiadczenie wniosekSwiadczenie) {
        // This method has no write annotation, so it runs in the class's read-only transaction.
        wniosekSwiadczenieDAO.odswiez(wniosekSwiadczenie);
    }
}
