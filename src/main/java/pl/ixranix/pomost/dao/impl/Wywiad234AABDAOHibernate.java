package pl.ixranix.pomost.dao.impl;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.Wywiad234AABDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Wywiad234AAB;

@Repository("wywiad234AABDAO")
public class Wywiad234AABDAOHibernate extends AbstractSpringDAOImpl<Wywiad234AAB, Integer> implements Wywiad234AABDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public Wywiad234AABDAOHibernate() {
        super(Wywiad234AAB.class);
    }

    /**
     * Runs after field injection, so the autowired factory exists here; the constructor would
     * still see it as null.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }
}
