package pl.ixranix.pomost.dao.eopieka;

import java.time.LocalDate;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.sql.JoinType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Repository;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Decyzja;

/**
 * Uses HibernateTemplate directly rather than the generic DAO base class.
 */
@Repository
public class DecyzjeEopiekaDAOImpl implements DecyzjeEopiekaDAO {

    @Autowired
    private HibernateTemplate hibernateTemplate;

    @Override
    public List<Decyzja> decyzje(LocalDate dataOd, LocalDate dataDo) {
        return hibernateTemplate.execute(session -> {
            // A null czyArchiwum counts as not archived, as does 0. The inner join to wywiad drops
            // decisions without an interview, and w.sciezka must be set. dataOd is required
            // because it is passed to Dates.from without a null check.
            Criteria kryteria = session.createCriteria(Decyzja.class, "d")
                    .createAlias("d.wywiad", "w", JoinType.INNER_JOIN)
                    .add(Restrictions.or(Restrictions.isNull("d.czyArchiwum"), Restrictions.eq("d.czyArchiwum", Short.valueOf("0"))))
                    .add(Restrictions.ge("d.dataPodjecia", Dates.from(dataOd)))
                    .add(Restrictions.ne("d.formalnosc", Decyzja.Formalnosc.FIKCYJNA))
                    .add(Restrictions.eq("d.wsprawie", Decyzja.TypDecyzji.USLUGI_OPIEKUNCZE.getValue()))
                    .add(Restrictions.isNotNull("d.zatwierdzona"))
                    .add(Restrictions.isNotNull("w.sciezka"))
                    .addOrder(Order.asc("d.dataPodjecia"));
            // Without dataDo there is no upper date bound.
            if (dataDo != null) {
                kryteria.add(Restrictions.le("d.dataPodjecia", Dates.from(dataDo)));
            }
            return kryteria.list();
        });
    }

}
