package pl.ixranix.pomost.dao.impl;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.PozycjaNotyKsiegowejDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.PozycjaNotyKsiegowej;

@Repository("pozycjaNotyKsiegowejDAO")
public class PozycjaNotyKsiegowejDAOHibernate extends AbstractSpringDAOImpl<PozycjaNotyKsiegowej, Integer> implements PozycjaNotyKsiegowejDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public PozycjaNotyKsiegowejDAOHibernate() {
        super(PozycjaNotyKsiegowej.class);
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
