package pl.ixranix.pomost.dao.swiadczenia.realizacje;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;

/**
 * DAO for PlanRealizacji, keyed by Integer, with a lookup by Swiadczenie.
 */
public interface PlanRealizacjiDAO extends AbstractSpringDAO<PlanRealizacji, Integer> {

    /**
     * Returns every plan for the benefit in ascending id order; an empty list when none exist.
     */
    List<PlanRealizacji> znajdzDla(Swiadczenie swiadczenie);

}
