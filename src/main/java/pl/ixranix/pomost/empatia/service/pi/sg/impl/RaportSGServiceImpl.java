package pl.ixranix.pomost.empatia.service.pi.sg.impl;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.action.sg.FiltrListy;
import pl.ixranix.pomost.empatia.dao.pi.sg.RaportSGDAO;
import pl.ixranix.pomost.empatia.dao.pi.sg.RaportSGPrzekroczenieGranicyDAO;
import pl.ixranix.pomost.empatia.orm.pi.sg.RaportSG;
import pl.ixranix.pomost.empatia.orm.pi.sg.RaportSGPrzekroczenieGranicy;
import pl.ixranix.pomost.empatia.service.pi.sg.RaportSGService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Read-only by default; only uaktualnij opens a writable transaction.
 */
@Service("raportSGService")
@Transactional(readOnly = true)
public class RaportSGServiceImpl extends AbstractSpringDAOSupportServiceImpl<RaportSG, String> implements RaportSGService {

    @Autowired
    private RaportSGDAO raportSGDAO;

    @Autowired
    private RaportSGPrzekroczenieGranicyDAO raportSGOsobaDAO;

    /**
     * Hands the RaportSG DAO to the base class once injection is done, so inherited CRUD targets
     * RaportSG.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(raportSGDAO);
    }

    @Override
    public RaportSG znajdzNajnowszy() {
        return raportSGDAO.znajdzNajnowszy();
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void uaktualnij(RaportSG raport, Set<RaportSGPrzekroczenieGranicy> osoby) {
        // The report is updated before the records that point to it are saved.
        raportSGDAO.uaktualnij(raport);
        // A null set throws NullPointerException here, after the report update; inside the
        // transaction that rolls back the update too. An empty set only updates the report.
        for (RaportSGPrzekroczenieGranicy z : osoby) {
            // Each record is re-pointed to this report before saving, whatever report it held
            // before.
            z.setRaport(raport);
            raportSGOsobaDAO.zapisz(z);
        }
    }

    @Override
    public Map.Entry<Integer, List<RaportSG>> znajdzWszystkie(Integer strona, Integer ileNaStronie, @Nullable FiltrListy filtr) {
        return raportSGDAO.znajdzWszystkie(strona, ileNaStronie, filtr);
    }
}
