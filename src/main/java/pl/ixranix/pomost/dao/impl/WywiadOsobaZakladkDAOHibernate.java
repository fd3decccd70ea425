package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.WywiadOsobaZakladkDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaZakladk;

/**
 * Registered under the bean name "wywiadOsobaZakladkDAO"; lookups by name depend on this string.
 */
@Repository("wywiadOsobaZakladkDAO")
public class WywiadOsobaZakladkDAOHibernate extends AbstractSpringDAOImpl<WywiadOsobaZakladk, Integer> implements WywiadOsobaZakladkDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public WywiadOsobaZakladkDAOHibernate() {
        super(WywiadOsobaZakladk.class);
    }

    /**
     * Passes the injected factory to the base class once injection has finished.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<WywiadOsobaZakladk> znajdzDla(WywiadOsoba wywiadOsoba) {
        // Ordered by idPobytu ascending. An interview with no records gives an empty list.
        return getHibernateTemplate().execute(session ->
                (List<WywiadOsobaZakladk>) session.createCriteria(WywiadOsobaZakladk.class)
                    .add(Restrictions.eq("wywiadOsoba", wywiadOsoba))
                    .addOrder(Order.asc("idPobytu"))
                    .list());
    }
}
