package pl.ixranix.pomost.dao.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.MatchMode;
import net.sf.hibernate.transform.ResultTransformer;

import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.UmieszczenieRzDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.SzablonUmowyRz;
import pl.ixranix.pomost.orm.UmieszczenieRz;

/**
 * Hibernate access to child placements (UmieszczenieRz) and their contract templates
 * (SzablonUmowyRz).
 */
public class UmieszczenieRzDAOHibernate extends HibernateDaoSupport implements
		UmieszczenieRzDAO {
    /* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmieszczenieRzDAO#getUmieszczenieById(java.lang.Integer)
	 */
	public UmieszczenieRz getUmieszczenieById(Integer idUmRz) {
		return (UmieszczenieRz)getHibernateTemplate().get(UmieszczenieRz.class, idUmRz);
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmieszczenieRzDAO#findUmieszczenieByRz(pl.ixranix.pomost.orm.RodzinaZastepcza)
	 */
	public List findUmieszczenieByRz(RodzinaZastepcza rz) {
		// Placements are matched by the Rodzina of the foster family, so rz must carry its
		// Rodzina.
		Rodzina r = rz.getRodzina();
		return findUmieszczenieByRodzina(r);
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmieszczenieRzDAO#findUmieszczenieByIdRz(java.lang.Integer)
	 */
	public List findUmieszczenieByIdRz(Integer idRz) {
		// idRz is the placement's id_rz column, the id of the Rodzina that zastRodzina maps.
		return getHibernateTemplate().find(
                "from UmieszczenieRz umieszczenie where umieszczenie.zastRodzina.idRodziny = ? ", idRz);
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmieszczenieRzDAO#findUmieszczenieByRodzina(pl.ixranix.pomost.orm.Rodzina)
	 */
	public List<UmieszczenieRz> findUmieszczeniaOsoby(Osoba osoba) {
		return getHibernateTemplate().find(
                "from UmieszczenieRz umieszczenie where umieszczenie.osobaPrzyjeta = ? order by umieszczenie.dataOd desc", osoba);
	}

	public List findUmieszczenieByRodzina(Rodzina r) {
		return getHibernateTemplate().find(
                "from UmieszczenieRz umieszczenie where umieszczenie.zastRodzina = ? ", r);
	}
	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmieszczenieRzDAO#findUmieszczenieByIdRodzina(java.lang.Integer)
	 */
	public List findUmieszczenieByIdRodzina(Integer idRodzina) {
		Rodzina r = new Rodzina();
		r.setIdRodziny(idRodzina);
		// refresh loads the family state from the database; it fails if no row has this id.
		getHibernateTemplate().refresh(r);
		return findUmieszczenieByRodzina(r);
	}
	
	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmieszczenieRzDAO#remove(pl.ixranix.pomost.orm.UmieszczenieRz)
	 */
	public void remove(UmieszczenieRz umRz) {
		getHibernateTemplate().delete(umRz);
	}
	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmieszczenieRzDAO#save(pl.ixranix.pomost.orm.UmieszczenieRz)
	 */
	public void save(UmieszczenieRz umRz) {
		getHibernateTemplate().saveOrUpdate(umRz);
		
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmieszczenieRzDAO#save(pl.ixranix.pomost.orm.SzablonUmowyRz)
	 */
	public void save(SzablonUmowyRz szablRz) {
		getHibernateTemplate().saveOrUpdate(szablRz);
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmieszczenieRzDAO#getSzablonById(java.lang.Integer)
	 */
	public SzablonUmowyRz getSzablonById(Integer idSzUmowy) {
		return (SzablonUmowyRz)getHibernateTemplate().get(SzablonUmowyRz.class, idSzUmowy);
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmieszczenieRzDAO#findSzablonyRz()
	 */
	public List findSzablonyRz() {
		return getHibernateTemplate().loadAll(SzablonUmowyRz.class);
	}
	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmieszczenieRzDAO#remove(pl.ixranix.pomost.orm.SzablonUmowyRz)
	 */
	public void remove(SzablonUmowyRz szablonUmowyRz) {
		getHibernateTemplate().delete(szablonUmowyRz);	
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmieszczenieRzDAO#findDistinctSzablonRodzaj(boolean)
	 */
	public List findDistinctSzablonRodzaj(boolean tylkoAktualne) {
		// The false flag means no new session is created, so this must run where a session is
		// already bound.
		Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
		Criteria criteria = session.createCriteria(SzablonUmowyRz.class);
		// Turns each template entity into just its nazwaUmowy; duplicate names are kept.
		criteria.setResultTransformer(new ResultTransformer() {
			public Object transformTuple(Object[] tuple, String[] aliases) {
				return Criteria.ROOT_ENTITY.transformTuple(tuple, aliases);
			}
			
			public List transformList(List collection) {
				List l = new ArrayList(collection != null ? collection.size() : 0);
				if (collection != null) {

					for (Iterator i=collection.iterator(); i.hasNext(); ) {
						SzablonUmowyRz szurz = (SzablonUmowyRz) i.next();	

						l.add( szurz.getNazwaUmowy() );
					}
					return l;
				} else {
					return l;
				}
			}
			});

		if ( tylkoAktualne ) {
			Date today = new Date();
			java.sql.Date sqlToday = new java.sql.Date(today.getTime());
			// "Current" means dataOd is on or before today, and dataDo is on or after today or
			// null. A null dataOd never matches.
			criteria.add( Expression.or(Expression.and(Expression.le("dataOd", sqlToday), Expression.ge("dataDo", sqlToday)),
					Expression.and(Expression.le("dataOd", sqlToday), Expression.isNull("dataDo"))));
		}
		try {
			return criteria.list();
		} catch (HibernateException e) {
			// A query failure is passed on, so it does not look the same as having no results.
			throw SessionFactoryUtils.convertHibernateAccessException(e);
		}
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmieszczenieRzDAO#findSzablonByRodzaj(java.lang.String, boolean)
	 */
	public List findSzablonByRodzaj(String rodzaj, boolean tylkoAktualne) {
		Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
		Criteria criteria = session.createCriteria(SzablonUmowyRz.class);
		// Case-insensitive prefix match: "abc" finds "ABCd" but not "xabc".
		criteria.add(Expression.ilike("nazwaUmowy", rodzaj, MatchMode.START));
		if ( tylkoAktualne ) {
			Date today = new Date();
			java.sql.Date sqlToday = new java.sql.Date(today.getTime());
			criteria.add( Expression.or(Expression.and(Expression.le("dataOd", sqlToday), Expression.ge("dataDo", sqlToday)),
					Expression.and(Expression.le("dataOd", sqlToday), Expression.isNull("dataDo"))));
		}
	
		try {
			return criteria.list();
		} catch (HibernateException e) {
			throw SessionFactoryUtils.convertHibernateAccessException(e);
		}
	}

	/**
     * Liczy aktualnie umieszczone dzieci w danej rodzinie.
     */
	public int getLiczbaUmieszonychDzieci(Rodzina r) {
		List umieszczone = findUmieszczoneDzieci(r);
		if (umieszczone != null) return umieszczone.size();
		else return 0;    			
	}
	
	/**
	 * Znajduje aktualne umieszczenia dzieci w danej rodzinie.
	 */
	public List findUmieszczoneDzieci(Rodzina r) {		    
	        	
	    	Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
	    	// Always true, so the date, czyAktualne and family filters are always applied.
	    	boolean tylkoAktualne = true;
	    	Criteria criteria = session.createCriteria(UmieszczenieRz.class);
	    	if ( tylkoAktualne ) {
	    		Date today = new Date();
	    		java.sql.Date sqlToday = new java.sql.Date(today.getTime());
	    		criteria.add( Expression.or(Expression.and(Expression.le("dataOd", sqlToday), Expression.ge("dataDo", sqlToday)),
	    				Expression.and(Expression.le("dataOd", sqlToday), Expression.isNull("dataDo"))));
				// Both the date window and the czyAktualne flag equal to 1 are required.
				criteria.add(Expression.eq("czyAktualne", new Short((short)1)));
				criteria.add(Expression.eq("zastRodzina", r));				
	    	}
	    	
	    	try {	    		
	    		return criteria.list();
	    	} catch (HibernateException e) {
	    		// A failed query is passed on, so it is not counted as no placed children.
	    		throw SessionFactoryUtils.convertHibernateAccessException(e);
	    	}	        	
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmieszczenieRzDAO#findUmieszczenie(pl.ixranix.pomost.orm.Rodzina, pl.ixranix.pomost.orm.Osoba)
	 */
	public UmieszczenieRz findUmieszczenie(Rodzina rodzina, Osoba klient) {
		List<UmieszczenieRz> listaUmieszczen = findUmieszczenieByRodzina(rodzina);
		UmieszczenieRz umieszczenieRz=null;
		Integer idSzukanego = klient.getIdOsoby();
		// Gives the first placement for the client in this family, or null. A placement with no
		// OsobaPrzyjeta throws here.
		for(UmieszczenieRz um: listaUmieszczen) {
			Integer idPrzyjetego = null;
        	Osoba przyjety = um.getOsobaPrzyjeta();
			idPrzyjetego = przyjety.getIdOsoby();
			if (idPrzyjetego.equals(idSzukanego)) { // znaleziono
				umieszczenieRz = um;
				break;
			}    					    					    					
		} // for
		return umieszczenieRz;
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmieszczenieRzDAO#findSzablonById(java.lang.Integer)
	 */
	public SzablonUmowyRz findSzablonById(Integer idPow) {
		return (SzablonUmowyRz)getHibernateTemplate().get(SzablonUmowyRz.class, idPow);
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmieszczenieRzDAO#refresh(pl.ixranix.pomost.orm.UmieszczenieRz)
	 */
	public void refresh(UmieszczenieRz um) {
		getHibernateTemplate().refresh(um);
	}
}
