package pl.ixranix.piecza.big.dao;

import pl.ixranix.piecza.orm.DluznikSolidarny;
import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * DAO dłużników solidarnych, z których powstaje eksport do BIG.
 */
public interface DluznikSolidarnyDAO extends AbstractSpringDAO<DluznikSolidarny, Long> {
}
