package pl.ixranix.pomost.dao.impl;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.OsobaPieczaDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.OsobaPiecza;

@Repository("osobaPieczaDAO")
public class OsobaPieczaDAOHibernate extends AbstractSpringDAOImpl<OsobaPiecza, Integer> implements OsobaPieczaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public OsobaPieczaDAOHibernate() {
        super(OsobaPiecza.class);
    }

    /**
     * Injection happens only after the constructor, so the factory is handed to the base DAO here,
     * once it is set.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @Override
    public OsobaPiecza znajdzPoNazwisku(String nazwisko) {
        // Several persons may share a surname. Ordering by id and taking one row returns the
        // lowest-id match, or null when none matches.
        return getHibernateTemplate().execute(session ->
                (OsobaPiecza) session.createCriteria(OsobaPiecza.class)
                    .add(Restrictions.eq("nazwisko", nazwisko))
                    .addOrder(Order.asc("id"))
                    .setFirstResult(0)
                    .setMaxResults(1)
                    .uniqueResult());
    }
}
