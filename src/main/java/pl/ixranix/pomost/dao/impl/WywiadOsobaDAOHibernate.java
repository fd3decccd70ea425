package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.WywiadOsobaDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Repository("wywiadOsobaDAO")
public class WywiadOsobaDAOHibernate extends AbstractSpringDAOImpl<WywiadOsoba, Integer> implements WywiadOsobaDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public WywiadOsobaDAOHibernate() {
        super(WywiadOsoba.class);
    }

    /**
     * Called after the autowired field is set; the constructor would still see it as null.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    /**
     * The lowest-id entry when the person stands in the interview more than once.
     */
    @Override
    public WywiadOsoba znajdzDla(Wywiad wywiad, Osoba osoba) {
        // Ordering by id and limiting to one row keeps uniqueResult from failing on duplicates. It
        // yields null when the person has no entry.
        return getHibernateTemplate().execute(session ->
                (WywiadOsoba) session.createCriteria(WywiadOsoba.class)
                    .add(Restrictions.eq("wywiad", wywiad))
                    .add(Restrictions.eq("osoba", osoba))
                    .addOrder(Order.asc("idOsobaWywiad"))
                    .setFirstResult(0)
                    .setMaxResults(1)
                    .uniqueResult());
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<WywiadOsoba> znajdzDla(Wywiad wywiad) {
        return getHibernateTemplate().execute(session ->
                (List<WywiadOsoba>) session.createCriteria(WywiadOsoba.class)
                    .add(Restrictions.eq("wywiad", wywiad))
                    .addOrder(Order.asc("idOsobaWywiad"))
                    .list());
    }

    /**
     * Each filled criterion narrows the result: interview date and income-criterion percentage
     * ranges, birth date range, citizenship and beneficiary kind of the person, and the codes of
     * labour-market position and health. The yes/no criteria ask for (or, with false, exclude) a
     * stay in prison not ended before the interview, a guardianship, and a disability degree in a
     * health record of the interview.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<WywiadOsoba> znajdz(pl.ixranix.pomost.action.wyszukiwanie.ozps.WyszukiwanieWywiadowForm p) {
        // "1 = 1" lets every optional condition be appended with a leading " and ", whether or not
        // another came first.
        StringBuilder hql = new StringBuilder("select wo from WywiadOsoba wo join wo.osoba o join wo.wywiad w where 1 = 1");
        java.util.Map<String, Object> parametry = new java.util.LinkedHashMap<>();
        warunek(hql, parametry, "w.dataWywiadu >= :dataWywiaduOd", "dataWywiaduOd", data(p.getDataWywiaduOd()));
        warunek(hql, parametry, "w.dataWywiadu <= :dataWywiaduDo", "dataWywiaduDo", data(p.getDataWywiaduDo()));
        warunek(hql, parametry, "w.procentKryterium >= :procentOd", "procentOd", p.getProcentKryteriumDochodowegoOd());
        warunek(hql, parametry, "w.procentKryterium <= :procentDo", "procentDo", p.getProcentKryteriumDochodowegoDo());
        warunek(hql, parametry, "o.dataUr >= :dataUrodzeniaOd", "dataUrodzeniaOd", data(p.getDataUrodzeniaOd()));
        warunek(hql, parametry, "o.dataUr <= :dataUrodzeniaDo", "dataUrodzeniaDo", data(p.getDataUrodzeniaDo()));
        // An empty code from the form counts as not filled, like null.
        warunek(hql, parametry, "o.kodObywatelstwa = :kodObywatelstwa", "kodObywatelstwa", emptyToNull(p.getKodObywatelstwa()));
        warunek(hql, parametry, "o.kodRodzajuBeneficjenta = :rodzajBeneficjenta", "rodzajBeneficjenta",
                p.getRodzajBeneficjenta() != null ? p.getRodzajBeneficjenta().getKod() : null);
        warunek(hql, parametry, "wo.kodPozycjiNaRynkuPracy = :kodPozycji", "kodPozycji", emptyToNull(p.getKodPozycjiNaRynkuPracy()));
        warunek(hql, parametry, "wo.kodStanuZdrowia = :kodStanuZdrowia", "kodStanuZdrowia", emptyToNull(p.getKodStanuZdrowia()));
        // A stay with no end date, or one ending on or after the interview day, counts as current.
        czyIstnieje(hql, p.getCzyPrzebywaZK(), "select z from WywiadOsobaZakladk z where z.wywiadOsoba = wo"
                + " and (z.dataZakonczenia is null or z.dataZakonczenia >= w.dataWywiadu)");
        czyIstnieje(hql, p.getCzyPodKuratela(), "select k from WywiadOsoba wk join wk.kuratele k where wk = wo");
        czyIstnieje(hql, p.getCzyNiepelnosprawnosc(), "select s from WywiadOsobaSchorzenie s where s.wywiadOsoba = wo"
                + " and s.stopienNiepelnosprawnosci is not null");
        // idOsoby separates people with the same surname and first name, so each person's
        // interviews stay together, ordered by date.
        hql.append(" order by o.nazwisko, o.imie, o.idOsoby, w.dataWywiadu");
        return getHibernateTemplate().execute(session -> {
            org.hibernate.Query<WywiadOsoba> query = session.createQuery(hql.toString(), WywiadOsoba.class);
            parametry.forEach(query::setParameter);
            return query.list();
        });
    }

    /**
     * A null value leaves the criterion out. The condition and its parameter are added together,
     * so every named parameter in the query gets bound.
     */
    private static void warunek(StringBuilder hql, java.util.Map<String, Object> parametry, String warunek, String nazwa, Object wartosc) {
        if (wartosc != null) {
            hql.append(" and ").append(warunek);
            parametry.put(nazwa, wartosc);
        }
    }

    /**
     * Null adds nothing, true requires a matching row, false forbids one.
     */
    private static void czyIstnieje(StringBuilder hql, Boolean czy, String podzapytanie) {
        if (czy != null) {
            hql.append(czy ? " and exists (" : " and not exists (").append(podzapytanie).append(")");
        }
    }

    /**
     * Null stays null, so warunek skips the criterion.
     */
    private static java.util.Date data(java.time.LocalDate data) {
        return data != null ? java.sql.Date.valueOf(data) : null;
    }

    private static String emptyToNull(String tekst) {
        return tekst == null || tekst.isEmpty() ? null : tekst;
    }
}
