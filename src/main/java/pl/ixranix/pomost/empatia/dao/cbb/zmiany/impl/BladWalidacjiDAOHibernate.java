package pl.ixranix.pomost.empatia.dao.cbb.zmiany.impl;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.cbb.zmiany.BladWalidacjiDAO;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.BladWalidacji;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

/**
 * Generic Hibernate DAO for validation errors, keyed by Integer.
 */
@Repository
public class BladWalidacjiDAOHibernate extends AbstractSpringDAOImpl<BladWalidacji, Integer> implements BladWalidacjiDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public BladWalidacjiDAOHibernate() {
        super(BladWalidacji.class);
    }

    /**
     * Hands the injected SessionFactory to the base class once injection is done. The base class
     * cannot take it in its constructor, because the field is still null at that point.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }
}
