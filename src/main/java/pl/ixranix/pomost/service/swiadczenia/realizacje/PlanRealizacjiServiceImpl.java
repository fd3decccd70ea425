package pl.ixranix.pomost.service.swiadczenia.realizacje;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.swiadczenia.realizacje.PlanRealizacjiDAO;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Named bean, so injection by name must use "swiadczeniePlanRealizacjiService" and not the default
 * class-derived name.
 */
@Service("swiadczeniePlanRealizacjiService")
@Transactional(readOnly = true)
public class PlanRealizacjiServiceImpl extends AbstractSpringDAOSupportServiceImpl<PlanRealizacji, Integer> implements PlanRealizacjiService {

	@Autowired
	private PlanRealizacjiDAO planRealizacjiDAO;

	/**
	 * Runs after injection, so planRealizacjiDAO is set before it is passed to the generic base.
	 */
	@PostConstruct
	public void daoClassAware() {
		setDaoClass(planRealizacjiDAO);
	}

}
