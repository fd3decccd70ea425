package pl.ixranix.pomost.dao.wis;

import java.util.List;
import java.util.UUID;

import javax.annotation.PostConstruct;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.hibernate.sql.JoinType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.wis.Zlecenie;

/**
 * Bean name carries the "wis" prefix to stay distinct from any other bean of the same simple class
 * name.
 */
@Repository("wisZlecenieDAO")
public class ZlecenieDAOImpl extends AbstractSpringDAOImpl<Zlecenie, UUID> implements ZlecenieDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public ZlecenieDAOImpl() {
        super(Zlecenie.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    /**
     * The inner join drops orders with no planRealizacji, since they cannot match any benefit;
     * results are unordered.
     */
    @Override
    public List<Zlecenie> zleceniaWg(Swiadczenie swiadczenie) {
        return getHibernateTemplate().execute((Session session) -> session.createCriteria(Zlecenie.class, "z")
                .createAlias("z.planRealizacji", "pl", JoinType.INNER_JOIN)
                .add(Restrictions.eq("pl.swiadczenie", swiadczenie))
                .list());
    }

    @Override
    public List<Zlecenie> zleceniaWg(Decyzja decyzja) {
        return getHibernateTemplate().execute((Session session) -> session.createCriteria(Zlecenie.class, "z")
                .createAlias("z.planRealizacji", "pl", JoinType.INNER_JOIN)
                .createAlias("pl.swiadczenie", "s", JoinType.INNER_JOIN)
                .add(Restrictions.eq("s.decyzjaByIdDecyzji", decyzja))
                .list());
    }

}
