package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.WniosekOsobaDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekOsoba;

@Repository("wniosekOsobaDAO")
public class WniosekOsobaDAOHibernate extends AbstractSpringDAOImpl<WniosekOsoba, WniosekOsoba.Id> implements WniosekOsobaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public WniosekOsobaDAOHibernate() {
        super(WniosekOsoba.class);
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
    public WniosekOsoba znajdzDlaWnioskuIOsoby(Wniosek wniosek, Osoba osoba) {
        // setMaxResults(1) keeps uniqueResult from throwing when several links match; which one is
        // returned is then unspecified. With no match the result is null.
        return getHibernateTemplate().execute(session ->
                (WniosekOsoba) session.createCriteria(WniosekOsoba.class)
                    .add(Restrictions.eq("wniosek", wniosek))
                    .add(Restrictions.eq("osoba", osoba))
                    .setFirstResult(0)
                    .setMaxResults(1)
                    .uniqueResult());
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<WniosekOsoba> znajdzDlaOsoby(Osoba osoba) {
        // Ordered by the application part of the composite key, giving a repeatable order across
        // one person's applications.
        return getHibernateTemplate().execute(session ->
                (List<WniosekOsoba>) session.createCriteria(WniosekOsoba.class)
                    .add(Restrictions.eq("osoba", osoba))
                    .addOrder(Order.asc("id.idWniosku"))
                    .list());
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<WniosekOsoba> znajdzDlaWniosku(Wniosek wniosek) {
        // Ordered by the person part of the composite key, giving a repeatable order within one
        // application.
        return getHibernateTemplate().execute(session ->
                (List<WniosekOsoba>) session.createCriteria(WniosekOsoba.class)
                    .add(Restrictions.eq("wniosek", wniosek))
                    .addOrder(Order.asc("id.idOsoby"))
                    .list());
    }
}
