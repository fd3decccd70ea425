package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.TypWnioskuDAO;

public class TypWnioskuDAOHibernate extends HibernateDaoSupport
								 implements TypWnioskuDAO {

	 /**
	  * Uses a named parameter, bound by findByNamedParam below.
	  */
	 private static final String FIND_BY_KOD = "from TypWniosku t where t.kod = :kod";	
	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.TypWnioskuDAO#findAll()
	 */
	public List findAll() {
		return getHibernateTemplate().find("from TypWniosku");
	}
	
	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.TypWnioskuDAO#findByKod(java.lang.String)
	 */
	public List findByKod(String kod) {
		return getHibernateTemplate().findByNamedParam(
 	               FIND_BY_KOD, new String[] { "kod" }, new Object[] { kod }
 	   		);
	}

}
