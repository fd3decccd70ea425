package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.PlanPracyDAO;
import pl.ixranix.pomost.orm.PlanPracy;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.service.PlanPracyService;

/**
 * Field has package access and is used directly, so it must be set before any call.
 */
public class PlanPracyServiceImpl implements PlanPracyService {
	PlanPracyDAO planPracyDAO;

	public List findAll() {
		return planPracyDAO.findAll();
	}

	public void refresh(PlanPracy planPracy) {
		planPracyDAO.refresh(planPracy);
	}

	public void remove(PlanPracy planPracy) {
		planPracyDAO.remove(planPracy);
	}

	public void save(PlanPracy planPracy) {
		planPracyDAO.save(planPracy);
	}

	public PlanPracyDAO getPlanPracyDAO() {
		return planPracyDAO;
	}

	public void setPlanPracyDAO(PlanPracyDAO planPracyDAO) {
		this.planPracyDAO = planPracyDAO;
	}

	public List findAllByRodzina(Rodzina rodzina) {
		return planPracyDAO.findAllByRodzina(rodzina);
	}
	
	public PlanPracy findById(Integer integer) {
		return planPracyDAO.findById(integer);
	}
}
