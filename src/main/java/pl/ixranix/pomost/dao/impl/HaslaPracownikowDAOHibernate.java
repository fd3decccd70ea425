package pl.ixranix.pomost.dao.impl;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.HaslaPracownikowDAO;
import pl.ixranix.pomost.orm.HaslaPracownikow;

/**
 * DAO for HaslaPracownikow entities
 * 
 * @see HaslaPracownikow
 */
public class HaslaPracownikowDAOHibernate extends HibernateDaoSupport
		implements HaslaPracownikowDAO
{

	/**
	 * persist a new or transient HaslaPracownikow entity
	 * 
	 * @param hasloPracownika
	 *            to persist
	 */
	@Override
    public void save(HaslaPracownikow hasloPracownika)
	{
		// Inserts when the entity has no id, updates otherwise.
		getHibernateTemplate().saveOrUpdate(hasloPracownika);
	}
}
