package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.DecyzjaOdwolawczaDAO;
import pl.ixranix.pomost.orm.DecyzjaOdwolawcza;

public class DecyzjaOdwolawczaDAOHibernate extends HibernateDaoSupport
		implements DecyzjaOdwolawczaDAO {
	/**
	 * The id is bound directly against the odwolanie association, so Hibernate compares it with
	 * that association's key; an id with no appeal decisions gives an empty list.
	 */
	public List findByOdwolanieId(Integer id) {
		return getHibernateTemplate().find(
				"from DecyzjaOdwolawcza dec where dec.odwolanie = ?", id);
	}

	/**
	 * Uses get, so an unknown id returns null instead of throwing.
	 */
	public DecyzjaOdwolawcza findById(Integer id) {
		return (DecyzjaOdwolawcza) getHibernateTemplate().get(
				DecyzjaOdwolawcza.class, id);
	}

	public void remove(DecyzjaOdwolawcza decyzjaOdwolawcza) {
		getHibernateTemplate().delete(decyzjaOdwolawcza);
	}

	public void save(DecyzjaOdwolawcza decyzjaOdwolawcza) {
		getHibernateTemplate().saveOrUpdate(decyzjaOdwolawcza);
	}

	public List findAll() {
		return getHibernateTemplate().find("from DecyzjaOdwolawcza");
	}
}
