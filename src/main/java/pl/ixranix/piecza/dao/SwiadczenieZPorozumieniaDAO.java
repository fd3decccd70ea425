package pl.ixranix.piecza.dao;

import pl.ixranix.piecza.orm.SwiadczenieZPorozumienia;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * DAO świadczeń z porozumień z powiatami.
 */
public interface SwiadczenieZPorozumieniaDAO extends AbstractSpringDAO<SwiadczenieZPorozumienia, Long> {
}
