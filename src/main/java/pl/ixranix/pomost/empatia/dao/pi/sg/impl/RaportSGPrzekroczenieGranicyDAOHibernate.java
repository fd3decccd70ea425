/*
 * Reads border-crossing records of SG reports, and the people linked to them, through Hibernate.
 * Spring injects the SessionFactory into a field, and the PostConstruct hook then hands it to the
 * base DAO, which the template-based queries need. One lookup returns a report's records sorted by
 * name, another returns a person's records across reports, and a third returns Osoba rows matched
 * by PESEL against a report's records.
 */
package pl.ixranix.pomost.empatia.dao.pi.sg.impl;

import com.google.common.base.Joiner;

import java.util.List;
import java.util.UUID;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Property;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.pi.sg.RaportSGPrzekroczenieGranicyDAO;
import pl.ixranix.pomost.empatia.orm.pi.sg.RaportSG;
import pl.ixranix.pomost.empatia.orm.pi.sg.RaportSGPrzekroczenieGranicy;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Osoba;

@Repository("raportSGPrzekroczenieGranicyDAO")
public class RaportSGPrzekroczenieGranicyDAOHibernate extends AbstractSpringDAOImpl<RaportSGPrzekroczenieGranicy, UUID> implements RaportSGPrzekroczenieGranicyDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public RaportSGPrzekroczenieGranicyDAOHibernate() {
        // Tells the generic base which entity class, keyed by UUID, this DAO manages.
        super(RaportSGPrzekroczenieGranicy.class);
    }

    /**
     * Field injection only happens after the constructor, so the factory can only be passed to the
     * base class here, before any getHibernateTemplate call.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        this.setSessionFactory(sessionFactory);
    }


    @Override
    public List<RaportSGPrzekroczenieGranicy> znajdzDla(RaportSG raport) {
        return getHibernateTemplate().execute((session) -> {
            // PESEL is the last sort key, so records with the same surname and first name still
            // come back in a fixed order.
            return session
                    .createCriteria(RaportSGPrzekroczenieGranicy.class, "rpg")
                    .add(Restrictions.eq("rpg.raport", raport))
                    .addOrder(Order.asc("rpg.nazwisko"))
                    .addOrder(Order.asc("rpg.imie"))
                    .addOrder(Order.asc("rpg.pesel"))
                    .list();
        });
    }

    /**
     * Native SQL matching by PESEL string rather than by entity, so records from every report for
     * that PESEL are found, oldest commissioned report first. Requires osoba to be non-null.
     */
    @Override
    public List<RaportSGPrzekroczenieGranicy> znajdzDla(Osoba osoba) {
        // Uses currentSession(), so it needs a session already bound to the caller's transaction,
        // unlike the template-based methods.
        return currentSession()
                .createSQLQuery(Joiner.on("\n").join(
                    "SELECT rpg.*",
                    "FROM CSIZS_SG_RAPORT_PRZEKROCZENIE_G rpg",
                    "\tJOIN CSIZS_SG_RAPORT r ON r.IDENTYFIKATOR = rpg.ID_RAPORTU",
                    "WHERE",
                    "\trpg.PESEL = :pesel",
                    "ORDER BY r.CHWILA_ZLECENIA"
                ))
                .addEntity(RaportSGPrzekroczenieGranicy.class)
                .setString("pesel", osoba.getPesel())
                .list();
    }

    @Override
    public List<Osoba> znajdzPowiazaneDla(RaportSG raport) {
        return getHibernateTemplate().execute((session) -> {
            // The subquery yields the PESELs of this report's records, and the outer IN matches
            // Osoba rows against them. A PESEL listed several times still returns its person once,
            // and PESELs with no Osoba row add nothing.
            DetachedCriteria peseleCriteria = DetachedCriteria.forClass(RaportSGPrzekroczenieGranicy.class, "rpg");

            peseleCriteria.setProjection(Property.forName("rpg.pesel"));
            peseleCriteria.add(Restrictions.eq("rpg.raport", raport));

            // idOsoby is the final sort key, so people sharing both names keep a stable order.
            return session
                    .createCriteria(Osoba.class, "os")
                    .add(Property.forName("os.pesel").in(peseleCriteria))
                    .addOrder(Order.asc("os.nazwisko"))
                    .addOrder(Order.asc("os.imie"))
                    .addOrder(Order.asc("os.idOsoby"))
                    .list();
        });
    }
}
