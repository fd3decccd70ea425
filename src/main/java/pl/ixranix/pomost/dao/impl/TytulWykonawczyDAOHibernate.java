package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.dao.TytulWykonawczyDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.TytulWykonawczy;
import pl.ixranix.pomost.service.wyszukiwanie.tytulwykonawczy.Parametry;

@Repository("tytulWykonawczyDAO")
public class TytulWykonawczyDAOHibernate extends AbstractSpringDAOImpl<TytulWykonawczy, Integer>  implements TytulWykonawczyDAO {
    
    @Autowired
    private SessionFactory sessionFactory;

    public TytulWykonawczyDAOHibernate() {
        super(TytulWykonawczy.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @Override
    public List<TytulWykonawczy> findAllByOsoba(Osoba osoba) {
        // Newest titles first by title date.
        return (List<TytulWykonawczy>)getHibernateTemplate().execute(session -> {
            return session.createCriteria(TytulWykonawczy.class)
                .add(Restrictions.eq("osoba", osoba))
                .addOrder(Order.desc("dataTytulu"))
                .list();
        });
    }

    /**
     * A null parameter object or a null field means no filter, so all titles can be returned.
     */
    @Override
    public List<TytulWykonawczy> find(Parametry parametry) {
        return (List<TytulWykonawczy>) getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(TytulWykonawczy.class);
            if (parametry != null) {
                if (parametry.getDataOd() != null) {
                    // Date bounds are inclusive at both ends.
                    criteria.add(Restrictions.ge("dataTytulu", Dates.from(parametry.getDataOd())));
                }
                if (parametry.getDataDo() != null) {
                    criteria.add(Restrictions.le("dataTytulu", Dates.from(parametry.getDataDo())));
                }
                if(parametry.getDataDoreczeniaOd() != null) {
                    criteria.add(Restrictions.ge("dataDoreczenia", Dates.from((parametry.getDataDoreczeniaOd()))));
                }
                if(parametry.getDataDoreczeniaDo() != null) {
                    criteria.add(Restrictions.le("dataDoreczenia", Dates.from((parametry.getDataDoreczeniaDo()))));
                }
                if (parametry.getNumer() != null) {
                    // Text fields match by case-insensitive prefix.
                    criteria.add(Restrictions.ilike("numerTytulu", parametry.getNumer(), MatchMode.START));
                }
                if (parametry.getUrzadSkarbowy() != null) {
                    criteria.add(Restrictions.ilike("urzadSkarbowy", parametry.getUrzadSkarbowy(), MatchMode.START));
                }
                if (parametry.getIlePozycyjny() != null) {
                    criteria.add(Restrictions.eq("ilePozycyjny", parametry.getIlePozycyjny()));
                }
                if (parametry.getPobieranieOdsetek() != null) {
                    // Stored flag comes from the option's value, not the option itself.
                    criteria.add(Restrictions.eq("czyOdsetki", parametry.getPobieranieOdsetek().getWartosc()));
                }
                if (parametry.getNazwaWierzyciela() != null) {
                    criteria.add(Restrictions.ilike("nazwaWierzyciela", parametry.getNazwaWierzyciela(), MatchMode.START));
                }
                if (parametry.getNipWierzyciela() != null) {
                    criteria.add(Restrictions.ilike("nipWierzyciela", parametry.getNipWierzyciela(), MatchMode.START));
                }
            }
            return criteria.list();
        });
    }
}
