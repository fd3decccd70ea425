package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.ElektronicznyTytulWykonawczyDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.ElektronicznyTytulWykonawczy;
import pl.ixranix.pomost.orm.Osoba;

@Repository
public class ElektronicznyTytulWykonawczyDAOImpl extends AbstractSpringDAOImpl<ElektronicznyTytulWykonawczy, Integer> implements ElektronicznyTytulWykonawczyDAO {

	@Autowired
	private SessionFactory sessionFactory;

	
	public ElektronicznyTytulWykonawczyDAOImpl() {
		super(ElektronicznyTytulWykonawczy.class);
	}

	@PostConstruct
	public void sessionFactoryAware() {
		setSessionFactory(sessionFactory);
	}

	@Override
	public List<ElektronicznyTytulWykonawczy> znajdz(final Osoba osoba) {
		return getHibernateTemplate().execute((session) -> {
			return session
					.createCriteria(ElektronicznyTytulWykonawczy.class)
					.add(Restrictions.eq("osoba", osoba))
					.addOrder(Order.desc("data"))
					.list();
		});
	}

	@Override
	public List<ElektronicznyTytulWykonawczy> znajdzDokladnieTakiAleNieTen(final String numer, final @Nullable ElektronicznyTytulWykonawczy etw) {
		return getHibernateTemplate().execute((session) -> {
			Criteria crit = session
					.createCriteria(ElektronicznyTytulWykonawczy.class);
			crit.add(Restrictions.eq("numer", numer));

			// An unsaved etw (null id) excludes nothing, so every title with the number counts.
			if (etw != null && etw.getId() != null) {
				crit.add(Restrictions.not(Restrictions.eq("id", etw.getId())));
			}

			crit.addOrder(Order.desc("data"));

			return crit.list();
				});
	}

}
