package pl.ixranix.pomost.dao.impl;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.CenaJednostkowaDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.swiadczenia.cennik.CenaJednostkowa;

/**
 * Pages through CenaJednostkowa sorted by nazwa, 20 rows per page.
 */
@Repository("cenaJednostkowaDAO")
public class CenaJednostkowaDAOHibernate extends AbstractSpringDAOImpl<CenaJednostkowa, Integer> implements CenaJednostkowaDAO {

	private static final Logger log = LoggerFactory.getLogger(CenaJednostkowaDAOHibernate.class);

	@Autowired
	private SessionFactory sessionFactory;

	public CenaJednostkowaDAOHibernate() {
		super(CenaJednostkowa.class);
	}

	@PostConstruct
	public void sessionFactoryAware() {
		setSessionFactory(sessionFactory);
	}

	@Override
	public Map.Entry<Integer, List<CenaJednostkowa>> znajdz(int strona) {
		try {

			// Uses the current session, so the call needs an open transaction or session bound to
			// the thread.
			Session session = getSessionFactory().getCurrentSession();
			Criteria criteria = session.createCriteria(CenaJednostkowa.class, "t");

			int resultSize = 0;
			// If the count query throws, the total stays 0 and the page is still loaded.
			try {
				criteria.setProjection(Projections.rowCount());
				resultSize = ((Number) criteria.uniqueResult()).intValue();
			} catch (Exception e) {
			}

			Integer _ilePobrac = 20;
			// The page number starts at 0: strona 2 skips 2*20 = 40 rows and returns rows 41 to
			// 60.
			criteria.setFirstResult(strona * _ilePobrac)
					.setMaxResults(_ilePobrac)
					.setProjection(null)
					.addOrder(Order.asc("t.nazwa"));

			return Maps.immutableEntry(resultSize, (List<CenaJednostkowa>) criteria.list());

		} catch (HibernateException e) {

			log.error("{}", e);

		}
		return Maps.immutableEntry(0, ImmutableList.of());
	}


}
