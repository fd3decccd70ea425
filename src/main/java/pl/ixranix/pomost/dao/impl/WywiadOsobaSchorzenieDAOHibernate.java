package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.WywiadOsobaSchorzenieDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;

/**
 * Registered under the bean name "wywiadOsobaSchorzenieDAO"; anything that looks the bean up by
 * name depends on this string.
 */
@Repository("wywiadOsobaSchorzenieDAO")
public class WywiadOsobaSchorzenieDAOHibernate extends AbstractSpringDAOImpl<WywiadOsobaSchorzenie, Integer> implements WywiadOsobaSchorzenieDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public WywiadOsobaSchorzenieDAOHibernate() {
        super(WywiadOsobaSchorzenie.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    /**
     * Oldest first (by id), so the first entry is the one recorded first.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<WywiadOsobaSchorzenie> znajdzDla(Osoba osoba) {
        // The alias joins each condition to its interview-person link. This matches the person
        // across all their interviews, not one.
        return getHibernateTemplate().execute(session ->
                (List<WywiadOsobaSchorzenie>) session.createCriteria(WywiadOsobaSchorzenie.class)
                    .createAlias("wywiadOsoba", "wo")
                    .add(Restrictions.eq("wo.osoba", osoba))
                    .addOrder(Order.asc("idSchorzenia"))
                    .list());
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<WywiadOsobaSchorzenie> znajdzDla(WywiadOsoba wywiadOsoba) {
        // Only the conditions of this one interview, in the same id order as the per-person
        // lookup.
        return getHibernateTemplate().execute(session ->
                (List<WywiadOsobaSchorzenie>) session.createCriteria(WywiadOsobaSchorzenie.class)
                    .add(Restrictions.eq("wywiadOsoba", wywiadOsoba))
                    .addOrder(Order.asc("idSchorzenia"))
                    .list());
    }
}
