package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.AutonumerWnioskuDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.AutonumerWniosku;
import pl.ixranix.pomost.orm.Wniosek;

/**
 * Repository for AutonumerWniosku rows, reached through the Spring HibernateTemplate set up in
 * sessionFactoryAware.
 */
@Repository
public class AutonumerWnioskuDAOImpl extends AbstractSpringDAOImpl<AutonumerWniosku, Integer> implements AutonumerWnioskuDAO {

	@Autowired
	private SessionFactory sessionFactory;

	protected AutonumerWnioskuDAOImpl() {
		super(AutonumerWniosku.class);
	}

	/**
	 * Runs after field injection, so the injected SessionFactory is non-null when it is handed to
	 * the base DAO that backs getHibernateTemplate().
	 */
	@PostConstruct
	public void sessionFactoryAware() {
		setSessionFactory(sessionFactory);
	}

	@Override
	public AutonumerWniosku autonumerNullTyp() {
		return getHibernateTemplate().execute((Session session) -> {
			return (AutonumerWniosku) session.createCriteria(AutonumerWniosku.class)
					.add(Restrictions.isNull("typ"))
					.uniqueResult();
		});
	}

	@Override
	public AutonumerWniosku autonumer(final Wniosek.TypWniosku typ, final AutonumerWniosku.Status status, final Integer filia) {
		return getHibernateTemplate().execute((Session session) -> {
			Criteria crit = session.createCriteria(AutonumerWniosku.class);

			crit.add(Restrictions.eq("typ", typ));
			if (status != null) {
				crit.add(Restrictions.eq("status", status));
			}
			// Restrictions.eq with null never matches in SQL, so a null filia needs an explicit IS
			// NULL test.
			if (filia == null) {
				crit.add(Restrictions.isNull("filia"));
			} else {
				crit.add(Restrictions.eq("filia", filia));
			}

			// Typ, status and filia together are expected to pick at most one row, because
			// uniqueResult throws on duplicates.
			return (AutonumerWniosku) crit.uniqueResult();
		});
	}

	@Override
	public List<AutonumerWniosku> znajdzWszystko(AutonumerWniosku.Status status, final Integer filia) {
		return getHibernateTemplate().execute((Session session) -> {
			Criteria crit = session.createCriteria(AutonumerWniosku.class);
			// The filter uses the given status, or URUCHOMIONY when none is passed in.
			crit.add(Restrictions.eq("status", status != null ? status : AutonumerWniosku.Status.URUCHOMIONY));
			if (filia == null) {
				crit.add(Restrictions.isNull("filia"));
			} else {
				crit.add(Restrictions.eq("filia", filia));
			}
			return crit.list();
		});
	}

	@Override
	public List<AutonumerWniosku> autonumery(final Integer filia) {
		return getHibernateTemplate().execute((Session session) -> {
			Criteria crit = session.createCriteria(AutonumerWniosku.class);
			if (filia == null) {
				crit.add(Restrictions.isNull("filia"));
			} else {
				crit.add(Restrictions.eq("filia", filia));
			}
			return crit.list();
		});
	}

}
