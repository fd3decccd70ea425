package pl.ixranix.pomost.dao.impl;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.ZwrotDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Zwrot;

public class ZwrotDAOHibernate extends HibernateDaoSupport implements ZwrotDAO {

	public void remove(Zwrot zwrot) {
		getHibernateTemplate().delete(zwrot);
		
	}

	public void save(Zwrot zwrot) {
		getHibernateTemplate().saveOrUpdate(zwrot);
		
	}

	public Zwrot findById(Integer id) {
		// Returns a proxy, so an unknown id surfaces as an error on first access.
		return (Zwrot) getHibernateTemplate().load(Zwrot.class, id);
	}

	/**
	 * Returns the returns whose swiadczenie belongs to the given person; if the query fails, an
	 * empty list is returned and the error only goes to the stack trace.
	 */
	public List<Zwrot> findByKlient(Osoba oo) {
		Criteria criteria = null;
		List<Zwrot> outList = new ArrayList<Zwrot>();
		Session session = null;
		try {
			// With allowCreate set to false, this needs a session already bound to the thread and
			// throws otherwise, which ends in the catch block below.
			session = SessionFactoryUtils.getSession(getHibernateTemplate()
					.getSessionFactory(), false);

			criteria = session.createCriteria(Zwrot.class);
			criteria
					.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

			Criteria criteriaSwiadczenie = criteria.createCriteria("swiadczenie");
			criteriaSwiadczenie.add(Expression.eq("osoba",oo));
			
			outList = criteria.list();
		}
		catch (Exception e) {
			e.printStackTrace();
			outList = new ArrayList<Zwrot>();
		}
		
		return outList;
	}

    public void usun(Zwrot zwrot) {
        getHibernateTemplate().delete(zwrot);
    }

    public void zapiszLubUaktualnij(Zwrot zwrot) {
        getHibernateTemplate().saveOrUpdate(zwrot);
    }

    public Zwrot znajdzPoId(Integer id) {
        return (Zwrot) getHibernateTemplate().get(Zwrot.class, id);
    }
}
