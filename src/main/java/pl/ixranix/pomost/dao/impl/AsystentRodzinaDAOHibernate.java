package pl.ixranix.pomost.dao.impl;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.AsystentRodzinaDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.AsystentRodzina;

/**
 * This class interfaces with Hibernate
 */
@Repository("asystentRodzinaDAO")
public class AsystentRodzinaDAOHibernate extends AbstractSpringDAOImpl<AsystentRodzina, Integer> implements AsystentRodzinaDAO {
    @Autowired
    private SessionFactory sessionFactory;

    public AsystentRodzinaDAOHibernate() {
        super(AsystentRodzina.class);
    }

    /**
     * Same pattern as elsewhere: the injected session factory is passed to the base class after
     * construction.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        this.setSessionFactory(sessionFactory);
    }
}
