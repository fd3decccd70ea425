package pl.ixranix.pomost.dao.impl;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.ZalacznikDoWywiaduDAO;
import pl.ixranix.pomost.orm.ZalacznikDoWywiadu;

public class ZalacznikDoWywiaduDAOHibernate extends HibernateDaoSupport implements ZalacznikDoWywiaduDAO {	
		
	public ZalacznikDoWywiaduDAOHibernate() {
	}

	/**
	 * Returns null for an unknown id rather than throwing.
	 */
	public ZalacznikDoWywiadu findById(Integer id) {
		ZalacznikDoWywiadu zalacznik = null;

		zalacznik = (ZalacznikDoWywiadu) getHibernateTemplate().get(
				ZalacznikDoWywiadu.class, id);

		return zalacznik;
	}

	public void save(ZalacznikDoWywiadu zalacznik) {
		getHibernateTemplate().saveOrUpdate(zalacznik);
	}

	/**
	 * The entity is fetched by id and then deleted; for an id with no row, delete receives null.
	 */
	public void remove(Integer id) {
		StringBuilder query = new StringBuilder("from zalacznik z where z.id = ").append(id);
		getHibernateTemplate().delete(getHibernateTemplate().get(ZalacznikDoWywiadu.class,id));

	}

}
