package pl.ixranix.pomost.dao.impl;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.OpcjeDAO;
import pl.ixranix.pomost.orm.Opcje;

public class OpcjeDAOHibernate extends HibernateDaoSupport implements OpcjeDAO {

	@Override
	public void save(Opcje opcje) {
		// saveOrUpdate inserts a new entity and updates one that already carries an id.
		getHibernateTemplate().saveOrUpdate(opcje);

	}
	@Override
	public void update(Opcje opcje) {
		// update requires an already persisted entity and attaches it to the session.
		getHibernateTemplate().update(opcje);

	}
	@Override
	public Opcje findByID(Integer id) {
		// Returns null when no row matches, rather than a proxy.
		return (Opcje) getHibernateTemplate().get(Opcje.class, id);
	}

}
