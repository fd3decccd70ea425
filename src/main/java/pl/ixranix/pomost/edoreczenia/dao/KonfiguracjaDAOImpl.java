package pl.ixranix.pomost.edoreczenia.dao;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.edoreczenia.orm.Konfiguracja;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

@Repository
public class KonfiguracjaDAOImpl extends AbstractSpringDAOImpl<Konfiguracja, Integer> implements KonfiguracjaDAO {
    private final SessionFactory sessionFactory;

    /**
     * The session factory arrives by constructor but is handed to the base class only after
     * construction.
     */
    public KonfiguracjaDAOImpl(@Autowired SessionFactory sessionFactory) {
        super(Konfiguracja.class);
        this.sessionFactory = sessionFactory;
    }

    /**
     * Runs after injection so the base class's Hibernate template has a session factory before
     * first use.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }
}
