package pl.ixranix.pomost.dao.impl;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.KuratelaDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;

@Repository("kuratelaDAO")
public class KuratelaDAOHibernate extends AbstractSpringDAOImpl<Kuratela, Integer> implements KuratelaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public KuratelaDAOHibernate() {
        super(Kuratela.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    /**
     * Guardianships held by the given guardian; a null naDzien returns all of them.
     */
    @Override
    public List<Kuratela> znajdzDla(Kurator kurator, LocalDate naDzien) {
        return znajdz("kurator", kurator, naDzien);
    }

    /**
     * Guardianships over the given person; a null naDzien returns all of them.
     */
    @Override
    public List<Kuratela> znajdzDla(Osoba objetyKuratela, LocalDate naDzien) {
        return znajdz("objetyKuratela", objetyKuratela, naDzien);
    }

    /**
     * Without a day all guardianships of the party; with one, those lasting on it (dataOd on or
     * before it, dataDo empty or on or after it). Oldest first.
     */
    @SuppressWarnings("unchecked")
    private List<Kuratela> znajdz(String pole, Object strona, LocalDate naDzien) {
        return getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(Kuratela.class).add(Restrictions.eq(pole, strona));
            if (naDzien != null) {
                criteria.add(Restrictions.le("dataOd", naDzien));
                criteria.add(Restrictions.or(Restrictions.isNull("dataDo"), Restrictions.ge("dataDo", naDzien)));
            }
            // Ordering by id as well keeps the order stable when several rows share the same
            // dataOd.
            return (List<Kuratela>) criteria.addOrder(Order.asc("dataOd")).addOrder(Order.asc("id")).list();
        });
    }
}
