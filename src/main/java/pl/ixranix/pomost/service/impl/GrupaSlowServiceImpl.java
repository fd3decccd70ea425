package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.GrupaSlowDAO;
import pl.ixranix.pomost.orm.GrupaSlow;
import pl.ixranix.pomost.service.GrupaSlowService;

/**
 * Thin service for word groups that passes calls to GrupaSlowDAO. The DAO must be set through the
 * setter before any call is made.
 */
public class GrupaSlowServiceImpl implements GrupaSlowService {
    private GrupaSlowDAO grupaSlowDAO;

    public GrupaSlowDAO getGrupaSlowDAO() {
        return grupaSlowDAO;
    }

    public void setGrupaSlowDAO(GrupaSlowDAO grupaSlowDao) {
        this.grupaSlowDAO = grupaSlowDao;
    }

    public void remove(GrupaSlow gs) {
        grupaSlowDAO.remove(gs);
    }
    public void save(GrupaSlow gs) {
        grupaSlowDAO.save(gs);
    }

    public List<GrupaSlow> find(String nazwa, String kolor) {
        return grupaSlowDAO.find(nazwa, kolor);
    }

    public GrupaSlow getById(Integer id) {
        return grupaSlowDAO.getById(id);
    }

    public List<GrupaSlow> findAll() {
        return grupaSlowDAO.findAll();
    }
}
