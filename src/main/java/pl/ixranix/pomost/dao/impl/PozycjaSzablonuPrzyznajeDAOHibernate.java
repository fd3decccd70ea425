package pl.ixranix.pomost.dao.impl;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.PozycjaSzablonuPrzyznajeDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.PozycjaSzablonyPrzyznaje;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;

@Repository("pozycjaSzablonuPrzyznajeDAO")
public class PozycjaSzablonuPrzyznajeDAOHibernate extends AbstractSpringDAOImpl<PozycjaSzablonyPrzyznaje, Long> implements PozycjaSzablonuPrzyznajeDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public PozycjaSzablonuPrzyznajeDAOHibernate() {
        super(PozycjaSzablonyPrzyznaje.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        // The factory is handed to the base DAO only after injection has filled the field.
        setSessionFactory(sessionFactory);
    }

    @Override
    public PozycjaSzablonyPrzyznaje pozycja(SzablonWydruku szablon, Swiadczenie.Kod kod) {
        // When several entries share a template and code, the lowest-id one is returned. When none
        // exists, the result is null.
        return getHibernateTemplate().execute(session ->
                (PozycjaSzablonyPrzyznaje) session.createCriteria(PozycjaSzablonyPrzyznaje.class)
                    .add(Restrictions.eq("szablon", szablon))
                    .add(Restrictions.eq("kod", kod))
                    .addOrder(Order.asc("id"))
                    .setFirstResult(0)
                    .setMaxResults(1)
                    .uniqueResult());
    }
}
