package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.ZapytanieDAO;
import pl.ixranix.pomost.orm.Zapytanie;

public class ZapytanieDAOHibernate extends HibernateDaoSupport implements
		ZapytanieDAO {

	public void saveQuery(Zapytanie q) {
		getHibernateTemplate().saveOrUpdate(q);
	}

	@SuppressWarnings("unchecked")
	public List loadQueries() {
		// Returns every stored query with no ordering, so callers must not rely on any order.
		return getHibernateTemplate().loadAll(Zapytanie.class);
	}

	public Zapytanie load(Integer id) {
		return (Zapytanie) getHibernateTemplate().get(Zapytanie.class, id);
	}

	public void deleteQuery(Integer id) {
		// This overload deletes every object matched by the HQL string, so an id that matches
		// nothing deletes nothing.
		getHibernateTemplate().delete(
				"from Zapytanie as z where z.id = " + id);
	}

}
