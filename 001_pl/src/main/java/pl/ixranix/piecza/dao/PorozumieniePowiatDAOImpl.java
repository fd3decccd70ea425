package pl.ixranix.piecza.dao;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.piecza.orm.PorozumieniePowiat;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

@Repository
public class PorozumieniePowiatDAOImpl extends AbstractSpringDAOImpl<PorozumieniePowiat, Long> implements PorozumieniePowiatDAO {

    @Autowired
    private SessionFactory sessionFactory;

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    public PorozumieniePowiatDAOImpl() {
        super(PorozumieniePowiat.class);
    }
}
