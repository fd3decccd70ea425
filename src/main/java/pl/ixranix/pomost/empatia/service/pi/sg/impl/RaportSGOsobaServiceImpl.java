package pl.ixranix.pomost.empatia.service.pi.sg.impl;

import java.util.List;
import java.util.UUID;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.dao.pi.sg.RaportSGPrzekroczenieGranicyDAO;
import pl.ixranix.pomost.empatia.orm.pi.sg.RaportSG;
import pl.ixranix.pomost.empatia.orm.pi.sg.RaportSGPrzekroczenieGranicy;
import pl.ixranix.pomost.empatia.service.pi.sg.RaportSGPrzekroczenieGranicyService;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Registered as bean "raportSGOsobaService", but it implements
 * RaportSGPrzekroczenieGranicyService. Lookups by name must use this bean name.
 */
@Service("raportSGOsobaService")
@Transactional(readOnly = true)
public class RaportSGOsobaServiceImpl extends AbstractSpringDAOSupportServiceImpl<RaportSGPrzekroczenieGranicy, UUID> implements RaportSGPrzekroczenieGranicyService {

    @Autowired
    private RaportSGPrzekroczenieGranicyDAO raportSGOsobaDAO;

    /**
     * Runs after injection so the base class gets the DAO; before this, inherited generic methods
     * have no DAO to delegate to.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(raportSGOsobaDAO);
    }

    @Override
    public List<RaportSGPrzekroczenieGranicy> znajdzDla(Osoba osoba) {
        return raportSGOsobaDAO.znajdzDla(osoba);
    }

    @Override
    public List<RaportSGPrzekroczenieGranicy> znajdzDla(RaportSG raport) {
        return raportSGOsobaDAO.znajdzDla(raport);
    }

    @Override
    public List<Osoba> znajdzPowiazaneDla(RaportSG raport) {
        return raportSGOsobaDAO.znajdzPowiazaneDla(raport);
    }
}
