package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.DokumentTozsamosciDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.DokumentTozsamosci;
import pl.ixranix.pomost.orm.Osoba;

@Repository("dokumentTozsamosciDAO")
public class DokumentTozsamosciDAOHibernate extends AbstractSpringDAOImpl<DokumentTozsamosci, Integer> implements DokumentTozsamosciDAO {

	@Autowired
	private SessionFactory sessionFactory;

	public DokumentTozsamosciDAOHibernate() {
		super(DokumentTozsamosci.class);
	}

	@PostConstruct
	public void sessionFactoryAware() {
		setSessionFactory(sessionFactory);
	}

	@Override
	public List<DokumentTozsamosci> znajdzDlaOsoby(final @Nonnull Osoba osoba) {

		return getHibernateTemplate().execute((session) -> {

			return session.createCriteria(DokumentTozsamosci.class)
					.add(Restrictions.eq("osoba.idOsoby", osoba.getIdOsoby()))
					.list();

		});

	}

	@Override
	public List<DokumentTozsamosci> znajdzDublikatyDlaOsoby(final @Nonnull Osoba osoba, final @Nonnull DokumentTozsamosci.Rodzaj rodzajDokumentu, final @Nonnull String numer, final @Nullable Integer idDokumentu) {

		return getHibernateTemplate().execute((session) -> {

			Criteria criteria = session.createCriteria(DokumentTozsamosci.class)
					.add(Restrictions.eq("osoba.idOsoby", osoba.getIdOsoby()))
					.add(Restrictions.eq("rodzaj", rodzajDokumentu.getValue()))
					.add(Restrictions.eq("numer", numer));
			// When editing, the document's own id is excluded so it does not count as its own
			// duplicate; a null id means a new document.
			if (idDokumentu != null) {
				criteria.add(Restrictions.ne("id", idDokumentu));
			}

			return criteria.list();

		});

	}


}
