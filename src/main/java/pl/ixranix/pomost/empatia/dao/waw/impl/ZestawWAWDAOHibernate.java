package pl.ixranix.pomost.empatia.dao.waw.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.waw.ZestawWAWDAO;
import pl.ixranix.pomost.empatia.orm.waw.ZestawWAW;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

/**
 * Hibernate access to the records of the WAW sets.
 */
@Repository
public class ZestawWAWDAOHibernate extends AbstractSpringDAOImpl<ZestawWAW, String> implements ZestawWAWDAO {

    /**
     * The page size. It must agree with the 20 stated in the interface.
     */
    private static final int ILE_NA_STRONIE = 20;

    @Autowired
    private SessionFactory sessionFactory;

    public ZestawWAWDAOHibernate() {
        super(ZestawWAW.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map.Entry<Integer, List<ZestawWAW>> listaZestawow(int strona) {
        // A negative page throws IllegalArgumentException before any query runs.
        Preconditions.checkArgument(strona >= 0);
        return getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(ZestawWAW.class, "z");
            // The count runs before paging and ordering are added, so it covers all sets.
            int liczba = ((Number) criteria.setProjection(Projections.rowCount()).uniqueResult()).intValue();
            // Clearing the projection and restoring ROOT_ENTITY turns the same criteria back into
            // an entity query. The code breaks ties between equal dates in a fixed order. Page 2
            // reads rows 40 to 59.
            criteria
                    .setProjection(null)
                    .setResultTransformer(Criteria.ROOT_ENTITY)
                    .setFirstResult(strona * ILE_NA_STRONIE)
                    .setMaxResults(ILE_NA_STRONIE)
                    .addOrder(Order.desc("z.dataPobrania"))
                    .addOrder(Order.asc("z.kod"));
            return Maps.immutableEntry(liczba, (List<ZestawWAW>) criteria.list());
        });
    }
}
