/*
 * Looks up KonfiguracjaPowiadomieniaDoDecyzji rows through the base DAO's HibernateTemplate,
 * either the single row for a decision type, notification type and filia, or every row for one
 * filia. sessionFactoryAware must run before any query, because it hands the injected
 * SessionFactory to the base DAO. Null filia and typDecyzji are matched with IS NULL rather than
 * eq.
 */
package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.KonfiguracjaPowiadomieniaDoDecyzjiDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.piecza.orm.InformacjaOPowiadomieniu;
import pl.ixranix.pomost.orm.KonfiguracjaPowiadomieniaDoDecyzji;

@Repository
public class KonfiguracjaPowiadomieniaDoDecyzjiDAOImpl
		extends AbstractSpringDAOImpl<KonfiguracjaPowiadomieniaDoDecyzji, Integer>
		implements KonfiguracjaPowiadomieniaDoDecyzjiDAO {

	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Runs after field injection, so the SessionFactory passed to the base DAO is non-null.
	 */
	@PostConstruct
	public void sessionFactoryAware() {
		setSessionFactory(sessionFactory);
	}

	protected KonfiguracjaPowiadomieniaDoDecyzjiDAOImpl() {
		super(KonfiguracjaPowiadomieniaDoDecyzji.class);
	}

	@Override
	public KonfiguracjaPowiadomieniaDoDecyzji getBy(final Decyzja.TypDecyzji typDecyzji, final InformacjaOPowiadomieniu.TypPowiadomienia typPowiadomienia, final Integer filia) {
		return getHibernateTemplate().execute((Session session) -> {
			Criteria crit = session.createCriteria(KonfiguracjaPowiadomieniaDoDecyzji.class);
			// typPowiadomienia is always matched with eq, so a null value finds nothing.
			crit.add(Restrictions.eq("typPowiadomienia", typPowiadomienia));
			// Restrictions.eq with null never matches in SQL, so a null typDecyzji is tested with
			// IS NULL.
			if (typDecyzji == null) {
				crit.add(Restrictions.isNull("typDecyzji"));
			} else {
				crit.add(Restrictions.eq("typDecyzji", typDecyzji));
			}
			if (filia == null) {
				crit.add(Restrictions.isNull("filia"));
			} else {
				crit.add(Restrictions.eq("filia", filia));
			}
			// At most one row may match the three keys; uniqueResult throws on duplicates.
			return (KonfiguracjaPowiadomieniaDoDecyzji) crit.uniqueResult();
		});
	}

	@Override
	public List<KonfiguracjaPowiadomieniaDoDecyzji> lista(final Integer filia) {
		return getHibernateTemplate().execute((Session session) -> {
			Criteria crit = session.createCriteria(KonfiguracjaPowiadomieniaDoDecyzji.class);
			// A null filia returns only rows whose filia is null, not every row.
			if (filia == null) {
				crit.add(Restrictions.isNull("filia"));
			} else {
				crit.add(Restrictions.eq("filia", filia));
			}
			return crit.list();
		});
	}

}
