package pl.ixranix.pomost.empatia.dao.pi.ug.raporty.impl;

import com.google.common.base.MoreObjects;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.pi.ug.raporty.RaportDAO;
import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Raport;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

@Repository
public class RaportDAOHibernate extends AbstractSpringDAOImpl<Raport, Integer> implements RaportDAO {

	@Autowired
	private SessionFactory sessionFactory;

	public RaportDAOHibernate() {
		super(Raport.class);
	}

	@PostConstruct
	public void sessionFactoryAware() {
		this.setSessionFactory(sessionFactory);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map.Entry<Integer, List<Raport>> findAllPaging(final @Nonnull Integer strona, final @Nonnull Integer ileNaStronie) {
		
		
		return (Map.Entry<Integer, List<Raport>>) getHibernateTemplate().execute(new HibernateCallback<Object>() {
			public Object doInHibernate(Session session) {
				Criteria criteria = session.createCriteria(Raport.class, "r");
				int resultSize = 0;
				
				try {
					criteria.setProjection(Projections.rowCount());
					// If counting throws, the total reported is 0 while the page is still fetched.
					resultSize = ((Number) criteria.uniqueResult()).intValue();
				} catch (Exception e) {}

				// Null arguments default to page 0 of 20 rows; page 3 starts at row 60.
				Integer _ilePobrac = MoreObjects.firstNonNull(ileNaStronie, 20);
				Integer _strona = MoreObjects.firstNonNull(strona, 0);
				
				criteria.
					setFirstResult(_strona * _ilePobrac)
					.setMaxResults(_ilePobrac)
					.setProjection(null)
					.addOrder(Order.asc("r.dataUdostepnienia"));
				
				return Maps.immutableEntry(resultSize, criteria.list());
			}
		});
	}

}
