package pl.ixranix.pomost.dao.impl;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.OsobaDoSprawozdaniaDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.wyszukiwanie.OsobaDoSprawozdania;

@Repository("osobaDoSprawozdaniaDAO")
public class OsobaDoSprawozdaniaDAOHibernate extends AbstractSpringDAOImpl<OsobaDoSprawozdania, Integer> implements OsobaDoSprawozdaniaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public OsobaDoSprawozdaniaDAOHibernate() {
        super(OsobaDoSprawozdania.class);
    }

    /**
     * Injection happens only after the constructor, so the factory is handed to the base DAO here,
     * once it is set.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }
}
