package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.SzablonUmowyRzDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.SzablonUmowyRz;

/**
 * Implementacja <code>SzablonUmowyRzDAO</code> spinania Hibernate z interfejsem.
 *
 */
@Repository("szablonUmowyRzDAO")
public class SzablonUmowyRzDAOImpl extends AbstractSpringDAOImpl<SzablonUmowyRz, Integer> implements SzablonUmowyRzDAO {
    
    @Autowired
    private SessionFactory sessionFactory;

    public SzablonUmowyRzDAOImpl() {
        super(SzablonUmowyRz.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    /**
     * Returns every template whose kind equals the given one, in database order; an empty list
     * when none match.
     */
    @Override
    public List<SzablonUmowyRz> znajdzDlaRodzaju(SzablonUmowyRz.RodzajSzablonuRz rodzaj) {
        String jpql = "SELECT s FROM SzablonUmowyRz s WHERE s.rodzaj = :rodzaj ";
        HibernateCallback<List<SzablonUmowyRz>> action = new HibernateCallback<List<SzablonUmowyRz>>() {
            @Override
            public List<SzablonUmowyRz> doInHibernate(Session session) throws HibernateException {
                // The query is built inside the callback so it runs on the session the template
                // supplies.
                return session.createQuery(jpql)
                        .setParameter("rodzaj", rodzaj)
                        .list();
            }
        };
        return getHibernateTemplate().execute(action);
    }
    
}
