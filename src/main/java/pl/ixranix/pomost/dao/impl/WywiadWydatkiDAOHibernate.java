package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.WywiadWydatkiDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.WywiadWydatki;

/**
 * Registered under the bean name "wywiadWydatkiDAO"; lookups by name depend on this string.
 */
@Repository("wywiadWydatkiDAO")
public class WywiadWydatkiDAOHibernate extends AbstractSpringDAOImpl<WywiadWydatki, Integer> implements WywiadWydatkiDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public WywiadWydatkiDAOHibernate() {
        super(WywiadWydatki.class);
    }

    /**
     * Passes the injected factory to the base class once injection has finished.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    /**
     * The expenses of the interview of the kind (code of the expense kind), in id order.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<WywiadWydatki> findWydatkiByWywiad(Integer idWywiadu, String nazwa) {
        // Filters through the interview's id path, so the caller passes only the id. nazwa is
        // compared with the kind code column.
        return getHibernateTemplate().execute(session ->
                (List<WywiadWydatki>) session.createCriteria(WywiadWydatki.class)
                    .add(Restrictions.eq("wywiad.idWywiadu", idWywiadu))
                    .add(Restrictions.eq("kodRodzajuWydatku", nazwa))
                    .addOrder(Order.asc("idWydatku"))
                    .list());
    }
}
