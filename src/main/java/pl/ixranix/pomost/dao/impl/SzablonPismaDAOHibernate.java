/*
 * Stores, deletes and looks up letter templates through Spring's HibernateTemplate, with each
 * method making one template call. findById and znajdzPoId both use get, so an unknown id returns
 * null rather than a proxy.
 */
package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.SzablonPismaDAO;
import pl.ixranix.pomost.orm.SzablonPisma;

public class SzablonPismaDAOHibernate extends HibernateDaoSupport implements
		SzablonPismaDAO {

	public void save(SzablonPisma szablonPisma) {
		getHibernateTemplate().saveOrUpdate(szablonPisma);

	}

	public void delete(SzablonPisma szablonPisma) {
		getHibernateTemplate().delete(szablonPisma);

	}

	/**
	 * Returns null when no template has this id.
	 */
	public SzablonPisma findById(Integer id) {
		SzablonPisma szablon = null;
		szablon =  (SzablonPisma) getHibernateTemplate().get(SzablonPisma.class, id);
		return szablon;
	}

	public List findAll() {
		return getHibernateTemplate().find("from SzablonPisma szablon");
	}

    public SzablonPisma znajdzPoId(Integer id) {
        return (SzablonPisma) getHibernateTemplate().get(SzablonPisma.class, id);
    }

    public List<SzablonPisma> znajdzWszystko() {
        return getHibernateTemplate().loadAll(SzablonPisma.class);
    }

    public List<SzablonPisma> byRodzaj(SzablonPisma.Rodzaj rodzaj) {
        // The kind is bound by its enum constant name, and lower(s.nazwa) sorts names
        // case-insensitively. A null rodzaj throws a NullPointerException before any query runs.
        return getHibernateTemplate().find("from SzablonPisma s where s.rodzaj = ? order by lower(s.nazwa)", rodzaj.name());
    }
}
