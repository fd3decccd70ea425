package pl.ixranix.pomost.dao.sms;

import javax.annotation.PostConstruct;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.sms.StatusWysylkiDecyzji;

/**
 * Hibernate DAO for StatusWysylkiDecyzji; a decision may hold several status rows.
 */
@Repository
public class StatusWysylkiDecyzjiDAOImpl extends AbstractSpringDAOImpl<StatusWysylkiDecyzji, Long>
implements StatusWysylkiDecyzjiDAO {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Passes the injected session factory to the base class once injection is done.
     */
    @PostConstruct
    protected void postContstruct() {
        setSessionFactory(sessionFactory);
    }

    protected StatusWysylkiDecyzjiDAOImpl() {
        super(StatusWysylkiDecyzji.class);
    }

    /**
     * Several rows may match one decision; ordering by id descending and capping at one row keeps
     * uniqueResult from failing and picks the highest id.
     */
    @Override
    public StatusWysylkiDecyzji znajdzPoDecyzji(Decyzja decyzja) {
        return getHibernateTemplate().execute((Session session) -> (StatusWysylkiDecyzji) session
                .createCriteria(StatusWysylkiDecyzji.class)
                .add(Restrictions.eq("decyzja", decyzja))
                .addOrder(Order.desc("id"))
                .setFirstResult(0)
                .setMaxResults(1)
                .uniqueResult());
    }

}
