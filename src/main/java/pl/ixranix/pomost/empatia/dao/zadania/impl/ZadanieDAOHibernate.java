package pl.ixranix.pomost.empatia.dao.zadania.impl;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.zadania.ZadanieDAO;
import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Pracownik;

@Repository("zadanieDAO")
public class ZadanieDAOHibernate extends AbstractSpringDAOImpl<Zadanie, Integer> implements ZadanieDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public ZadanieDAOHibernate() {
        super(Zadanie.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        this.setSessionFactory(sessionFactory);
    }

    /**
     * The newest task (highest id) started by the worker; a null worker means the scheduled tasks,
     * which have none. Null when there is no such task.
     */
    @Override
    public Zadanie ostatnie(Pracownik pracownik) {
        return getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(Zadanie.class, "z");
            // A null worker needs isNull, because an SQL equality with NULL is never true and
            // would match no row.
            criteria.add(pracownik != null ? Restrictions.eq("z.kontekst.pracownik", pracownik) : Restrictions.isNull("z.kontekst.pracownik"));
            // The highest id stands for the newest task. The limit of 1 keeps uniqueResult from
            // throwing when there are several.
            return (Zadanie) criteria.addOrder(Order.desc("z.idZadania")).setMaxResults(1).uniqueResult();
        });
    }

    /**
     * The newest task of the service; a null service means tasks whose service is not known yet.
     */
    @Override
    public Zadanie ostatnie(Zadanie.Serwis serwis) {
        return getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(Zadanie.class, "z");
            // Same null handling as for the worker: a null service selects the rows with no
            // service.
            criteria.add(serwis != null ? Restrictions.eq("z.serwis", serwis) : Restrictions.isNull("z.serwis"));
            return (Zadanie) criteria.addOrder(Order.desc("z.idZadania")).setMaxResults(1).uniqueResult();
        });
    }

    /**
     * The task of the service in the given state that was started first.
     */
    @Override
    public Zadanie znajdzNajstarszeWgStanu(Zadanie.Serwis serwis, Zadanie.StatusWysylki status) {
        // When two tasks have the same start date, the id decides, so the same task is picked
        // every time.
        return getHibernateTemplate().execute(session -> (Zadanie) session.createCriteria(Zadanie.class, "z")
                .add(Restrictions.eq("z.serwis", serwis))
                .add(Restrictions.eq("z.statusWysylki", status))
                .addOrder(Order.asc("z.dataOd"))
                .addOrder(Order.asc("z.idZadania"))
                .setMaxResults(1)
                .uniqueResult());
    }

    /**
     * All tasks of the service in the given state, the oldest first.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Zadanie> znajdz(Zadanie.Serwis serwis, Zadanie.StatusWysylki statusWysylki) {
        return getHibernateTemplate().execute(session -> (List<Zadanie>) session.createCriteria(Zadanie.class, "z")
                .add(Restrictions.eq("z.serwis", serwis))
                .add(Restrictions.eq("z.statusWysylki", statusWysylki))
                .addOrder(Order.asc("z.dataOd"))
                .addOrder(Order.asc("z.idZadania"))
                .list());
    }

    /**
     * The central mail tasks that concern the message, the oldest first.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Zadanie> znajdz(Wiadomosc wiadomosc) {
        // Ordered by id only; the start date plays no part here.
        return getHibernateTemplate().execute(session -> (List<Zadanie>) session.createCriteria(Zadanie.class, "z")
                .add(Restrictions.eq("z.danePoczty.wiadomosc", wiadomosc))
                .addOrder(Order.asc("z.idZadania"))
                .list());
    }

    /**
     * (number of all tasks, one page of them, the newest first); pages count from 0. A null page
     * size falls back to 20 and a null page to 0, as in the other lists.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map.Entry<Integer, List<Zadanie>> znajdzWszystkie(Integer strona, Integer ileNaStronie) {
        // The defaults are resolved once, before the session callback. Page 3 of 10 a page starts
        // at row 30.
        Integer _ilePobrac = MoreObjects.firstNonNull(ileNaStronie, 20);
        Integer _strona = MoreObjects.firstNonNull(strona, 0);
        return getHibernateTemplate().execute(session -> {
            // The count uses its own criteria with no conditions, so it counts every task, just as
            // the list does.
            int ile = ((Number) session.createCriteria(Zadanie.class).setProjection(Projections.rowCount()).uniqueResult()).intValue();
            List<Zadanie> zadania = session.createCriteria(Zadanie.class, "z")
                    .addOrder(Order.desc("z.idZadania"))
                    .setFirstResult(_strona * _ilePobrac)
                    .setMaxResults(_ilePobrac)
                    .list();
            return Maps.immutableEntry(ile, zadania);
        });
    }
}
