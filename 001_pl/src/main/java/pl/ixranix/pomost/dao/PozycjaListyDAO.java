package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.orm.PozycjaListy;

/**
 * Minimal access to PozycjaListy, with save and lookup only.
 */
public interface PozycjaListyDAO {
    
    public void save(PozycjaListy pozycjaListy);
    
    public PozycjaListy getById(Integer id);
    
}
