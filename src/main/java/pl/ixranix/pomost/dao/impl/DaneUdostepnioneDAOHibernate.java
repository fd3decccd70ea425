package pl.ixranix.pomost.dao.impl;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.DaneUdostepnioneDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.DaneUdostepnione;
import pl.ixranix.pomost.rest.daneudostepnione.dto.DaneUdostepnioneWyszukiwanie;
import pl.ixranix.pomost.rest.model.Sortowanie;
import pl.ixranix.pomost.rest.model.Strona;

@Repository("daneUdostepnioneDAO")
public class DaneUdostepnioneDAOHibernate extends AbstractSpringDAOImpl<DaneUdostepnione, Integer> implements DaneUdostepnioneDAO {

	@Autowired
	private SessionFactory sessionFactory;

	public DaneUdostepnioneDAOHibernate() {
		super(DaneUdostepnione.class);
	}

	@PostConstruct
	public void sessionFactoryAware() {
		setSessionFactory(sessionFactory);
	}

	@Override
	public Strona<DaneUdostepnione> wyszukaj(DaneUdostepnioneWyszukiwanie wyszukiwanie) {
		return getHibernateTemplate().execute((session) -> {
			Criteria criteria = session.createCriteria(DaneUdostepnione.class);

			// A null idOsoby leaves the filter out, which lists the records of every person.
			if (wyszukiwanie.getIdOsoby() != null) {
				criteria.add(Restrictions.eq("osoba.idOsoby", wyszukiwanie.getIdOsoby()));
			}

			criteria.setProjection(Projections.rowCount());
			// rowCount comes back as a Long, and the cast would throw if the result were null.
			final long liczbaRekordow = (long) criteria.uniqueResult();

			// Clearing the projection turns the same criteria back into an entity query, keeping
			// the idOsoby filter.
			criteria.setProjection(null)
					.setFirstResult(wyszukiwanie.getStronicowanie().getIlePominac())
					.setMaxResults(wyszukiwanie.getStronicowanie().getIlePokazac());

			// Sort orders are applied in list order, so the first Sortowanie is the primary key.
			for (Sortowanie sortowanie : wyszukiwanie.getStronicowanie().getSortowania()) {
				criteria.addOrder(Sortowanie.toOrder(sortowanie));
			}

			return new Strona<>(criteria.list(), liczbaRekordow);
		});
	}
}
