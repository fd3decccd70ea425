package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.SrodkiDAO;
import pl.ixranix.pomost.orm.Sws;

public class SrodkiDAOHibernate extends HibernateDaoSupport implements
		SrodkiDAO {
	
	/**
	 * get returns null for a missing id. The id is parsed from text and throws on a non-numeric
	 * value.
	 */
	public Sws findById(String idSws) {
		return (Sws) getHibernateTemplate().get(Sws.class,new Integer(idSws));
	}

	public void save(Sws sws) {
		getHibernateTemplate().saveOrUpdate(sws);
		
	}

	public void delete(Sws sws) {
		getHibernateTemplate().delete(sws);
		
	}

	public List findAll() {
		return getHibernateTemplate().loadAll(Sws.class);
	}

}
