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

import pl.ixranix.pomost.empatia.dao.cbb.zmiany.ZmianaDanychSwiadczeniaDAO;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Swiadczenie;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychSwiadczenia;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;

/**
 * Hibernate access to benefit changes, built on HibernateDaoSupport.
 */
@Repository
public class ZmianaDanychSwiadczeniaDAOHibernate extends HibernateDaoSupport implements ZmianaDanychSwiadczeniaDAO {
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * The factory is registered after injection. Until that happens the template has no session
     * factory.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @Override
    public void zapisz(ZmianaDanychSwiadczenia zmiana) {
        getHibernateTemplate().save(zmiana);
    }

    /**
     * Newest change by operation time. The marker join is needed because the change itself is not
     * sorted by that time. Limiting to one row guards uniqueResult, and the method returns null if
     * there are no changes.
     */
    @Override
    public ZmianaDanychSwiadczenia ostatnia(@Nonnull Swiadczenie obiekt) {
        return getHibernateTemplate().execute((Session session) -> (ZmianaDanychSwiadczenia) session
                .createCriteria(ZmianaDanychSwiadczenia.class, "z")
                .createAlias("z.znacznik", "zn")
                .add(Restrictions.eq("z.obiekt", obiekt))
                .addOrder(Order.desc("zn.chwilaOperacji"))
                .setFirstResult(0)
                .setMaxResults(1)
                .uniqueResult()
        );
    }

    /**
     * Joins to the CBB benefit object in order to filter on its link to the main-system benefit.
     * The result covers changes from every marker, in no set order.
     */
    @Override
    public List<ZmianaDanychSwiadczenia> zmianyDanychSwiadczen(pl.ixranix.pomost.orm.Swiadczenie swiadczenie) {
        return getHibernateTemplate().execute((Session session) -> session
                .createCriteria(ZmianaDanychSwiadczenia.class, "z")
                .createAlias("z.obiekt", "o")
                .add(Restrictions.eq("o.swiadczenie", swiadczenie))
                .list());
    }

    /**
     * Benefit changes under one marker, unordered. The list is empty when there are none.
     */
    @Override
    public List<ZmianaDanychSwiadczenia> zmianyDanychSwiadczen(ZnacznikOperacji znacznik) {
        return getHibernateTemplate().execute((Session session) -> session
                .createCriteria(ZmianaDanychSwiadczenia.class, "z")
                .add(Restrictions.eq("z.znacznik", znacznik))
                .list());
    }
}
