package pl.ixranix.pomost.service.slowniki;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.orm.slowniki.Pozycja;
import pl.ixranix.pomost.orm.slowniki.Slownik;
import pl.ixranix.pomost.orm.slowniki.Wartosc;

/**
 * The PS dictionaries in the database: each dictionary class is stored once (its DTYPE is unique).
 */
@Service
@Transactional(readOnly = true)
public class PSSlownikiService extends HibernateDaoSupport implements PSService.Slowniki {

    @Autowired
    private SessionFactory sessionFactory;

    @PostConstruct
    public void sessionFactoryAware() {
        // getHibernateTemplate() works only after this hands over the injected SessionFactory.
        setSessionFactory(sessionFactory);
    }

    /**
     * Null when the dictionary of the class has not been stored yet.
     */
    @Override
    public <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> S znajdz(Class<S> klasa) {
        // uniqueResult throws when more than one row matches, so a second stored dictionary of the
        // class makes this call fail.
        return getHibernateTemplate().execute(session -> klasa.cast(session.createCriteria(klasa).uniqueResult()));
    }

    @Override
    @Transactional(readOnly = false)
    public <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> S scal(S slownik) {
        return getHibernateTemplate().merge(slownik);
    }
}
