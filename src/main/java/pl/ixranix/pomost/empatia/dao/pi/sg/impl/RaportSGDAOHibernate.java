package pl.ixranix.pomost.empatia.dao.pi.sg.impl;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Maps;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.action.sg.FiltrListy;
import pl.ixranix.pomost.empatia.dao.pi.sg.RaportSGDAO;
import pl.ixranix.pomost.empatia.orm.pi.sg.RaportSG;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

@Repository("raportSGDAO")
public class RaportSGDAOHibernate extends AbstractSpringDAOImpl<RaportSG, String> implements RaportSGDAO {

	@Autowired
	private SessionFactory sessionFactory;

	public RaportSGDAOHibernate() {
		super(RaportSG.class);
	}

	@PostConstruct
	public void sessionFactoryAware() {
		this.setSessionFactory(sessionFactory);
	}

	@Override
	public RaportSG znajdzNajnowszy() {
		// Returns the single report with the latest chwilaZlecenia, or null when there are none;
		// the ordering is what makes "first row" mean "newest".
		return (RaportSG) getHibernateTemplate().execute((session) -> {
			return session
					.createCriteria(RaportSG.class, "r")
					.setFirstResult(0)
					.setMaxResults(1)
					.addOrder(Order.desc("r.chwilaZlecenia"))
					.uniqueResult();
		});
	}

	@Override
	public Map.Entry<Integer, List<RaportSG>> znajdzWszystkie(Integer strona, Integer ileNaStronie, @Nullable FiltrListy filtr) {
		// Returns (total matching rows, one page of rows); the count ignores paging, so it can
		// exceed the page size.
		return (Map.Entry) getHibernateTemplate().execute((session) -> {
			Criteria criteria = session.createCriteria(RaportSG.class, "r");
			uzupelnijCriteria(criteria, filtr);

			int resultSize = 0;

			// The same Criteria is reused: first as a row count, then with the projection cleared
			// for the page query. If counting throws, the total stays 0 while the page is still
			// fetched.
			try {
				criteria.setProjection(Projections.rowCount());
				resultSize =
						((Number) criteria.uniqueResult()).intValue();
			} catch (Exception e) {}

			// Null page size defaults to 20 and null page to 0; pages are zero-based, e.g. page 2
			// of 20 starts at row 40.
			Integer _ilePobrac = MoreObjects.firstNonNull(ileNaStronie, 20);
			Integer _strona = MoreObjects.firstNonNull(strona, 0);
			
			criteria.
				setFirstResult(_strona * _ilePobrac)
				.setMaxResults(_ilePobrac)
				.setProjection(null)
				.addOrder(Order.desc("r.chwilaZlecenia"));
			
			return Maps.immutableEntry(resultSize, criteria.list());
		});
	}

	/**
	 * Adds only the filters that are set; a null filter leaves the query unrestricted.
	 */
	private void uzupelnijCriteria(@Nonnull Criteria criteria, @Nullable FiltrListy filtr) {
		if (filtr != null) {
			if (filtr.getPracownik() != null) {
				criteria.add(Restrictions.eq("r.pracownik", filtr.getPracownik()));
			}
			if (filtr.getDataOd() != null) {
					// Strictly greater than midnight, so a row stamped exactly at the start of
					// dataOd is excluded.
					criteria.add(Restrictions.gt("r.chwilaZlecenia", LocalDateTime.of(filtr.getDataOd(), LocalTime.MIN)));
			}
			if (filtr.getDataDo() != null) {
				// Strictly less than 23:59:59 on dataDo, so rows in that last second of the day
				// are excluded.
				criteria.add(Restrictions.lt("r.chwilaZlecenia", LocalDateTime.of(filtr.getDataDo(), LocalTime.of(23, 59, 59))));
			}
		}
	}
}
