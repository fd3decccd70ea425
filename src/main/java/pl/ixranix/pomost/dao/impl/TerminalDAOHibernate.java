package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.TerminalDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Terminal;
import pl.ixranix.pomost.rest.empatia.terminal.dto.TerminalWyszukiwanie;
import pl.ixranix.pomost.rest.model.Sortowanie;
import pl.ixranix.pomost.rest.model.Strona;

@Repository("terminalDAO")
public class TerminalDAOHibernate extends AbstractSpringDAOImpl<Terminal, Integer> implements TerminalDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public TerminalDAOHibernate() {
        super(Terminal.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    /**
     * Ordering by id and taking one row returns the lowest-id terminal when several share a device
     * id, or null when none does.
     */
    @Override
    public Terminal findByIdUrzadzenia(String idUrzadzenia) {
        return getHibernateTemplate().execute(session ->
                (Terminal) session.createCriteria(Terminal.class)
                    .add(Restrictions.eq("idUrzadzenia", idUrzadzenia))
                    .addOrder(Order.asc("id"))
                    .setFirstResult(0)
                    .setMaxResults(1)
                    .uniqueResult());
    }

    @Override
    public List<Terminal> findUwierzytelnione() {
        return getHibernateTemplate().execute(session ->
                (List<Terminal>) session.createCriteria(Terminal.class)
                    .add(Restrictions.eq("uwierzytelnione", Boolean.TRUE))
                    .addOrder(Order.asc("id"))
                    .list());
    }

    /**
     * Counts the matches before paging, so the total covers all pages, not only the one returned.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Strona<Terminal> wyszukaj(TerminalWyszukiwanie wyszukiwanie) {
        return getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(Terminal.class);
            if (wyszukiwanie.getIdUrzadzenia() != null) {
                // Matches device ids that start with the given text, ignoring case.
                criteria.add(Restrictions.ilike("idUrzadzenia", wyszukiwanie.getIdUrzadzenia(), MatchMode.START));
            }
            if (wyszukiwanie.getUwierzytelnione() != null) {
                criteria.add(Restrictions.eq("uwierzytelnione", wyszukiwanie.getUwierzytelnione()));
            }
            criteria.setProjection(Projections.rowCount());
            // Counting happens before paging and ordering are applied, so those settings do not
            // affect the total.
            long liczbaRekordow = (Long) criteria.uniqueResult();
            criteria
                .setProjection(null)
                .setFirstResult(wyszukiwanie.getStronicowanie().getIlePominac())
                .setMaxResults(wyszukiwanie.getStronicowanie().getIlePokazac())
                .setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

            for (Sortowanie sortowanie : wyszukiwanie.getStronicowanie().getSortowania()) {
                criteria.addOrder(Sortowanie.toOrder(sortowanie));
            }
            return new Strona<>(criteria.list(), liczbaRekordow);
        });
    }

}
