package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.GrupaDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Grupa;

@Repository("grupaDAO")
public class GrupaDAOHibernate extends AbstractSpringDAOImpl<Grupa, Integer> implements GrupaDAO {

	@Autowired
	private SessionFactory sessionFactory;

	public GrupaDAOHibernate() {
		super(Grupa.class);
	}

	@PostConstruct
	public void sessionFactoryAware() {
		setSessionFactory(sessionFactory);
	}

	@Override
	public Grupa znajdzPoNazwie(final String nazwa) {
		return getHibernateTemplate().execute((session) -> {
			return (Grupa) session.createCriteria(Grupa.class)
					.add(Restrictions.eq("nazwa", nazwa))
					.addOrder(Order.asc("idGrupy"))
					.setFirstResult(0).setMaxResults(1).uniqueResult();
		});
	}

	@Override
	public List<Grupa> znajdzWszystko() {
		return getHibernateTemplate().execute((session) -> {
			return session.createCriteria(Grupa.class).addOrder(Order.asc("nazwa")).list();
		});
	}

}
