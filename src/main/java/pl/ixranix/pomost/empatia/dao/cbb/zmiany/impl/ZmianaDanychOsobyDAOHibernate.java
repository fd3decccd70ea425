package pl.ixranix.pomost.empatia.dao.cbb.zmiany.impl;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.PostConstruct;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.cbb.zmiany.ZmianaDanychOsobyDAO;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychOsoby;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;

/**
 * Hibernate access to person changes, built on HibernateDaoSupport.
 */
@Repository
public class ZmianaDanychOsobyDAOHibernate extends HibernateDaoSupport implements ZmianaDanychOsobyDAO {
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Registers the injected factory with HibernateDaoSupport once injection is complete. Every
     * query below depends on this step.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @Override
    public void zapisz(ZmianaDanychOsoby zmiana) {
        getHibernateTemplate().save(zmiana);
    }

    /**
     * Newest change of the person by the marker's operation time, limited to one row so
     * uniqueResult stays safe. Returns null when the person has no changes.
     */
    @Override
    public ZmianaDanychOsoby ostatnia(@Nonnull Osoba obiekt) {
        return getHibernateTemplate().execute((Session session) -> (ZmianaDanychOsoby) session
                .createCriteria(ZmianaDanychOsoby.class, "z")
                .createAlias("z.znacznik", "zn")
                .add(Restrictions.eq("z.obiekt", obiekt))
                .addOrder(Order.desc("zn.chwilaOperacji"))
                .setFirstResult(0)
                .setMaxResults(1)
                .uniqueResult()
        );
    }

    /**
     * Person changes under the given marker, unordered. The list may be empty.
     */
    @Override
    public List<ZmianaDanychOsoby> zmianyDanychOsob(ZnacznikOperacji znacznik) {
        return getHibernateTemplate().execute((Session session) -> session
                .createCriteria(ZmianaDanychOsoby.class, "z")
                .add(Restrictions.eq("z.znacznik", znacznik))
                .list());
    }
}
