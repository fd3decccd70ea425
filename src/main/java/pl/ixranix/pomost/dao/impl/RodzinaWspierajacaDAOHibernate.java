package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.RodzinaWspierajacaDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.RodzinaRodzinaWspierajaca;

public class RodzinaWspierajacaDAOHibernate extends HibernateDaoSupport
	implements RodzinaWspierajacaDAO {
	
	@SuppressWarnings("unchecked")
	public List<RodzinaRodzinaWspierajaca> findAll() {
		// Loads every link between a family and a supporting family, with no limit.
		return getHibernateTemplate().loadAll(RodzinaRodzinaWspierajaca.class);
	}

	public RodzinaRodzinaWspierajaca findById(Integer id) {
		// Returns null when there is no row with this id.
		return (RodzinaRodzinaWspierajaca) getHibernateTemplate().get(RodzinaRodzinaWspierajaca.class, id);
	}

	public void save(RodzinaRodzinaWspierajaca r) {
		getHibernateTemplate().saveOrUpdate(r);
	}

	public void remove(RodzinaRodzinaWspierajaca r) {
		getHibernateTemplate().delete(r);
	}

	public RodzinaRodzinaWspierajaca findByKlient(Osoba klient) {
		return null;
	}

	public void refresh(RodzinaRodzinaWspierajaca r) {
		getHibernateTemplate().refresh(r);
	}
}
