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

import pl.ixranix.pomost.empatia.dao.cbb.zmiany.ZmianaDanychAdresowychDAO;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.DaneAdresowe;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychAdresowych;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;

/**
 * Hibernate access to address-data changes. It extends HibernateDaoSupport directly, not the
 * generic DAO.
 */
@Repository
public class ZmianaDanychAdresowychDAOHibernate extends HibernateDaoSupport implements ZmianaDanychAdresowychDAO {
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Field injection runs after construction, so the session factory is passed to
     * HibernateDaoSupport here, before any template use.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @Override
    public void zapisz(ZmianaDanychAdresowych zmiana) {
        getHibernateTemplate().save(zmiana);
    }

    /**
     * The join to the marker lets the query sort by operation time, newest first. Only the first
     * row is taken, so uniqueResult never sees two rows. Returns null for an object with no
     * changes.
     */
    @Override
    public ZmianaDanychAdresowych ostatnia(@Nonnull DaneAdresowe obiekt) {
        return getHibernateTemplate().execute((Session session) -> (ZmianaDanychAdresowych) session
                .createCriteria(ZmianaDanychAdresowych.class, "z")
                .createAlias("z.znacznik", "zn")
                .add(Restrictions.eq("z.obiekt", obiekt))
                .addOrder(Order.desc("zn.chwilaOperacji"))
                .setFirstResult(0)
                .setMaxResults(1)
                .uniqueResult()
        );
    }

    /**
     * All address changes recorded under one marker, in no set order. The list is empty when there
     * are none.
     */
    @Override
    public List<ZmianaDanychAdresowych> zmianyDanychAdresowych(ZnacznikOperacji znacznik) {
        return getHibernateTemplate().execute((Session session) -> session
                .createCriteria(ZmianaDanychAdresowych.class, "z")
                .add(Restrictions.eq("z.znacznik", znacznik))
                .list());
    }
}
