package pl.ixranix.pomost.dao.impl;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.UmowaOsobaDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.UmowaOsoba;

@Repository("umowaOsobaDAO")
public class UmowaOsobaDAOHibernate extends AbstractSpringDAOImpl<UmowaOsoba, Integer> implements UmowaOsobaDAO {
    @Autowired
    private SessionFactory sessionFactory;

    public UmowaOsobaDAOHibernate() {
        super(UmowaOsoba.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }
    
    /**
     * The pair of contract id and person id must identify at most one row; with more, uniqueResult
     * throws.
     */
    @Override
    public UmowaOsoba findUmowaOsobaByUmowaOsoba(Integer idUmowy, Integer idOsoby) {
        return (UmowaOsoba) getHibernateTemplate().execute(session ->
                session.createCriteria(UmowaOsoba.class)
                        .add(Restrictions.eq("umowa.idUmowy", idUmowy))
                        .add(Restrictions.eq("osoba.idOsoby", idOsoby))
                        .uniqueResult());
    }
}
