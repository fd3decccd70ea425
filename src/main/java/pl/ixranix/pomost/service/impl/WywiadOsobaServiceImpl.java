package pl.ixranix.pomost.service.impl;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.WywiadOsobaDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.service.WywiadOsobaService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Read-only service for persons taking part in an interview, passing its lookups through to the
 * DAO.
 */
@Service("wywiadOsobaService")
@Transactional(readOnly = true)
public class WywiadOsobaServiceImpl extends AbstractSpringDAOSupportServiceImpl<WywiadOsoba, Integer> implements WywiadOsobaService {

    @Autowired
    private WywiadOsobaDAO wywiadOsobaDAO;

    /**
     * Registers the injected DAO with the base class once injection is done. Inherited methods
     * depend on this call.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(wywiadOsobaDAO);
    }

    @Override
    public WywiadOsoba znajdzDla(@Nonnull Wywiad wywiad, @Nonnull Osoba osoba) {
        return wywiadOsobaDAO.znajdzDla(wywiad, osoba);
    }

    @Override
    public List<WywiadOsoba> znajdzDla(Wywiad wywiad) {
        return wywiadOsobaDAO.znajdzDla(wywiad);
    }
}
