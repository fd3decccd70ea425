package pl.ixranix.pomost.dao.impl;

import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.PlanPracyDAO;
import pl.ixranix.pomost.orm.PlanPracy;
import pl.ixranix.pomost.orm.Rodzina;

public class PlanPracyDAOHibernate extends HibernateDaoSupport implements PlanPracyDAO {

	public List findAll() {
		return getHibernateTemplate().loadAll(PlanPracy.class);
	}

	public void refresh(PlanPracy planPracy) {
		getHibernateTemplate().refresh(planPracy);
	}

	public void remove(PlanPracy planPracy) {
		getHibernateTemplate().delete(planPracy);
	}

	public void save(PlanPracy planPracy) {
		getHibernateTemplate().saveOrUpdate(planPracy);
	}

	/**
	 * Uses the session bound to the current transaction.
	 */
	public List findAllByRodzina(Rodzina rodzina) {

        Session session = getSession();
        Criteria criteria = session.createCriteria(PlanPracy.class);

        criteria.add(Expression.eq("rodzina", rodzina));
        List listaPlanow = null;
        try {
            listaPlanow = criteria.list();
        } catch (HibernateException e) {
            e.printStackTrace();
        }
        // Returns null when the query fails and a list, possibly empty, otherwise.
        return listaPlanow;
	}

	public PlanPracy findById(Integer integer) {
		// Returns null when no plan has this id.
		return (PlanPracy)getHibernateTemplate().get(PlanPracy.class, integer);
	}



}
