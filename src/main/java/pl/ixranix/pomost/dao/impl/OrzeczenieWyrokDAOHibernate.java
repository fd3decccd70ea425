package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.OrzeczenieWyrokDAO;
import pl.ixranix.pomost.orm.OrzeczenieWyrokSadu;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;

public class OrzeczenieWyrokDAOHibernate extends HibernateDaoSupport implements OrzeczenieWyrokDAO {

	@Override
	public void save(OrzeczenieWyrokSadu owSadu) {
		getHibernateTemplate().saveOrUpdate(owSadu);
	}

	@Override
	public OrzeczenieWyrokSadu getById(Integer idWyroku) {
		// load may return an uninitialised proxy; a missing id only fails when a field is first
		// read.
		return (OrzeczenieWyrokSadu) getHibernateTemplate().load(OrzeczenieWyrokSadu.class, idWyroku);
	}

	@Override
	public List findByRodzina(Rodzina r) {		
		// Passing -1 tells the two-argument overload to skip the rodzaj filter.
		return findByRodzina(r, (short) -1);		
	}

	@Override
	public void remove(OrzeczenieWyrokSadu ows) {
		getHibernateTemplate().delete(ows);
	}
	
	@Override
	public void refresh(OrzeczenieWyrokSadu owSadu) {
		getHibernateTemplate().refresh(owSadu);		
	}
	/**
	 * Any negative placowka drops the rodzaj condition; 0 or more adds it, e.g. 2 gives
	 * "rodzinaZast = r and rodzaj = 2".
	 */
	@Override
	public List findByRodzina(Rodzina r, short placowka) {		
		Object[] params = {r};
		String baseQuery = " from OrzeczenieWyrokSadu ows where ows.rodzinaZast = ? ";
		if (placowka >= 0) {			
			params = new Object[2];
			params[0] = r;
			params[1] = new Short(placowka);
			baseQuery += " and ows.rodzaj = ? ";
		}
		// Reloads the family from the database before the query, which discards unflushed changes
		// to r.
		getHibernateTemplate().refresh(r);
		return getHibernateTemplate().find(baseQuery,params);
	}
	
	@Override
	public OrzeczenieWyrokSadu findLastByRodzinaAndDziecko(Rodzina rr, Osoba osoba) {
		Object[] params = {rr, osoba};
		// Sorting newest first lets element 0 be the latest ruling for this child in this family.
		String baseQuery = " from OrzeczenieWyrokSadu ows where ows.rodzinaZast = ? and " +
				"ows.osoba = ? order by ows.dataOrzeczenia desc";
		getHibernateTemplate().refresh(rr);
		List lista = getHibernateTemplate().find(baseQuery,params);
		// Returns null when the family has no ruling for this person.
		if(lista != null && lista.size() > 0)
			return (OrzeczenieWyrokSadu) lista.get(0);
		else
			return null;
	}
}
