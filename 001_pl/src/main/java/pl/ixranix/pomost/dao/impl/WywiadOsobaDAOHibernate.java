package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.WywiadOsobaDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Repository("wywiadOsobaDAO")
public class WywiadOsobaDAOHibernate extends AbstractSpringDAOImpl<WywiadOsoba, Integer> implements WywiadOsobaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public WywiadOsobaDAOHibernate() {
        super(WywiadOsoba.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    /**
     * The lowest-id entry when the person stands in the interview more than once.
     */
    @Override
    public WywiadOsoba znajdzDla(Wywiad wywiad, Osoba osoba) {
        return getHibernateTemplate().execute(session ->
                (WywiadOsoba) session.createCriteria(WywiadOsoba.class)
                    .add(Restrictions.eq("wywiad", wywiad))
                    .add(Restrictions.eq("osoba", osoba))
                    .addOrder(Order.asc("idOsobaWywiad"))
                    .setFirstResult(0)
                    .setMaxResults(1)
                    .uniqueResult());
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<WywiadOsoba> znajdzDla(Wywiad wywiad) {
        return getHibernateTemplate().execute(session ->
                (List<WywiadOsoba>) session.createCriteria(WywiadOsoba.class)
                    .add(Restrictions.eq("wywiad", wywiad))
                    .addOrder(Order.asc("idOsobaWywiad"))
                    .list());
    }
}
