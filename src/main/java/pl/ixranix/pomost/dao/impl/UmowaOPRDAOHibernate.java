package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.UmowaOPRDAO;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.UmowaRodzinaZawodowa;

public class UmowaOPRDAOHibernate
	extends HibernateDaoSupport
	implements UmowaOPRDAO {

	private static final Log log = LogFactory.getLog(UmowaOPRDAOHibernate.class);
	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmowaOPRDAO#findPogotowieUmowa(pl.ixranix.pomost.orm.RodzinaZastepcza)
	 */
	public List findPogotowieUmowa(RodzinaZastepcza rz) {
		return getHibernateTemplate().find("from UmowaRodzinaZawodowa where rodzinaZastepcza = ? ",rz);
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmowaOPRDAO#save(pl.ixranix.pomost.orm.UmowaRodzinaZawodowa)
	 */
	public void save(UmowaRodzinaZawodowa upr) {
		getHibernateTemplate().saveOrUpdate(upr);
		
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmowaOPRDAO#remove(pl.ixranix.pomost.orm.UmowaRodzinaZawodowa)
	 */
	public void remove(UmowaRodzinaZawodowa upr) {
		getHibernateTemplate().delete(upr);
		
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmowaOPRDAO#getPogotowieUmowa(java.lang.Integer)
	 */
	public UmowaRodzinaZawodowa getPogotowieUmowa(Integer id) {
		UmowaRodzinaZawodowa upr = null;
		try {
			// load usually returns a proxy without touching the database, so a missing row may
			// fail later, outside this catch.
			upr = (UmowaRodzinaZawodowa) getHibernateTemplate().load(UmowaRodzinaZawodowa.class, id);
		} catch (Exception e) {
			// The exception is logged without detail and null is returned.
			log.error("Nie dalo sie pobrac umowy");
		}

		
		return upr;
	}

}
