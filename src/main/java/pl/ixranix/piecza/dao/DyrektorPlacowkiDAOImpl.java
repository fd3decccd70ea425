package pl.ixranix.piecza.dao;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.piecza.orm.DyrektorPlacowki;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.PodmiotGosp;

@Repository
public class DyrektorPlacowkiDAOImpl extends AbstractSpringDAOImpl<DyrektorPlacowki, Long> implements DyrektorPlacowkiDAO {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * The SessionFactory reaches the base class only after injection, which happens after the
     * constructor.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    public DyrektorPlacowkiDAOImpl() {
        super(DyrektorPlacowki.class);
    }

    @Override
    public DyrektorPlacowki get(PodmiotGosp placowka, LocalDate naDzien) {
        // dataOd equal to the day still counts. With entries starting on day 1 and day 10, asking
        // for day 5 gives the first. Several entries with the same dataOd resolve to the highest
        // id.
        List<DyrektorPlacowki> dyrektorzy = getHibernateTemplate().execute(session -> session
                .createQuery("from DyrektorPlacowki d where d.placowka = :placowka and d.dataOd <= :naDzien"
                        + " order by d.dataOd desc, d.id desc", DyrektorPlacowki.class)
                .setParameter("placowka", placowka)
                .setParameter("naDzien", naDzien)
                .setMaxResults(1)
                .list());
        return dyrektorzy.isEmpty() ? null : dyrektorzy.get(0);
    }
}
