package pl.ixranix.pomost.empatia.service.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.WywiadOtmDAO;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.rest.empatia.wywiadotm.dto.WywiadOtmWyszukiwanie;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Read-only by default; the lookups go to WywiadOtmDAO, the writes to the inherited DAO support.
 */
@Service("wywiadOtmService")
@Transactional(readOnly = true)
public class WywiadOtmServiceImpl extends AbstractSpringDAOSupportServiceImpl<WywiadOtm, Integer> implements WywiadOtmService {

    @Autowired
    private WywiadOtmDAO wywiadOtmDAO;

    /**
     * Hands the DAO to the base class once injection is done, so inherited CRUD targets WywiadOtm.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(wywiadOtmDAO);
    }

    @Override
    public WywiadOtm findById(Integer id) {
        return znajdzPoId(id);
    }

    /**
     * Overrides the read-only class default. REQUIRED joins an open caller transaction or starts
     * one.
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void save(WywiadOtm wywiadOtm) {
        zapiszLubUaktualnij(wywiadOtm);
    }

    /**
     * Same write transaction as save.
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void update(WywiadOtm wywiadOtm) {
        uaktualnij(wywiadOtm);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void remove(WywiadOtm wywiadOtm) {
        usun(wywiadOtm);
    }

    /**
     * The lookups run in the read-only transaction of the class.
     */
    @Override
    public WywiadOtm findByWywiad(Wywiad wywiad) {
        return wywiadOtmDAO.findByWywiad(wywiad);
    }

    @Override
    public List<WywiadOtm> findByOsoba(Osoba osoba, WywiadOtm.Rodzaj rodzaj) {
        return wywiadOtmDAO.findByOsoba(osoba, rodzaj);
    }

    @Override
    public List<WywiadOtm> findWyslane() {
        return wywiadOtmDAO.findWyslane();
    }

    @Override
    public Strona<WywiadOtm> wyszukaj(WywiadOtmWyszukiwanie wyszukiwanie) {
        return wywiadOtmDAO.wyszukaj(wyszukiwanie);
    }

    /**
     * The stored instance is returned, so callers should go on with the result rather than the
     * argument.
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public WywiadOtm merge(WywiadOtm wywiadOtm) {
        return scal(wywiadOtm);
    }
}
