package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.DecyzjaDpsDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.DecyzjaDps;

@Repository("decyzjaDpsDAO")
public class DecyzjaDpsDAOHibernate extends AbstractSpringDAOImpl<DecyzjaDps, Integer> implements DecyzjaDpsDAO {

	@Autowired
	private SessionFactory sessionFactory;

	public DecyzjaDpsDAOHibernate() {
		super(DecyzjaDps.class);
	}

	@PostConstruct
	public void sessionFactoryAware() {
		setSessionFactory(sessionFactory);
	}

	@Override
	public List<DecyzjaDps> znajdzDecyzjeByKlientId(final Integer id) {
		return getHibernateTemplate().execute((session) -> {
			return session.createCriteria(DecyzjaDps.class)
					.add(Restrictions.eq("osoba.idOsoby", id)).addOrder(Order.desc("dataPodjecia"))
					.list();
		});
	}

}
