package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.ParametrDAO;
import pl.ixranix.pomost.orm.Parametr;
import pl.ixranix.pomost.orm.Parametry;

public class ParametrDAOHibernate extends HibernateDaoSupport implements ParametrDAO 
{
	@Override
	public Parametr findById(Integer id) 
	{
		return (Parametr) this.getHibernateTemplate().load(Parametr.class, id);
	}

	@Override
	public List findParametryByParametry(Parametry parametry) 
	{
		// Filters on the owner's id, so parametry must be non-null.
		return getHibernateTemplate().find("from Parametr par where par.parametry.id = ?", parametry.getId());
	}

	@Override
	public void remove(Integer id) 
	{
		// load skips a select; delete fails if the row is missing.
		Parametr par = (Parametr) this.getHibernateTemplate().load(Parametr.class, id);
		getHibernateTemplate().delete(par);
	}

	@Override
	public void save(Parametr parametr) 
	{
		// saveOrUpdate inserts or updates depending on whether an id is set.
		this.getHibernateTemplate().saveOrUpdate(parametr);	
	}

	@Override
	public void saveNowe(Parametr parametr) 
	{
		// Always inserts; use it for new records only.
		this.getHibernateTemplate().save(parametr);
	}
}
