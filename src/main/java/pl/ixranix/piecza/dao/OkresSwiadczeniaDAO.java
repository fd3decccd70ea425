package pl.ixranix.piecza.dao;

import pl.ixranix.piecza.orm.OkresSwiadczenia;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * DAO okresów świadczeń z porozumień z powiatami.
 */
public interface OkresSwiadczeniaDAO extends AbstractSpringDAO<OkresSwiadczenia, Long> {
}
