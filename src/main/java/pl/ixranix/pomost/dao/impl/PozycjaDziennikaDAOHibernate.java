package pl.ixranix.pomost.dao.impl;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.PozycjaDziennikaDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.PozycjaDziennika;

@Repository("pozycjaDziennikaDAO")
public class PozycjaDziennikaDAOHibernate extends AbstractSpringDAOImpl<PozycjaDziennika, Integer> implements PozycjaDziennikaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public PozycjaDziennikaDAOHibernate() {
        super(PozycjaDziennika.class);
    }

    /**
     * Injection happens only after the constructor, so the factory is handed to the base DAO here.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<PozycjaDziennika> pozycje(PozycjaDziennika.Dziennik dziennik) {
        return getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(PozycjaDziennika.class);
            // A null journal returns entries from every journal.
            if (dziennik != null) {
                criteria.add(Restrictions.eq("dziennik", dziennik));
            }
            // Newest first. The id breaks ties between entries with equal time, so the order is
            // stable.
            return (List<PozycjaDziennika>) criteria.addOrder(Order.desc("czas")).addOrder(Order.desc("id")).list();
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map.Entry<Integer, List<PozycjaDziennika>> findPaging(Integer offset, Integer limit, PozycjaDziennika.Dziennik dziennik) {
        return getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(PozycjaDziennika.class);
            if (dziennik != null) {
                criteria.add(Restrictions.eq("dziennik", dziennik));
            }
            // The total is counted on the same filtered criteria before paging, so it covers all
            // matches, not just the page.
            criteria.setProjection(Projections.rowCount());
            int liczba = ((Number) criteria.uniqueResult()).intValue();
            // The projection is cleared and the root-entity result restored; otherwise list()
            // would still return the count. A null offset or limit leaves that side unbounded.
            criteria.setProjection(null).setResultTransformer(Criteria.ROOT_ENTITY)
                    .addOrder(Order.desc("czas")).addOrder(Order.desc("id"));
            if (offset != null) {
                criteria.setFirstResult(offset);
            }
            if (limit != null) {
                criteria.setMaxResults(limit);
            }
            return new AbstractMap.SimpleImmutableEntry<Integer, List<PozycjaDziennika>>(liczba, criteria.list());
        });
    }
}
