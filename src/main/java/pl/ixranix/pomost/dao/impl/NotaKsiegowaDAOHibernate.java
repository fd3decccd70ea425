package pl.ixranix.pomost.dao.impl;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.NotaKsiegowaDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.NotaKsiegowa;

@Repository("notaKsiegowaDAO")
public class NotaKsiegowaDAOHibernate extends AbstractSpringDAOImpl<NotaKsiegowa, Integer> implements NotaKsiegowaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public NotaKsiegowaDAOHibernate() {
        super(NotaKsiegowa.class);
    }

    /**
     * The field is injected only after the constructor runs, so the factory is passed to the base
     * class here, once injection is done.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }
}
