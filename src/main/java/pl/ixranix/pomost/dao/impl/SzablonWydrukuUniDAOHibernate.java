package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.SzablonWydrukuUniDAO;
import pl.ixranix.pomost.orm.SzablonWydrukuUniwersalny;

/**
 * Hibernate access to SzablonWydrukuUniwersalny.
 */
public class SzablonWydrukuUniDAOHibernate extends HibernateDaoSupport implements SzablonWydrukuUniDAO {

    /* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.SzablonWydrukuUniDAO#remove(java.lang.Integer)
	 */
	public void remove(Integer integer) {
        // findById uses load, so a missing id fails inside delete or on the proxy rather than
        // returning null.
        getHibernateTemplate().delete(findById(integer));
    }

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.SzablonWydrukuUniDAO#findAll()
	 */
	public List findAll() {
        return getHibernateTemplate().loadAll(SzablonWydrukuUniwersalny.class);
    }

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.SzablonWydrukuUniDAO#findById(java.lang.Integer)
	 */
	public SzablonWydrukuUniwersalny findById(Integer integer) {
        return (SzablonWydrukuUniwersalny)getHibernateTemplate().load(SzablonWydrukuUniwersalny.class,integer);
    }

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.SzablonWydrukuUniDAO#findListByKategoria(java.lang.String)
	 */
	public List findListByKategoria(String  rodzaj) {
        // rodzaj goes to like as it is, so any wildcards must come in the argument itself.
        return getHibernateTemplate().find("from szablonWydrukuUniwersalny " +
                "where rodzaj like ?", rodzaj);
    }

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.SzablonWydrukuUniDAO#save(pl.ixranix.pomost.orm.SzablonWydrukuUniwersalny)
	 */
	public SzablonWydrukuUniwersalny save(SzablonWydrukuUniwersalny szablon) {
        // Callers always get null back, never the saved object; keep the reference they passed in
        // instead.
        getHibernateTemplate().saveOrUpdate(szablon);
        return null;
    }

}
