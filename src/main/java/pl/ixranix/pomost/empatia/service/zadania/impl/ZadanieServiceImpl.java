/*
 * Read-only Spring service for Zadanie entities that forwards every lookup declared here to
 * ZadanieDAO and returns its result unchanged. After injection, a post-construct hook hands the
 * same DAO to the generic base class, so inherited operations and these finders share one DAO
 * instance.
 */
package pl.ixranix.pomost.empatia.service.zadania.impl;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.dao.zadania.ZadanieDAO;
import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.empatia.service.zadania.ZadanieService;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * The read-only setting is at class level, so each finder here runs inside a read-only
 * transaction, and none of them writes.
 */
@Service
@Transactional(readOnly = true)
public class ZadanieServiceImpl extends AbstractSpringDAOSupportServiceImpl<Zadanie, Integer> implements ZadanieService {

    @Autowired
    private ZadanieDAO zadanieDAO;

    /**
     * Binds the injected DAO to the generic base service once injection is done.
     */
    @PostConstruct
    public void daoClassAware() {
        // This must run here rather than in a constructor, because the field-injected DAO is still
        // null until Spring has injected it.
        setDaoClass(zadanieDAO);
    }

    /**
     * Each method delegates to the DAO without checks; null handling is whatever the DAO does.
     */
    @Override
    public Zadanie ostatnie(@Nullable Pracownik pracownik) {
        return zadanieDAO.ostatnie(pracownik);
    }

    @Override
    public Zadanie ostatnie(Zadanie.Serwis serwis) {
        return zadanieDAO.ostatnie(serwis);
    }

    @Override
    public Zadanie znajdzNajstarszeWgStanu(Zadanie.Serwis serwis, Zadanie.StatusWysylki status) {
        return zadanieDAO.znajdzNajstarszeWgStanu(serwis, status);
    }

    @Override
    public List<Zadanie> znajdz(Zadanie.Serwis serwis,
                                Zadanie.StatusWysylki statusWysylki) {
        return zadanieDAO.znajdz(serwis, statusWysylki);
    }

    @Override
    public List<Zadanie> znajdz(Wiadomosc wiadomosc) {
        return zadanieDAO.znajdz(wiadomosc);
    }

    @Override
    public Map.Entry<Integer, List<Zadanie>> znajdzWszystkie(Integer strona, Integer ileNaStronie) {
        // Page number and page size reach the DAO unchanged; how the Integer key of the returned
        // entry is computed lies in the DAO.
        return zadanieDAO.znajdzWszystkie(strona, ileNaStronie);
    }

}
