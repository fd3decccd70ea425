package pl.ixranix.pomost.empatia.dao.pi.ug.sprawozdania.impl;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.pi.ug.sprawozdania.SprawozdanieDAO;
import pl.ixranix.pomost.empatia.orm.pi.ug.sprawozdania.Sprawozdanie;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

@Repository
public class SprawozdanieDAOHibernate extends AbstractSpringDAOImpl<Sprawozdanie, Integer> implements SprawozdanieDAO {

	@Autowired
	private SessionFactory sessionFactory;

	public SprawozdanieDAOHibernate() {
		super(Sprawozdanie.class);
	}

	@PostConstruct
	public void sessionFactoryAware() {
		this.setSessionFactory(sessionFactory);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map.Entry<Integer, List<Sprawozdanie>> findAllPaging(@Nonnull Integer strona, @Nonnull Integer ileNaStronie) {
		return getHibernateTemplate().execute(session -> {
			Criteria criteria = session.createCriteria(Sprawozdanie.class, "s");
			// Counted before paging is set, so liczba is the total of all reports.
			int liczba = ((Number) criteria.setProjection(Projections.rowCount()).uniqueResult()).intValue();
			// Null arguments default to page 0 of 20 rows, as for the reports.
			Integer _ilePobrac = MoreObjects.firstNonNull(ileNaStronie, 20);
			Integer _strona = MoreObjects.firstNonNull(strona, 0);
			// s.id breaks ties between reports sent at the same moment, so neighbouring pages
			// neither repeat nor skip rows. Page 1 of 20 covers rows 20 to 39.
			criteria
					.setProjection(null)
					.setResultTransformer(Criteria.ROOT_ENTITY)
					.setFirstResult(_strona * _ilePobrac)
					.setMaxResults(_ilePobrac)
					.addOrder(Order.desc("s.chwilaWysylki"))
					.addOrder(Order.desc("s.id"));
			return Maps.immutableEntry(liczba, (List<Sprawozdanie>) criteria.list());
		});
	}
}
