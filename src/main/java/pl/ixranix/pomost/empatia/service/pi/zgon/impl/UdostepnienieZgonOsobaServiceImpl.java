package pl.ixranix.pomost.empatia.service.pi.zgon.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.dao.pi.zgon.UdostepnienieZgonOsobaDAO;
import pl.ixranix.pomost.empatia.orm.pi.zgon.Osoba;
import pl.ixranix.pomost.empatia.orm.pi.zgon.UdostepnienieZgon;
import pl.ixranix.pomost.empatia.service.pi.zgon.UdostepnienieZgonOsobaService;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Read-only by default; this class adds no writable methods.
 */
@Service("udostepnienieZgonOsobaService")
@Transactional(readOnly = true)
public class UdostepnienieZgonOsobaServiceImpl extends AbstractSpringDAOSupportServiceImpl<Osoba, Osoba.Id> implements UdostepnienieZgonOsobaService {

    @Autowired
    private UdostepnienieZgonOsobaDAO udostepnienieZgonOsobaDAO;

    /**
     * Hands the DAO to the generic base class after injection, so inherited CRUD methods have one
     * to call.
     */
    @PostConstruct
    public void daoClassAware(){
        setDaoClass(udostepnienieZgonOsobaDAO);
    }

    @Override
    public List<Osoba> znajdzDla(Lista lista) {
        return udostepnienieZgonOsobaDAO.znajdzDla(lista);
    }

    @Override
    public List<Osoba> znajdzDla(pl.ixranix.pomost.orm.Osoba osoba) {
        return udostepnienieZgonOsobaDAO.znajdzDla(osoba);
    }

    /**
     * Finds the per-person entries belonging to the given sharing.
     */
    @Override
    public List<Osoba> znajdzDla(UdostepnienieZgon udostepenienie) {
        return udostepnienieZgonOsobaDAO.znajdzDla(udostepenienie);
    }

    /**
     * Returns core person records, unlike the overloads above, which return sharing entries.
     */
    @Override
    public List<pl.ixranix.pomost.orm.Osoba> znajdzPowiazaneDla(UdostepnienieZgon udostepenienie) {
        return udostepnienieZgonOsobaDAO.znajdzPowiazaneDla(udostepenienie);
    }
}
