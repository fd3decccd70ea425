package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.UstawieniaWydrukuListDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.UstawieniaWydrukuList;

/**
 * Stores per-user list print settings, keyed by list type and user data.
 */
public class UstawieniaWydrukuListDAOHibernate extends HibernateDaoSupport implements UstawieniaWydrukuListDAO {

	private static final String FIND_BY_TYP_AND_DANE = "from UstawieniaWydrukuList ul where ul.rodzajListy = ? and ul.daneUzytkownika = ?";
	
	public void save(UstawieniaWydrukuList ustawienia) {
		// save inserts only; existing rows must go through update.
		getHibernateTemplate().save(ustawienia);
	}

	public void update(UstawieniaWydrukuList ustawienia) {
		getHibernateTemplate().update(ustawienia);
	}

	public UstawieniaWydrukuList findById(String id) {
		// get returns null when no row has this id.
		return (UstawieniaWydrukuList)getHibernateTemplate().get(UstawieniaWydrukuList.class, id);
	}

	public UstawieniaWydrukuList findByTypAndDaneUzytkownika(String typ, DaneUzytkownika dane) {
		// Only the first match is used if several settings share the same type and user; null
		// means none found.
		List ustawienia = getHibernateTemplate().find(FIND_BY_TYP_AND_DANE, new Object[] {typ, dane});
		if (ustawienia != null && ustawienia.size() > 0) {
			return (UstawieniaWydrukuList)ustawienia.get(0);
		}
		return null;
	}
	
}
