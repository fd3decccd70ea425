package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.WywiadProblemyDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadProblemy;

/**
 * Registered under the bean name "wywiadProblemyDAO"; lookups by name depend on this string.
 */
@Repository("wywiadProblemyDAO")
public class WywiadProblemyDAOHibernate extends AbstractSpringDAOImpl<WywiadProblemy, Integer> implements WywiadProblemyDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public WywiadProblemyDAOHibernate() {
        super(WywiadProblemy.class);
    }

    /**
     * Passes the injected factory to the base class once injection has finished.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<WywiadProblemy> znajdzDla(Wywiad wywiad) {
        // The interview's problems in idProblemu order. An interview with none gives an empty
        // list.
        return getHibernateTemplate().execute(session ->
                (List<WywiadProblemy>) session.createCriteria(WywiadProblemy.class)
                    .add(Restrictions.eq("wywiad", wywiad))
                    .addOrder(Order.asc("idProblemu"))
                    .list());
    }
}
