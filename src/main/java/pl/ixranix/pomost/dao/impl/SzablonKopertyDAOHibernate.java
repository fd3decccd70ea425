package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.SzablonKopertyDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.SzablonKoperty;

@Repository("szablonKopertyDAO")
public class SzablonKopertyDAOHibernate extends AbstractSpringDAOImpl<SzablonKoperty, Integer> implements SzablonKopertyDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public SzablonKopertyDAOHibernate() {
        super(SzablonKoperty.class);
    }

    /**
     * Runs after field injection, because the base class needs the session factory before
     * getHibernateTemplate can be used.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<SzablonKoperty> findByRodzaj(SzablonKoperty.Rodzaj rodzaj) {
        // Ordering by nazwa and then id keeps the order repeatable when several templates share a
        // name.
        return getHibernateTemplate().execute(session ->
                (List<SzablonKoperty>) session.createCriteria(SzablonKoperty.class)
                    .add(Restrictions.eq("rodzaj", rodzaj))
                    .addOrder(Order.asc("nazwa"))
                    .addOrder(Order.asc("id"))
                    .list());
    }
}
