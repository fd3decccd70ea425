/*
 * Keeps a Hibernate-backed queue of operation markers waiting to be sent. dodaj stores an entry,
 * nastepny takes one queued entry, and kolejka returns the queue size with one page of entries,
 * oldest marker operation first. All three use the template of the HibernateDaoSupport base, which
 * exists only after sessionFactoryAware has passed it the injected factory.
 */
package pl.ixranix.pomost.empatia.dao.cbb.zmiany.wysylka.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.sql.JoinType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.cbb.zmiany.wysylka.ZnacznikOperacjiDoWysylkiDAO;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacjiDoWysylki;

@Repository
public class ZnacznikOperacjiDoWysylkiDAOHibernate extends HibernateDaoSupport implements ZnacznikOperacjiDoWysylkiDAO {

    @Autowired
    private SessionFactory sessionFactory;

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @Override
    public ZnacznikOperacjiDoWysylki nastepny() {
        // Any one queued entry with an existing marker; no ordering is applied, so it need not be
        // the oldest.
        return getHibernateTemplate().execute(session -> (ZnacznikOperacjiDoWysylki) session.createCriteria(ZnacznikOperacjiDoWysylki.class, "z")
                .createAlias("z.znacznik", "zn", JoinType.INNER_JOIN)
                .setFirstResult(0).setMaxResults(1).uniqueResult());
    }

    @Override
    public Map.Entry<Integer, List<ZnacznikOperacjiDoWysylki>> kolejka(int strona) {
        // Negative pages are rejected with IllegalArgumentException before any query runs.
        Preconditions.checkArgument(strona >= 0);
        return getHibernateTemplate().execute(session -> {
            // The inner join to the marker means entries without a marker are neither counted nor
            // listed, the same as in nastepny.
            Criteria criteria = session.createCriteria(ZnacznikOperacjiDoWysylki.class, "z")
                    .createAlias("z.znacznik","zn", JoinType.INNER_JOIN);
            int resultSize = 0;
            try {
                criteria.setProjection(Projections.rowCount());
                // A failing count is swallowed and reported as 0 while the page is still returned.
                resultSize = ((Number) criteria.uniqueResult()).intValue();
            } catch (Exception e) {
                // ignored
            }
            // Fixed page size: page 3 starts at row 60.
            Integer _ilePobrac = 20;
            // One criteria serves both queries. Clearing the count projection and restoring the
            // root-entity transformer makes it return entries again rather than a row count.
            // Ascending operation time puts the oldest markers first.
            criteria
                    .setFirstResult(strona * _ilePobrac)
                    .setMaxResults(_ilePobrac)
                    .setProjection(null)
                    .setResultTransformer(Criteria.ROOT_ENTITY)
                    .addOrder(Order.asc("zn.chwilaOperacji"));
            return Maps.immutableEntry(resultSize, criteria.list());
        });
    }

    @Override
    public void dodaj(ZnacznikOperacjiDoWysylki doWysylki) {
        // The entry is saved straight away, with no check here for one already queued for the same
        // marker.
        getHibernateTemplate().save(doWysylki);
    }
}
