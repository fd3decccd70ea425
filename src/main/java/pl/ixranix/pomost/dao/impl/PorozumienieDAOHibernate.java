package pl.ixranix.pomost.dao.impl;

import java.sql.Date;
import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.PorozumienieDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PlanWyplatWplat;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PorozumieniePow;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * Hibernate DAO for agreements (PorozumieniePow) and their payment plans (PlanWyplatWplat).
 */
public class PorozumienieDAOHibernate extends HibernateDaoSupport implements PorozumienieDAO {

	@Override
	public PorozumieniePow getById(Integer id) {
		// load may return an uninitialised proxy; a missing id fails only when the proxy is first
		// used.
		return (PorozumieniePow) getHibernateTemplate().load(PorozumieniePow.class, id);		 
	}
	
	@Override
	public List<PorozumieniePow> findByIdDziecka(Integer idDziecka) {
		Osoba o = new Osoba();
		o.setIdOsoby(idDziecka);
		// Refresh reads the person from the database, so an unknown id fails here rather than
		// giving an empty list.
		getHibernateTemplate().refresh(o);
		return getHibernateTemplate().find("from PorozumieniePow pp where pp.osoba = ?" ,o);
	}
	
	
	@Override
	public void save(PorozumieniePow pp) {
		 getHibernateTemplate().saveOrUpdate(pp);
	}

	@Override
	public void remove(PorozumieniePow pp) {
		getHibernateTemplate().delete(pp);
	}
	
	@Override
	public void refresh(PorozumieniePow pp) {
		getHibernateTemplate().refresh(pp);
	}
	
	@Override
	public void refreshPlanWyplatWplat(PlanWyplatWplat pww) {
		getHibernateTemplate().refresh(pww);
	}
	
	@Override
	public void savePlanWyplatWplat(PlanWyplatWplat planwyplatwplat) throws HibernateException {		
	 	getHibernateTemplate().saveOrUpdate(planwyplatwplat);
	}
	
	@Override
	public void removePlanWyplatWplat(PlanWyplatWplat planwyplatwplat) throws HibernateException {
		getHibernateTemplate().delete(planwyplatwplat);
	}
	
	@Override
	public PlanWyplatWplat findByIdPlanWyplatWplat(Integer idValue) throws HibernateException {
	
		PlanWyplatWplat result = null;
		net.sf.hibernate.Session session = null;
		try{
			// Opens a private session closed in finally, so a lazy proxy from load may fail to
			// initialise once returned.
			session = getHibernateTemplate().getSessionFactory().openSession();		
			result = (PlanWyplatWplat) session.load(PlanWyplatWplat.class, idValue);
		} catch (HibernateException he) {
			throw he;	
		} finally {
			if(session !=null) {
				try {
					session.close();
				} catch (Exception e){
				}
			}
		}
		return result;		
	}
	
	
	@Override
	@SuppressWarnings("unchecked")
	public List<PlanWyplatWplat> findAll() throws HibernateException {
	
		List result = null;			
		net.sf.hibernate.Session session = null;
		try{
			session = getHibernateTemplate().getSessionFactory().openSession();		
			// Same private-session pattern as above; uses the older "in class" query syntax with
			// the full class name.
			result = session.find("from planwyplatwplat in class " + PlanWyplatWplat.class.getName());		
		} catch (HibernateException he) {
			throw he;	
		} finally {
			if(session !=null) {
				try {
					session.close();
				} catch (Exception e){
				}
			}
		}
		return result;			
	}
	
	
	@Override
	public List<PorozumieniePow> findPorozumienia(Osoba o, Pracownik p1, Pracownik p2, Date d1, Date d2, 
			String osobaObca, Double kwotaMin, Double kwotaMax, Integer status, String odNasCzyDoNas, 
			PodmiotGosp osrodek, PodmiotGosp plac) {
		
		Criteria criteria = null;
		Session session = null;
		
		try { 
			// Uses the session bound to the current transaction without creating one, so a
			// transaction must already be active.
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
			criteria = session.createCriteria(PorozumieniePow.class);
						
			// Collapses duplicate root rows that joined associations can produce.
			criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
			
			// Only filters with a non-null id are applied; kwotaMin, kwotaMax, status and
			// odNasCzyDoNas are accepted but not used.
			if(o != null && o.getIdOsoby() != null)
				criteria.add(Expression.eq("osoba", o));	
			if(p1 != null && p1.getIdPracownika() != null)
				criteria.add(Expression.eq("pracownikByIdPracownika1", p1));
			if(p2 != null && p2.getIdPracownika() != null) 
				criteria.add(Expression.eq("pracownikByIdPracownika2", p2));
			
			if(plac != null && plac.getIdPodmiotu() != null)
				criteria.add(Expression.eq("podmiotGospByIdPlacowkiPow", plac));
			if(osrodek != null && osrodek.getIdPodmiotu() != null)
				criteria.add(Expression.eq("podmiotGospByIdPowiatuObcego", osrodek));
			
			if(d1 != null)
				criteria.add(Expression.ge("dataOd", d1));
			// Both bounds apply to dataOd and are inclusive.
			if(d2 != null)
				criteria.add(Expression.le("dataOd", d2));
			
			if (osobaObca != null)
				criteria.add(Expression.ilike("reprezentantPcpruObcego", osobaObca));
			
			// Query errors are converted and rethrown, so they are not mistaken for no matches.
			return criteria.list();
									
		} catch (HibernateException e) {
			throw SessionFactoryUtils.convertHibernateAccessException(e);
			
	    }
	}

}
