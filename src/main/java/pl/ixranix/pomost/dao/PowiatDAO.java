package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Powiat;

/**
 * Data access for Powiat.
 */
public interface PowiatDAO {
    
    /**
     * Returns an Integer from save, while remove and findById take String ids.
     */
    public Integer save(Powiat powiat);
    
    public void remove(String id_powiatu);
    
    public Powiat findById(String id);
    
    public List findAll();
    
    public List<Powiat> findByWoj(String woj);
    
}
