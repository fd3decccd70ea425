package pl.ixranix.pomost.empatia.dao.cbb.obiekty.impl;

import javax.annotation.Nonnull;
import javax.annotation.PostConstruct;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.cbb.obiekty.SwiadczenieDAO;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Swiadczenie;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

/**
 * Spring repository for the benefit objects reported to the central register, each tied to an Obszar.
 */
@Repository
public class SwiadczenieDAOHibernate extends AbstractSpringDAOImpl<Swiadczenie, Long> implements SwiadczenieDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public SwiadczenieDAOHibernate() {
        super(Swiadczenie.class);
    }

    /**
     * The SessionFactory is only injected after construction, so it is handed to the base class
     * here.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    /**
     * The object of the benefit in the area, or null. The lowest idObiektu wins when several match.
     */
    @Override
    public Swiadczenie swiadczenie(@Nonnull pl.ixranix.pomost.orm.Swiadczenie swiadczenie, @Nonnull Obszar obszar) {
        return getHibernateTemplate().execute((Session session) -> (Swiadczenie) session
                .createCriteria(Swiadczenie.class, "s")
                .add(Restrictions.eq("s.swiadczenie", swiadczenie))
                .add(Restrictions.eq("s.obszarCBB", obszar))
                .addOrder(Order.asc("s.idObiektu"))
                .setFirstResult(0)
                .setMaxResults(1)
                .uniqueResult());
    }

    /**
     * The benefit object holding the official number in the area, or null. The lowest idObiektu wins when several match.
     */
    @Override
    public Swiadczenie swiadczenie(@Nonnull String nrUrzedowy, @Nonnull Obszar obszar) {
        return getHibernateTemplate().execute((Session session) -> (Swiadczenie) session
                .createCriteria(Swiadczenie.class, "s")
                .add(Restrictions.eq("s.nrUrzedowy", nrUrzedowy))
                .add(Restrictions.eq("s.obszarCBB", obszar))
                .addOrder(Order.asc("s.idObiektu"))
                .setFirstResult(0)
                .setMaxResults(1)
                .uniqueResult());
    }
}
