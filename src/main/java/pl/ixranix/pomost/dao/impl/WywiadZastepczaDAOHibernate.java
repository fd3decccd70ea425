package pl.ixranix.pomost.dao.impl;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.WywiadZastepczaDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.WywiadZastepcza;

/**
 * Only the base-class operations, under the bean name "wywiadZastepczaDAO".
 */
@Repository("wywiadZastepczaDAO")
public class WywiadZastepczaDAOHibernate extends AbstractSpringDAOImpl<WywiadZastepcza, Integer> implements WywiadZastepczaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public WywiadZastepczaDAOHibernate() {
        super(WywiadZastepcza.class);
    }

    /**
     * Passes the injected factory to the base class once injection has finished.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }
}
