package pl.ixranix.pomost.empatia.dao.cbb.zmiany.impl;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.action.cbb.zmiany.FiltrListy;
import pl.ixranix.pomost.empatia.dao.cbb.zmiany.ZnacznikOperacjiDAO;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Obiekt;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanych;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

@Repository
public class ZnacznikOperacjiDAOHibernate extends AbstractSpringDAOImpl<ZnacznikOperacji, Integer> implements ZnacznikOperacjiDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public ZnacznikOperacjiDAOHibernate() {
        super(ZnacznikOperacji.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }
    
    @Override
    public ZnacznikOperacji znajdzNajstarszyWgStanu(ZnacznikOperacji.Stan stan) {
        // Oldest marker in the given state, or null when none exist; at most one row is fetched,
        // so uniqueResult cannot see duplicates.
        return getHibernateTemplate().execute(session -> (ZnacznikOperacji) session.createCriteria(ZnacznikOperacji.class, "zn")
                        .add(Restrictions.eq("zn.stan", stan))
                        .setFirstResult(0).setMaxResults(1)
                        .addOrder(Order.asc("zn.chwilaOperacji"))
                        .uniqueResult()
        );
    }
    
    @Override
    public Map.Entry<Integer, List<ZnacznikOperacji>> znajdzWszystkie(@Nonnull Integer strona, @Nonnull Integer ileNaStronie, @Nullable Obiekt obiekt, @Nullable FiltrListy filtr) {
        // Returns (total count, one page). With an object the count and page go through its
        // changes, otherwise straight over markers.
        return obiekt != null ?
                znajdz(strona, ileNaStronie, obiekt, filtr) :
                znajdz(strona, ileNaStronie, filtr);
    }
    
    private Map.Entry<Integer, List<ZnacznikOperacji>> znajdz(@Nonnull Integer strona, @Nonnull Integer ileNaStronie, @Nonnull Obiekt obiekt, @Nullable FiltrListy filtr) {
        return getHibernateTemplate().execute(session -> {
            // One marker may cover several changes of the object, so markers are counted and paged
            // by distinct id.
            Criteria filtrCriteria = session.createCriteria(ZmianaDanych.class, "z")
                    .createAlias("z.znacznik","zn")
                    .add(Restrictions.eq("z.obiekt", obiekt));
            uzupelnijCriteria(filtrCriteria, filtr);
            int liczbaRekordow = 0;
            try {
                filtrCriteria.setProjection(Projections.countDistinct("zn.idZnacznika"));
                // The count query's failure is swallowed and treated as zero, which yields an
                // empty page.
                liczbaRekordow = ((List<Long>) filtrCriteria.list()).stream().reduce(0L, Long::sum).intValue();
            } catch (Exception e) {
                // ignored
            }
            if (liczbaRekordow == 0) {
                return Maps.immutableEntry(0, ImmutableList.of());
            }
            // Null page size falls back to 20 and null page to 0; page 2 of size 20 starts at row
            // 40.
            Integer _ilePobrac = MoreObjects.firstNonNull(ileNaStronie, 20);
            Integer _strona = MoreObjects.firstNonNull(strona, 0);
            // The same criteria is reused: the count projection is replaced by distinct ids,
            // ordered newest first with id as tie-breaker so paging is stable.
            filtrCriteria
                    .setFirstResult(_strona * _ilePobrac).setMaxResults(_ilePobrac)
                    .setProjection(Projections.distinct(Projections.property("zn.idZnacznika")))
                    .addOrder(Order.desc("zn.chwilaOperacji"))
                    .addOrder(Order.desc("zn.idZnacznika"));
            List<Integer> _identyfikatory = filtrCriteria.list();
            // The second query loads full markers for the paged ids and must repeat the ordering,
            // since the IN clause does not keep it.
            Criteria daneCriteria = session.createCriteria(ZnacznikOperacji.class, "zn")
                    .add(Restrictions.in("zn.idZnacznika", _identyfikatory))
                    .addOrder(Order.desc("zn.chwilaOperacji"))
                    .addOrder(Order.desc("zn.idZnacznika"));
            return Maps.immutableEntry(liczbaRekordow, daneCriteria.list());
        });
    }
    
    private Map.Entry<Integer, List<ZnacznikOperacji>> znajdz(@Nonnull Integer strona, @Nonnull Integer ileNaStronie, @Nullable FiltrListy filtr) {
        return getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(ZnacznikOperacji.class, "zn");
            uzupelnijCriteria(criteria, filtr);
            int resultSize = 0;
            try {
                criteria.setProjection(Projections.rowCount());
                // A failing count is ignored and reported as 0, yet the page is still fetched.
                resultSize = ((Number) criteria.uniqueResult()).intValue();
            } catch (Exception e) {
                // ignored
            }
            Integer _ilePobrac = MoreObjects.firstNonNull(ileNaStronie, 20);
            Integer _strona = MoreObjects.firstNonNull(strona, 0);
            criteria
                    .setFirstResult(_strona * _ilePobrac).setMaxResults(_ilePobrac)
                    .setProjection(null)
                    .addOrder(Order.desc("zn.chwilaOperacji"))
                    .addOrder(Order.desc("zn.idZnacznika"));
            return Maps.immutableEntry(resultSize, criteria.list());
        });
    }
    
    private void uzupelnijCriteria(@Nonnull Criteria criteria, @Nullable FiltrListy filtr) {
        if (filtr != null) {
            if (filtr.getPracownik() != null) {
                criteria.add(Restrictions.eq("zn.pracownik", filtr.getPracownik()));
            }
            if (filtr.getStan() != null) {
                criteria.add(Restrictions.eq("zn.stan", filtr.getStan()));
            }
            if (filtr.getDataOd() != null) {
                // Strictly after midnight of the start day, so an operation at exactly 00:00:00 is
                // excluded.
                criteria.add(Restrictions.gt("zn.chwilaOperacji", LocalDateTime.of(filtr.getDataOd(), LocalTime.MIN)));
            }
            if (filtr.getDataDo() != null) {
                // Strictly before 23:59:59 of the end day, so the last second of that day is
                // excluded.
                criteria.add(Restrictions.lt("zn.chwilaOperacji", LocalDateTime.of(filtr.getDataDo(), LocalTime.of(23, 59, 59))));
            }
        }
    }
    
}
