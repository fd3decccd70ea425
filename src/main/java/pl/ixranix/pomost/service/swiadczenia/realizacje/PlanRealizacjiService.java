package pl.ixranix.pomost.service.swiadczenia.realizacje;

import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for PlanRealizacji records keyed by Integer, with the generic DAO-backed operations.
 */
public interface PlanRealizacjiService extends AbstractSpringDAOSupportService<PlanRealizacji, Integer> {
}
