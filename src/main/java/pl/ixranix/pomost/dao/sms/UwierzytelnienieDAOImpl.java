package pl.ixranix.pomost.dao.sms;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.sms.Uwierzytelnienie;

/**
 * Hibernate DAO for Uwierzytelnienie, wired like the other DAOs in this package.
 */
@Repository
public class UwierzytelnienieDAOImpl extends AbstractSpringDAOImpl<Uwierzytelnienie, Long> implements UwierzytelnienieDAO {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * The session factory exists only after field injection, so it is set here rather than in the
     * constructor.
     */
    @PostConstruct
    protected void postContstruct() {
        setSessionFactory(sessionFactory);
    }

    protected UwierzytelnienieDAOImpl() {
        super(Uwierzytelnienie.class);
    }

}
