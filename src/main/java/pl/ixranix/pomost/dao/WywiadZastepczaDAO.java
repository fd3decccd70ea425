package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.WywiadZastepcza;

/**
 * Adds no queries beyond the generic DAO.
 */
public interface WywiadZastepczaDAO extends AbstractSpringDAO<WywiadZastepcza, Integer> {
    
}
