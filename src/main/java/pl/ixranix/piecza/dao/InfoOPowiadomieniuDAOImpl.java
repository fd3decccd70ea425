package pl.ixranix.piecza.dao;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.piecza.orm.InformacjaOPowiadomieniu;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

@Repository
public class InfoOPowiadomieniuDAOImpl extends AbstractSpringDAOImpl<InformacjaOPowiadomieniu, Long> implements InfoOPowiadomieniuDAO {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * The factory is only injected after construction, so it is handed to the base class here.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    /**
     * The base class needs the entity type for its queries.
     */
    public InfoOPowiadomieniuDAOImpl() {
        super(InformacjaOPowiadomieniu.class);
    }
    
}
