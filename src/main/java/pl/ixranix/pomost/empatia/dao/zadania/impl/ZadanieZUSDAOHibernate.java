package pl.ixranix.pomost.empatia.dao.zadania.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.zadania.ZadanieZUSDAO;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.empatia.service.zadania.ZadanieZUSService.ParametrySzukaniaZlecenDoOkWud;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

@Repository("zadanieZUSDAO")
public class ZadanieZUSDAOHibernate extends AbstractSpringDAOImpl<Zadanie, Integer> implements ZadanieZUSDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public ZadanieZUSDAOHibernate() {
        super(Zadanie.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        this.setSessionFactory(sessionFactory);
    }

    /**
     * The ZUS orders for the OK-WUD document, the oldest first: only orders not used for it yet
     * unless the filter takes those too, and, when the filter gives them, only orders placed on or
     * after its date and in its state.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Zadanie> znajdzOkWud(ParametrySzukaniaZlecenDoOkWud filtr) {
        return getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(Zadanie.class, "z")
                    .add(Restrictions.eq("z.serwis", Zadanie.Serwis.ZUS));
            // A null flag counts as false, so by default tasks already used for OK-WUD are left
            // out.
            if (!Boolean.TRUE.equals(filtr.getUwzglednijWygenerowane())) {
                // Both null and false mean not used yet. An equality with false alone would skip
                // the rows where the flag was never set.
                criteria.add(Restrictions.or(
                        Restrictions.isNull("z.daneZUS.wygenerowanoOkWud"),
                        Restrictions.eq("z.daneZUS.wygenerowanoOkWud", Boolean.FALSE)));
            }
            if (filtr.getDataOd() != null) {
                // The filter holds a day. Taking its midnight includes every task started during
                // that day.
                criteria.add(Restrictions.ge("z.dataOd", filtr.getDataOd().atStartOfDay()));
            }
            if (filtr.getStatusZlecenia() != null) {
                criteria.add(Restrictions.eq("z.daneZUS.statusZlecenia", filtr.getStatusZlecenia()));
            }
            // The id breaks ties between equal start times.
            return (List<Zadanie>) criteria.addOrder(Order.asc("z.dataOd")).addOrder(Order.asc("z.idZadania")).list();
        });
    }
}
