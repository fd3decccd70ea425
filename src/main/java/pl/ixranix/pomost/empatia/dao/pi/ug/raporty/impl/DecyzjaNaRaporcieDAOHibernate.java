package pl.ixranix.pomost.empatia.dao.pi.ug.raporty.impl;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.sql.JoinType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.pi.ug.raporty.DecyzjaNaRaporcieDAO;
import pl.ixranix.pomost.empatia.orm.pi.ug.ParametryWyszukiwaniaPozycji;
import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Decyzja;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

@Repository
public class DecyzjaNaRaporcieDAOHibernate extends AbstractSpringDAOImpl<Decyzja, Integer> implements
		DecyzjaNaRaporcieDAO {

	@Autowired
	private SessionFactory sessionFactory;

	public DecyzjaNaRaporcieDAOHibernate() {
		super(Decyzja.class);
	}

	@PostConstruct
	public void sessionFactoryAware() {
		this.setSessionFactory(sessionFactory);
	}

	@SuppressWarnings("unchecked")
	public Map.Entry<Integer, List<Decyzja>> findDlaRaportuPaging(final Integer idRaportu,
			final ParametryWyszukiwaniaPozycji parametry, final Integer strona, final Integer ileNaStronie) {
		return (Map.Entry<Integer, List<Decyzja>>) getHibernateTemplate().execute(new HibernateCallback<Object>() {
			public Object doInHibernate(Session session) {
				// The count runs before DISTINCT_ROOT_ENTITY is set, so it counts joined rows, not
				// distinct decisions.
				Criteria criteria = creteriaParametryWyszukiwaniaPozycji(idRaportu, parametry, session);

				int resultSize = 0;

				try {
					criteria.setProjection(Projections.rowCount());
					resultSize = ((Number) criteria.uniqueResult()).intValue();
				} catch (Exception e) {
				}

				Integer _ilePobrac = MoreObjects.firstNonNull(ileNaStronie, 20);
				Integer _strona = MoreObjects.firstNonNull(strona, 0);

				// The result transformer deduplicates in memory after paging, so a page may hold
				// fewer than _ilePobrac decisions.
				criteria.setFirstResult(_strona * _ilePobrac).setMaxResults(_ilePobrac).setProjection(null)
						.addOrder(Order.asc("osoba.nazwisko")).addOrder(Order.asc("osoba.imie"))
						.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

				return Maps.immutableEntry(Integer.valueOf(resultSize), criteria.list());
			}
		});
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Decyzja> findDlaRaportu(final Integer idRaportu, final ParametryWyszukiwaniaPozycji parametry) {
		return (List<Decyzja>) getHibernateTemplate().execute(new HibernateCallback<Object>() {
			public Object doInHibernate(Session session) {
				Criteria criteria = creteriaParametryWyszukiwaniaPozycji(idRaportu, parametry, session);
				criteria.addOrder(Order.asc("osoba.nazwisko")).addOrder(Order.asc("osoba.imie"))
						.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

				return criteria.list();
			}

		});
	}

	/**
	 * Builds the shared criteria: pracownik is left-joined so decisions with no handler still
	 * match when no handler filter is given; osoba and raport are inner joins. parametry must not
	 * be null.
	 */
	private Criteria creteriaParametryWyszukiwaniaPozycji(Integer idRaportu,
			ParametryWyszukiwaniaPozycji parametry, Session session) {
		Criteria criteria = session.createCriteria(Decyzja.class, "decyzja");
		criteria.createAlias("decyzja.obslugujacy", "pracownik", JoinType.LEFT_OUTER_JOIN);
		criteria.createAlias("decyzja.osoba", "osoba");
		criteria.createAlias("osoba.raport", "raport");

		criteria.add(Restrictions.eq("raport.id", idRaportu));

		if (parametry.getPracownik() != null) {
			criteria.add(Restrictions.eq("pracownik.idPracownika", parametry.getPracownik().getIdPracownika()));
		}

		// A null list means no filter on that status; the list is passed to IN as given.
		if (parametry.getStatusyDekretacji() != null)
			criteria.add(Restrictions.in("decyzja.kodStatusuDekretacji", parametry.getStatusyDekretacji()));

		if (parametry.getStatusyObslugi() != null)
			criteria.add(Restrictions.in("decyzja.kodStatusuObslugi", parametry.getStatusyObslugi()));
		return criteria;
	}

}
