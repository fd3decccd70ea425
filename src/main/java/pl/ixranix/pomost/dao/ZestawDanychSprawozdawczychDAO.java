package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.wyszukiwanie.ZestawDanychSprawozdawczych;

/**
 * Uses only the generic DAO operations.
 */
public interface ZestawDanychSprawozdawczychDAO extends AbstractSpringDAO<ZestawDanychSprawozdawczych, Integer> {

}
