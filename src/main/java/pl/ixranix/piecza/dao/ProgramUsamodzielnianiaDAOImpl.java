package pl.ixranix.piecza.dao;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.piecza.orm.ProgramUsamodzielniania;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;

@Repository
public class ProgramUsamodzielnianiaDAOImpl extends AbstractSpringDAOImpl<ProgramUsamodzielniania, Integer> implements ProgramUsamodzielnianiaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    public ProgramUsamodzielnianiaDAOImpl() {
        super(ProgramUsamodzielniania.class);
    }

    @Override
    public ProgramUsamodzielniania aktualny(Osoba osoba, LocalDate naDzien) {
        // aktualizacja is null only on the newest version. Both bounds are inclusive: a program
        // from day 1 to day 30 matches on days 1 and 30 but not on day 31. A null end date leaves
        // the program open. Among several matches, the latest start wins, then the highest id.
        List<ProgramUsamodzielniania> programy = getHibernateTemplate().execute(session -> session
                .createQuery("from ProgramUsamodzielniania p where p.osoba = :osoba and p.aktualizacja is null"
                        + " and p.data <= :naDzien and (p.dataKoncaProgramu is null or p.dataKoncaProgramu >= :naDzien)"
                        + " order by p.data desc, p.id desc", ProgramUsamodzielniania.class)
                .setParameter("osoba", osoba)
                .setParameter("naDzien", naDzien)
                .setMaxResults(1)
                .list());
        return programy.isEmpty() ? null : programy.get(0);
    }

    @Override
    public List<ProgramUsamodzielniania> programy(Rodzina rodzina) {
        // Only the newest versions, as in aktualny. Superseded versions come only from wszystkie.
        return getHibernateTemplate().execute(session -> session
                .createQuery("from ProgramUsamodzielniania p where p.rodzina = :rodzina and p.aktualizacja is null"
                        + " order by p.data desc, p.id desc", ProgramUsamodzielniania.class)
                .setParameter("rodzina", rodzina)
                .list());
    }

    @Override
    public List<ProgramUsamodzielniania> wszystkie(Osoba osoba) {
        // Every version, including superseded ones. Programs with the same start date come in id
        // order.
        return getHibernateTemplate().execute(session -> session
                .createQuery("from ProgramUsamodzielniania p where p.osoba = :osoba"
                        + " order by p.data, p.id", ProgramUsamodzielniania.class)
                .setParameter("osoba", osoba)
                .list());
    }
}
