package pl.ixranix.pomost.empatia.service.impl;

import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.Order;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.service.KomunikatZdarzenieService;
import pl.ixranix.pomost.module.poczta.form.KomunikatForm;
import pl.ixranix.pomost.orm.Komunikat;

/**
 * Komunikat is a Hibernate 2 entity, so the queries go through the Hibernate 2 template; the
 * session factory is set by name through the setter, as for the other Hibernate 2 DAOs.
 */
public class KomunikatZdarzenieServiceImpl extends HibernateDaoSupport implements KomunikatZdarzenieService {

    /** Rows listed when the form gives no valid count. */
    private static final int ILE_POKAZAC = 100;

    @Override
    public void save(Komunikat komunikat) {
        // saveOrUpdate inserts a transient Komunikat and updates a detached or persistent one.
        getHibernateTemplate().saveOrUpdate(komunikat);
    }

    @Override
    public void refresh(Komunikat komunikat) {
        // Reloads the state from the database, which drops unsaved changes on the object.
        getHibernateTemplate().refresh(komunikat);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Komunikat> findByStatus(String status) {
        // Oldest first by czas.
        return getHibernateTemplate().find(
                "from Komunikat k where k.status = ? order by k.czas", status);
    }

    @Override
    public Komunikat findLastOfStatus(String status) {
        // Newest by czas. idKomunikatu breaks ties between equal times, so the same row is picked
        // each time. Returns null when no message has the status.
        return (Komunikat) getHibernateTemplate().execute(session -> {
            List<?> wynik = session.createCriteria(Komunikat.class)
                    .add(Expression.eq("status", status))
                    .addOrder(Order.desc("czas"))
                    .addOrder(Order.desc("idKomunikatu"))
                    .setMaxResults(1)
                    .list();
            return wynik.isEmpty() ? null : wynik.get(0);
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Komunikat> findByStatusAndResponse(String status, boolean odpowiedz) {
        // odpowiedz chooses whether komunikatZwrotny must be set or empty. Both fragments are
        // fixed strings, and only status is bound.
        return getHibernateTemplate().find(
                "from Komunikat k where k.status = ? and k.komunikatZwrotny is "
                        + (odpowiedz ? "not null" : "null") + " order by k.czas", status);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Komunikat> findByStatusAndZlecenie(String status, String nrZlecenia) {
        // The values are bound in the order of the question marks: status first, then nrZlecenia.
        return getHibernateTemplate().find(
                "from Komunikat k where k.status = ? and k.nrZleceniaZus = ? order by k.czas",
                new Object[] {status, nrZlecenia});
    }

    /**
     * Filters by person and status when given; the count to show falls back to 100 when it is not
     * a positive number. Newest first.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Komunikat> findByForm(KomunikatForm komunikatForm) {
        return (List<Komunikat>) getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(Komunikat.class);
            if (komunikatForm.getOsoba() != null) {
                criteria.add(Expression.eq("osoba", komunikatForm.getOsoba()));
            }
            if (StringUtils.isNotBlank(komunikatForm.getSzukanieKomunikatowStatus())) {
                // The status is compared trimmed. A blank status adds no filter.
                criteria.add(Expression.eq("status", komunikatForm.getSzukanieKomunikatowStatus().trim()));
            }
            // For example, " 25 " gives 25, "abc" gives 100 and "-3" gives 100.
            int ile = NumberUtils.toInt(StringUtils.trim(komunikatForm.getSzukanieKomunikatowIlePokazac()), ILE_POKAZAC);
            return criteria
                    .addOrder(Order.desc("czas"))
                    .addOrder(Order.desc("idKomunikatu"))
                    .setMaxResults(ile > 0 ? ile : ILE_POKAZAC)
                    .list();
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Komunikat> findKomunikaty() {
        // All messages, newest first, with no row limit.
        return getHibernateTemplate().find("from Komunikat k order by k.czas desc, k.idKomunikatu desc");
    }

    @Override
    public void decrementCounter(Komunikat komunikat) {
        // Changes the object in memory first, then writes it through the same saveOrUpdate as
        // save. Runs in whatever transaction the caller has.
        komunikat.decrementCounter();
        save(komunikat);
    }

    /**
     * Through the Spring proxy, REQUIRES_NEW gives the save a transaction of its own. That
     * transaction commits even if the caller's transaction rolls back later.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void decrementCounterInTransactionManager(Komunikat komunikat) {
        komunikat.decrementCounter();
        save(komunikat);
    }
}
