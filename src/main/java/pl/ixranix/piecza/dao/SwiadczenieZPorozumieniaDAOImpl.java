package pl.ixranix.piecza.dao;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.piecza.orm.SwiadczenieZPorozumienia;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

@Repository
public class SwiadczenieZPorozumieniaDAOImpl extends AbstractSpringDAOImpl<SwiadczenieZPorozumienia, Long> implements SwiadczenieZPorozumieniaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Runs after field injection, so the SessionFactory is available to pass to the base class. It
     * is still null in the constructor.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    public SwiadczenieZPorozumieniaDAOImpl() {
        super(SwiadczenieZPorozumienia.class);
    }
}
