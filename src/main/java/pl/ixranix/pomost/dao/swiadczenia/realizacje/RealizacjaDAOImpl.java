package pl.ixranix.pomost.dao.swiadczenia.realizacje;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.Realizacja;

/**
 * The realisations of benefits in the payment schedules (Hibernate 5).
 */
@Repository
public class RealizacjaDAOImpl extends AbstractSpringDAOImpl<Realizacja, Integer> {

    @Autowired
    private SessionFactory sessionFactory;

    public RealizacjaDAOImpl() {
        super(Realizacja.class);
    }

    /**
     * Hands the injected factory to the base class once injection is done; doing this in the
     * constructor would pass null.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

}
