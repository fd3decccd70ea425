package pl.ixranix.pomost.empatia.dao.cbb.obiekty.impl;

import javax.annotation.Nonnull;
import javax.annotation.PostConstruct;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.cbb.obiekty.DecyzjaDAO;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Decyzja;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

/**
 * Spring repository for the decision objects reported to the central register, each tied to an Obszar.
 */
@Repository
public class DecyzjaDAOHibernate extends AbstractSpringDAOImpl<Decyzja, Long> implements DecyzjaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public DecyzjaDAOHibernate() {
        super(Decyzja.class);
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
     * The object of the decision in the area, or null. The lowest idObiektu wins when several match.
     */
    @Override
    public Decyzja decyzja(@Nonnull pl.ixranix.pomost.orm.Decyzja decyzja, @Nonnull Obszar obszar) {
        // The argument is the domain decision and the result is the register object that refers to
        // it through d.decyzja; both types are called Decyzja.
        return getHibernateTemplate().execute((Session session) -> (Decyzja) session
                .createCriteria(Decyzja.class, "d")
                .add(Restrictions.eq("d.decyzja", decyzja))
                .add(Restrictions.eq("d.obszarCBB", obszar))
                .addOrder(Order.asc("d.idObiektu"))
                .setFirstResult(0)
                .setMaxResults(1)
                .uniqueResult());
    }

    /**
     * The decision object holding the official number in the area, or null. The lowest idObiektu wins when several match.
     */
    @Override
    public Decyzja znajdzPoNrUrzedowym(@Nonnull String nrUrzedowy, @Nonnull Obszar obszar) {
        // nrUrzedowy is matched exactly, with no pattern. The ascending order and the single-row
        // limit keep uniqueResult from throwing when the same number appears twice in one area.
        return getHibernateTemplate().execute((Session session) -> (Decyzja) session
                .createCriteria(Decyzja.class, "d")
                .add(Restrictions.eq("d.nrUrzedowy", nrUrzedowy))
                .add(Restrictions.eq("d.obszarCBB", obszar))
                .addOrder(Order.asc("d.idObiektu"))
                .setFirstResult(0)
                .setMaxResults(1)
                .uniqueResult());
    }
}
