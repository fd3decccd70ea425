package pl.ixranix.pomost.dao.wis;

import java.util.UUID;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.wis.UslugaOpiekuncza;

/**
 * Bean name carries the "wis" prefix to stay distinct from any other bean of the same simple class
 * name.
 */
@Repository("wisUslugaOpiekunczaDAO")
public class UslugaOpiekunczaDAOImpl extends AbstractSpringDAOImpl<UslugaOpiekuncza, UUID> implements UslugaOpiekunczaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public UslugaOpiekunczaDAOImpl() {
        super(UslugaOpiekuncza.class);
    }

    /**
     * Session factory is passed to the base class only once injection has finished.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

}
