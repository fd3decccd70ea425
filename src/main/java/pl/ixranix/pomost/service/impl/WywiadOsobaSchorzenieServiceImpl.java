package pl.ixranix.pomost.service.impl;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.WywiadOsobaSchorzenieDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.service.WywiadOsobaSchorzenieService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Read-only service for interview person conditions that passes its lookups to the DAO.
 */
@Service("wywiadOsobaSchorzenieService")
@Transactional(readOnly = true)
public class WywiadOsobaSchorzenieServiceImpl extends AbstractSpringDAOSupportServiceImpl<WywiadOsobaSchorzenie, Integer> implements WywiadOsobaSchorzenieService {

    @Autowired
    private WywiadOsobaSchorzenieDAO wywiadOsobaSchorzenieDAO;

    /**
     * Hands the injected DAO to the generic base class after injection, so that the inherited
     * generic operations can use it.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(wywiadOsobaSchorzenieDAO);
    }

    @Override
    public List<WywiadOsobaSchorzenie> znajdzDla(@Nonnull Osoba osoba) {
        return wywiadOsobaSchorzenieDAO.znajdzDla(osoba);
    }
}
