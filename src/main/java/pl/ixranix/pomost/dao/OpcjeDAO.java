package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.orm.Opcje;

/**
 * Read, insert and update access for Opcje. There is no remove.
 */
public interface OpcjeDAO {
    
    public void save(Opcje opcja);
    
    public void update(Opcje opcja);
    
    public Opcje findByID(Integer opcjeID);
    
}
