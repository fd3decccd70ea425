package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.DpsDAO;
import pl.ixranix.pomost.orm.DecyzjaDps;

public class DpsDAOHibernate extends HibernateDaoSupport implements DpsDAO {

	/**
	 * Newest decision first, ordered by dataPodjecia descending; the client id is bound against
	 * the osoba association.
	 */
	public List findDecyzjeByKlientId(Integer id) {
		return getHibernateTemplate().find(
				"from DecyzjaDps d where d.osoba = ? order by d.dataPodjecia desc", id);
	}

	public void saveDecyzja(DecyzjaDps decyzja) {
		getHibernateTemplate().saveOrUpdate(decyzja);
	}

	/**
	 * Returns null when no DecyzjaDps has this id.
	 */
	public DecyzjaDps findById(Integer id) {
		return (DecyzjaDps) getHibernateTemplate().get(DecyzjaDps.class, id);
	}

	public void removeDecyzja(DecyzjaDps decyzjaDps) {
		getHibernateTemplate().delete(decyzjaDps);
	}
}
