package pl.ixranix.pomost.dao.sms;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.sms.StatusWysylki;

/**
 * Hibernate DAO for StatusWysylki, wired like the other DAOs in this package.
 */
@Repository
public class StatusWysylkiDAOImpl extends AbstractSpringDAOImpl<StatusWysylki, Long> implements StatusWysylkiDAO {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Runs after field injection; without it the base class has no session factory to query with.
     */
    @PostConstruct
    protected void postContstruct() {
        setSessionFactory(sessionFactory);
    }

    protected StatusWysylkiDAOImpl() {
        super(StatusWysylki.class);
    }

}
