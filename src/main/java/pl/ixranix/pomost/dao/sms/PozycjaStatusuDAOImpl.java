package pl.ixranix.pomost.dao.sms;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.sms.StatusWysylkiPozycja;

/**
 * Hibernate DAO for StatusWysylkiPozycja; the session factory is injected by field and handed to
 * the base class after construction.
 */
@Repository
public class PozycjaStatusuDAOImpl extends AbstractSpringDAOImpl<StatusWysylkiPozycja, Long> implements PozycjaStatusuDAO {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Field injection happens after the constructor, so the base class can only receive the
     * session factory here, before any query runs.
     */
    @PostConstruct
    protected void postContstruct() {
        setSessionFactory(sessionFactory);
    }

    protected PozycjaStatusuDAOImpl() {
        super(StatusWysylkiPozycja.class);
    }

}
