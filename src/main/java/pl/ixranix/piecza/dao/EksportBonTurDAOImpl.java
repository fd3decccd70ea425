package pl.ixranix.piecza.dao;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.piecza.orm.EksportBonTur;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

@Repository
public class EksportBonTurDAOImpl extends AbstractSpringDAOImpl<EksportBonTur, Integer> implements EksportBonTurDAO {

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

    public EksportBonTurDAOImpl() {
        super(EksportBonTur.class);
    }
}
