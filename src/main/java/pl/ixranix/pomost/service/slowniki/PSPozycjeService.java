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
 * The positions of the PS dictionaries in the database.
 */
@Service
@Transactional(readOnly = true)
public class PSPozycjeService extends HibernateDaoSupport implements PSService.Pozycje {

    @Autowired
    private SessionFactory sessionFactory;

    @PostConstruct
    public void sessionFactoryAware() {
        // HibernateDaoSupport is not autowired itself; getHibernateTemplate() works only after
        // this hands it the injected SessionFactory.
        setSessionFactory(sessionFactory);
    }

    @Override
    public <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> P znajdzPoId(Class<P> klasa, Long id) {
        // Null when no row has this id.
        return getHibernateTemplate().get(klasa, id);
    }

    @Override
    @Transactional(readOnly = false)
    public <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> void zapisz(P pozycja) {
        getHibernateTemplate().save(pozycja);
    }

    @Override
    @Transactional(readOnly = false)
    public <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> P scal(P pozycja) {
        // Returns the managed copy; the argument itself is not attached.
        return getHibernateTemplate().merge(pozycja);
    }

    /**
     * The code is changed on the position itself before it is stored, so the caller's object
     * carries the new code too.
     */
    @Override
    @Transactional(readOnly = false)
    public <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> P scal(P pozycja, String nowyKod) {
        pozycja.setKod(nowyKod);
        return getHibernateTemplate().merge(pozycja);
    }

    @Override
    @Transactional(readOnly = false)
    public <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> void usun(P pozycja) {
        // What gets deleted is the managed copy returned by merge, so a detached position can be
        // passed in.
        getHibernateTemplate().delete(getHibernateTemplate().merge(pozycja));
    }
}
