package pl.ixranix.piecza.big.dao;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.piecza.big.BIG;
import pl.ixranix.piecza.big.orm.OperacjaEksportuDoBIG;
import pl.ixranix.piecza.orm.DluznikSolidarny;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Osoba;

@Repository
public class OperacjaEksportuDoBIGDAOImpl extends AbstractSpringDAOImpl<OperacjaEksportuDoBIG, Long> implements OperacjaEksportuDoBIGDAO {

    @Autowired
    private SessionFactory sessionFactory;

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    public OperacjaEksportuDoBIGDAOImpl() {
        super(OperacjaEksportuDoBIG.class);
    }

    @Override
    public OperacjaEksportuDoBIG najnowszaDlaOsoby(LocalDate dataEksportu, DluznikSolidarny dluznik, BIG big, Osoba osoba, String identyfikatorSprawy) {
        // The export date must be strictly earlier, so an export is never its own predecessor. On
        // the same date the highest id wins, and only one row is fetched. A null case identifier
        // never matches "=" in SQL, so it always yields null.
        List<OperacjaEksportuDoBIG> operacje = getHibernateTemplate().execute(session -> session
                .createQuery("select o from OperacjaEksportuDoBIG o join o.pozycja p join p.eksportDoBIG e"
                        + " where e.data < :data and p.dluznik = :dluznik and o.big = :big"
                        + " and p.osobaDluznik = :osoba and p.identyfikatorSprawy = :sprawa"
                        + " order by e.data desc, o.id desc", OperacjaEksportuDoBIG.class)
                .setParameter("data", dataEksportu)
                .setParameter("dluznik", dluznik)
                .setParameter("big", big)
                .setParameter("osoba", osoba)
                .setParameter("sprawa", identyfikatorSprawy)
                .setMaxResults(1)
                .list());
        // An empty result means no earlier export had this debtor, office, person and case.
        return operacje.isEmpty() ? null : operacje.get(0);
    }
}
