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

import pl.ixranix.pomost.empatia.dao.cbb.zmiany.ZmianaDanychDokumentuTozsamosciDAO;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.DokumentTozsamosci;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychDokumentuTozsamosci;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;

/**
 * Hibernate access to identity-document changes, built on HibernateDaoSupport.
 */
@Repository
public class ZmianaDanychDokumentuTozsamosciDAOHibernate extends HibernateDaoSupport implements ZmianaDanychDokumentuTozsamosciDAO {
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * The autowired field is only set after the constructor runs, so the factory is registered
     * here, at the PostConstruct stage.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @Override
    public void zapisz(ZmianaDanychDokumentuTozsamosci zmiana) {
        getHibernateTemplate().save(zmiana);
    }

    /**
     * Newest change by the marker's operation time; ties are not ordered further. The single-row
     * limit keeps uniqueResult from throwing when an object has many changes. Returns null when
     * there are none.
     */
    @Override
    public ZmianaDanychDokumentuTozsamosci ostatnia(@Nonnull DokumentTozsamosci obiekt) {
        return getHibernateTemplate().execute((Session session) -> (ZmianaDanychDokumentuTozsamosci) session
                .createCriteria(ZmianaDanychDokumentuTozsamosci.class, "z")
                .createAlias("z.znacznik", "zn")
                .add(Restrictions.eq("z.obiekt", obiekt))
                .addOrder(Order.desc("zn.chwilaOperacji"))
                .setFirstResult(0)
                .setMaxResults(1)
                .uniqueResult()
        );
    }

    /**
     * Document changes recorded under one marker, in no set order. The list is empty when none
     * exist.
     */
    @Override
    public List<ZmianaDanychDokumentuTozsamosci> zmianyDanychDokumentuTozsamosci(ZnacznikOperacji znacznik) {
        return getHibernateTemplate().execute((Session session) -> session
                .createCriteria(ZmianaDanychDokumentuTozsamosci.class, "z")
                .add(Restrictions.eq("z.znacznik", znacznik))
                .list());
    }
}
