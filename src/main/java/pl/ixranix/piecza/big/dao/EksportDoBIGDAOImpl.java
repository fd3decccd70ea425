package pl.ixranix.piecza.big.dao;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.piecza.big.orm.EksportDoBIG;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

@Repository
public class EksportDoBIGDAOImpl extends AbstractSpringDAOImpl<EksportDoBIG, Long> implements EksportDoBIGDAO {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * The field is injected only after the constructor has run, so it is handed to the base class
     * here.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    /**
     * This ties the generic DAO methods to EksportDoBIG.
     */
    public EksportDoBIGDAOImpl() {
        super(EksportDoBIG.class);
    }
}
