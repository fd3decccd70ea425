package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.PlanPracy;
import pl.ixranix.pomost.orm.Rodzina;

/**
 * Service contract for PlanPracy records. List results are raw, so callers cast each element
 * themselves.
 */
public interface PlanPracyService {

    public void save(PlanPracy plan);

    public List findAll();

    public void remove(PlanPracy plan);
    
    public void refresh (PlanPracy plan);

    /**
     * Raw List, so the element type is not checked at compile time.
     */
    public List findAllByRodzina(Rodzina rodzina);

    public PlanPracy findById(Integer id);
    
}
