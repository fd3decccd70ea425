package pl.ixranix.piecza.dao;

import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.piecza.orm.InformacjaOPowiadomieniu;
import pl.ixranix.piecza.orm.SzablonPowiadomienia;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Decyzja;

@Repository
public class SzablonPowiadomieniaDAOImpl extends AbstractSpringDAOImpl<SzablonPowiadomienia, Long> implements SzablonPowiadomieniaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    public SzablonPowiadomieniaDAOImpl() {
        super(SzablonPowiadomienia.class);
    }

    @Override
    public List<SzablonPowiadomienia> szablony(Decyzja.TypDecyzji typDecyzji, Set<InformacjaOPowiadomieniu.TypPowiadomienia> typPowiadomienia) {
        // Runs inside the template's session callback, so the session is managed by the template.
        return getHibernateTemplate().execute((session) -> {
            Criteria crit = session.createCriteria(SzablonPowiadomienia.class);
            // A null type matches only templates whose typDecyzji is null, not every template; eq
            // on null would match nothing.
            if (typDecyzji == null) {
                crit.add(Restrictions.isNull("typDecyzji"));
            } else {
                crit.add(Restrictions.eq("typDecyzji", typDecyzji));
            }
            // A null set skips the filter. An empty set is still passed to the in restriction.
            if (typPowiadomienia != null) {
                crit.add(Restrictions.in("typPowiadomienia", typPowiadomienia));
            }

            // The id is a tie-break after nazwa, so templates sharing a name always list in the
            // same order.
            crit.addOrder(Order.asc("nazwa"));
            crit.addOrder(Order.asc("id"));
            return crit.list();
        });
    }

}
