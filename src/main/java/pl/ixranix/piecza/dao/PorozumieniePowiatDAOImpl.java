package pl.ixranix.piecza.dao;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.piecza.orm.PorozumieniePowiat;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.PodmiotGosp;

@Repository
public class PorozumieniePowiatDAOImpl extends AbstractSpringDAOImpl<PorozumieniePowiat, Long> implements PorozumieniePowiatDAO {

    @Autowired
    private SessionFactory sessionFactory;

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    public PorozumieniePowiatDAOImpl() {
        super(PorozumieniePowiat.class);
    }

    @Override
    public List<PorozumieniePowiat> lista(PodmiotGosp powiat) {
        // Both queries share this order: newest agreement date first, and the highest id first
        // among agreements of the same date.
        String porzadek = " order by p.dataPorozumienia desc, p.id desc";
        // Null means no filter, and the result includes agreements without a county. Binding null
        // to "p.powiat = :powiat" would match nothing.
        if (powiat == null) {
            return getHibernateTemplate().execute(session -> session
                    .createQuery("from PorozumieniePowiat p" + porzadek, PorozumieniePowiat.class)
                    .list());
        }
        return getHibernateTemplate().execute(session -> session
                .createQuery("from PorozumieniePowiat p where p.powiat = :powiat" + porzadek, PorozumieniePowiat.class)
                .setParameter("powiat", powiat)
                .list());
    }
}
