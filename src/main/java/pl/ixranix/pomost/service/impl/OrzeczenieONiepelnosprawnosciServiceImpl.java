package pl.ixranix.pomost.service.impl;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.OrzeczenieONiepelnosprawnosciDAO;
import pl.ixranix.pomost.orm.OrzeczenieONiepelnosprawnosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.OrzeczenieONiepelnosprawnosciService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Service for disability certificates; lookups go to OrzeczenieONiepelnosprawnosciDAO.
 */
@Service("orzeczenieONiepelnosprawnosciService")
@Transactional(readOnly = true)
public class OrzeczenieONiepelnosprawnosciServiceImpl extends AbstractSpringDAOSupportServiceImpl<OrzeczenieONiepelnosprawnosci, Integer> implements OrzeczenieONiepelnosprawnosciService {

    /**
     * Injected by field; the generic methods of the base class get this DAO only through
     * setDaoClass in daoClassAware.
     */
    @Autowired
    private OrzeczenieONiepelnosprawnosciDAO orzeczenieONiepelnosprawnosciDAO;

    /**
     * Hands the injected DAO to the generic base class after injection.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(orzeczenieONiepelnosprawnosciDAO);
    }

    /**
     * The date lookups differ only in the DAO method they call. This class adds no filtering,
     * ordering or null handling of its own.
     */
    @Override
    public OrzeczenieONiepelnosprawnosci znajdzNaDzienDlaOsoby(LocalDate naDzien, Osoba osoba) {
        return orzeczenieONiepelnosprawnosciDAO.znajdzNaDzienDlaOsoby(naDzien, osoba);
    }

    @Override
    public OrzeczenieONiepelnosprawnosci znajdzZDniaDlaOsoby(LocalDate dzien, Osoba osoba) {
        return orzeczenieONiepelnosprawnosciDAO.znajdzZDniaDlaOsoby(dzien, osoba);
    }

    @Override
    public OrzeczenieONiepelnosprawnosci znajdzPoNumerzeDlaOsoby(String numer, Osoba osoba) {
        return orzeczenieONiepelnosprawnosciDAO.znajdzPoNumerzeDlaOsoby(numer, osoba);
    }

    /**
     * The person's certificates, as the list comes from the DAO, unchanged.
     */
    @Override
    public List<OrzeczenieONiepelnosprawnosci> znajdzDlaOsoby(Osoba osoba) {
        return orzeczenieONiepelnosprawnosciDAO.znajdzDlaOsoby(osoba);
    }
}
