package pl.ixranix.pomost.service.impl;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.GrupaDAO;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.service.GrupaService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Service over GrupaDAO.
 */
@Service("grupaService")
@Transactional(readOnly = true)
public class GrupaServiceImpl extends AbstractSpringDAOSupportServiceImpl<Grupa, Integer> implements GrupaService {

    @Autowired
    private GrupaDAO grupaDAO;

    /**
     * Hands the injected DAO to the generic base class after injection.
     */
    @PostConstruct
    public void daoClassAware() {
        // Runs once after injection. This class adds no methods, so all it offers is inherited.
        setDaoClass(grupaDAO);
    }
}
