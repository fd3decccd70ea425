package pl.ixranix.pomost.dao.impl;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.Sprawozdanie06DAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Sprawozdanie06;

@Repository("sprawozdanie06DAO")
public class Sprawozdanie06DAOHibernate extends AbstractSpringDAOImpl<Sprawozdanie06, Integer> implements Sprawozdanie06DAO {

    @Autowired
    private SessionFactory sessionFactory;

    public Sprawozdanie06DAOHibernate() {
        super(Sprawozdanie06.class);
    }

    /**
     * Runs after field injection. The constructor cannot pass the session factory to the base
     * class because the field is still null there.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }
}
