package pl.ixranix.pomost.empatia.dao.zadania.impl;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.zadania.WysylkaDAO;
import pl.ixranix.pomost.empatia.orm.zadania.Wysylka;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.module.empatia.form.KomunikatForm;
import pl.ixranix.pomost.orm.Osoba;

@Repository("wysylkaDAO")
public class WysylkaDAOHibernate extends AbstractSpringDAOImpl<Wysylka, UUID> implements WysylkaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public WysylkaDAOHibernate() {
        super(Wysylka.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        this.setSessionFactory(sessionFactory);
    }

    /**
     * (number of the matching dispatches, one page of them, the newest first). A person in the
     * form limits the list to the dispatches of the tasks made for that person. Pages count from
     * 0, 20 dispatches a page unless the form says otherwise.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map.Entry<Integer, List<Wysylka>> findByForm(KomunikatForm kf) {
        return getHibernateTemplate().execute(session -> {
            // Both queries get the same condition, so the count agrees with the listed rows. The
            // parameter is bound only when the clause is present, because Hibernate rejects a
            // parameter name the query does not contain.
            String warunek = kf.getOsoba() != null ? " where z.kontekst.osoba = :osoba" : "";
            org.hibernate.query.Query<Number> liczba = session.createQuery(
                    "select count(w) from Zadanie z join z.wysylka w" + warunek, Number.class);
            org.hibernate.query.Query<Wysylka> strona = session.createQuery(
                    "select w from Zadanie z join z.wysylka w" + warunek + " order by w.tresc.czas desc", Wysylka.class);
            if (kf.getOsoba() != null) {
                liczba.setParameter("osoba", kf.getOsoba());
                strona.setParameter("osoba", kf.getOsoba());
            }
            // With 20 a page, page 2 starts at row 40 and reads rows 40 to 59.
            int ilePobrac = MoreObjects.firstNonNull(kf.getIleNaStronie(), 20);
            int nrStrony = MoreObjects.firstNonNull(kf.getStrona(), 0);
            List<Wysylka> wysylki = strona.setFirstResult(nrStrony * ilePobrac).setMaxResults(ilePobrac).list();
            return Maps.immutableEntry(liczba.uniqueResult().intValue(), wysylki);
        });
    }

    /**
     * The newest dispatch of the operation in the tasks made for the person, or null.
     */
    @Override
    public Wysylka znajdzNajnowsza(Osoba osoba, Wysylka.Usluga usluga) {
        return najnowsza(osoba, usluga, "");
    }

    /**
     * The newest dispatch of the operation in the tasks made for the person that ended without an
     * error, or null.
     */
    @Override
    public Wysylka znajdzNajnowszaZPowodzeniem(Osoba osoba, Wysylka.Usluga usluga) {
        // A dispatch counts as successful when no stack trace was recorded for it.
        return najnowsza(osoba, usluga, " and w.wyjatek.jvmStackTrace is null");
    }

    /**
     * The condition is appended to the HQL text as given, so it must be empty or start with "
     * and". The limit of 1 with the descending time picks the newest dispatch, and the result is
     * null when nothing matches.
     */
    private Wysylka najnowsza(Osoba osoba, Wysylka.Usluga usluga, String warunek) {
        return getHibernateTemplate().execute(session -> session.createQuery(
                "select w from Zadanie z join z.wysylka w where z.kontekst.osoba = :osoba and w.usluga = :usluga"
                        + warunek + " order by w.tresc.czas desc", Wysylka.class)
                .setParameter("osoba", osoba)
                .setParameter("usluga", usluga)
                .setMaxResults(1)
                .uniqueResult());
    }
}
