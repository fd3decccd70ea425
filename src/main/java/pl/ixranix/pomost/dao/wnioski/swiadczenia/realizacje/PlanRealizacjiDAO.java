package pl.ixranix.pomost.dao.wnioski.swiadczenia.realizacje;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.wnioski.swiadczenia.realizacje.PlanRealizacji;

/**
 * DAO for PlanRealizacji entities keyed by Integer; all operations come from AbstractSpringDAO.
 */
public interface PlanRealizacjiDAO extends AbstractSpringDAO<PlanRealizacji, Integer> {
}
