package pl.ixranix.piecza.big.dao;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.piecza.orm.DluznikSolidarny;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

@Repository
public class DluznikSolidarnyDAOImpl extends AbstractSpringDAOImpl<DluznikSolidarny, Long> implements DluznikSolidarnyDAO {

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
     * The entity class given here binds the generic DAO methods to DluznikSolidarny.
     */
    public DluznikSolidarnyDAOImpl() {
        super(DluznikSolidarny.class);
    }
}
