package pl.ixranix.pzgm.dao;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pzgm.orm.ZoobowiazanieOAsystenturze;

@Repository
public class ZobowiazanieDoPracyZAsystentemDAOImpl extends AbstractSpringDAOImpl<ZoobowiazanieOAsystenturze, Long>
        implements ZobowiazanieDoPracyZAsystentemDAO {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * The base class has no session factory until this runs after injection, so no query works
     * before it.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    /**
     * Tells the generic base which entity it handles.
     */
    public ZobowiazanieDoPracyZAsystentemDAOImpl() {
        super(ZoobowiazanieOAsystenturze.class);
    }

    @Override
    public List<ZoobowiazanieOAsystenturze> lista(Rodzina rodzina) {
        // The id breaks ties between the same date, so the order is stable. An empty list when the
        // family has none.
        return getHibernateTemplate().execute(session -> session
                .createQuery("from ZoobowiazanieOAsystenturze z where z.rodzinaZobowiazana = :rodzina"
                        + " order by z.dataPostanowienia desc, z.id desc", ZoobowiazanieOAsystenturze.class)
                .setParameter("rodzina", rodzina)
                .list());
    }
}
