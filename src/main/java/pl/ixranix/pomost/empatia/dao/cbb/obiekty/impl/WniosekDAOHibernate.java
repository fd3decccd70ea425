package pl.ixranix.pomost.empatia.dao.cbb.obiekty.impl;

import javax.annotation.Nonnull;
import javax.annotation.PostConstruct;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.cbb.obiekty.WniosekDAO;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Wniosek;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

/**
 * Spring repository for the CBB application records, keyed by Long, each tied to a main-system
 * application and to an Obszar.
 */
@Repository
public class WniosekDAOHibernate extends AbstractSpringDAOImpl<Wniosek, Long> implements WniosekDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public WniosekDAOHibernate() {
        super(Wniosek.class);
    }

    /**
     * The SessionFactory is only injected after construction, so it is handed to the base class
     * here. Without this step getHibernateTemplate() has no session factory to work with.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }
    
    /**
     * Returns the earliest record by idObiektu that belongs to both the given application and the
     * area. Returns null when none match. Limiting to one row keeps uniqueResult from failing on
     * duplicates.
     */
    @Override
    public Wniosek wniosek(@Nonnull pl.ixranix.pomost.orm.Wniosek wniosek, @Nonnull Obszar obszar) {
    	return getHibernateTemplate().execute((Session session) -> (Wniosek)session
    			.createCriteria(Wniosek.class, "w")
                .add(Restrictions.eq("w.obszarCBB", obszar))
                .add(Restrictions.eq("w.wniosek", wniosek))
                .addOrder(Order.asc("w.idObiektu"))
                .setFirstResult(0)
                .setMaxResults(1)
                .uniqueResult());
    }
    
	/**
	 * Same lookup as above, but by the official number inside the area. The lowest idObiektu wins
	 * when the number repeats. Returns null if nothing matches.
	 */
	@Override
	public Wniosek znajdzPoNrUrzedowym(@Nonnull String nrUrzedowy, @Nonnull Obszar obszar) {
    	return getHibernateTemplate().execute((Session session) -> (Wniosek)session
    			.createCriteria(Wniosek.class, "w")
                .add(Restrictions.eq("w.obszarCBB", obszar))
                .add(Restrictions.eq("w.nrUrzedowy", nrUrzedowy))
                .addOrder(Order.asc("w.idObiektu"))
                .setFirstResult(0)
                .setMaxResults(1)
                .uniqueResult());
	}
	
}
