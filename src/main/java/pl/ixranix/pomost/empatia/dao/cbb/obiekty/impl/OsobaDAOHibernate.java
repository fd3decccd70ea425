package pl.ixranix.pomost.empatia.dao.cbb.obiekty.impl;

import javax.annotation.Nonnull;
import javax.annotation.PostConstruct;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.cbb.obiekty.OsobaDAO;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

/**
 * Spring repository for the person objects reported to the central register, each tied to an Obszar.
 */
@Repository
public class OsobaDAOHibernate extends AbstractSpringDAOImpl<Osoba, Long> implements OsobaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public OsobaDAOHibernate() {
        super(Osoba.class);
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
     * The object of the person in the area, or null. The lowest idObiektu wins when several match.
     */
    @Override
    public Osoba osoba(@Nonnull pl.ixranix.pomost.orm.Osoba osoba, @Nonnull Obszar obszar) {
        // The argument is the domain Osoba, matched as an entity on o.osoba; the result is the
        // register object with the same simple name.
        return getHibernateTemplate().execute((Session session) -> (Osoba) session
                .createCriteria(Osoba.class, "o")
                .add(Restrictions.eq("o.osoba", osoba))
                .add(Restrictions.eq("o.obszarCBB", obszar))
                .addOrder(Order.asc("o.idObiektu"))
                .setFirstResult(0)
                .setMaxResults(1)
                .uniqueResult());
    }

    /**
     * The object of the person with this id in the area, or null. The lowest idObiektu wins when several match.
     */
    @Override
    public Osoba osoba(@Nonnull Integer osobaId, @Nonnull Obszar obszar) {
        // The alias joins the domain person so it can be matched by idOsoby when only the id is
        // known. The join is inner, so objects without a person never match.
        return getHibernateTemplate().execute((Session session) -> (Osoba) session
                .createCriteria(Osoba.class, "o")
                .createAlias("o.osoba", "os")
                .add(Restrictions.eq("os.idOsoby", osobaId))
                .add(Restrictions.eq("o.obszarCBB", obszar))
                .addOrder(Order.asc("o.idObiektu"))
                .setFirstResult(0)
                .setMaxResults(1)
                .uniqueResult());
    }
}
