package pl.ixranix.pomost.dao.impl;

import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.MatchMode;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.MiesiaceDAO;
import pl.ixranix.pomost.orm.Miesiace;

public class MiesiaceDAOHibernate extends HibernateDaoSupport implements MiesiaceDAO {
	private static final Log log = LogFactory.getLog(MiesiaceDAOHibernate.class);

	@Override
	public List findAll() {
		return getHibernateTemplate().loadAll(Miesiace.class);
	}
	
	@Override
	public List findAll(String klucz) {
		Session session = null;		
		net.sf.hibernate.Criteria crit = null;
		List lista = null;
		try {
			// With allowCreate false the session must already be bound to the thread, e.g. by a
			// surrounding transaction; otherwise Spring throws, the error is only logged, and null
			// is returned.
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
			crit = session.createCriteria(Miesiace.class);
			// Matching is case-insensitive but covers the whole value, not a substring.
			crit.add(Expression.ilike("klucz",  klucz, MatchMode.EXACT));
			crit.setResultTransformer(net.sf.hibernate.Criteria.DISTINCT_ROOT_ENTITY); 
			lista = crit.list();
		} catch (Exception e) {
			log.error(e);
		}
		finally{
			try {
				SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
			} catch (Exception e) {
				log.error(e);
			}
		}
		// Null here means the query failed; an empty list means no match.
		return lista;
	}

	@Override
	public Miesiace findById(Integer idMiesiaca) {
		return (Miesiace)getHibernateTemplate().load(Miesiace.class, idMiesiaca);
	}

	@Override
	public void remove(Miesiace miesiac) {
		getHibernateTemplate().delete(miesiac);
	}

	@Override
	public void save(Miesiace miesiac) {
		getHibernateTemplate().saveOrUpdate(miesiac);
	}
	
	@Override
	public Miesiace findByKluczKtory(String klucz, String key) {
		Session session = null;		
		net.sf.hibernate.Criteria crit = null;
		List lista = null;
		try {
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
			crit = session.createCriteria(Miesiace.class);
			crit.add(Expression.ilike("klucz",  klucz, MatchMode.EXACT));
			// key must parse as an integer; a non-numeric or null key throws inside the try, so
			// the caller gets an empty Miesiace.
			crit.add(Expression.eq("ktory",  new Integer(key.toString())));
			crit.setResultTransformer(net.sf.hibernate.Criteria.DISTINCT_ROOT_ENTITY); 
			lista = crit.list();
		} catch (Exception e) {
			log.error(e);
		}
		finally{
			try {
				SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
			} catch (Exception e) {
				log.error(e);
			}
		}
		// Never returns null: no match or a failed query both give a new empty Miesiace, and only
		// the first of several matches is used.
		if(lista!=null && lista.size()>0)
			return (Miesiace)lista.get(0);
		else
			return new Miesiace();
	}
}
