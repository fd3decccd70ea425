package pl.ixranix.pomost.dao.impl;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.OrzeczenieONiepelnosprawnosciDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.OrzeczenieONiepelnosprawnosci;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Hibernate DAO for OrzeczenieONiepelnosprawnosci with Integer keys, registered under the bean
 * name the service layer looks up.
 */
@Repository("orzeczenieONiepelnosprawnosciDAO")
public class OrzeczenieONiepelnosprawnosciDAOHibernate extends AbstractSpringDAOImpl<OrzeczenieONiepelnosprawnosci, Integer> implements OrzeczenieONiepelnosprawnosciDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public OrzeczenieONiepelnosprawnosciDAOHibernate() {
        super(OrzeczenieONiepelnosprawnosci.class);
    }

    /**
     * Runs after field injection, so the injected factory can be passed to the base class;
     * getHibernateTemplate is usable only after this.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    /**
     * Finds the record in force on naDzien: dataOd on or before that day and dataDo either empty
     * (open-ended) or on or after it, both ends inclusive. If several overlap, the latest dataOd
     * wins, and on a tie the highest id. Example: [2020-01-01, open] and [2021-06-01, 2021-12-31]
     * on 2021-07-01 gives the second. Returns null when none match.
     */
    @Override
    public OrzeczenieONiepelnosprawnosci znajdzNaDzienDlaOsoby(LocalDate naDzien, Osoba osoba) {
        return getHibernateTemplate().execute(session ->
                (OrzeczenieONiepelnosprawnosci) session.createCriteria(OrzeczenieONiepelnosprawnosci.class)
                    .add(Restrictions.eq("osoba", osoba))
                    .add(Restrictions.le("dataOd", naDzien))
                    .add(Restrictions.or(Restrictions.isNull("dataDo"), Restrictions.ge("dataDo", naDzien)))
                    .addOrder(Order.desc("dataOd"))
                    .addOrder(Order.desc("id"))
                    .setFirstResult(0)
                    .setMaxResults(1)
                    .uniqueResult());
    }

    /**
     * Exact match on the record date; with duplicates the lowest id is returned, and null when
     * none match.
     */
    @Override
    public OrzeczenieONiepelnosprawnosci znajdzZDniaDlaOsoby(LocalDate dzien, Osoba osoba) {
        return getHibernateTemplate().execute(session ->
                (OrzeczenieONiepelnosprawnosci) session.createCriteria(OrzeczenieONiepelnosprawnosci.class)
                    .add(Restrictions.eq("osoba", osoba))
                    .add(Restrictions.eq("data", dzien))
                    .addOrder(Order.asc("id"))
                    .setFirstResult(0)
                    .setMaxResults(1)
                    .uniqueResult());
    }

    /**
     * Exact match on numer for the person; with duplicates the lowest id is returned, and null
     * when none match.
     */
    @Override
    public OrzeczenieONiepelnosprawnosci znajdzPoNumerzeDlaOsoby(String numer, Osoba osoba) {
        return getHibernateTemplate().execute(session ->
                (OrzeczenieONiepelnosprawnosci) session.createCriteria(OrzeczenieONiepelnosprawnosci.class)
                    .add(Restrictions.eq("osoba", osoba))
                    .add(Restrictions.eq("numer", numer))
                    .addOrder(Order.asc("id"))
                    .setFirstResult(0)
                    .setMaxResults(1)
                    .uniqueResult());
    }

    /**
     * All records of the person, oldest data first and id as tie-break; an empty list when there
     * are none.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<OrzeczenieONiepelnosprawnosci> znajdzDlaOsoby(Osoba osoba) {
        return getHibernateTemplate().execute(session ->
                (List<OrzeczenieONiepelnosprawnosci>) session.createCriteria(OrzeczenieONiepelnosprawnosci.class)
                    .add(Restrictions.eq("osoba", osoba))
                    .addOrder(Order.asc("data"))
                    .addOrder(Order.asc("id"))
                    .list());
    }
}
