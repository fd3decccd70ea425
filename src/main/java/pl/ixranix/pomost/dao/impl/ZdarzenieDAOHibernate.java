package pl.ixranix.pomost.dao.impl;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.ZdarzenieDAO;
import pl.ixranix.pomost.orm.Zdarzenie;

/**
 * Stores events through the Hibernate 2 session factory set by setSessionFactory.
 */
public class ZdarzenieDAOHibernate extends HibernateDaoSupport implements ZdarzenieDAO {

    /**
     * Inserts a new event or updates a stored one, by the state of its id.
     */
    public void save(Zdarzenie zdarzenie) {
        // Runs in the template's session, so Hibernate exceptions reach callers as Spring
        // DataAccessException subclasses.
        getHibernateTemplate().saveOrUpdate(zdarzenie);
    }
}
