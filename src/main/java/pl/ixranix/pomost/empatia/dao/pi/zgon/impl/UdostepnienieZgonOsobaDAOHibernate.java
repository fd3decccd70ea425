package pl.ixranix.pomost.empatia.dao.pi.zgon.impl;

import com.google.common.base.Joiner;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.pi.zgon.UdostepnienieZgonOsobaDAO;
import pl.ixranix.pomost.empatia.orm.pi.zgon.Osoba;
import pl.ixranix.pomost.empatia.orm.pi.zgon.UdostepnienieZgon;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Lista;

/**
 * Persons of the death-register shares. Each row is keyed by PESEL and share together, so one
 * PESEL can have one row in every share that contains it.
 */
@Repository
public class UdostepnienieZgonOsobaDAOHibernate extends AbstractSpringDAOImpl<Osoba, Osoba.Id> implements UdostepnienieZgonOsobaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public UdostepnienieZgonOsobaDAOHibernate() {
        super(Osoba.class);
    }

    /**
     * The factory is injected into a field, so it is still null while the constructor runs. It can
     * only be handed to the base class after injection.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    /**
     * A person is reached from the list three ways, as for the PESEL register: as the recipient of
     * a payment, as the one the benefit is for, and as the owner of the decision.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Osoba> znajdzDla(Lista lista) {
        // UNION drops repeated PESELs, so a person reached in more than one way is tested once.
        // The IN still returns every share row with that PESEL. The one named parameter appears
        // three times and is bound by a single setParameter.
        return getHibernateTemplate().execute(session -> session.createSQLQuery(Joiner.on("\n").join(
                "SELECT z.* FROM CSIZS_UDOSTEPNIENIE_ZGON_OSOBA z",
                "WHERE z.PESEL IN (",
                "	SELECT o.PESEL",
                "	FROM POZYCJA_LISTY pl",
                "		JOIN HARMONOGRAM h ON pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU",
                "		JOIN OSOBA o ON h.ID_ODBIORCY_OSOBA = o.ID_OSOBY",
                "	WHERE pl.ID_LISTY = :idListy",
                "	UNION",
                "	SELECT o.PESEL",
                "	FROM POZYCJA_LISTY pl",
                "		JOIN HARMONOGRAM h ON pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU",
                "		JOIN SWIADCZENIE s ON h.ID_SWIADCZENIA = s.ID_SWIADCZENIA",
                "		JOIN OSOBA o ON s.ID_NA_KOGO = o.ID_OSOBY",
                "	WHERE pl.ID_LISTY = :idListy",
                "	UNION",
                "	SELECT o.PESEL",
                "	FROM POZYCJA_LISTY pl",
                "		JOIN HARMONOGRAM h ON pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU",
                "		JOIN SWIADCZENIE s ON h.ID_SWIADCZENIA = s.ID_SWIADCZENIA",
                "		JOIN DECYZJA d ON s.ID_DECYZJI = d.ID_DECYZJI",
                "		JOIN OSOBA o ON d.ID_OSOBY = o.ID_OSOBY",
                "	WHERE pl.ID_LISTY = :idListy",
                ")"))
                .addEntity(Osoba.class)
                .setParameter("idListy", lista.getIdListy())
                .list());
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Osoba> znajdzDla(pl.ixranix.pomost.orm.Osoba osoba) {
        return getHibernateTemplate().execute(session -> session.createCriteria(Osoba.class, "z")
                .add(Restrictions.eq("z.id.pesel", osoba.getPesel()))
                .list());
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Osoba> znajdzDla(UdostepnienieZgon udostepnienie) {
        return getHibernateTemplate().execute(session -> session.createCriteria(Osoba.class, "z")
                .add(Restrictions.eq("z.id.udostepnienie", udostepnienie))
                .list());
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<pl.ixranix.pomost.orm.Osoba> znajdzPowiazaneDla(UdostepnienieZgon udostepnienie) {
        // "zgonOsoba" is the entity name of the share persons, so renaming that entity breaks this
        // query. Each register person whose PESEL occurs in the share comes back once, however
        // many rows match.
        return getHibernateTemplate().execute(session -> session.createQuery(
                "select o from pl.ixranix.pomost.orm.Osoba o where o.pesel in "
                        + "(select z.id.pesel from zgonOsoba z where z.id.udostepnienie = :udostepnienie)")
                .setParameter("udostepnienie", udostepnienie)
                .list());
    }
}
