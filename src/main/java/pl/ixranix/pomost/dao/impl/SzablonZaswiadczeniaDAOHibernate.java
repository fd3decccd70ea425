package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.SzablonZaswiadczeniaDAO;
import pl.ixranix.pomost.orm.SzablonZaswiadczenia;

/**
 * Hibernate access to SzablonZaswiadczenia.
 */
public class SzablonZaswiadczeniaDAOHibernate extends HibernateDaoSupport
        implements SzablonZaswiadczeniaDAO {

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.SzablonZaswiadczeniaDAO#delete(pl.ixranix.pomost.orm.SzablonZaswiadczenia)
	 */
	public void delete(SzablonZaswiadczenia szablonZaswiadczenia) {
        getHibernateTemplate().delete(szablonZaswiadczenia);
    }

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.SzablonZaswiadczeniaDAO#findAll()
	 */
	public List<SzablonZaswiadczenia> findAll() {
        // The list is always null, never empty, so callers must check for null before iterating.
        return null;
    }

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.SzablonZaswiadczeniaDAO#findById(java.lang.Integer)
	 */
	public SzablonZaswiadczenia findById(Integer id) {
        // get returns null for a missing id instead of a proxy.
        return (SzablonZaswiadczenia)getHibernateTemplate().get(SzablonZaswiadczenia.class, id);
    }

    public List<SzablonZaswiadczenia> findByTyp(String typ) {
        return getHibernateTemplate().find("from SzablonZaswiadczenia sz where sz.typ = ? ", typ);
    }

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.SzablonZaswiadczeniaDAO#save(pl.ixranix.pomost.orm.SzablonZaswiadczenia)
	 */
	public SzablonZaswiadczenia save(SzablonZaswiadczenia szablonZaswiadczenia) {
        getHibernateTemplate().saveOrUpdate(szablonZaswiadczenia);
        // The same instance comes back; after saveOrUpdate a new entity has its id set.
        return szablonZaswiadczenia;
    }

}
