package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.PlanPracy;
import pl.ixranix.pomost.orm.Rodzina;

/**
 * Data access for PlanPracy, with a per-family finder.
 */
public interface PlanPracyDAO {
    
    public void save(PlanPracy planPracy);
    
    public List findAll();
    
    public void remove(PlanPracy planPracy);
    
    public void refresh(PlanPracy planPracy);
    
    public List findAllByRodzina(Rodzina rodzina);
    
    public PlanPracy findById(Integer id);
    
}
