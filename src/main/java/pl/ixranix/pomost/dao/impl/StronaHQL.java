package pl.ixranix.pomost.dao.impl;

import java.util.List;
import java.util.regex.Pattern;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.HibernateCallback;
import org.springframework.orm.hibernate.HibernateTemplate;

import pl.ixranix.pomost.rest.model.Sortowanie;
import pl.ixranix.pomost.rest.model.Stronicowanie;
import pl.ixranix.pomost.rest.model.Strona;

/**
 * One page of a Hibernate 2 query for the REST searches: the number of all matching rows and the
 * rows of the page, ordered by the page's sortings or else by the default order.
 */
final class StronaHQL {

    /** Sort fields are property paths only, so nothing else gets into the query text. */
    private static final Pattern POLE = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)*");

    private StronaHQL() {
    }

    /**
     * @param zapytanie "from Entity alias where ..." with ? placeholders for parametry
     * @param alias the alias the sort fields are prefixed with
     * @param domyslnyPorzadek order used when the page asks for none, e.g. "f.data desc"
     */
    @SuppressWarnings("unchecked")
    static <T> Strona<T> strona(HibernateTemplate hibernateTemplate, final String zapytanie, final List<Object> parametry,
            final Stronicowanie stronicowanie, String alias, String domyslnyPorzadek) {
        final Object[] wartosci = parametry.toArray();
        // Prefixing "select count(*) " only works if zapytanie starts with "from". The count runs
        // before any order by is appended and ignores paging, so it is the total of all matching
        // rows.
        long liczba = ((Number) hibernateTemplate.find("select count(*) " + zapytanie, wartosci).get(0)).longValue();
        StringBuilder porzadek = new StringBuilder();
        if (stronicowanie.getSortowania() != null) {
            for (Sortowanie sortowanie : stronicowanie.getSortowania()) {
                // The field is checked against POLE before it is concatenated into the query. For
                // example, "osoba.nazwisko" passes, while "id desc" is rejected with
                // IllegalArgumentException.
                if (!POLE.matcher(sortowanie.getPole()).matches()) {
                    throw new IllegalArgumentException("Niepoprawne pole sortowania: " + sortowanie.getPole());
                }
                // The first sorting opens "order by" and later ones are joined by commas. Any
                // direction other than MALEJACO, null included, sorts ascending.
                porzadek.append(porzadek.length() == 0 ? " order by " : ", ").append(alias).append('.').append(sortowanie.getPole())
                        .append(sortowanie.getKierunek() == Sortowanie.Kierunek.MALEJACO ? " desc" : " asc");
            }
        }
        // The default order applies when sortings are null or the list is empty.
        if (porzadek.length() == 0) {
            porzadek.append(" order by ").append(domyslnyPorzadek);
        }
        final String pelneZapytanie = zapytanie + porzadek;
        List<T> rekordy = hibernateTemplate.executeFind(new HibernateCallback() {
            public Object doInHibernate(Session session) throws HibernateException {
                Query query = session.createQuery(pelneZapytanie);
                // Positions are zero-based and follow the ? order in zapytanie. The same values
                // were bound to the count query.
                for (int i = 0; i < wartosci.length; i++) {
                    query.setParameter(i, wartosci[i]);
                }
                // A null skip or show leaves that side open, so with both null the whole result is
                // returned.
                if (stronicowanie.getIlePominac() != null) {
                    query.setFirstResult(stronicowanie.getIlePominac().intValue());
                }
                if (stronicowanie.getIlePokazac() != null) {
                    query.setMaxResults(stronicowanie.getIlePokazac().intValue());
                }
                return query.list();
            }
        });
        return new Strona<T>(rekordy, liczba);
    }

    /** Text that starts a value, for "lower(x) like ?" (case ignored). */
    static String poczatek(String tekst) {
        // Null tekst throws. For example, " Kow " becomes "kow%".
        return tekst.trim().toLowerCase() + "%";
    }
}
