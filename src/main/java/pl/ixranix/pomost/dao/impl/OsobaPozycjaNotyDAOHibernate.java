package pl.ixranix.pomost.dao.impl;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.OsobaPozycjaNotyDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.OsobaPozycjaNoty;

@Repository("osobaPozycjaNotyDAO")
public class OsobaPozycjaNotyDAOHibernate extends AbstractSpringDAOImpl<OsobaPozycjaNoty, Integer> implements OsobaPozycjaNotyDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public OsobaPozycjaNotyDAOHibernate() {
        super(OsobaPozycjaNoty.class);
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
