package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.WniosekInnaOsobaDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekInnaOsoba;

@Repository("wniosekInnaOsobaDAO")
public class WniosekInnaOsobaDAOHibernate extends AbstractSpringDAOImpl<WniosekInnaOsoba, WniosekInnaOsoba.Id> implements WniosekInnaOsobaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public WniosekInnaOsobaDAOHibernate() {
        super(WniosekInnaOsoba.class);
    }

    /**
     * Runs after field injection, because the base class needs the session factory before any
     * query.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<WniosekInnaOsoba> znajdzDla(Wniosek wniosek) {
        // Ordered by the person part of the composite key, so links of one application come back
        // in a repeatable order.
        return getHibernateTemplate().execute(session ->
                (List<WniosekInnaOsoba>) session.createCriteria(WniosekInnaOsoba.class)
                    .add(Restrictions.eq("wniosek", wniosek))
                    .addOrder(Order.asc("id.idOsoby"))
                    .list());
    }
}
