package pl.ixranix.pomost.dao.impl;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

import com.google.common.collect.ContiguousSet;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.zus.Kontekst;
import pl.ixranix.pomost.zus.model.DataHarmanogramu;
import pl.ixranix.pomost.zus.model.Parametry;

@Repository("platnikDAO")
@Transactional(readOnly = true)
public class PlatnikDAOImpl implements PlatnikDAO {

    @Autowired
    private SessionFactory sessionFactory;

    @Override
    public List<Swiadczenie> swiadczenia(ContiguousSet<LocalDate> okresListy, YearMonth rokMiesiac, DataHarmanogramu dataHarmonogramu) {
        // ZA filters by due month, REALIZACJI by realisation date within the list period, and any
        // other value accepts either match.
        String warunek;
        switch (dataHarmonogramu) {
            case ZA:
                warunek = "h.dataZa between :zaOd and :zaDo";
                break;
            case REALIZACJI:
                warunek = "h.dataRealizacji between :wOd and :wDo";
                break;
            default:
                warunek = "(h.dataZa between :zaOd and :zaDo or h.dataRealizacji between :wOd and :wDo)";
                break;
        }
        // distinct is needed because a benefit with several matching schedule entries would
        // otherwise appear once per entry.
        Query<Swiadczenie> query = sessionFactory.getCurrentSession().createQuery(
                "select distinct s from Swiadczenie s join s.harmonogramy h where " + warunek, Swiadczenie.class);
        // Only the names used by the chosen clause are bound. For a 30-day month the due range
        // runs from the 1st to the 30th, both inclusive.
        if (dataHarmonogramu != DataHarmanogramu.REALIZACJI) {
            query.setParameter("zaOd", LocalDates.toDate(rokMiesiac.atDay(1)));
            query.setParameter("zaDo", LocalDates.toDate(rokMiesiac.atEndOfMonth()));
        }
        if (dataHarmonogramu != DataHarmanogramu.ZA) {
            // Both ends of the list period are inclusive under between. An empty set throws from
            // first().
            query.setParameter("wOd", LocalDates.toDate(okresListy.first()));
            query.setParameter("wDo", LocalDates.toDate(okresListy.last()));
        }
        return query.list();
    }

    @Override
    public List<Swiadczenie> swiadczenia(Kontekst kontekst) {
        // With no codes nothing can match, and returning early avoids binding an empty IN list.
        if (kontekst.getZeSwiadczen() == null || kontekst.getZeSwiadczen().isEmpty()) {
            return new ArrayList<>();
        }
        Parametry parametry = kontekst.getParametry();
        // Every bound is optional and inclusive, and a missing bound leaves that side open. All
        // present bounds must hold for the same schedule entry.
        StringBuilder hql = new StringBuilder("select distinct s from Swiadczenie s join s.harmonogramy h where s.kodSwiadczenia in (:kody)");
        if (parametry.getwOkresieOd() != null) {
            hql.append(" and h.dataRealizacji >= :wOd");
        }
        if (parametry.getwOkresieDo() != null) {
            hql.append(" and h.dataRealizacji <= :wDo");
        }
        if (parametry.getZaOkresOd() != null) {
            hql.append(" and h.dataZa >= :zaOd");
        }
        if (parametry.getZaOkresDo() != null) {
            hql.append(" and h.dataZa <= :zaDo");
        }
        Query<Swiadczenie> query = sessionFactory.getCurrentSession().createQuery(hql.toString(), Swiadczenie.class);
        // Codes are bound as enum constant names, so renaming a constant changes what matches.
        query.setParameterList("kody", kontekst.getZeSwiadczen().stream().map(Enum::name).collect(Collectors.toList()));
        if (parametry.getwOkresieOd() != null) {
            query.setParameter("wOd", LocalDates.toDate(parametry.getwOkresieOd()));
        }
        if (parametry.getwOkresieDo() != null) {
            query.setParameter("wDo", LocalDates.toDate(parametry.getwOkresieDo()));
        }
        if (parametry.getZaOkresOd() != null) {
            query.setParameter("zaOd", LocalDates.toDate(parametry.getZaOkresOd()));
        }
        if (parametry.getZaOkresDo() != null) {
            query.setParameter("zaDo", LocalDates.toDate(parametry.getZaOkresDo()));
        }
        return query.list();
    }
}
