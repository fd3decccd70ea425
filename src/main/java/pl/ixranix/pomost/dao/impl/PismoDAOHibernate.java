package pl.ixranix.pomost.dao.impl;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.PismoDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pismo;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.service.PismoService;

public class PismoDAOHibernate extends HibernateDaoSupport implements PismoDAO {

	private static final String FIND_ALL = "from Pismo";

	private static final String FIND_BY_TYP = "from Pismo p where p.typ = :typ";

	public void save(Pismo pismo) {
		getHibernateTemplate().saveOrUpdate(pismo);

	}

	/**
	 * Uses get, so an unknown id passes null on to delete.
	 */
	public void remove(Integer id) {
		Pismo pismo = (Pismo) getHibernateTemplate().get(Pismo.class, id);
		getHibernateTemplate().delete(pismo);
	}

	public Pismo findById(Integer id) {
		// load may return a proxy, so a missing row surfaces only when the object is first used.
		return (Pismo)getHibernateTemplate().load(Pismo.class, id);
	}

	/**
	 * Builds the letter query; with a null type and no person or family, no filter is added and
	 * every letter is returned.
	 */
	public List find(Rodzina rodzina, Osoba osoba, String typ)
	{
		 Session session=SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
	     Criteria criteria=session.createCriteria(Pismo.class);

	     if (typ != null)
	     {
		     if (Pismo.TYP_STANDARD.equals(typ.trim()))
		     {
		     	// A standard letter has a null or empty type and is matched by person only, so the
		     	// family argument is ignored here.
		     	criteria.add(Expression.or(Expression.isNull("typ"), Expression.eq("typ", "")));

		     	criteria.add(Expression.eq("osoba", osoba));
		     }
		     else
		     {
		     	criteria.add(Expression.eq("typ", typ));

		     	// Letters of a specific type match either the family or the person.
		     	criteria.add(
		     			Expression.or(
		     					Expression.eq("rodzina", rodzina),
		     					Expression.eq("osoba", osoba)
		     			)
		     	);
		     }

	     } else
	     {
	     	if (rodzina != null && osoba != null) {
				// Untyped letters are matched by person only, while typed letters are also matched
				// by family.
				criteria.add(
						Expression.or(
								// pisma / opinie ... wybranej osoby
								Expression.and(
										Expression.or(Expression.isNull("typ"), Expression.eq("typ", "")),
										Expression.eq("osoba", osoba)
								),
						        // plus analizy / opinie ... rodziny albo osoby
								Expression.and(
										Expression.and(Expression.isNotNull("typ"), Expression.not(Expression.eq("typ", ""))),
										Expression.or(Expression.eq("rodzina", rodzina),Expression.eq("osoba", osoba))
								)
						)
				);

			} else if (osoba != null) {
				criteria.add(Expression.eq("osoba", osoba));

			} else if (rodzina != null) {
				criteria.add(Expression.eq("rodzina", rodzina));
		    }
	     }

	    try {
	    	return criteria.list();
	    } catch (HibernateException e) {
	    	e.printStackTrace();
	    }
	    // Returns null only when the query fails; callers must handle null as well as an empty
	    // list.
	    return null;
	}

	public List findAll(Rodzina rodzina, Osoba osoba) {
		return find(rodzina, osoba, null);
	}

	public List findTylkoAnalizy(Rodzina rodzina, Osoba osoba) {
		return find(rodzina, osoba, Pismo.TYP_ANALIZA_R);
	}

	public List findTylkoOpinie(Rodzina rodzina, Osoba osoba) {
		return find(rodzina, osoba, Pismo.TYP_OCENA_SYT_DZIECKA);
	}

	public List findTylkoZwykle(Rodzina rodzina, Osoba osoba) {
		return find(rodzina, osoba, Pismo.TYP_STANDARD);
	}

    public void usun(Pismo pismo) {
        getHibernateTemplate().delete(pismo);
    }

    public void usunPoId(Integer id) {
        getHibernateTemplate().delete(getHibernateTemplate().load(Pismo.class, id));
    }

    public void zapiszLubUaktualnij(Pismo pismo) {
        getHibernateTemplate().saveOrUpdate(pismo);
    }

    public Pismo znajdzPoId(Integer id) {
        return (Pismo) getHibernateTemplate().get(Pismo.class, id);
    }

	@SuppressWarnings("unchecked")
	public List<Pismo> znajdzUpomnieniaByOsoba(Osoba osoba) {
		return getHibernateTemplate().find("from Pismo p where p.osoba = ? and p.typ = ? order by p.data, p.id",
				new Object[] { osoba, Pismo.Typ.UPOMNIENIE });
	}

	/**
	 * Letters of the person (all letters when no person is given), newest first unless the page
	 * asks for another order.
	 */
	public Strona<Pismo> wyszukaj(PismoService.PismoWyszukiwanie wyszukiwanie) {
		StringBuilder zapytanie = new StringBuilder("from Pismo p where 1 = 1");
		List<Object> parametry = new ArrayList<Object>();
		if (wyszukiwanie.getOsoba() != null) {
			zapytanie.append(" and p.osoba.idOsoby = ?");
			parametry.add(wyszukiwanie.getOsoba().getIdOsoby());
		}
		return StronaHQL.strona(getHibernateTemplate(), zapytanie.toString(), parametry, wyszukiwanie.getStronicowanie(), "p", "p.data desc, p.id desc");
	}
}
