package pl.ixranix.pomost.empatia.dao.cbb.obiekty.impl;

import javax.annotation.Nonnull;
import javax.annotation.PostConstruct;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.cbb.obiekty.DokumentTozsamosciDAO;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.DokumentTozsamosci;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Spring repository for the identity document objects reported to the central register, each tied to an Obszar.
 */
@Repository
public class DokumentTozsamosciDAOHibernate extends AbstractSpringDAOImpl<DokumentTozsamosci, Long> implements DokumentTozsamosciDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public DokumentTozsamosciDAOHibernate() {
        super(DokumentTozsamosci.class);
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
     * The object of the person's document of this kind and number in the area, or null. The lowest idObiektu wins when several match.
     */
    @Override
    public DokumentTozsamosci dokumentTozsamosci(@Nonnull String rodzaj, @Nonnull String seriaNumer, @Nonnull Osoba osoba, @Nonnull Obszar obszar) {
        // All four restrictions must hold, so the same kind and number under another person or
        // area is not returned. Limiting to one row after ordering keeps uniqueResult from
        // throwing on duplicates and makes the pick repeatable.
        return getHibernateTemplate().execute((Session session) -> (DokumentTozsamosci) session
                .createCriteria(DokumentTozsamosci.class, "d")
                .add(Restrictions.eq("d.rodzaj", rodzaj))
                .add(Restrictions.eq("d.seriaNumer", seriaNumer))
                .add(Restrictions.eq("d.osoba", osoba))
                .add(Restrictions.eq("d.obszarCBB", obszar))
                .addOrder(Order.asc("d.idObiektu"))
                .setFirstResult(0)
                .setMaxResults(1)
                .uniqueResult());
    }
}
