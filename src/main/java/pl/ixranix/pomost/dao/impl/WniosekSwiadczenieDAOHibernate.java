package pl.ixranix.pomost.dao.impl;

import java.util.List;
import java.util.UUID;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.WniosekSwiadczenieDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekSwiadczenie;

@Repository("wniosekSwiadczenieDAO")
public class WniosekSwiadczenieDAOHibernate extends AbstractSpringDAOImpl<WniosekSwiadczenie, UUID> implements WniosekSwiadczenieDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public WniosekSwiadczenieDAOHibernate() {
        super(WniosekSwiadczenie.class);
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
    public List<WniosekSwiadczenie> znajdzDla(Wniosek wniosek) {
        // Ordered by the UUID id. The order is repeatable but says nothing about when rows were
        // created.
        return getHibernateTemplate().execute(session ->
                (List<WniosekSwiadczenie>) session.createCriteria(WniosekSwiadczenie.class)
                    .add(Restrictions.eq("wniosek", wniosek))
                    .addOrder(Order.asc("id"))
                    .list());
    }

    @Override
    public void odswiez(WniosekSwiadczenie wniosekSwiadczenie) {
        // Rereads the row from the database, overwriting any unflushed changes held in the given
        // object.
        getHibernateTemplate().refresh(wniosekSwiadczenie);
    }
}
