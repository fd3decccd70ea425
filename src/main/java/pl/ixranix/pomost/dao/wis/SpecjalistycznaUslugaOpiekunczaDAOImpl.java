package pl.ixranix.pomost.dao.wis;

import java.util.UUID;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.wis.SpecjalistycznaUslugaOpiekuncza;

/**
 * The "wis" prefix on the bean name keeps it distinct from any other bean of the same simple class
 * name.
 */
@Repository("wisSpecjalistycznaUslugaOpiekunczaDAO")
public class SpecjalistycznaUslugaOpiekunczaDAOImpl
        extends AbstractSpringDAOImpl<SpecjalistycznaUslugaOpiekuncza, UUID>
        implements SpecjalistycznaUslugaOpiekunczaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public SpecjalistycznaUslugaOpiekunczaDAOImpl() {
        super(SpecjalistycznaUslugaOpiekuncza.class);
    }

    /**
     * Runs after field injection so the base class gets the session factory before use.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

}
