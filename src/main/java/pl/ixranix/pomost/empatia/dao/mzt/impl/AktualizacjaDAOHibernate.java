package pl.ixranix.pomost.empatia.dao.mzt.impl;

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

import pl.ixranix.pomost.empatia.dao.mzt.AktualizacjaDAO;
import pl.ixranix.pomost.empatia.orm.pi.mzt.Aktualizacja;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

/**
 * The bean name differs from the class name, so injection by name must use this value.
 */
@Repository("empatiaAktualizacjaJODAO")
public class AktualizacjaDAOHibernate extends AbstractSpringDAOImpl<Aktualizacja, String> implements AktualizacjaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public AktualizacjaDAOHibernate() {
        // Tells the base class which entity type this DAO serves.
        super(Aktualizacja.class);
    }

    /**
     * Runs once the field is injected, handing the session factory to the base class; calling it
     * in the constructor would pass null.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map.Entry<Integer, List<Aktualizacja>> znajdz(int strona) {
        return getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(Aktualizacja.class, "a");
            int liczba = ((Number) criteria.setProjection(Projections.rowCount()).uniqueResult()).intValue();
            criteria
                    .setProjection(null)
                    .setResultTransformer(Criteria.ROOT_ENTITY)
                    .setFirstResult(strona * 20)
                    .setMaxResults(20)
                    .addOrder(Order.desc("a.ostatniaWysylka"));
            return Maps.immutableEntry(liczba, (List<Aktualizacja>) criteria.list());
        });
    }
}
