package pl.ixranix.pomost.service.impl;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.NotaKsiegowaDAO;
import pl.ixranix.pomost.orm.NotaKsiegowa;
import pl.ixranix.pomost.service.NotaKsiegowaService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Service over NotaKsiegowaDAO.
 */
@Service("notaKsiegowaService")
@Transactional(readOnly = true)
public class NotaKsiegowaServiceImpl extends AbstractSpringDAOSupportServiceImpl<NotaKsiegowa, Integer> implements NotaKsiegowaService {

    @Autowired
    private NotaKsiegowaDAO notaKsiegowaDAO;

    /**
     * Hands the injected DAO to the generic base class after injection.
     */
    @PostConstruct
    public void daoClassAware() {
        // Runs once after field injection. The class adds no methods, so everything it offers is
        // inherited from the base class given this DAO.
        setDaoClass(notaKsiegowaDAO);
    }
}
