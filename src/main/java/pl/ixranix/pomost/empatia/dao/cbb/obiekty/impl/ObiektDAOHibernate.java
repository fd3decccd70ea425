package pl.ixranix.pomost.empatia.dao.cbb.obiekty.impl;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.action.cbb.obiekty.FiltrListy;
import pl.ixranix.pomost.empatia.dao.cbb.obiekty.ObiektDAO;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Obiekt;

/**
 * Hibernate access to the objects of every kind, through their common table.
 */
@Repository
public class ObiektDAOHibernate extends HibernateDaoSupport implements ObiektDAO {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * HibernateDaoSupport builds its template from the factory given here; getHibernateTemplate
     * needs this step to have run after injection.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map.Entry<Integer, List<Obiekt>> znajdzWszystkie(@Nonnull Integer strona, @Nonnull Integer iloscNaStrone, @Nullable FiltrListy filtr) {
        return getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(Obiekt.class, "o");
            // The count runs before paging and ordering are set, so liczba is the total of all
            // objects, not the size of the page.
            int liczba = ((Number) criteria.setProjection(Projections.rowCount()).uniqueResult()).intValue();
            // Null page size falls back to 20 and null page to 0, as in the other lists.
            Integer _ilePobrac = MoreObjects.firstNonNull(iloscNaStrone, 20);
            Integer _strona = MoreObjects.firstNonNull(strona, 0);
            // setProjection(null) drops the row count. ROOT_ENTITY must be restored because
            // setting a projection changed the result transformer; without it the list would not
            // hold Obiekt entities. For example, page 2 of 20 starts at row 40.
            criteria
                    .setProjection(null)
                    .setResultTransformer(Criteria.ROOT_ENTITY)
                    .setFirstResult(_strona * _ilePobrac).setMaxResults(_ilePobrac)
                    .addOrder(Order.desc("o.idObiektu"));
            return Maps.immutableEntry(liczba, (List<Obiekt>) criteria.list());
        });
    }
}
