package pl.ixranix.piecza.dao;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.piecza.orm.OkresSwiadczenia;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

@Repository
public class OkresSwiadczeniaDAOImpl extends AbstractSpringDAOImpl<OkresSwiadczenia, Long> implements OkresSwiadczeniaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Passes the injected SessionFactory to the base class once injection is done, which the
     * constructor cannot do.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    public OkresSwiadczeniaDAOImpl() {
        super(OkresSwiadczenia.class);
    }
}
