package pl.ixranix.pomost.dao.impl;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.Wywiad234EDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Wywiad234E;

@Repository("wywiad234EDAO")
public class Wywiad234EDAOHibernate extends AbstractSpringDAOImpl<Wywiad234E, Integer> implements Wywiad234EDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public Wywiad234EDAOHibernate() {
        super(Wywiad234E.class);
    }

    /**
     * Field injection happens only after construction, so the factory is handed to the base class
     * here, before any query runs.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }
}
