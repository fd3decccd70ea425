package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import com.google.common.base.Strings;

import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.dao.KuratorDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.rest.kurator.dto.KuratorWyszukiwanie;
import pl.ixranix.pomost.rest.model.Sortowanie;
import pl.ixranix.pomost.rest.model.Strona;

@Repository("kuratorDAO")
public class KuratorDAOHibernate extends AbstractSpringDAOImpl<Kurator, Integer> implements KuratorDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public KuratorDAOHibernate() {
        super(Kurator.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        // Field injection happens after the constructor, so the factory is handed to the base
        // class here rather than in it.
        setSessionFactory(sessionFactory);
    }

    /**
     * Compares the set (non-null) simple properties of the pattern; associations are not compared.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Kurator> findByExample(Kurator wzorzec) {
        return getHibernateTemplate().execute(session ->
                (List<Kurator>) session.createCriteria(Kurator.class)
                    .add(Example.create(wzorzec))
                    .addOrder(Order.asc("id"))
                    .list());
    }

    /**
     * Uses the same Example as findByExample, so it counts exactly what that list returns.
     * intValue wraps a count above Integer.MAX_VALUE.
     */
    @Override
    public int countByExample(Kurator wzorzec) {
        return getHibernateTemplate().execute(session ->
                ((Number) session.createCriteria(Kurator.class)
                    .add(Example.create(wzorzec))
                    .setProjection(Projections.rowCount())
                    .uniqueResult()).intValue());
    }

    /**
     * If several guardians share the person, the lowest id wins, and limiting to one row keeps
     * uniqueResult from throwing. No match gives null.
     */
    @Override
    public Kurator findByOsoba(Osoba osoba) {
        return getHibernateTemplate().execute(session ->
                (Kurator) session.createCriteria(Kurator.class)
                    .add(Restrictions.eq("osoba", osoba))
                    .addOrder(Order.asc("id"))
                    .setFirstResult(0)
                    .setMaxResults(1)
                    .uniqueResult());
    }

    /**
     * Matches "surname first name" of the guardian's person from its start, ignoring case.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Kurator> znajdzPoNazwiskoImie(String nazwiskoImie) {
        // Null searches with "%" and returns every guardian. "Kowalski J" becomes "kowalski j%". A
        // % or _ in the input acts as a wildcard.
        return getHibernateTemplate().execute(session ->
                (List<Kurator>) session.createQuery(
                        "select k from Kurator k join k.osoba o"
                        + " where lower(concat(concat(o.nazwisko, ' '), o.imie)) like :wzorzec"
                        + " order by o.nazwisko, o.imie, k.id")
                    .setParameter("wzorzec", Strings.nullToEmpty(nazwiskoImie).trim().toLowerCase() + "%")
                    .list());
    }

    /**
     * Texts match from their start, ignoring case; the total is counted before paging.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Strona<Kurator> wyszukaj(KuratorWyszukiwanie wyszukiwanie) {
        return getHibernateTemplate().execute(session -> {
            // The alias is an inner join, so guardians without a person never show up in the page
            // or in the total.
            Criteria criteria = session.createCriteria(Kurator.class).createAlias("osoba", "o");
            if (wyszukiwanie.getTyp() != null) {
                criteria.add(Restrictions.eq("typ", wyszukiwanie.getTyp()));
            }
            poczatek(criteria, "o.nazwisko", wyszukiwanie.getNazwisko());
            poczatek(criteria, "o.imie", wyszukiwanie.getImie());
            poczatek(criteria, "o.pesel", wyszukiwanie.getPesel());
            poczatek(criteria, "o.numerDokumentu", wyszukiwanie.getNumerDokumentu());
            poczatek(criteria, "telefon", wyszukiwanie.getTelefon());
            Adres adres = wyszukiwanie.getAdres();
            if (adres != null) {
                // These address filters apply to Kurator's own properties, not to the joined
                // person.
                poczatek(criteria, "miejscowosc", adres.getMiejscowosc());
                poczatek(criteria, "ulica", adres.getUlica());
                poczatek(criteria, "nrDomu", adres.getBudynek());
                poczatek(criteria, "nrLokalu", adres.getLokal());
                poczatek(criteria, "kodPocztowy", adres.getKod());
                poczatek(criteria, "gmina", adres.getGmina());
            }
            criteria.setProjection(Projections.rowCount());
            // The count uses the same restrictions but runs before paging and ordering are set, so
            // it is the total over all pages. rowCount comes back as a Long.
            long liczbaRekordow = (Long) criteria.uniqueResult();
            // setProjection switched the result transformer to projection mode. Clearing the
            // projection and restoring ROOT_ENTITY makes list() return Kurator entities again
            // rather than counts.
            criteria
                .setProjection(null)
                .setResultTransformer(Criteria.ROOT_ENTITY)
                .setFirstResult(wyszukiwanie.getStronicowanie().getIlePominac())
                .setMaxResults(wyszukiwanie.getStronicowanie().getIlePokazac());
            if (wyszukiwanie.getStronicowanie().getSortowania() != null) {
                for (Sortowanie sortowanie : wyszukiwanie.getStronicowanie().getSortowania()) {
                    criteria.addOrder(Sortowanie.toOrder(sortowanie));
                }
            }
            return new Strona<>((List<Kurator>) criteria.list(), liczbaRekordow);
        });
    }

    private static void poczatek(Criteria criteria, String pole, String wartosc) {
        if (!Strings.isNullOrEmpty(wartosc)) {
            // A whitespace-only value is not empty and trims to "". It then matches every non-null
            // value of the field, so "  " for telefon drops only guardians without a phone.
            criteria.add(Restrictions.ilike(pole, wartosc.trim(), MatchMode.START));
        }
    }
}
