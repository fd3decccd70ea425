package pl.ixranix.pomost.zone.dao.obiekty;

import static com.google.common.collect.Maps.immutableEntry;
import static org.hibernate.criterion.Order.asc;
import static org.hibernate.criterion.Order.desc;
import static org.hibernate.criterion.Restrictions.eq;
import static org.hibernate.criterion.Restrictions.gtProperty;
import static org.hibernate.criterion.Restrictions.isNull;
import static org.hibernate.criterion.Restrictions.le;
import static org.hibernate.criterion.Restrictions.leProperty;
import static org.hibernate.criterion.Restrictions.or;

import com.google.common.base.MoreObjects;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map.Entry;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Projections;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.action.integracja.zone.obiekty.FiltrListy;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie;
import pl.ixranix.pomost.zone.orm.obiekty.SwiadczenieDoWysylki;

/**
 * Every list method counts matches first and then reuses the same Criteria for the page, so
 * filters added before the count apply to both.
 */
@Repository("swiadczenieZoneDAO")
public class SwiadczenieDAOImpl extends AbstractSpringDAOImpl<Swiadczenie, Integer> implements SwiadczenieDAO {

	@Autowired
	private SessionFactory sessionFactory;

	public SwiadczenieDAOImpl() {
		super(Swiadczenie.class);
	}
	
	@PostConstruct
	public void sessionFactoryAware() {
		super.setSessionFactory(sessionFactory);
	}

	@Override
	public Swiadczenie swiadczenie(pl.ixranix.pomost.orm.Swiadczenie swiadczenie) {
		// Looks up the zone benefit that shares its id with the given core benefit.
		return znajdzPoId(swiadczenie.getIdSwiadczenia());
	}
	
	@Override
	public Entry<Integer, List<SwiadczenieDoWysylki>> pobierzDoWysylki(Integer ileNaStronie) {
		return getHibernateTemplate().execute(new HibernateCallback<Entry<Integer, List<SwiadczenieDoWysylki>>>() {
			@Override
			public Entry<Integer, List<SwiadczenieDoWysylki>> doInHibernate(Session session) {
				// Picks entries never sent, or sent no later than the benefit's last update, so
				// that changes made after a send are sent again.
				Criteria criteriaSdw = 
					session.createCriteria(SwiadczenieDoWysylki.class, "sdw")
						.createAlias("sdw.swiadczenie", "s")
						.add(
							or(
								isNull("sdw.chwilaOstatniejWysylki"),
								leProperty("sdw.chwilaOstatniejWysylki", "s.chwilaAktualizacji")
							)
						);

				int resultSize = 0;
				// A failed count is swallowed and reported as 0 while the page is still read.
				try {
					criteriaSdw.setProjection(Projections.rowCount());
					resultSize = ((Number) criteriaSdw.uniqueResult()).intValue();
				} catch (Exception e) { }
				
				Integer 
				_ilePobrac = ileNaStronie;
				Integer 
				_strona = 0;
				
				// Always reads the first page; removing the projection turns the count query back
				// into an entity query.
				criteriaSdw
					.setFirstResult(_strona * _ilePobrac)
					.setMaxResults(_ilePobrac)
					.setProjection(null)
					.addOrder(asc("s.chwilaAktualizacji"))
					.addOrder(asc("sdw.idSwiadczenia"))
					.setResultTransformer(Criteria.ROOT_ENTITY);

				return immutableEntry(resultSize, criteriaSdw.list());
			}
		});
	}

	@Override
	public Entry<Integer, List<SwiadczenieDoWysylki>> pobierzDoPowtorzenia(Integer ileNaStronie,
			LocalDateTime najmlodszyStanowiskoPobraniaWysylki) {
		return getHibernateTemplate().execute(new HibernateCallback<Entry<Integer, List<SwiadczenieDoWysylki>>>() {
			@Override
			public Entry<Integer, List<SwiadczenieDoWysylki>> doInHibernate(Session session) {
				// Picks entries sent after the last update, sent no later than the given moment,
				// and with no status yet.
				Criteria criteriaSdw = 	
					session.createCriteria(SwiadczenieDoWysylki.class, "sdw")
					.createAlias("sdw.swiadczenie", "s")
					.add(
						gtProperty("sdw.chwilaOstatniejWysylki", "s.chwilaAktualizacji")
					)
					.add(
						le("sdw.chwilaOstatniejWysylki", najmlodszyStanowiskoPobraniaWysylki)
					)
					.add(
							isNull("sdw.status")
					);

				int resultSize = 0;
				try {
					criteriaSdw.setProjection(Projections.rowCount());
					resultSize = ((Number) criteriaSdw.uniqueResult()).intValue();
				} catch (Exception e) { }

				Integer 
				_ilePobrac = ileNaStronie;
				Integer 
				_strona = 0;
					
				criteriaSdw
					.setFirstResult(_strona * _ilePobrac)
					.setMaxResults(_ilePobrac)
					.setProjection(null)
					.addOrder(asc("s.chwilaAktualizacji"))
					.addOrder(asc("sdw.idSwiadczenia"))
					.setResultTransformer(Criteria.ROOT_ENTITY);

				return immutableEntry(resultSize, criteriaSdw.list());
			}
		});
	}

	@Override
	public Entry<Integer, List<Swiadczenie>> znajdzWszystkie(Integer strona, Integer ileNaStronie, FiltrListy filtr) {
		return getHibernateTemplate().execute(new HibernateCallback<Entry<Integer, List<Swiadczenie>>>() {
			@Override
			public Entry<Integer, List<Swiadczenie>> doInHibernate(Session session) {
				Criteria criteria = session.createCriteria(Swiadczenie.class, "s");
				
				if (filtr != null) {
					if (filtr.getStan() != null) {
						criteria.add(eq("s.stan", filtr.getStan()));
					}
				}
				
				int resultSize = 0;
				try {
					criteria.setProjection(Projections.rowCount());
					resultSize = ((Number) criteria.uniqueResult()).intValue();
				} catch (Exception e) { }

				// Null defaults to pages of 20 rows starting at page 0; with page 2 and size 20
				// the read starts at row 40.
				Integer 
				_ilePobrac = MoreObjects.firstNonNull(ileNaStronie, 20);
				Integer 
				_strona = MoreObjects.firstNonNull(strona, 0);

				criteria
					.setFirstResult(_strona * _ilePobrac)
					.setMaxResults(_ilePobrac)
					.setProjection(null)
					.addOrder(desc("s.idSwiadczenia"));
				
				return immutableEntry(resultSize, criteria.list());
			}
		});
	}
}
