package pl.ixranix.pomost.empatia.dao.pi.pesel.impl;

import static org.hibernate.criterion.Order.asc;
import static org.hibernate.criterion.Order.desc;
import static org.hibernate.criterion.Restrictions.eq;
import static org.hibernate.criterion.Restrictions.isNull;
import static org.hibernate.criterion.Restrictions.lt;

import com.google.common.base.Joiner;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.PostConstruct;

import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.pi.pesel.UdostepnieniePeselDAO;
import pl.ixranix.pomost.empatia.orm.pi.pesel.UdostepnieniePesel;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Lista;

@Repository("udostepnieniePeselDAO")
public class UdostepnieniePeselDAOHibernate extends AbstractSpringDAOImpl<UdostepnieniePesel, UdostepnieniePesel.Id> implements UdostepnieniePeselDAO {
    
    @Autowired
    private SessionFactory sessionFactory;
    
    public UdostepnieniePeselDAOHibernate() {
        super(UdostepnieniePesel.class);
    }
    
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }
    
    @Override
    public UdostepnieniePesel znajdzUdostepnieniaDoWeryfikacji(@Nonnull String pesel) {
        // Takes the newest still-unshared order for this PESEL: rows with no sharing time, newest
        // order time first, capped at one row so several pending orders never make uniqueResult
        // fail. Returns null when none is pending.
        return (UdostepnieniePesel) getSessionFactory().getCurrentSession().createCriteria(UdostepnieniePesel.class)
            .add(isNull("chwilaUdostepnienia"))
            .add(eq("id.pesel", pesel))
            .addOrder(desc("id.chwilaZlecenia"))
            .setMaxResults(1)
            .uniqueResult();
    }
    
    @Override
    public List<UdostepnieniePesel> znajdzUdostepnieniaDoWeryfikacji() {
        // Pending rows with fewer than 3 attempts, oldest order first; a row whose attempt count
        // reaches 3 drops out of this list for good.
        return getSessionFactory().getCurrentSession().createCriteria(UdostepnieniePesel.class)
            .add(isNull("chwilaUdostepnienia"))
            .add(lt("proba", 3))
            .addOrder(asc("id.chwilaZlecenia"))
            .list();
    }
    
    @Override
    public List<UdostepnieniePesel> znajdzUdostepnieniaZweryfikowane(@Nonnull Lista lista) {
        // Reaches a person three ways (schedule recipient, benefit target, decision owner), and
        // UNION removes rows found by more than one path. Each branch keeps only the newest
        // sharing per PESEL, and only if it is later than the list's PESEL verification time; a
        // list with a null verification time matches nothing.
        return currentSession().createSQLQuery(Joiner.on("\n").join(
                "SELECT u.*",
                "FROM LISTA l",
                "	JOIN POZYCJA_LISTY pl ON l.ID_LISTY = pl.ID_LISTY",
                "	JOIN HARMONOGRAM h ON pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU",
                "	JOIN OSOBA o ON h.ID_ODBIORCY_OSOBA = o.ID_OSOBY",
                "	JOIN CSIZS_UDOSTEPNIENIE_PESEL u ON o.PESEL = u.PESEL",
                "WHERE",
                "	l.ID_LISTY = :idListy",
                "	AND u.CHWILA_UDOSTEPNIENIA > cast(l.CHWILA_WERYFIKACJI_PESEL as timestamp)",
                "	AND NOT EXISTS (",
                "		SELECT *", 
                "		FROM CSIZS_UDOSTEPNIENIE_PESEL", 
                "		WHERE",
                "			PESEL = u.PESEL",
                "			AND CHWILA_UDOSTEPNIENIA > u.CHWILA_UDOSTEPNIENIA",
                "	)",
                "UNION",
                "SELECT u.*",
                "FROM LISTA l",
                "	JOIN POZYCJA_LISTY pl ON l.ID_LISTY = pl.ID_LISTY",
                "	JOIN HARMONOGRAM h ON pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU",
                "	JOIN SWIADCZENIE s ON h.ID_SWIADCZENIA = s.ID_SWIADCZENIA",
                "	JOIN OSOBA o ON s.ID_NA_KOGO = o.ID_OSOBY",
                "	JOIN CSIZS_UDOSTEPNIENIE_PESEL u ON o.PESEL = u.PESEL",
                "where",
                "	l.ID_LISTY = :idListy",
                "	AND u.CHWILA_UDOSTEPNIENIA > cast(l.CHWILA_WERYFIKACJI_PESEL as timestamp)",
                "	AND NOT EXISTS (",
                "		SELECT *", 
                "		FROM CSIZS_UDOSTEPNIENIE_PESEL", 
                "		WHERE",
                "			PESEL = u.PESEL",
                "			AND CHWILA_UDOSTEPNIENIA > u.CHWILA_UDOSTEPNIENIA",
                "	)",
                "UNION",
                "SELECT u.*",
                "from LISTA l",
                "	JOIN POZYCJA_LISTY pl ON l.ID_LISTY = pl.ID_LISTY",
                "	JOIN HARMONOGRAM h ON pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU",
                "	JOIN SWIADCZENIE s ON h.ID_SWIADCZENIA = s.ID_SWIADCZENIA",
                "	JOIN DECYZJA d ON s.ID_DECYZJI = d.ID_DECYZJI",
                "	JOIN OSOBA o ON d.ID_OSOBY = o.ID_OSOBY",
                "	JOIN CSIZS_UDOSTEPNIENIE_PESEL u ON o.PESEL = u.PESEL",
                "where l.ID_LISTY = :idListy",
                "	AND u.CHWILA_UDOSTEPNIENIA > cast(l.CHWILA_WERYFIKACJI_PESEL as timestamp)",
                "	AND NOT EXISTS (",
                "		SELECT *", 
                "		FROM CSIZS_UDOSTEPNIENIE_PESEL", 
                "		WHERE",
                "			PESEL = u.PESEL",
                "			AND CHWILA_UDOSTEPNIENIA > u.CHWILA_UDOSTEPNIENIA",
                "	)"))
        .addEntity(UdostepnieniePesel.class)
        .setInteger("idListy", lista.getIdListy())
        .list();
    }
    
    @Override
    public List<String> znajdzPeseleOsobNaLiscie(Lista lista) {
        // Same three paths to a person as the query above, minus the sharing table. UNION also
        // collapses a PESEL that appears on several list items into one entry; null and blank
        // PESELs are skipped.
        return currentSession().createSQLQuery(Joiner.on("\n").join(
                "SELECT o.PESEL",
                "FROM LISTA l",
                "	JOIN POZYCJA_LISTY pl ON l.ID_LISTY = pl.ID_LISTY",
                "	JOIN HARMONOGRAM h ON pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU",
                "	JOIN OSOBA o ON h.ID_ODBIORCY_OSOBA = o.ID_OSOBY",
                "WHERE",
                "	l.ID_LISTY = :idListy",
                "	AND o.PESEL is not null",
                "	AND TRIM(o.PESEL) != ''",
                "UNION",
                "SELECT o.PESEL",
                "FROM LISTA l",
                "	JOIN POZYCJA_LISTY pl ON l.ID_LISTY = pl.ID_LISTY",
                "	JOIN HARMONOGRAM h ON pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU",
                "	JOIN SWIADCZENIE s ON h.ID_SWIADCZENIA = s.ID_SWIADCZENIA",
                "	JOIN OSOBA o ON s.ID_NA_KOGO = o.ID_OSOBY",
                "WHERE",
                "	l.ID_LISTY = :idListy",
                "	AND o.PESEL is not null",
                "	AND TRIM(o.PESEL) != ''",
                "UNION",
                "SELECT o.PESEL",
                "FROM LISTA l",
                "	JOIN POZYCJA_LISTY pl ON l.ID_LISTY = pl.ID_LISTY",
                "	JOIN HARMONOGRAM h ON pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU",
                "	JOIN SWIADCZENIE s ON h.ID_SWIADCZENIA = s.ID_SWIADCZENIA",
                "	JOIN DECYZJA d ON s.ID_DECYZJI = d.ID_DECYZJI",
                "	JOIN OSOBA o ON d.ID_OSOBY = o.ID_OSOBY",
                "WHERE",
                "	l.ID_LISTY = :idListy",
                "	AND o.PESEL is not null",
                "	AND TRIM(o.PESEL) != ''"))
        .setInteger("idListy", lista.getIdListy())
        .list();
    }
    
    @Override
    public void usunDoWeryfikacjiWczesniejszeUdostepnienia(LocalDateTime chwilaZlecenia, Set<String> pesele) {
        // Deletes only pending rows (no sharing time) for the given PESELs that were ordered
        // strictly before the given moment, so the order made at that moment itself is kept.
        Query query = getSessionFactory().getCurrentSession()
            .createQuery("DELETE FROM UdostepnieniePesel "
                + "WHERE "
                + "	chwilaUdostepnienia IS NULL "
                + "	AND id.pesel IN :pesele "
                + "	AND id.chwilaZlecenia < :chwilaZlecenia");
        query.setParameter("chwilaZlecenia", chwilaZlecenia);
        // The IN list takes the whole set as given; an empty set yields an empty IN clause, which
        // is only acceptable if the database accepts it.
        query.setParameterList("pesele", pesele);
        query.executeUpdate();
    }
}
