package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.NaglowekStopkaDAO;
import pl.ixranix.pomost.orm.NaglowekStopka;

public class NaglowekStopkaDAOHibernate extends HibernateDaoSupport implements NaglowekStopkaDAO {

	@Override
	public List findAll(){
		// Sorting on lower(nazwa) keeps the order case-insensitive.
		return getHibernateTemplate().find("from NaglowekStopka naglowekStopka order by lower(naglowekStopka.nazwa)");
	}

	@Override
	public List findAllNaglowki(){
		return getHibernateTemplate().find("from NaglowekStopka naglowekStopka where naglowekStopka.typ='n' order by lower(naglowekStopka.nazwa)");
	}

	@Override
	public NaglowekStopka findById(Integer id){
		return (NaglowekStopka)getHibernateTemplate().load(NaglowekStopka.class, id);
	}

	@Override
	public void remove(Integer id){
		// The entity is loaded first because delete takes an instance, not an id.
		NaglowekStopka naglowekStopka = (NaglowekStopka)getHibernateTemplate().load(NaglowekStopka.class, id);
		getHibernateTemplate().delete(naglowekStopka);
	}
 
	@Override
	public NaglowekStopka save(NaglowekStopka naglowekStopka){
		// The same instance is returned, carrying the id assigned on insert.
		getHibernateTemplate().saveOrUpdate(naglowekStopka);
		return naglowekStopka;
	}

	@Override
	public List findAllStopki(){
		return getHibernateTemplate().find("from NaglowekStopka naglowekStopka where naglowekStopka.typ='s' order by lower(naglowekStopka.nazwa)");
	}

}
