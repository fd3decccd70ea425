package pl.ixranix.pomost.empatia.dao.cbb.obiekty.impl;

import javax.annotation.Nonnull;
import javax.annotation.PostConstruct;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.cbb.obiekty.DaneAdresoweDAO;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.DaneAdresowe;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.AdresOsoba;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Spring repository for the address data objects reported to the central register, each tied to an Obszar.
 */
@Repository
public class DaneAdresoweDAOHibernate extends AbstractSpringDAOImpl<DaneAdresowe, Long> implements DaneAdresoweDAO {

    /**
     * Field injection runs only after the constructor, so the factory cannot be passed to the base
     * class there.
     */
    @Autowired
    private SessionFactory sessionFactory;

    public DaneAdresoweDAOHibernate() {
        super(DaneAdresowe.class);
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
     * The address object of this kind of the person in the area, or null. The lowest idObiektu wins when several match.
     */
    @Override
    public DaneAdresowe daneAdresowe(@Nonnull AdresOsoba.Typ typAdresu, @Nonnull Osoba osoba, @Nonnull Obszar obszar) {
        // Ordering by idObiektu before taking one row makes the choice repeatable. Without
        // setMaxResults(1), uniqueResult would throw NonUniqueResultException whenever several
        // objects share the kind, person and area.
        return getHibernateTemplate().execute((Session session) -> (DaneAdresowe) session
                .createCriteria(DaneAdresowe.class, "d")
                .add(Restrictions.eq("d.typAdresu", typAdresu))
                .add(Restrictions.eq("d.osoba", osoba))
                .add(Restrictions.eq("d.obszarCBB", obszar))
                .addOrder(Order.asc("d.idObiektu"))
                .setFirstResult(0)
                .setMaxResults(1)
                .uniqueResult());
    }
}
