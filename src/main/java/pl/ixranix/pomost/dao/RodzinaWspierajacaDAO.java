package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.RodzinaRodzinaWspierajaca;

/**
 * Data access for RodzinaRodzinaWspierajaca links, with typed Lists.
 */
public interface RodzinaWspierajacaDAO {
    
    public List<RodzinaRodzinaWspierajaca> findAll();
    
    public RodzinaRodzinaWspierajaca findById(Integer id);
    
    public void save(RodzinaRodzinaWspierajaca rodzina);
    
    public void remove(RodzinaRodzinaWspierajaca rodzina);
    
    /**
     * Returns a single link for one client.
     */
    public RodzinaRodzinaWspierajaca findByKlient(Osoba klient);
    
    public void refresh(RodzinaRodzinaWspierajaca rodzina);
    
}
