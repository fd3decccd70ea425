package pl.ixranix.pomost.dao.impl;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.WywiadOtmDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Terminal;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.rest.empatia.wywiadotm.dto.WywiadOtmWyszukiwanie;
import pl.ixranix.pomost.rest.model.Sortowanie;
import pl.ixranix.pomost.rest.model.Strona;

/**
 * Registered under the bean name "wywiadOtmDAO"; lookups by name depend on this string.
 */
@Repository("wywiadOtmDAO")
public class WywiadOtmDAOHibernate extends AbstractSpringDAOImpl<WywiadOtm, Integer> implements WywiadOtmDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public WywiadOtmDAOHibernate() {
        super(WywiadOtm.class);
    }

    /**
     * Passes the injected factory to the base class once injection has finished.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    /**
     * The newest terminal record the interview was imported from, or null.
     */
    @Override
    public WywiadOtm findByWywiad(Wywiad wywiad) {
        // setMaxResults(1) comes before uniqueResult, so several records for one interview return
        // the highest id instead of throwing.
        return getHibernateTemplate().execute(session ->
                (WywiadOtm) session.createCriteria(WywiadOtm.class)
                    .add(Restrictions.eq("wywiad", wywiad))
                    .addOrder(Order.desc("idWywiaduOtm"))
                    .setMaxResults(1)
                    .uniqueResult());
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<WywiadOtm> findByOsoba(Osoba osoba, WywiadOtm.Rodzaj rodzaj) {
        // Both the person and the kind must match. The newest date comes first.
        return getHibernateTemplate().execute(session ->
                (List<WywiadOtm>) session.createCriteria(WywiadOtm.class)
                    .add(Restrictions.eq("osoba", osoba))
                    .add(Restrictions.eq("rodzaj", rodzaj))
                    .addOrder(Order.desc("data"))
                    .list());
    }

    /**
     * The worker's records of the kind still waiting for a terminal: not yet taken by any, or,
     * when a terminal is given, taken by that one.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<WywiadOtm> findDoWysylki(Pracownik pracownik, WywiadOtm.Rodzaj rodzaj, Terminal terminal) {
        return getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(WywiadOtm.class)
                    .add(Restrictions.eq("pracownik", pracownik))
                    .add(Restrictions.eq("rodzaj", rodzaj));
            criteria.add(terminal != null
                    ? Restrictions.or(Restrictions.isNull("terminal"), Restrictions.eq("terminal", terminal))
                    : Restrictions.isNull("terminal"));
            // Oldest date first, so records are handed out in the order they were dated.
            return (List<WywiadOtm>) criteria.addOrder(Order.asc("data")).list();
        });
    }

    /**
     * The templates a terminal has already taken.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<WywiadOtm> findWyslane() {
        // Only the SZABLON kind, with any terminal set, oldest date first.
        return getHibernateTemplate().execute(session ->
                (List<WywiadOtm>) session.createCriteria(WywiadOtm.class)
                    .add(Restrictions.eq("rodzaj", WywiadOtm.Rodzaj.SZABLON))
                    .add(Restrictions.isNotNull("terminal"))
                    .addOrder(Order.asc("data"))
                    .list());
    }

    /**
     * Counts the matches before paging, so the total covers all pages. The dates bound the
     * record's date, the end date taking its whole day.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Strona<WywiadOtm> wyszukaj(WywiadOtmWyszukiwanie wyszukiwanie) {
        return getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(WywiadOtm.class);
            if (wyszukiwanie.getRodzaj() != null) {
                criteria.add(Restrictions.eq("rodzaj", wyszukiwanie.getRodzaj()));
            }
            if (wyszukiwanie.getWersja() != null) {
                criteria.add(Restrictions.eq("wersja", wyszukiwanie.getWersja()));
            }
            if (wyszukiwanie.getCzesc() != null) {
                criteria.add(Restrictions.eq("czesc", wyszukiwanie.getCzesc()));
            }
            if (wyszukiwanie.getDataOd() != null) {
                // The start bound is inclusive from midnight of dataOd.
                criteria.add(Restrictions.ge("data", Timestamp.valueOf(wyszukiwanie.getDataOd().atStartOfDay())));
            }
            if (wyszukiwanie.getDataDo() != null) {
                // The end bound is exclusive at the next midnight. An end date of the 31st gives
                // data < the 1st at 00:00, so any time on the 31st still matches.
                criteria.add(Restrictions.lt("data", Timestamp.valueOf(wyszukiwanie.getDataDo().plusDays(1).atStartOfDay())));
            }
            if (wyszukiwanie.getIdPracownika() != null) {
                // The id path of the association filters on the foreign key, with no explicit
                // alias.
                criteria.add(Restrictions.eq("pracownik.idPracownika", wyszukiwanie.getIdPracownika()));
            }
            // Counts with the filters only, before first-result, max-results and ordering are set.
            criteria.setProjection(Projections.rowCount());
            long liczbaRekordow = (Long) criteria.uniqueResult();
            // setProjection also replaces the result transformer. After clearing it, a transformer
            // must be set again, or the list would come back in projection form.
            criteria
                .setProjection(null)
                .setFirstResult(wyszukiwanie.getStronicowanie().getIlePominac())
                .setMaxResults(wyszukiwanie.getStronicowanie().getIlePokazac())
                .setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
            // getSortowania() must not be null here. An empty array leaves the order to the
            // database.
            for (Sortowanie sortowanie : wyszukiwanie.getStronicowanie().getSortowania()) {
                criteria.addOrder(Sortowanie.toOrder(sortowanie));
            }
            return new Strona<>(criteria.list(), liczbaRekordow);
        });
    }
}
