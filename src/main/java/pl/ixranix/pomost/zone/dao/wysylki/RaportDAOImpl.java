package pl.ixranix.pomost.zone.dao.wysylki;

import static com.google.common.collect.Maps.immutableEntry;
import static org.hibernate.criterion.Order.desc;
import static org.hibernate.criterion.Restrictions.eq;

import com.google.common.base.MoreObjects;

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

import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.zone.orm.wysylki.Raport;
import pl.ixranix.pomost.zone.orm.wysylki.Wysylka;

@Repository("raportZoneDAO")
public class RaportDAOImpl extends AbstractSpringDAOImpl<Raport, UUID> implements RaportDAO {

	@Autowired
	private SessionFactory sessionFactory;

	public RaportDAOImpl() {
		super(Raport.class);
	}
	
	@PostConstruct
	public void sessionFactoryAware() {
		super.setSessionFactory(sessionFactory);
	}
	
	@Override
	public Entry<Integer, List<Raport>> znajdzWszystkie(Integer strona, Integer ileNaStronie, Wysylka wysylka) {
		return getHibernateTemplate().execute(new HibernateCallback<Entry<Integer, List<Raport>>>() {
			@Override
			public Entry<Integer, List<Raport>> doInHibernate(Session session) {
				Criteria criteria = session.createCriteria(Raport.class, "r");
				
				// Only reports of the given send are returned.
				criteria.add(eq("r.wysylka", wysylka));
				
				int resultSize = 0;
				try {
					criteria.setProjection(Projections.rowCount());
					resultSize = ((Number) criteria.uniqueResult()).intValue();
				} catch (Exception e) { }
				
				// Null defaults to 20 rows per page starting at page 0, so page 3 skips 60 rows.
				Integer 
				_ilePobrac = MoreObjects.firstNonNull(ileNaStronie, 20);
				Integer
				_strona = MoreObjects.firstNonNull(strona, 0);

				criteria
					.setFirstResult(_strona * _ilePobrac)
					.setMaxResults(_ilePobrac)
					.setProjection(null)
					.addOrder(desc("r.chwilaPobrania"))
					.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
				
				return immutableEntry(resultSize, criteria.list());
			}
		});
	}
}
