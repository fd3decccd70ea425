package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.TytulWykonawczyDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.TytulWykonawczy;
import pl.ixranix.pomost.service.TytulWykonawczyService;

/**
 * Service for enforcement titles; every method passes to the DAO set through setTytulWykonawczyDAO.
 */
public class TytulWykonawczyServiceImpl implements TytulWykonawczyService {

    /**
     * Not injected by annotation. setTytulWykonawczyDAO must be called before any method, or the
     * calls throw NullPointerException.
     */
    private TytulWykonawczyDAO tytulWykonawczyDAO;

    public void setTytulWykonawczyDAO(TytulWykonawczyDAO tytulWykonawczyDAO) {
        this.tytulWykonawczyDAO = tytulWykonawczyDAO;
    }

    /**
     * Inserts a new title or updates a stored one, by the state of its id.
     */
    public void save(TytulWykonawczy tytul) {
        tytulWykonawczyDAO.zapiszLubUaktualnij(tytul);
    }

    public void remove(TytulWykonawczy tytul) {
        tytulWykonawczyDAO.usun(tytul);
    }

    /**
     * The title by id, as the DAO finds it. Nothing is checked here when there is none.
     */
    public TytulWykonawczy getTytulById(Integer id) {
        return tytulWykonawczyDAO.znajdzPoId(id);
    }

    public List<TytulWykonawczy> findAllByOsoba(Osoba o) {
        return tytulWykonawczyDAO.findAllByOsoba(o);
    }
}
