package pl.ixranix.pomost.service.wnioski.swiadczenia.realizacje;

import pl.ixranix.pomost.orm.wnioski.swiadczenia.realizacje.PlanRealizacji;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

/**
 * Service for the realisation plans of the benefits asked for on applications.
 */
public interface PlanRealizacjiService extends AbstractSpringDAOSupportService<PlanRealizacji, Integer> {
}
