package pl.ixranix.piecza.dao;

import pl.ixranix.piecza.orm.PozycjaEksportuBonTur;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * DAO pozycji eksportu bonu turystycznego.
 */
public interface PozycjaEksportuBonTurDAO extends AbstractSpringDAO<PozycjaEksportuBonTur, Integer> {
}
