package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.SzablonWyplatyDAO;
import pl.ixranix.pomost.orm.SzablonWyplatyKlienta;

/**
 * Hibernate access to payment templates, SzablonWyplatyKlienta.
 */
public class SzablonWyplatyDAOHibernate extends HibernateDaoSupport implements SzablonWyplatyDAO {

	public List<SzablonWyplatyKlienta> findAll() {
		return getHibernateTemplate().loadAll(SzablonWyplatyKlienta.class);
	}

	public SzablonWyplatyKlienta getById(Integer id) {
		// load may return an uninitialised proxy; a missing id fails when the proxy is first used.
		return (SzablonWyplatyKlienta) getHibernateTemplate().load(SzablonWyplatyKlienta.class, id);
	}
	
	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.SzablonWyplatyDAO#save(pl.ixranix.pomost.orm.SzablonWyplatyKlienta)
	 */
	public void save(SzablonWyplatyKlienta swk) {
		getHibernateTemplate().saveOrUpdate(swk);
		
	}
	
	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.SzablonWyplatyDAO#remove(pl.ixranix.pomost.orm.SzablonWyplatyKlienta)
	 */
	public void remove(SzablonWyplatyKlienta swk) {
		getHibernateTemplate().delete(swk);
		
	}
	
	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.SzablonWyplatyDAO#refresh(pl.ixranix.pomost.orm.SzablonWyplatyKlienta)
	 */
	public void refresh(SzablonWyplatyKlienta swk) {
		getHibernateTemplate().refresh(swk);
		
	}
	
	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.SzablonWyplatyDAO#getByNazwa(java.lang.String)
	 */
	public SzablonWyplatyKlienta getByNazwa(String nazwa) {
		// The name goes through like, so it may hold wildcards; ordering by name makes the first
		// match fixed.
		List<SzablonWyplatyKlienta> lista = getHibernateTemplate()
					.find("from SzablonWyplatyKlienta swk where swk.nazwa like ? order by swk.nazwa asc",
							new Object[] {nazwa});
		
		SzablonWyplatyKlienta swk = null;
		
		// When the query finds nothing, the result stays null; when it finds several, only the
		// first by name is kept.
		if (lista.size() >0) swk = lista.get(0);
		
		return swk;
	}

}
