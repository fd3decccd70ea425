package pl.ixranix.pomost.service.impl;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.HibernateException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.PorozumienieDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PlanWyplatWplat;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PorozumieniePow;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.PorozumienieService;

/**
 * Some plan methods swallow HibernateException, so callers cannot tell a failed write from a
 * successful one. Named as the agreement actions' setters ask for it ("porozumienieService"); its
 * class name does not say Service, so the services made by name leave it out.
 */
@Service("porozumienieService")
@Transactional
public class PorozumienieImpl implements PorozumienieService {
	PorozumienieDAO porozumienieDAO;

	public PorozumienieDAO getPorozumienieDAO() {
		return porozumienieDAO;
	}

	@Autowired
	public void setPorozumienieDAO(PorozumienieDAO porozumienieDAO) {
		this.porozumienieDAO = porozumienieDAO;
	}
	
	public PorozumieniePow getById(Integer id){
		return porozumienieDAO.getById(id);
	}

	public List<PorozumieniePow> findByIdDziecka(Integer idDziecka) {
		return porozumienieDAO.findByIdDziecka(idDziecka);
	}

	public void save(PorozumieniePow pp) {
		porozumienieDAO.save(pp);
	}

	public void remove(PorozumieniePow pp) {
		porozumienieDAO.remove(pp);
	}
	
	public void refresh(PorozumieniePow pp){
		porozumienieDAO.refresh(pp);
	}
	
	public void refreshPlanWyplatWplat(PlanWyplatWplat pww){
		porozumienieDAO.refreshPlanWyplatWplat(pww);
	}
	
	/**
	 * A HibernateException here is rethrown unchecked so the caller knows nothing was saved.
	 */
	public void savePlanWyplatWplat(PlanWyplatWplat pww) {
		try{
			porozumienieDAO.savePlanWyplatWplat(pww);
		}catch (net.sf.hibernate.HibernateException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Deletion failures are rethrown unchecked, so the caller knows the record may still exist.
	 */
	public void deletePlanWyplatWplat(PlanWyplatWplat pww) {
		try{
			porozumienieDAO.removePlanWyplatWplat(pww);
		}catch (net.sf.hibernate.HibernateException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * On a Hibernate error an empty list is returned, which looks the same as having no plans.
	 */
	public List<PlanWyplatWplat> findAllPlanWyplatWplat() {
		try{
			return porozumienieDAO.findAll();
		}catch (net.sf.hibernate.HibernateException e) {
			return new ArrayList<PlanWyplatWplat>();
		}
	}
	
	/**
	 * Returns null both when no plan has the id and when the query fails.
	 */
	public PlanWyplatWplat findByIdPlanWyplatWplat(Integer id)
	{
		try
		{
			return porozumienieDAO.findByIdPlanWyplatWplat(id);
		} catch (HibernateException e)
		{
			return null;
		}
	}

	public List<PorozumieniePow> findPorozumienia(Osoba o, Pracownik p1, Pracownik p2, java.sql.Date d1, java.sql.Date d2, String osobaObca,
				Double kwotaMin, Double kwotaMax, Integer status, String odNasDoNas, PodmiotGosp osrodek, PodmiotGosp plac) {
		return porozumienieDAO.findPorozumienia(o, p1, p2, d1, d2, osobaObca, kwotaMin, kwotaMax, status, odNasDoNas, osrodek, plac);
	}
}
