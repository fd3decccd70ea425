package pl.ixranix.pomost.service.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.WniosekOsobaDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekOsoba;
import pl.ixranix.pomost.service.WniosekOsobaService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Service for the people put on applications; lookups go to WniosekOsobaDAO.
 */
@Service("wniosekOsobaService")
@Transactional(readOnly = true)
public class WniosekOsobaServiceImpl extends AbstractSpringDAOSupportServiceImpl<WniosekOsoba, WniosekOsoba.Id> implements WniosekOsobaService {

    @Autowired
    private WniosekOsobaDAO wniosekOsobaDAO;

    /**
     * Hands the injected DAO to the generic base class after injection.
     */
    @PostConstruct
    public void daoClassAware() {
        // Must run before any inherited method such as znajdzPoId, scal or usun is called, since
        // the base class works through the DAO set here.
        setDaoClass(wniosekOsobaDAO);
    }

    @Override
    public WniosekOsoba znajdzDlaWnioskuIOsoby(Wniosek wniosek, Osoba osoba) {
        return wniosekOsobaDAO.znajdzDlaWnioskuIOsoby(wniosek, osoba);
    }

    @Override
    public List<WniosekOsoba> znajdzDlaOsoby(Osoba osoba) {
        return wniosekOsobaDAO.znajdzDlaOsoby(osoba);
    }

    @Override
    public List<WniosekOsoba> znajdzDlaWniosku(Wniosek wniosek) {
        return wniosekOsobaDAO.znajdzDlaWniosku(wniosek);
    }

    /**
     * The class default is a read-only transaction, so write methods need their own readOnly =
     * false. REQUIRED joins the caller's transaction when there is one.
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public WniosekOsoba usunZaswiadczenie(WniosekOsoba wniosekOsoba) {
        // Only the link is removed; the income certificate itself stays stored.
        wniosekOsoba.setZaswiadczenie(null);
        return scal(wniosekOsoba);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void usunPoId(WniosekOsoba.Id id) {
        // Lookup and delete share one transaction. An id that matches nothing is ignored, so
        // deleting twice does not fail.
        WniosekOsoba wniosekOsoba = znajdzPoId(id);
        if (wniosekOsoba != null) {
            usun(wniosekOsoba);
        }
    }
}
