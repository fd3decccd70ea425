package pl.ixranix.piecza.dao;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.OrzeczenieWyrokSadu;
import pl.ixranix.pomost.orm.Rodzina;

/**
 * The explicit bean name makes it injectable as orzeczenieWyrokSaduDAO instead of the default
 * orzeczenieWyrokSaduDAOImpl.
 */
@Repository("orzeczenieWyrokSaduDAO")
public class OrzeczenieWyrokSaduDAOImpl extends AbstractSpringDAOImpl<OrzeczenieWyrokSadu, Integer> implements OrzeczenieWyrokSaduDAO {

    @Autowired
    private SessionFactory sessionFactory;

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    public OrzeczenieWyrokSaduDAOImpl() {
        super(OrzeczenieWyrokSadu.class);
    }

    @Override
    public List<OrzeczenieWyrokSadu> dlaRodziny(Rodzina rodzina) {
        // idOrzecz breaks ties between orders of the same date. The entity is named fully
        // qualified in the query.
        return getHibernateTemplate().execute(session -> session
                .createQuery("from pl.ixranix.pomost.orm.OrzeczenieWyrokSadu o where o.rodzinaZast = :rodzina order by o.dataOrzeczenia, o.idOrzecz", OrzeczenieWyrokSadu.class)
                .setParameter("rodzina", rodzina)
                .list());
    }
}
