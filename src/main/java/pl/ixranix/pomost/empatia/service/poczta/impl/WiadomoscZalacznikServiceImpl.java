/*
 * Reads message attachments through one attachment DAO, which daoClassAware hands to the generic
 * base class after injection. That DAO therefore backs both the inherited generic operations and
 * the lookup by owning message, all under the class-wide read-only transaction.
 */
package pl.ixranix.pomost.empatia.service.poczta.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.dao.poczta.WiadomoscZalacznikDAO;
import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.orm.WiadomoscZalacznik;
import pl.ixranix.pomost.empatia.service.poczta.WiadomoscZalacznikService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Read-only service; attachments are written through the message service.
 */
@Service("wiadomoscZalacznikService")
@Transactional(readOnly = true)
public class WiadomoscZalacznikServiceImpl extends AbstractSpringDAOSupportServiceImpl<WiadomoscZalacznik, Integer> implements WiadomoscZalacznikService {

    /**
     * The same instance is given to the base class and used by the lookup below.
     */
    @Autowired
    private WiadomoscZalacznikDAO wiadomoscZalacznikDAO;

    /**
     * Hands the DAO to the generic base class so inherited CRUD methods work.
     */
    @PostConstruct
    public void daoClassAware(){
        setDaoClass(wiadomoscZalacznikDAO);
    }

    @Override
    public List<WiadomoscZalacznik> znajdzDlaWiadomosci(Wiadomosc wiadomosc) {
        // The message entity itself is the query key.
        return wiadomoscZalacznikDAO.znajdzDlaWiadomosci(wiadomosc);
    }
}
