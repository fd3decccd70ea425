package pl.ixranix.piecza.dao;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.piecza.orm.DluznikSolidarny;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Odbiorca;
import pl.ixranix.pomost.orm.Osoba;

@Repository
public class DluznikDAOImpl extends AbstractSpringDAOImpl<DluznikSolidarny, Long> implements DluznikDAO {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Field injection happens after construction, so the SessionFactory is handed to the base
     * class here rather than in the constructor.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    public DluznikDAOImpl() {
        super(DluznikSolidarny.class);
    }

    @Override
    public DluznikSolidarny findDluznik(Set<Odbiorca> odbiorcy) {
        // An empty set gives null before the list is read. A null set throws.
        if (odbiorcy.isEmpty()) {
            return null;
        }
        // Which two recipients are taken depends on the set's iteration order. Recipients beyond
        // the second are ignored.
        List<Odbiorca> lista = Lists.newArrayList(odbiorcy);
        Osoba pierwsza = lista.get(0).getOsoba();
        Osoba druga = lista.size() > 1 ? lista.get(1).getOsoba() : null;
        List<DluznikSolidarny> dluznicy = getHibernateTemplate().execute(session -> {
            Query<DluznikSolidarny> q;
            // With a single person, that person may sit in either slot, as long as the other slot
            // is empty.
            if (druga == null) {
                q = session.createQuery("from DluznikSolidarny d where (d.pierwszyDluznik = :a and d.drugiDluznik is null)"
                        + " or (d.drugiDluznik = :a and d.pierwszyDluznik is null) order by d.id", DluznikSolidarny.class);
            } else {
                q = session.createQuery("from DluznikSolidarny d where (d.pierwszyDluznik = :a and d.drugiDluznik = :b)"
                        + " or (d.pierwszyDluznik = :b and d.drugiDluznik = :a) order by d.id", DluznikSolidarny.class);
                // b is bound only here, because the single-person query has no such parameter and
                // binding it there would fail.
                q.setParameter("b", druga);
            }
            // When several debtors match, the one with the lowest id wins.
            return q.setParameter("a", pierwsza).setMaxResults(1).list();
        });
        return dluznicy.isEmpty() ? null : dluznicy.get(0);
    }
}
