package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.WywiadOsobaPracaDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;

@Repository("wywiadOsobaPracaDAO")
public class WywiadOsobaPracaDAOHibernate extends AbstractSpringDAOImpl<WywiadOsobaPraca, Integer> implements WywiadOsobaPracaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public WywiadOsobaPracaDAOHibernate() {
        super(WywiadOsobaPraca.class);
    }

    /**
     * Runs once the autowired factory is set, which has not happened yet in the constructor.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<WywiadOsobaPraca> znajdzDla(WywiadOsoba wywiadOsoba) {
        // Rows come in ascending idPracy order. With no matching rows the list is empty rather
        // than null.
        return getHibernateTemplate().execute(session ->
                (List<WywiadOsobaPraca>) session.createCriteria(WywiadOsobaPraca.class)
                    .add(Restrictions.eq("wywiadOsoba", wywiadOsoba))
                    .addOrder(Order.asc("idPracy"))
                    .list());
    }
}
