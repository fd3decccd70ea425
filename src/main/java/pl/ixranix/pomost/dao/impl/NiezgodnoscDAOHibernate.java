package pl.ixranix.pomost.dao.impl;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.NiezgodnoscDAO;
import pl.ixranix.pomost.orm.Niezgodnosc;

/**
 * Stores discrepancies through the Hibernate 2 session factory set by setSessionFactory.
 */
public class NiezgodnoscDAOHibernate extends HibernateDaoSupport implements NiezgodnoscDAO {

    /**
     * Inserts a new discrepancy, or updates one that already carries an identifier.
     */
    public void save(Niezgodnosc niezgodnosc) {
        getHibernateTemplate().saveOrUpdate(niezgodnosc);
    }
}
