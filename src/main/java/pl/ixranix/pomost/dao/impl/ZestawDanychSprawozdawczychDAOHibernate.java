package pl.ixranix.pomost.dao.impl;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.ZestawDanychSprawozdawczychDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.wyszukiwanie.ZestawDanychSprawozdawczych;

@Repository("zestawDanychSprawozdawczychDAO")
public class ZestawDanychSprawozdawczychDAOHibernate extends AbstractSpringDAOImpl<ZestawDanychSprawozdawczych, Integer> implements ZestawDanychSprawozdawczychDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public ZestawDanychSprawozdawczychDAOHibernate() {
        super(ZestawDanychSprawozdawczych.class);
    }

    /**
     * The autowired field is set only after the constructor has run, so the factory can reach the
     * base class here and not in the constructor.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }
}
