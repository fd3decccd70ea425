package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.DecyzjaWsNaleznosciDAO;
import pl.ixranix.pomost.orm.DecyzjaWsNaleznosci;
import pl.ixranix.pomost.orm.Osoba;

 /**
  * Plain Hibernate DAO for DecyzjaWsNaleznosci; every call runs through the Spring Hibernate
  * template.
  */
 public class DecyzjaWsNaleznosciDAOHibernate extends HibernateDaoSupport implements DecyzjaWsNaleznosciDAO {
	private static final String FIND_BY_OSOBA = "from DecyzjaWsNaleznosci ws where ws.osoba = ?";

	public void save(DecyzjaWsNaleznosci decyzja) {
		getHibernateTemplate().saveOrUpdate(decyzja);
	}

	public void delete(DecyzjaWsNaleznosci decyzja) {
		getHibernateTemplate().delete(decyzja);
	}

	public DecyzjaWsNaleznosci findById(Integer id) {
		return (DecyzjaWsNaleznosci) getHibernateTemplate().get(DecyzjaWsNaleznosci.class, id);
	}

	/**
	 * The whole Osoba object is bound as the parameter and matched by its identifier; a person
	 * with no decisions gives an empty list.
	 */
	public List findDecyzjeByOsoba(Osoba osoba) {
		return getHibernateTemplate().find(FIND_BY_OSOBA, osoba);
	}
}
