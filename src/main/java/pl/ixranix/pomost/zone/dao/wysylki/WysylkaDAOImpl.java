/*
 * Reads sends for a report step and for a paged list, using Hibernate Criteria run through the
 * template inherited from the parent DAO. One query picks the send whose last-check moment is the
 * earliest of those before a given moment. The other counts the sends that match an optional
 * benefit filter, then reuses the same criteria to fetch one page, newest operation first, and
 * returns the count and the page together. The session factory is injected into a field and handed
 * to the parent after construction.
 */
package pl.ixranix.pomost.zone.dao.wysylki;

import static com.google.common.collect.Maps.immutableEntry;
import static org.hibernate.criterion.Order.asc;
import static org.hibernate.criterion.Order.desc;
import static org.hibernate.criterion.Restrictions.eq;
import static org.hibernate.criterion.Restrictions.lt;

import com.google.common.base.MoreObjects;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map.Entry;
import java.util.UUID;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Projections;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.zone.action.zone.wysylki.FiltrListy;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.zone.orm.wysylki.Wysylka;
import pl.ixranix.pomost.zone.orm.wysylki.WysylkaDoRaportu;

@Repository("wysylkaZoneDAO")
public class WysylkaDAOImpl extends AbstractSpringDAOImpl<Wysylka, UUID> implements WysylkaDAO {

	@Autowired
	private SessionFactory sessionFactory;

	public WysylkaDAOImpl() {
		// Passes the entity class to the parent so its generic operations work on sends keyed by
		// UUID.
		super(Wysylka.class);
	}

    /**
     * Field injection completes only after the constructor, so the factory can reach the parent
     * here and not in the constructor.
     */
    @PostConstruct
	public void sessionFactoryAware() {
		super.setSessionFactory(sessionFactory);
	}

	/**
	 * Gives the matching send with the oldest last-check moment strictly before the argument, or
	 * null when no send matches.
	 */
	@Override
	public WysylkaDoRaportu pobierzDoRaportu(LocalDateTime chwilaOstatniegoSprawdzeniaNiemlodszaNiz) {
		// Limiting to one row keeps uniqueResult from failing when several sends match.
		return getHibernateTemplate().execute(session -> 
			(WysylkaDoRaportu) session.createCriteria(WysylkaDoRaportu.class, "w")
				.add(lt("w.chwilaOstatniegoSprawdzenia", chwilaOstatniegoSprawdzeniaNiemlodszaNiz))
				.setFirstResult(0)
				.setMaxResults(1)
				.addOrder(asc("w.chwilaOstatniegoSprawdzenia"))
				.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY)
				.uniqueResult()
		);
	}

	@Override
	public Entry<Integer, List<Wysylka>> znajdzWszystkie(Integer strona, Integer ileNaStronie, FiltrListy filtr) {
		return getHibernateTemplate().execute(new HibernateCallback<Entry<Integer, List<Wysylka>>>() {
			@Override
			public Entry<Integer, List<Wysylka>> doInHibernate(Session session) {
				Criteria criteria = session.createCriteria(Wysylka.class, "w");
			
				// A null filter, or a filter with no object, lists every send.
				if (filtr != null) {
					if (filtr.getObiekt() != null) {
						// The alias is joined only when filtering, since a send with several
						// benefits would otherwise add rows.
						criteria.createAlias("w.swiadczenia", "s");
						criteria.add(eq("s.idSwiadczenia", filtr.getObiekt().getIdSwiadczenia()));
					}
				}
				
				// With the join present the count is taken over joined rows, so it can exceed the
				// number of distinct sends.
				int resultSize = 0;
				try {
					criteria.setProjection(Projections.rowCount());
					// The count runs after the filter is added, so the total uses the same
					// conditions as the page query.
					resultSize = ((Number) criteria.uniqueResult()).intValue();
				} catch (Exception e) { }
				
				// Null defaults to 20 rows per page from page 0, so page 1 starts at row 20.
				Integer 
				_ilePobrac = MoreObjects.firstNonNull(ileNaStronie, 20);
				Integer 
				_strona = MoreObjects.firstNonNull(strona, 0);
				
				// For example, page 2 with 10 per page reads rows 20 to 29. Clearing the
				// projection makes the reused criteria return sends again instead of the count.
				criteria
					.setFirstResult(_strona * _ilePobrac)
					.setMaxResults(_ilePobrac)
					.setProjection(null)
					.addOrder(desc("w.chwilaOperacji"))
					.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
				
				// The key holds the total count and the value holds the current page.
				return immutableEntry(resultSize, criteria.list());
			}
		});
	}
}
