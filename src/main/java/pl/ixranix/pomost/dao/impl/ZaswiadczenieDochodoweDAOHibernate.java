package pl.ixranix.pomost.dao.impl;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.ZaswiadczenieDochodoweDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowe;
import pl.ixranix.pomost.rest.model.Sortowanie;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.zaswiadczeniedochodowe.dto.ZaswiadczenieDochodoweWyszukiwanie;

@Repository("zaswiadczenieDochodoweDAO")
public class ZaswiadczenieDochodoweDAOHibernate extends AbstractSpringDAOImpl<ZaswiadczenieDochodowe, Integer> implements ZaswiadczenieDochodoweDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public ZaswiadczenieDochodoweDAOHibernate() {
        super(ZaswiadczenieDochodowe.class);
    }

    /**
     * Passes the injected factory to the base class once injection has finished.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    /**
     * The latest certificate of the person dated on or before the day the application was
     * submitted, or null.
     */
    @Override
    public ZaswiadczenieDochodowe findAktualneDlaOsoby(Integer idOsoby, LocalDate dataPodaniaWniosku) {
        // le keeps a certificate dated on the submission day. Among several on the same date, the
        // highest id wins. setMaxResults(1) stops uniqueResult from throwing when more than one
        // matches.
        return getHibernateTemplate().execute(session ->
                (ZaswiadczenieDochodowe) session.createCriteria(ZaswiadczenieDochodowe.class)
                    .add(Restrictions.eq("osoba.idOsoby", idOsoby))
                    .add(Restrictions.le("data", dataPodaniaWniosku))
                    .addOrder(Order.desc("data"))
                    .addOrder(Order.desc("idZaswiadczenia"))
                    .setFirstResult(0)
                    .setMaxResults(1)
                    .uniqueResult());
    }

    /**
     * The certificates of the person (all when no person is given), newest first unless sorted
     * otherwise; the total is counted before paging.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Strona<ZaswiadczenieDochodowe> wyszukaj(ZaswiadczenieDochodoweWyszukiwanie wyszukiwanie) {
        return getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(ZaswiadczenieDochodowe.class);
            if (wyszukiwanie.getIdOsoby() != null) {
                criteria.add(Restrictions.eq("osoba.idOsoby", wyszukiwanie.getIdOsoby()));
            }
            // Counts with the person filter only, before paging and ordering are set.
            criteria.setProjection(Projections.rowCount());
            long liczbaRekordow = (Long) criteria.uniqueResult();
            // Clearing the projection leaves the projection result transformer in place, so
            // ROOT_ENTITY is set again to get entities back.
            criteria
                .setProjection(null)
                .setResultTransformer(Criteria.ROOT_ENTITY)
                .setFirstResult(wyszukiwanie.getStronicowanie().getIlePominac())
                .setMaxResults(wyszukiwanie.getStronicowanie().getIlePokazac());
            Sortowanie[] sortowania = wyszukiwanie.getStronicowanie().getSortowania();
            // A caller's sorting replaces the default order entirely rather than adding to it.
            if (sortowania != null && sortowania.length > 0) {
                for (Sortowanie sortowanie : sortowania) {
                    criteria.addOrder(Sortowanie.toOrder(sortowanie));
                }
            } else {
                criteria.addOrder(Order.desc("data")).addOrder(Order.desc("idZaswiadczenia"));
            }
            return new Strona<>((List<ZaswiadczenieDochodowe>) criteria.list(), liczbaRekordow);
        });
    }
}
