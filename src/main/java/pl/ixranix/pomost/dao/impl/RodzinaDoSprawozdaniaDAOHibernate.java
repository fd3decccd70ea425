package pl.ixranix.pomost.dao.impl;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.RodzinaDoSprawozdaniaDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.wyszukiwanie.RodzinaDoSprawozdania;

@Repository("rodzinaDoSprawozdaniaDAO")
public class RodzinaDoSprawozdaniaDAOHibernate extends AbstractSpringDAOImpl<RodzinaDoSprawozdania, Integer> implements RodzinaDoSprawozdaniaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public RodzinaDoSprawozdaniaDAOHibernate() {
        super(RodzinaDoSprawozdania.class);
    }

    /**
     * The session factory is field-injected, so it exists only after construction. This hands it
     * to the base class once injection is done, before any query runs.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }
}
