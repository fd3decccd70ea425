package pl.ixranix.pomost.dao.swiadczenia.realizacje;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;

/**
 * Registered under an explicit bean name.
 */
@Repository("SwiadczeniePlanRealizacjiDAO")
public class PlanRealizacjiDAOImpl extends AbstractSpringDAOImpl<PlanRealizacji, Integer> implements PlanRealizacjiDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public PlanRealizacjiDAOImpl() {
        super(PlanRealizacji.class);
    }

    /**
     * Ascending id order gives callers a stable sequence across calls.
     */
    @Override
    public List<PlanRealizacji> znajdzDla(Swiadczenie swiadczenie) {
        return getHibernateTemplate().execute((Session session) -> session.createCriteria(PlanRealizacji.class, "pl")
                .add(Restrictions.eq("pl.swiadczenie", swiadczenie))
                .addOrder(Order.asc("pl.id"))
                .list());
    }

    /**
     * Hands the injected session factory to the base class after injection.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

}
