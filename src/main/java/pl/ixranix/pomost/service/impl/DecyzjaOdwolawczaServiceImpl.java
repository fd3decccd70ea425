/*
 * Service for appeal decisions that passes each find, save and remove call straight to the
 * DecyzjaOdwolawczaDAO set through the setter, adding no logic or state of its own.
 */
package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.DecyzjaOdwolawczaDAO;
import pl.ixranix.pomost.orm.DecyzjaOdwolawcza;
import pl.ixranix.pomost.service.DecyzjaOdwolawczaService;

/**
 * Delegates to the DAO, which must be injected before use.
 */
public class DecyzjaOdwolawczaServiceImpl implements DecyzjaOdwolawczaService {

    /**
     * Null until setDecyzjaOdwolawczaDAO runs; every method dereferences it, so an earlier call
     * throws NullPointerException.
     */
    private DecyzjaOdwolawczaDAO decyzjaOdwolawczaDAO;

    /**
     * Returns every appeal decision linked to the given appeal id.
     */
    @SuppressWarnings("unchecked")
    public List<DecyzjaOdwolawcza> findByOdwolanieId(Integer odwolanieId) {
        return decyzjaOdwolawczaDAO.findByOdwolanieId(odwolanieId);
    }

    public DecyzjaOdwolawcza findById(Integer id) {
        return decyzjaOdwolawczaDAO.findById(id);
    }

    public void remove(DecyzjaOdwolawcza decyzjaOdwolawcza) {
        decyzjaOdwolawczaDAO.remove(decyzjaOdwolawcza);
    }

    public void save(DecyzjaOdwolawcza decyzjaOdwolawcza) {
        decyzjaOdwolawczaDAO.save(decyzjaOdwolawcza);
    }

    public DecyzjaOdwolawczaDAO getDecyzjaOdwolawczaDAO() {
        return decyzjaOdwolawczaDAO;
    }

    public void setDecyzjaOdwolawczaDAO(DecyzjaOdwolawczaDAO decyzjaOdwolawczaDAO) {
        this.decyzjaOdwolawczaDAO = decyzjaOdwolawczaDAO;
    }

    /**
     * Returns a raw List, unlike findByOdwolanieId, so callers must cast each element.
     */
    public List findAll() {
        return decyzjaOdwolawczaDAO.findAll();
    }

}
