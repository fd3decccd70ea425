/*
 * Saves, deletes and looks up word groups (GrupaSlow) through the Spring Hibernate template, and
 * find filters them by name and colour.
 */
package pl.ixranix.pomost.dao.impl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.GrupaSlowDAO;
import pl.ixranix.pomost.orm.GrupaSlow;

public class GrupaSlowDAOHibernate extends HibernateDaoSupport implements GrupaSlowDAO {

	@SuppressWarnings("unchecked")
	public void remove(GrupaSlow gs) {
		getHibernateTemplate().delete(gs);
		
	}

	@SuppressWarnings("unchecked")
	public void save(GrupaSlow gs) {
		getHibernateTemplate().saveOrUpdate(gs);
	}

	@SuppressWarnings("unchecked")
	public List<GrupaSlow> find(String nazwa, String kolor) {
		// Each clause stays empty unless its argument is non-empty, and a parameter is added only
		// together with its clause, which keeps the ? markers and values aligned.
		String nazwaQ="";
		String kolorQ="";
		List<Object> parametry = new ArrayList<Object>();
		if(nazwa!=null&&nazwa.length()>0){
			nazwaQ=" and g.nazwa like ?";
			// Matches anywhere in the name, so "ab" becomes "%ab%".
			parametry.add("%"+nazwa+"%");
		}
		if(kolor!=null&&kolor.length()>0){
			kolorQ=" and g.kolor like ?";
			parametry.add("%"+kolor+"%");
		}
		return getHibernateTemplate().find("from grupaSlow g where g.idGrupy is not null "+nazwaQ+kolorQ, parametry.toArray());
	}

	@SuppressWarnings("unchecked")
	public GrupaSlow getById(Integer id) {
		// Unlike get, load does not return null for an unknown id; Hibernate raises an error
		// instead.
		return (GrupaSlow)getHibernateTemplate().load(GrupaSlow.class, id);
	}

	@SuppressWarnings("unchecked")
	public List<GrupaSlow> findAll() {
		return (List<GrupaSlow>) getHibernateTemplate().loadAll(GrupaSlow.class);
	}

}
