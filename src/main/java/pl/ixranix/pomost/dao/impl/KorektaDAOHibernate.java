package pl.ixranix.pomost.dao.impl;

import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.MatchMode;

import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.KorektaDAO;
import pl.ixranix.pomost.orm.Korekta;
import pl.ixranix.pomost.util.DateUtils;

/**
 * DAO for Korekta built on Hibernate 2 through Spring's HibernateDaoSupport.
 */
public class KorektaDAOHibernate extends HibernateDaoSupport implements KorektaDAO {

	@Override
	public Korekta getById(Integer id) {
		return (Korekta)getHibernateTemplate().get(Korekta.class, id);
	}
	
	/**
	 * Blank text filters are ignored, and numer and nazwa match case-insensitive prefixes. A date
	 * bound is used only if it is 10 characters long and passes DateUtils.isDate, and both bounds
	 * are inclusive. Returns null on any exception.
	 */
	@Override
	public List find(String numerKorekty, String nazwaKorekty, String dataKorektyOd, String dataKorektyDo) {
		Session session = null;		
		List listy = null;		
		try {
			// With allowCreate false, Spring throws when no session is bound to the thread, so
			// this method then returns null.
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(),
					false);
			net.sf.hibernate.Criteria criteria = session.createCriteria(Korekta.class);
 
			if (numerKorekty != null && numerKorekty.trim().length() > 0) {
				criteria.add(Expression.ilike("numer", numerKorekty.trim(), MatchMode.START));
			}
			if (nazwaKorekty != null && nazwaKorekty.trim().length() > 0) {
				criteria.add(Expression.ilike("nazwa", nazwaKorekty.trim(), MatchMode.START));
			}
			if (dataKorektyOd != null && dataKorektyOd.trim().length() == 10
					 && DateUtils.isDate(dataKorektyOd)){
				criteria.add(Expression.ge("data", DateUtils.getData(dataKorektyOd)));
			}
			if (dataKorektyDo != null && dataKorektyDo.trim().length() == 10
					 && DateUtils.isDate(dataKorektyDo)){
				criteria.add(Expression.le("data", DateUtils.getData(dataKorektyDo)));
			}
			// At most 30 rows, in no defined order.
			criteria.setMaxResults(30);		
			
			return criteria.list();
	
		}
		catch (Exception e) {
			return null;
		}		
	}
	
	
	@Override
	public List findByListaId(Integer id) {
		Session session = null;		
		List listy = null;		
		try {
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(),
					false);
			net.sf.hibernate.Criteria criteria = session.createCriteria(Korekta.class);
 
			// Joins through the lista association. Unlike find, there is no row limit here.
			net.sf.hibernate.Criteria criteriaLista = criteria.createCriteria("lista");
			criteriaLista.add(Expression.eq("idListy", id));
			
			return criteria.list();
	
		}
		catch (Exception e) {
			return null;
		}
	}
	
	
	
	@Override
	public void save(Korekta korekta) {
		// A null id means the entity is new, so it is inserted; otherwise the existing row is
		// updated.
		if ( korekta.getIdKorekty() == null )
			getHibernateTemplate().save(korekta);
		else
			getHibernateTemplate().update(korekta);
	}

	@Override
	public void remove(Korekta korekta){
		getHibernateTemplate().delete(korekta);
	}

}
