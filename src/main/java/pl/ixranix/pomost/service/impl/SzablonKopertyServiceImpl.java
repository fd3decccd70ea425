package pl.ixranix.pomost.service.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.SzablonKopertyDAO;
import pl.ixranix.pomost.orm.SzablonKoperty;
import pl.ixranix.pomost.service.SzablonKopertyService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Service for envelope templates.
 */
@Service("szablonKopertyService")
@Transactional(readOnly = true)
public class SzablonKopertyServiceImpl extends AbstractSpringDAOSupportServiceImpl<SzablonKoperty, Integer> implements SzablonKopertyService {

    /**
     * All generic operations reach this DAO through setDaoClass in daoClassAware, after field
     * injection.
     */
    @Autowired
    private SzablonKopertyDAO szablonKopertyDAO;

    /**
     * Hands the injected DAO to the generic base class after injection.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(szablonKopertyDAO);
    }

    /**
     * Templates of one kind, as the list comes from the DAO.
     */
    @Override
    public List<SzablonKoperty> findByRodzaj(SzablonKoperty.Rodzaj rodzaj) {
        return szablonKopertyDAO.findByRodzaj(rodzaj);
    }
}
