package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.UmowaRodzinaZawodowaDAO;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.UmowaRodzinaZawodowa;

/**
 * Hibernate-backed access to UmowaRodzinaZawodowa records; persistence goes through the Spring
 * HibernateTemplate of the injected session factory.
 */
public class UmowaRodzinaZawodowaDAOHibernate extends HibernateDaoSupport implements
		UmowaRodzinaZawodowaDAO {
	private static final Log log = LogFactory
			.getLog(UmowaRodzinaZawodowaDAOHibernate.class);

	public List findByRodzina(Rodzina rz) {
		// Ordering by dataUmowy then idUmowy gives a stable order when two contracts share the
		// same date.
		return getHibernateTemplate()
				.find(
						"from UmowaRodzinaZawodowa umowaRodzinaZawodowa where umowaRodzinaZawodowa.rodzinaZastepcza = ? "
								+ "order by umowaRodzinaZawodowa.dataUmowy, umowaRodzinaZawodowa.idUmowy",
						rz);
	}

	public void save(UmowaRodzinaZawodowa upr) {
		getHibernateTemplate().saveOrUpdate(upr);
	}

	public void remove(UmowaRodzinaZawodowa upr) {
		getHibernateTemplate().delete(upr);
	}

	public UmowaRodzinaZawodowa getPogotowieUmowa(Integer id) {
		UmowaRodzinaZawodowa upr = null;
		try {
			// load may return a proxy, so a missing row can surface only on first access, outside
			// this try block.
			upr = (UmowaRodzinaZawodowa) getHibernateTemplate().load(
					UmowaRodzinaZawodowa.class, id);
		} catch (Exception e) {
			// Any failure is logged and swallowed, so callers receive null instead of an
			// exception.
			log.error("Nie dalo sie pobrac umowy");
		}
		return upr;
	}

	public List findUmowyByIdRodzina(Integer id) {
		Rodzina r = new Rodzina();
		r.setIdRodziny(id);

		// refresh fills the transient Rodzina from the database by its id before it is used as a
		// query parameter.
		getHibernateTemplate().refresh(r);

		return findByRodzina(r);
	}

	public void refresh(UmowaRodzinaZawodowa zaw) {
		getHibernateTemplate().refresh(zaw);
	}

}
