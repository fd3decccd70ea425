package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.OswiadczenieDAO;
import pl.ixranix.pomost.orm.Oswiadczenie;

public class OswiadczenieDAOHibernate extends HibernateDaoSupport implements OswiadczenieDAO {

	@Override
	public List findAll() {
		return getHibernateTemplate().find("from Oswiadczenie");
	}

	@Override
	public Oswiadczenie findById(Integer id) {
		// load returns a proxy, so a missing id surfaces only when the object is used.
		return (Oswiadczenie) getHibernateTemplate().load(Oswiadczenie.class, id);
	}

	@Override
	public void remove(Integer id) {
		Oswiadczenie os=(Oswiadczenie) getHibernateTemplate().load(Oswiadczenie.class, id);
		getHibernateTemplate().delete(os);
		
	}

	@Override
	public List findByKlientId(Integer id) {
		// The id is compared to the person entity itself through its identifier.
		return getHibernateTemplate().find("select o from Oswiadczenie as o join o.osoba os where os = ?", id);
	}

	@Override
	public void save(Oswiadczenie oswiadczenie) {
		getHibernateTemplate().saveOrUpdate(oswiadczenie);		
	}

}
