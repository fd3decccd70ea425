package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.PobytDps;

/**
 * Data access for PobytDps. The year is a primitive int.
 */
public interface PobytDpsDAO {
    
    public List findPobytByKlientId(Integer id_klienta, int rok);
    
    public void savePobyt(PobytDps pobytDps);
    
    public PobytDps findById(Integer id_pobytu);
    
    public void remove(PobytDps pobytDps);
    
}
