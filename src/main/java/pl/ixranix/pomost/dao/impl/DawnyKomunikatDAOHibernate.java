package pl.ixranix.pomost.dao.impl;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.DawnyKomunikatDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.module.empatia.form.KomunikatForm;
import pl.ixranix.pomost.orm.DawnyKomunikat;

@Repository
@Deprecated
public class DawnyKomunikatDAOHibernate extends AbstractSpringDAOImpl<DawnyKomunikat, Integer> implements DawnyKomunikatDAO {

	@Autowired
	private SessionFactory sessionFactory;

	public DawnyKomunikatDAOHibernate() {
		super(DawnyKomunikat.class);
	}

	@PostConstruct
	public void sessionFactoryAware() {
		setSessionFactory(sessionFactory);
	}

	@Override
	public Map.Entry<Integer, List<DawnyKomunikat>> findByForm(final @Nonnull KomunikatForm kf) {
		return getHibernateTemplate().execute((Session session) -> {

			final Criteria criteria = session.createCriteria(DawnyKomunikat.class, "k");

			if (kf.getOsoba() != null) {
				criteria.add(Restrictions.eq("k.osoba", kf.getOsoba()));
			}

			// A null or empty status means no status filter.
			if (!Strings.isNullOrEmpty(kf.getSzukanieKomunikatowStatus())) {
				criteria.add(Restrictions.eq("k.status", kf.getSzukanieKomunikatowStatus()));
			}

			int resultSize = 0;
			// If the count throws, resultSize stays 0 while the page is still returned.
			try {
				criteria.setProjection(Projections.rowCount());
				resultSize = ((Number) criteria.uniqueResult()).intValue();
			} catch (Exception e) {}

			// Falls back to 20 rows and page 0. Example: strona 3 with 10 per page skips 30 rows.
			final Integer _ilePobrac = MoreObjects.firstNonNull(kf.getIleNaStronie(), 20);
			final Integer _strona = MoreObjects.firstNonNull(kf.getStrona(), 0);

			// The projection is cleared here so that list() returns DawnyKomunikat entities and
			// not the count.
			criteria.setFirstResult(_strona * _ilePobrac)
					.setMaxResults(_ilePobrac)
					.setProjection(null)
					.addOrder(Order.desc("k.idKomunikatu"));

			return Maps.immutableEntry(resultSize, (List<DawnyKomunikat>) criteria.list());
		});
	}

}
