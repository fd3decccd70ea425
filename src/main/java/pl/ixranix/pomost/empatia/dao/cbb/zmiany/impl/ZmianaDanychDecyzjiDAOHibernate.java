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

import pl.ixranix.pomost.empatia.dao.cbb.zmiany.ZmianaDanychDecyzjiDAO;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Decyzja;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychDecyzji;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;

/**
 * Hibernate access to decision changes, built on HibernateDaoSupport.
 */
@Repository
public class ZmianaDanychDecyzjiDAOHibernate extends HibernateDaoSupport implements ZmianaDanychDecyzjiDAO {
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Passes the injected factory to HibernateDaoSupport after injection. Without it the template
     * calls have no session source.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @Override
    public void zapisz(ZmianaDanychDecyzji zmiana) {
        getHibernateTemplate().save(zmiana);
    }

    /**
     * Sorts by the marker's operation time, newest first, and keeps one row. When several changes
     * share the same time, the one returned is not fixed. Returns null if there are no changes.
     */
    @Override
    public ZmianaDanychDecyzji ostatnia(@Nonnull Decyzja obiekt) {
        return getHibernateTemplate().execute((Session session) -> (ZmianaDanychDecyzji) session
                .createCriteria(ZmianaDanychDecyzji.class, "z")
                .createAlias("z.znacznik", "zn")
                .add(Restrictions.eq("z.obiekt", obiekt))
                .addOrder(Order.desc("zn.chwilaOperacji"))
                .setFirstResult(0)
                .setMaxResults(1)
                .uniqueResult()
        );
    }

    /**
     * Decision changes under the given marker, unordered. The list may be empty.
     */
    @Override
    public List<ZmianaDanychDecyzji> zmianyDanychDecyzji(ZnacznikOperacji znacznik) {
        return getHibernateTemplate().execute((Session session) -> session
                .createCriteria(ZmianaDanychDecyzji.class, "z")
                .add(Restrictions.eq("z.znacznik", znacznik))
                .list());
    }
}
