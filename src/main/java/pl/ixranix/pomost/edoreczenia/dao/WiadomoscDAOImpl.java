package pl.ixranix.pomost.edoreczenia.dao;

import static org.hibernate.criterion.Restrictions.eq;
import static pl.ixranix.pomost.rest.model.Sortowanie.toOrder;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.sql.JoinType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.edoreczenia.orm.Wiadomosc;
import pl.ixranix.pomost.edoreczenia.rest.wiadomosc.dto.WiadomoscWyszukiwanie;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.rest.model.Sortowanie;
import pl.ixranix.pomost.rest.model.Strona;

@Repository
public class WiadomoscDAOImpl extends AbstractSpringDAOImpl<Wiadomosc, String> implements WiadomoscDAO {
    private final SessionFactory sessionFactory;

    public WiadomoscDAOImpl(@Autowired SessionFactory sessionFactory) {
        super(Wiadomosc.class);
        this.sessionFactory = sessionFactory;
    }

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    /**
     * A person filter takes precedence; decision and letter identifiers are used only when it is
     * absent.
     */
    @Override
    public Strona<Wiadomosc> wyszukaj(WiadomoscWyszukiwanie wyszukiwanie) {
        return getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(Wiadomosc.class);
            if (wyszukiwanie.getIdOsoby() != null) {
                // Outer joins keep messages tied to only one of decision or letter, so either
                // side's person can match.
                criteria.createCriteria("decyzja", "decyzja", JoinType.LEFT_OUTER_JOIN);
                criteria.createCriteria("decyzja.osoba", "decyzjaOsoba", JoinType.LEFT_OUTER_JOIN);
                criteria.createCriteria("pismo", "pismo", JoinType.LEFT_OUTER_JOIN);
                criteria.createCriteria("pismo.osoba", "pismoOsoba", JoinType.LEFT_OUTER_JOIN);
                criteria.add(Restrictions.or(
                        eq("decyzjaOsoba.idOsoby", wyszukiwanie.getIdOsoby()),
                        eq("pismoOsoba.idOsoby", wyszukiwanie.getIdOsoby())
                ));
            } else {
                // A decision id wins over a letter id; with neither set, every message is counted
                // and listed.
                if (wyszukiwanie.getIdDecyzji() != null) {
                    criteria.createCriteria("decyzja", "decyzja");
                    criteria.add(eq("decyzja.idDecyzji", wyszukiwanie.getIdDecyzji()));
                } else if (wyszukiwanie.getIdPisma() != null) {
                    criteria.createCriteria("pismo", "pismo");
                    criteria.add(eq("pismo.id", wyszukiwanie.getIdPisma()));
                }
            }
            // Counting first with the same criteria makes the total match the filter, ignoring
            // paging.
            criteria.setProjection(Projections.rowCount());
            long liczbaRekordow = (long) criteria.uniqueResult();
            // Clearing the projection turns the query back into an entity query; distinct roots
            // drop duplicates produced by the joins.
            criteria.setProjection(null)
                    .setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY)
                    .setFirstResult(wyszukiwanie.getStronicowanie().getIlePominac())
                    .setMaxResults(wyszukiwanie.getStronicowanie().getIlePokazac());

            // Sort orders are applied in the order given, so the first sort takes priority.
            for (Sortowanie sortowanie : wyszukiwanie.getStronicowanie().getSortowania()) {
                criteria.addOrder(toOrder(sortowanie));
            }
            return new Strona<>(criteria.list(), liczbaRekordow);
        });
    }
}
