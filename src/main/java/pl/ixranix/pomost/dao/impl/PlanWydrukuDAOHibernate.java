package pl.ixranix.pomost.dao.impl;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

import org.apache.commons.beanutils.converters.SqlDateConverter;
import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.PlanWydrukuDAO;
import pl.ixranix.pomost.orm.PlanWydrukow;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.SzablonWydrukuUniwersalny;
import pl.ixranix.pomost.util.DateUtils;

public class PlanWydrukuDAOHibernate extends HibernateDaoSupport implements
		PlanWydrukuDAO {

	public List<PlanWydrukow> findAll() {
		return getHibernateTemplate().loadAll(PlanWydrukow.class);
	}

	public List<PlanWydrukow> findPlanBy(Pracownik p,
			SzablonWydrukuUniwersalny s, Date dataZaplanowania,
			Date dataModyfikacji, List<String> listaStatusow) {
		// Always returns null whatever the arguments are.
		return null;
	}

	public PlanWydrukow getPlanById(String id) {
		// The id must be numeric text; otherwise new Integer throws NumberFormatException.
		return (PlanWydrukow) getHibernateTemplate().load(PlanWydrukow.class, new Integer(id));
	}

	/**
	 * Always returns null after the delete, never the removed plan.
	 */
	public PlanWydrukow remove(String id) {
		getHibernateTemplate().delete(getPlanById(id));
		return null;
	}

	public PlanWydrukow save(PlanWydrukow plan) {
		getHibernateTemplate().saveOrUpdate(plan);
		return plan;
	}

	public List<PlanWydrukow> findPlanBy(Pracownik p,
										 SzablonWydrukuUniwersalny swu,
			                             String dataZaplanowaniaOd,
			                             String dataZaplanowaniaDo,
			                             String dataModyfikacjiOd,
			                             String dataModyfikacjiDo,
			                             List<Integer> listaStatusow,
			                             String rodzajWydruku) {

        Session session = SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
        Criteria criteria = session.createCriteria(PlanWydrukow.class);

        if (p != null)
        	criteria.add(Expression.eq("pracownik", p));

	    if (swu != null) {
           criteria.add(Expression.eq("szablonUni", swu));
        }

        SqlDateConverter conv = new SqlDateConverter();

        if (listaStatusow != null && listaStatusow.size() > 0) {
           criteria.add(Expression.in("status", listaStatusow));
        }

        if (rodzajWydruku != null && rodzajWydruku.length() > 0) {
        	// A non-numeric kind throws NumberFormatException, which this method does not catch.
        	Integer i = new Integer(rodzajWydruku);
            criteria.add(Expression.eq("rodzajWydruku", i));

        }

        List<PlanWydrukow> wynik = new ArrayList<PlanWydrukow>();
        try {
            wynik = criteria.list();
        } catch (HibernateException e) {
            e.printStackTrace();
        }

        // kryteria dat sprawdzane na pobranej liscie - plany spoza zakresu sa z niej usuwane

        List<PlanWydrukow> planyDoUsuniecia = new ArrayList<PlanWydrukow>();
        for (PlanWydrukow planWydrukow : wynik) {
			if((dataZaplanowaniaDo != null &&
				planWydrukow.getDataPowstania().after(DateUtils.getData(dataZaplanowaniaDo)))
				|| (dataZaplanowaniaOd != null &&
				planWydrukow.getDataPowstania().before(DateUtils.getData(dataZaplanowaniaOd)))
				|| (dataModyfikacjiDo != null && planWydrukow.getDataOstatni() != null &&
				planWydrukow.getDataOstatni().after(DateUtils.getData(dataModyfikacjiDo)))
				|| (dataModyfikacjiOd != null && planWydrukow.getDataOstatni() != null &&
                planWydrukow.getDataOstatni().before((DateUtils.getData(dataModyfikacjiOd)))))
			{
				planyDoUsuniecia.add(planWydrukow);
			}
		}
	    // Removing afterwards avoids changing the list while the loop runs over it.
	    wynik.removeAll(planyDoUsuniecia);
	    return wynik;
	}

	/**
	 * Pobiera plany wydruku, podiete w oparciu o liste IDDecyzji.
	 *
	 * @param listaIdDecyzji
	 * @return List<PlanWydrukow> - plany dla podanych decyzji; pusta lista, gdy brak decyzji lub blad
	 */
	public List<PlanWydrukow> findPlanDlaDecyzji( List<Integer> listaIdDecyzji) {
		// Uses the session bound to the current transaction, not a new one.
		Session session = SessionFactoryUtils.getSession(
				this.getHibernateTemplate().getSessionFactory(), false);

        Criteria criteria = session.createCriteria(PlanWydrukow.class);

        List<PlanWydrukow> wynik = new ArrayList<PlanWydrukow>();

        try {

        	Criteria critDecyzja = criteria.createCriteria("decyzja");

        	// jesli jakies decyzje istnieja, pobierz plany wydruku.
        	if(listaIdDecyzji != null && listaIdDecyzji.size() > 0) {
        		critDecyzja.add(Expression.in("idDecyzji", listaIdDecyzji));
        		wynik = criteria.list();
        	}

        } catch (HibernateException e) {
            e.printStackTrace();
        }

        return wynik;
	}

}
