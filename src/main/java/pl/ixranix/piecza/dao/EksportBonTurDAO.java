package pl.ixranix.piecza.dao;

import pl.ixranix.piecza.orm.EksportBonTur;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * DAO eksportów bonu turystycznego.
 */
public interface EksportBonTurDAO extends AbstractSpringDAO<EksportBonTur, Integer> {
}
