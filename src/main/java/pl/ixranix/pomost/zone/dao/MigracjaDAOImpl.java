package pl.ixranix.pomost.zone.dao;

import static java.time.temporal.TemporalAdjusters.lastDayOfYear;
import static org.hibernate.criterion.Order.asc;
import static org.hibernate.criterion.Restrictions.between;
import static org.hibernate.criterion.Restrictions.eq;
import static org.hibernate.criterion.Restrictions.in;
import static org.hibernate.criterion.Restrictions.isNotNull;
import static org.hibernate.criterion.Restrictions.isNull;
import static org.hibernate.criterion.Restrictions.or;
import static org.hibernate.sql.JoinType.INNER_JOIN;
import static pl.ixranix.common.time.Dates.from;

import com.google.common.collect.ImmutableSet;

import java.time.LocalDate;
import java.time.Year;
import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Swiadczenie.Kod;

@Repository("migracjaZoneDAO")
public class MigracjaDAOImpl extends HibernateDaoSupport implements MigracjaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    @PostConstruct
    public void sessionFactoryAware() {
        super.setSessionFactory(sessionFactory);
    }

    @Override
    public List<Decyzja> znajdzZeSwiadczeniamiZone(Year wRoku) {
        // For 2023 the range is 1 January to 31 December, both inclusive, since between() keeps
        // both ends.
        LocalDate dataOd = wRoku.atDay(1);
        LocalDate dataDo = dataOd.with(lastDayOfYear());

        // The inner join on benefits multiplies rows per decision, so DISTINCT_ROOT_ENTITY folds
        // them back to one decision each, in memory after the query.
        return getHibernateTemplate().execute(session -> session.createCriteria(Decyzja.class, "d")
                .createAlias("d.swiadczeniaByIdDecyzji", "sw", INNER_JOIN)
                .createAlias("d.osoba", "os", INNER_JOIN)
                .add(in("d.kodRodzaju", ImmutableSet.of(Decyzja.KodRodzaju.PRZYZNAJACA.getValue(), Decyzja.KodRodzaju.ZMIENIAJACA.getValue())))
                .add(in("sw.kodSwiadczenia", ImmutableSet.of(Kod.CELOWY_03.name(), Kod.CELOWY_03X.name(), Kod.INNA_RZECZOWA.name())))
                .add(or(isNull("sw.rodzajCelowki"), eq("sw.rodzajCelowki", "")))
                .add(between("d.dataPodjecia", from(dataOd), from(dataDo)))
                .add(isNotNull("d.zatwierdzona"))
                .addOrder(asc("os.nazwisko")).addOrder(asc("os.imie")).addOrder(asc("d.dataPodjecia"))
                .setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY).list());
    }
}
