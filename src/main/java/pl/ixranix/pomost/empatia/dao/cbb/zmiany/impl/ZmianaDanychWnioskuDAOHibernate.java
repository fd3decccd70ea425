package pl.ixranix.pomost.empatia.dao.cbb.zmiany.impl;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.cbb.zmiany.ZmianaDanychWnioskuDAO;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Wniosek;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychWniosku;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;

@Repository
public class ZmianaDanychWnioskuDAOHibernate extends HibernateDaoSupport implements ZmianaDanychWnioskuDAO {

    @Autowired
    private SessionFactory sessionFactory;

    @PostConstruct
    public void sessionFactoryAware() {
        // The field is injected only after construction, so the factory is handed to
        // HibernateDaoSupport here; without it getHibernateTemplate() has no session factory.
        setSessionFactory(sessionFactory);
    }

    @Override
    public void zapisz(ZmianaDanychWniosku zmiana) {
        super.getHibernateTemplate().save(zmiana);
    }
    
    @Override
    public ZmianaDanychWniosku ostatnia(@Nonnull Wniosek obiekt) {
        // Newest change of the given application by operation time; null when it has none. The
        // whole matching list is loaded and only the first element kept.
        return getHibernateTemplate().execute(session -> (ZmianaDanychWniosku) session.createCriteria(ZmianaDanychWniosku.class, "z")
                .createAlias("z.znacznik","zn")
                .add(Restrictions.eq("z.obiekt", obiekt))
                .addOrder(Order.desc("zn.chwilaOperacji"))
                        .list().stream().findFirst().orElse(null)
        );
    }
    
    @Override
    public List<ZmianaDanychWniosku> zmianyDanychWniosku(ZnacznikOperacji znacznik) {
        // All changes recorded under one operation marker, in no defined order; an empty list when
        // none match.
        return getHibernateTemplate().execute(session -> (List<ZmianaDanychWniosku>) session.createCriteria(ZmianaDanychWniosku.class, "z")
                .add(Restrictions.eq("z.znacznik", znacznik)).list());
    }
}
