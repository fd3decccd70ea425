package pl.ixranix.piecza.dao;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.piecza.orm.UmieszczenieRz;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;

@Repository("umieszczenieDAO")
public class UmieszczenieDAOImpl extends AbstractSpringDAOImpl<UmieszczenieRz, Integer> implements UmieszczenieDAO {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Runs after field injection has set sessionFactory; the constructor runs too early to pass it
     * to the base class.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    public UmieszczenieDAOImpl() {
        super(UmieszczenieRz.class);
    }

    @Override
    public List<UmieszczenieRz> umieszczenia(Osoba osoba) {
        // Ordered by start date, then id, so placements starting on the same day keep a stable
        // order.
        return getHibernateTemplate().execute(session -> session
                .createQuery("from PieczaUmieszczenieRz u where u.osobaPrzyjeta = :osoba order by u.dataOd, u.idUmieszczenia", UmieszczenieRz.class)
                .setParameter("osoba", osoba)
                .list());
    }

    @Override
    public int liczbaAktualnieUmieszczonych(Rodzina rodzina, LocalDate naDzien) {
        // A child with several current placements in this family is counted once; duplicates are
        // found by Osoba's equals.
        return (int) umieszczeniaWRodzinie(rodzina).stream().filter(u -> u.aktualne(naDzien)).map(UmieszczenieRz::getOsobaPrzyjeta).distinct().count();
    }

    private List<UmieszczenieRz> umieszczeniaWRodzinie(Rodzina rodzina) {
        return getHibernateTemplate().execute(session -> session
                .createQuery("from PieczaUmieszczenieRz u where u.zastRodzina = :rodzina order by u.dataOd, u.idUmieszczenia", UmieszczenieRz.class)
                .setParameter("rodzina", rodzina)
                .list());
    }
}
