package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.ZestawAutonumerowaniaDAO;
import pl.ixranix.pomost.orm.ZestawAutonumerowania;

public class ZestawAutonumerowaniaDAOHibernate extends HibernateDaoSupport implements ZestawAutonumerowaniaDAO {
	public ZestawAutonumerowaniaDAOHibernate() {
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.ZestawAutonumerowaniaDAO#findById(java.lang.Integer)
	 */
	public ZestawAutonumerowania findById(Integer id) {
		return (ZestawAutonumerowania) getHibernateTemplate().get(ZestawAutonumerowania.class, id);
	}

	@SuppressWarnings("unchecked")
	public List listaZestawow(){
		return getHibernateTemplate().find("from ZestawAutonumerowania za order by za.nazwaZestawu");	
	}

	public void delById(Integer id){
		// load returns a proxy without reading the row, and delete then fails for an unknown id.
		ZestawAutonumerowania z = (ZestawAutonumerowania) getHibernateTemplate().load(ZestawAutonumerowania.class,id);
		getHibernateTemplate().delete(z);
	}

	/**
	 * Returns the id read from the passed object after the copy is saved.
	 */
	public Integer saveOrUpdate(ZestawAutonumerowania z){
		// saveOrUpdateCopy copies state onto a persistent instance and leaves z detached, so its
		// id comes back only if the copy step writes it to z.
		getHibernateTemplate().saveOrUpdateCopy(z);
		return z.getId();
	}
}
