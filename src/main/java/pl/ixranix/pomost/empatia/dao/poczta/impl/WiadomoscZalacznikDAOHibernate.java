package pl.ixranix.pomost.empatia.dao.poczta.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.poczta.WiadomoscZalacznikDAO;
import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.orm.WiadomoscZalacznik;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

/**
 * Hibernate access to the attachments of mail messages.
 */
@Repository("wiadomoscZalacznikDAO")
public class WiadomoscZalacznikDAOHibernate extends AbstractSpringDAOImpl<WiadomoscZalacznik, Integer> implements WiadomoscZalacznikDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public WiadomoscZalacznikDAOHibernate() {
        super(WiadomoscZalacznik.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    /**
     * The attachments of the message in the order they were saved.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<WiadomoscZalacznik> znajdzDlaWiadomosci(Wiadomosc wiadomosc) {
        // The message is compared by its key, so it must already be saved.
        return getHibernateTemplate().execute(session ->
                (List<WiadomoscZalacznik>) session.createCriteria(WiadomoscZalacznik.class)
                    .add(Restrictions.eq("wiadomosc", wiadomosc))
                    .addOrder(Order.asc("idWiadomoscZalacznik"))
                    .list());
    }
}
