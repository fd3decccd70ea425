package pl.ixranix.pomost.empatia.dao.pi.zgon.impl;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Maps;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.Map;
import java.util.UUID;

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

import pl.ixranix.pomost.empatia.action.zgony.FiltrListy;
import pl.ixranix.pomost.empatia.dao.pi.zgon.UdostepnienieZgonDAO;
import pl.ixranix.pomost.empatia.orm.pi.zgon.UdostepnienieZgon;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

@Repository
public class UdostepnienieZgonDAOHibernate extends AbstractSpringDAOImpl<UdostepnienieZgon, UUID> implements UdostepnienieZgonDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public UdostepnienieZgonDAOHibernate() {
        super(UdostepnienieZgon.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @Override
    public UdostepnienieZgon znajdzNajnowsze() {
        // Taking one row after the descending order keeps uniqueResult from throwing once several
        // orders exist. With no orders it returns null.
        return getHibernateTemplate().execute(session -> (UdostepnienieZgon) session.createCriteria(UdostepnienieZgon.class, "u")
                .addOrder(Order.desc("u.chwilaZlecenia"))
                .setFirstResult(0).setMaxResults(1)
                .uniqueResult());
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map.Entry<Integer, List<UdostepnienieZgon>> znajdzWszystkie(@Nonnull Integer strona, @Nonnull Integer ileNaStronie, @Nullable FiltrListy filtr) {
        return getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(UdostepnienieZgon.class, "u");
            // The filters go in before the count, so the total and the page are taken over the
            // same rows.
            uzupelnijCriteria(criteria, filtr);
            int liczba = ((Number) criteria.setProjection(Projections.rowCount()).uniqueResult()).intValue();
            // Null page size falls back to 20 and null page to 0, as in the other lists.
            Integer _ilePobrac = MoreObjects.firstNonNull(ileNaStronie, 20);
            Integer _strona = MoreObjects.firstNonNull(strona, 0);
            // Clearing the projection and restoring ROOT_ENTITY turns the count query back into an
            // entity query on the same filters. For example, page 3 of 10 starts at row 30.
            criteria
                    .setProjection(null)
                    .setResultTransformer(Criteria.ROOT_ENTITY)
                    .setFirstResult(_strona * _ilePobrac).setMaxResults(_ilePobrac)
                    .addOrder(Order.desc("u.chwilaZlecenia"));
            return Maps.immutableEntry(liczba, (List<UdostepnienieZgon>) criteria.list());
        });
    }

    /**
     * Adds only the filters that are set, over the moment of the order, as the other CSiZS lists.
     */
    private void uzupelnijCriteria(@Nonnull Criteria criteria, @Nullable FiltrListy filtr) {
        if (filtr != null) {
            if (filtr.getPracownik() != null) {
                criteria.add(Restrictions.eq("u.pracownik", filtr.getPracownik()));
            }
            if (filtr.getDataOd() != null) {
                // LocalTime.MIN makes dataOd include its whole day from midnight.
                criteria.add(Restrictions.ge("u.chwilaZlecenia", LocalDateTime.of(filtr.getDataOd(), LocalTime.MIN)));
            }
            if (filtr.getDataDo() != null) {
                // LocalTime.MAX reaches 23:59:59.999999999, so every order made on the dataDo day
                // is included; a bare date at midnight would drop that day.
                criteria.add(Restrictions.le("u.chwilaZlecenia", LocalDateTime.of(filtr.getDataDo(), LocalTime.MAX)));
            }
        }
    }
}
