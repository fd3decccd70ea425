/*
 * Builds part A of a yearly benefit report from five native SQL queries whose text is loaded from
 * classpath resources. The entry method generuj runs every query over one calendar year, then
 * turns their rows into MapValue aggregates or into maps of granted counts keyed by family type or
 * benefit code. The builder methods a11 to a16 and a2 each pair a paid aggregate with a granted
 * count into a KwotyILiczby, and a1 sums lines A11 to A16. The injected SessionFactory is the only
 * shared state, and each query opens its own HibernateTemplate, so no call order is needed beyond
 * calling generuj.
 */
package pl.ixranix.piecza.telbelia.sprawozdania.sdsp.v20191115;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Maps;
import com.google.common.collect.Range;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Service;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.CzęśćA;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.KwotyILiczby;

/**
 * Registered as a Spring service under this explicit bean name, which is the name a by-name lookup
 * or qualifier must use.
 */
@Service(value = "GeneratorSDSPCzescAv20191115")
public class GeneratorCzesciA {

    /**
     * Injected by Spring; each of the five query methods wraps it in a new HibernateTemplate
     * rather than keeping one template as a field.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * The year is unboxed by LocalDate.of, so a null rok throws NullPointerException before any
     * query runs. All five queries run before any line is built, and every line is derived only
     * from their results.
     */
    public CzęśćA generuj(Integer rok) {

        // The reporting period is the whole calendar year, both ends inclusive.
        Range<LocalDate> zakres = Range.closed(LocalDate.of(rok, 1, 1), LocalDate.of(rok, 12, 31));
        // Paid amounts and paid counts per family type, restricted to completed list items; a
        // family type with no row is simply absent from the map.
        Map<RodzinaZastepcza.RodzajRodziny, MapValue> mapkaDlaRodzin = mapkaDlaRodzin(zakres);
        // Granted counts per family type come from a separate query and are merged with the paid
        // values inside each line builder.
        Map<RodzinaZastepcza.RodzajRodziny, Integer> mapkaDlaRodzin_SwPrzyznane = mapkaDlaRodzinLiczbaSwPrzyznanych(zakres);

        // A single aggregate for institutions, never null, because an empty result is turned into
        // zeros.
        MapValue mapkaDlaPlacowek = mapkaDlaPlacowek(zakres);

        // The same kind of single aggregate for adults; it feeds only A2 and is therefore not part
        // of the A1 total.
        MapValue mapkaDlaPelnolatkow = mapkaDlaPelnolatkow(zakres);

        // One map holds the granted counts for both the institution code and the adult code; A15
        // and A2 each read their own key from it.
        Map<Swiadczenie.Kod, Integer> mapkaDlaPelnolatkowIPlacowek = mapkaDlaPelnolatkowIPlacowekLiczbaSwPrzyznanych(zakres);

        // A11 to A14 all read the same two family maps, and each line picks out only its own
        // family types.
        KwotyILiczby A11 = a11(mapkaDlaRodzin, mapkaDlaRodzin_SwPrzyznane);
        KwotyILiczby A12 = a12(mapkaDlaRodzin, mapkaDlaRodzin_SwPrzyznane);
        KwotyILiczby A13 = a13(mapkaDlaRodzin, mapkaDlaRodzin_SwPrzyznane);
        KwotyILiczby A14 = a14(mapkaDlaRodzin, mapkaDlaRodzin_SwPrzyznane);
        // A15 combines the institution aggregate with the granted count stored under the
        // institution code.
        KwotyILiczby A15 = a15(mapkaDlaPlacowek, mapkaDlaPelnolatkowIPlacowek);
        KwotyILiczby A16 = a16(mapkaDlaPlacowek, mapkaDlaPelnolatkowIPlacowek);

        //czesc A
        CzęśćA czescA = new CzęśćA()
                .withA1(a1(A11, A12, A13, A14, A15, A16))
                .withA11(A11)
                .withA12(A12)
                .withA13(A13)
                .withA14(A14)
                .withA15(A15)
                .withA16(A16)
                .withA2(a2(mapkaDlaPelnolatkow, mapkaDlaPelnolatkowIPlacowek));
        return czescA;
    }

    /**
     * sumuj returns a new object, so the A11 to A16 instances passed to the builder stay
     * unchanged. For example, A11 with 3 granted, 2 paid and 600 spent, plus A12 with 1, 1 and
     * 300, and every other line at zero, gives A1 values of 4, 3 and 900.
     */
    private CzęśćA.A1 a1(KwotyILiczby A11, KwotyILiczby A12, KwotyILiczby A13, KwotyILiczby A14, KwotyILiczby A15, KwotyILiczby A16) {
        // A1 is the total of A11 to A16, so any change to those lines changes A1 as well.
        KwotyILiczby k = sumuj(A11, A12, A13, A14, A15, A16);
        // The three totals are copied field by field because A1 is a separate type from
        // KwotyILiczby.
        CzęśćA.A1 a1 = new CzęśćA.A1()
                .withLiczbaSwiadczenPrzyznanych(k.getLiczbaSwiadczenPrzyznanych())
                .withLiczbaSwiadczenWyplaconych(k.getLiczbaSwiadczenWyplaconych())
                .withWydatki(k.getWydatki());
        return a1;
    }

    /**
     * A family type that is missing from both maps yields 0 granted, 0 paid and 0 spent through
     * generuj.
     */
    private KwotyILiczby a11(Map<RodzinaZastepcza.RodzajRodziny, MapValue> mapka, Map<RodzinaZastepcza.RodzajRodziny, Integer> mapkaLiczbaSwPrzyznanych) {
        return generuj(RodzinaZastepcza.RodzajRodziny.RODZINA_SPOKREWNIONA_Z_DZIECKIEM, mapka, mapkaLiczbaSwPrzyznanych);
    }

    private KwotyILiczby a12(Map<RodzinaZastepcza.RodzajRodziny, MapValue> mapka, Map<RodzinaZastepcza.RodzajRodziny, Integer> mapkaLiczbaSwPrzyznanych) {
        return generuj(RodzinaZastepcza.RodzajRodziny.RODZINA_NIEZAWODOWA, mapka, mapkaLiczbaSwPrzyznanych);
    }

    private KwotyILiczby a13(Map<RodzinaZastepcza.RodzajRodziny, MapValue> mapka, Map<RodzinaZastepcza.RodzajRodziny, Integer> mapkaLiczbaSwPrzyznanych) {
        // A13 aggregates every professional family kind together with the helper family into one
        // line; order does not matter because the results are only summed.
        Set<RodzinaZastepcza.RodzajRodziny> rodzaje = Sets.newHashSet(
                RodzinaZastepcza.RodzajRodziny.ZAWODOWA,
                RodzinaZastepcza.RodzajRodziny.ZAWODOWA_O_CHARAKTERZE_POGOTOWIA_RODZINNEGO,
                RodzinaZastepcza.RodzajRodziny.ZAWODOWA_SPEC_DZ_NIEDOSTOSOWANE_SPOLECZNIE,
                RodzinaZastepcza.RodzajRodziny.ZAWODOWA_SPEC_DZ_PROBLEMY_LUB_DYSFUNKCJE,
                RodzinaZastepcza.RodzajRodziny.ZAWODOWA_SPECJALISTYCZNA,
                RodzinaZastepcza.RodzajRodziny.ZAWODOWA_ZASTPECZA,
                RodzinaZastepcza.RodzajRodziny.RODZINA_POMOCOWA);
        // Each iteration adds a new instance, so identical amounts never collapse in the set
        // unless KwotyILiczby defines value equality; summation then relies on that.
        Set<KwotyILiczby> kwotyILiczby = Sets.newHashSet();
        // A type that is missing from the paid map gives a null v, which from turns into zeros, so
        // a type that has only a granted count still contributes that count.
        for (RodzinaZastepcza.RodzajRodziny rodzaj : rodzaje) {
            MapValue v = mapka.get(rodzaj);
            // A missing entry in the granted map counts as 0 rather than failing on unboxing.
            Integer liczbaSwPrzyznanych = MoreObjects.firstNonNull(mapkaLiczbaSwPrzyznanych.get(rodzaj), 0);
            // from sets a provisional granted count equal to the paid count, and the next line
            // replaces it with the queried value.
            KwotyILiczby k = from(v);
            k.setLiczbaSwiadczenPrzyznanych(liczbaSwPrzyznanych);
            kwotyILiczby.add(k);
        }
        // The array is sized to the set, so toArray fills it and no trailing nulls reach sumuj.
        KwotyILiczby[] kt = new KwotyILiczby[kwotyILiczby.size()];
        // For example, ZAWODOWA with 2 paid, 600 spent and 3 granted, plus RODZINA_POMOCOWA with 1
        // paid, 300 spent and 1 granted, sums to 4 granted, 3 paid and 900 spent.
        return sumuj(kwotyILiczby.toArray(kt));
    }

    /**
     * A14 covers one family type only, built the same way as A11 and A12.
     */
    private KwotyILiczby a14(Map<RodzinaZastepcza.RodzajRodziny, MapValue> mapka, Map<RodzinaZastepcza.RodzajRodziny, Integer> mapkaLiczbaSwPrzyznanych) {
        return generuj(RodzinaZastepcza.RodzajRodziny.RODZINNY_DOM_DZIECKA, mapka, mapkaLiczbaSwPrzyznanych);
    }

    /**
     * The paid count and spending come from the institution aggregate, and the granted count is
     * the value stored under the institution code, or 0 if that code has no row.
     */
    private KwotyILiczby a15(MapValue map, Map<Swiadczenie.Kod, Integer> mapka) {
        KwotyILiczby k = from(map);
        k.setLiczbaSwiadczenPrzyznanych(MoreObjects.firstNonNull(mapka.get(Swiadczenie.Kod.PIECZA_300_PLUS_INSTYTUCJA), 0));
        return k;
    }

    /**
     * A fresh zero object is returned on each call, so this line adds exactly nothing to A1.
     */
    private KwotyILiczby a16(MapValue map, Map<Swiadczenie.Kod, Integer> mapka) {
        // A16 is always reported as zeros; both parameters are ignored.
        return new KwotyILiczby()
                .withLiczbaSwiadczenPrzyznanych(0)
                .withLiczbaSwiadczenWyplaconych(0)
                .withWydatki(0);
    }

    /**
     * The adult line is built like A15 but from the adult aggregate and the adult code, and it is
     * passed to the builder separately from the A1 total.
     */
    private KwotyILiczby a2(MapValue map, Map<Swiadczenie.Kod, Integer> mapka) {
        KwotyILiczby k = from(map);
        k.setLiczbaSwiadczenPrzyznanych(MoreObjects.firstNonNull(mapka.get(Swiadczenie.Kod.PIECZA_300_PLUS_PELNOLATEK), 0));
        return k;
    }

    /**
     * Shared by a11, a12 and a14, and it repeats the single-type steps of the a13 loop body. For
     * example, a type with 4 paid and 1200 spent in mapka, and 5 in mapkaSwPrzyznanych, gives 5
     * granted, 4 paid and 1200 spent.
     */
    private KwotyILiczby generuj(RodzinaZastepcza.RodzajRodziny rodzajRodziny, Map<RodzinaZastepcza.RodzajRodziny, MapValue> mapka, Map<RodzinaZastepcza.RodzajRodziny, Integer> mapkaSwPrzyznanych) {
        MapValue v = mapka.get(rodzajRodziny);
        Integer liczbaSwPrzyznanych = MoreObjects.firstNonNull(mapkaSwPrzyznanych.get(rodzajRodziny), 0);
        KwotyILiczby k = from(v);
        k.setLiczbaSwiadczenPrzyznanych(liczbaSwPrzyznanych);
        return k;
    }

    /**
     * Starts from zero, so an empty argument list returns all zeros. Integer addition can overflow
     * without notice.
     */
    private KwotyILiczby sumuj(KwotyILiczby... elements) {
        // Accumulating into a new zero object leaves every element unchanged, which a1 relies on
        // because it sums objects that are also placed in the report.
        KwotyILiczby k = zeroweKwotyILiczby();
        for (KwotyILiczby e : elements) {
            // Each of the three fields is summed separately, so a caller can change one field of
            // an element without affecting the others.
            k.setLiczbaSwiadczenPrzyznanych(k.getLiczbaSwiadczenPrzyznanych() + e.getLiczbaSwiadczenPrzyznanych());
            k.setLiczbaSwiadczenWyplaconych(k.getLiczbaSwiadczenWyplaconych() + e.getLiczbaSwiadczenWyplaconych());
            k.setWydatki(k.getWydatki() + e.getWydatki());
        }
        return k;
    }

    /**
     * Holds the total spending and the paid count for one family type or group. Both fields start
     * at 0, so an instance built without setters means zero.
     */
    private class MapValue {

        /**
         * A whole number, because the BigDecimal totals are truncated with intValue before they
         * are stored.
         */
        private Integer kwota = 0;
        private Integer liczbaSw = 0;

        public MapValue() {
        }

        /**
         * Fluent setters that return this, so the query mappers can build a value in one chained
         * expression.
         */
        public MapValue withKwota(Integer kwota) {
            this.kwota = kwota;
            return this;
        }

        public MapValue withLiczbaSw(Integer liczbaSw) {
            this.liczbaSw = liczbaSw;
            return this;
        }

        public Integer getKwota() {
            return kwota;
        }

        public Integer getLiczbaSw() {
            return liczbaSw;
        }
    }

    /**
     * Turns a query aggregate into a report line. Callers always overwrite the granted count
     * afterwards with the figure from the separate granted-count query.
     */
    private KwotyILiczby from(MapValue v) {

        // A family type or query with no rows yields all zeros, so the report never carries nulls.
        if (v == null) {
            return zeroweKwotyILiczby();
        }

        KwotyILiczby k = new KwotyILiczby();
        k.setLiczbaSwiadczenPrzyznanych(v.getLiczbaSw());
        // The paid count is set from the same liczbaSw as the granted count; callers overwrite the
        // granted count with the separately queried value.
        k.setLiczbaSwiadczenWyplaconych(v.getLiczbaSw());
        // Spending is copied unchanged from the already truncated kwota.
        k.setWydatki(v.getKwota());
        return k;
    }

    /**
     * A new instance is returned on every call, because sumuj and the line builders change the
     * object they receive.
     */
    private KwotyILiczby zeroweKwotyILiczby() {
        return new KwotyILiczby()
                .withLiczbaSwiadczenPrzyznanych(0)
                .withLiczbaSwiadczenWyplaconych(0)
                .withWydatki(0);
    }

    /**
     * Maps each row to a family type and its granted count; for example, rows (5, code X) and (2,
     * code Y) give {X=5, Y=2}. Types with no row are absent, and the builders read them as 0.
     */
    private Map<RodzinaZastepcza.RodzajRodziny, Integer> mapkaDlaRodzinLiczbaSwPrzyznanych(Range<LocalDate> zakres) {

        Map<RodzinaZastepcza.RodzajRodziny, Integer> mapka = Maps.newHashMap();

        // The closed range supplies 1 January and 31 December of the year as the two date
        // parameters.
        List<Object[]> tablicaWartosci = tablicaWartosci300PlusPrzyznaneSwiadczenia(zakres.lowerEndpoint(), zakres.upperEndpoint());

        for (Object[] tab : tablicaWartosci) {

            // The cast assumes the SQL returns an integer type in column 0; another numeric type
            // throws ClassCastException.
            Integer liczba = (Integer) tab[0];
            // Column 1 is a family-type code; the same code appearing twice keeps the last count.
            RodzinaZastepcza.RodzajRodziny kodRodziny = RodzinaZastepcza.RodzajRodziny.getByKod((String) tab[1]);

            mapka.put(kodRodziny, liczba);
        }

        return mapka;
    }

    /**
     * Rows are read by position: own funds, co-financing, paid count and family-type code, in that
     * order. The SQL resource must keep this column order.
     */
    private Map<RodzinaZastepcza.RodzajRodziny, MapValue> mapkaDlaRodzin(Range<LocalDate> zakres) {

        Map<RodzinaZastepcza.RodzajRodziny, MapValue> mapka = Maps.newHashMap();

        List<Object[]> tablicaWartosci = tablicaWartosci300Plus(zakres.lowerEndpoint(), zakres.upperEndpoint());

        for (Object[] tab : tablicaWartosci) {

            // Each cast assumes the query returns a numeric type that maps to BigDecimal; any
            // other type throws ClassCastException.
            BigDecimal kwotaWlasna = (BigDecimal) tab[0];
            BigDecimal kwotaDofinansowania = (BigDecimal) tab[1];
            BigDecimal liczbaSwiadczenNumeric = (BigDecimal) tab[2];
            // Each row carries one family-type code; a second row with the same code overwrites
            // the first rather than adding to it.
            RodzinaZastepcza.RodzajRodziny kodRodziny = RodzinaZastepcza.RodzajRodziny.getByKod((String) tab[3]);

            // intValue() drops any fraction and silently wraps if the sum exceeds the int range;
            // e.g. 12.75 becomes 12.
            Integer liczbaSwiadczen = liczbaSwiadczenNumeric.intValue();
            // Total spending is own funds plus co-financing; e.g. 1000.50 + 2000.25 = 3000.75,
            // stored as 3000. Neither column is null-guarded here, unlike the single-row queries
            // below.
            BigDecimal kwotaLaczna = kwotaDofinansowania.add(kwotaWlasna);

            // For example, an amount of 3000.75 with a count of 12 becomes MapValue(kwota=3000,
            // liczbaSw=12).
            MapValue v = new MapValue()
                    .withKwota(kwotaLaczna.intValue())
                    .withLiczbaSw(liczbaSwiadczen);

            mapka.put(kodRodziny, v);
        }

        return mapka;
    }

    /**
     * Produces one aggregate for all institutions rather than a map, because the query is not
     * split by type.
     */
    private MapValue mapkaDlaPlacowek(Range<LocalDate> zakres) {

        List<Object[]> tablicaWartosci = tablicaWartosci300PlusPlacowki(zakres.lowerEndpoint(), zakres.upperEndpoint());

        // The query is expected to return one aggregate row; only the first is read, and an empty
        // result gives zeros.
        Object[] tab = tablicaWartosci.stream().findFirst().orElse(null);

        if (tab == null) {
            return new MapValue().withKwota(0).withLiczbaSw(0);
        }

        // Aggregates over no matching rows may come back as null, so each column defaults to zero.
        BigDecimal kwotaWlasna = MoreObjects.firstNonNull((BigDecimal) tab[0], BigDecimal.ZERO);
        BigDecimal kwotaDofinansowania = MoreObjects.firstNonNull((BigDecimal) tab[1], BigDecimal.ZERO);
        BigDecimal liczbaSwiadczenNumeric = MoreObjects.firstNonNull((BigDecimal) tab[2], BigDecimal.ZERO);

        // Truncates toward zero; for example, 7.0 becomes 7.
        Integer liczbaSwiadczen = liczbaSwiadczenNumeric.intValue();
        BigDecimal kwotaLaczna = kwotaDofinansowania.add(kwotaWlasna);

        // For example, own funds of 250.40 and co-financing of 500 give kwota 750.
        MapValue v = new MapValue()
                .withKwota(kwotaLaczna.intValue())
                .withLiczbaSw(liczbaSwiadczen);

        return v;
    }

    /**
     * Uses the same three-column layout and null defaults as mapkaDlaPlacowek, but with the adult
     * query. Changes to the row handling in one of the two usually need mirroring in the other.
     */
    private MapValue mapkaDlaPelnolatkow(Range<LocalDate> zakres) {

        List<Object[]> tablicaWartosci = tablicaWartosci300PlusPelnolatek(zakres.lowerEndpoint(), zakres.upperEndpoint());

        Object[] tab = tablicaWartosci.stream().findFirst().orElse(null);

        if (tab == null) {
            return new MapValue().withKwota(0).withLiczbaSw(0);
        }

        BigDecimal kwotaWlasna = MoreObjects.firstNonNull((BigDecimal) tab[0], BigDecimal.ZERO);
        BigDecimal kwotaDofinansowania = MoreObjects.firstNonNull((BigDecimal) tab[1], BigDecimal.ZERO);
        BigDecimal liczbaSwiadczenNumeric = MoreObjects.firstNonNull((BigDecimal) tab[2], BigDecimal.ZERO);

        Integer liczbaSwiadczen = liczbaSwiadczenNumeric.intValue();
        BigDecimal kwotaLaczna = kwotaDofinansowania.add(kwotaWlasna);

        MapValue v = new MapValue()
                .withKwota(kwotaLaczna.intValue())
                .withLiczbaSw(liczbaSwiadczen);

        return v;
    }

    /**
     * Maps benefit codes to granted counts. Only codes returned by the query are present, and a15
     * and a2 default the missing ones to 0.
     */
    private Map<Swiadczenie.Kod, Integer> mapkaDlaPelnolatkowIPlacowekLiczbaSwPrzyznanych(Range<LocalDate> zakres) {

        Map<Swiadczenie.Kod, Integer> mapka = Maps.newHashMap();

        List<Object[]> tablicaWartosci = tablicaWartosci300PlusPrzyznaneSwiadczeniaPelnolatekIPlacowka(zakres.lowerEndpoint(), zakres.upperEndpoint());

        for (Object[] tab : tablicaWartosci) {

            // As in the family granted-count query, column 0 must arrive as an Integer or the cast
            // fails.
            Integer liczba = (Integer) tab[0];
            // valueOf throws IllegalArgumentException for a code that is not a Swiadczenie.Kod
            // constant.
            Swiadczenie.Kod kodSwiadczenia = Swiadczenie.Kod.valueOf((String) tab[1]);

            // If a code appears in two rows, the later row replaces the earlier count.
            mapka.put(kodSwiadczenia, liczba);
        }

        return mapka;
    }

    /**
     * The parameter names dataOd, dataDo and kody must match the named parameters in the SQL
     * resource, or binding fails when the query runs.
     */
    private List<Object[]> tablicaWartosci300PlusPrzyznaneSwiadczeniaPelnolatekIPlacowka(LocalDate dataOd, LocalDate dataDo) {
        String sql = getLiczbaPrzyznanychSqlPelnolatekIPlacowka();
        HibernateCallback<List<Object[]>> action = session -> {
            SQLQuery query = session.createSQLQuery(sql);
            // Both LocalDate endpoints are converted with Dates.from before they are bound.
            query.setParameter("dataOd", Dates.from(dataOd));
            query.setParameter("dataDo", Dates.from(dataDo));
            // One query returns granted counts for both institution and adult benefits, keyed by
            // the benefit code in each row.
            query.setParameterList("kody", Sets.newHashSet(Swiadczenie.Kod.PIECZA_300_PLUS_INSTYTUCJA.name(), Swiadczenie.Kod.PIECZA_300_PLUS_PELNOLATEK.name()));
            return query.list();
        };

        // HibernateTemplate.execute supplies a session to the callback and turns Hibernate
        // exceptions into Spring DataAccessExceptions.
        HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
        return hibernateTemplate.execute(action);

    }

    /**
     * Granted counts for foster families are restricted to the PIECZA_300_PLUS code, and no status
     * parameter is bound.
     */
    private List<Object[]> tablicaWartosci300PlusPrzyznaneSwiadczenia(LocalDate dataOd, LocalDate dataDo) {
        String sql = getLiczbaPrzyznanychSqlRodzinaZast();
        HibernateCallback<List<Object[]>> action = session -> {
            SQLQuery query = session.createSQLQuery(sql);
            query.setParameter("dataOd", Dates.from(dataOd));
            query.setParameter("dataDo", Dates.from(dataDo));
            query.setParameter("kod", Swiadczenie.Kod.PIECZA_300_PLUS.name());
            return query.list();
        };

        HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
        return hibernateTemplate.execute(action);

    }

    /**
     * Source rows for mapkaDlaRodzin, with the date range, the status and the PIECZA_300_PLUS code
     * bound as named parameters.
     */
    private List<Object[]> tablicaWartosci300Plus(LocalDate dataOd, LocalDate dataDo) {
        String sql = getMainSqlRodzinaZast();
        HibernateCallback<List<Object[]>> action = session -> {
            SQLQuery query = session.createSQLQuery(sql);
            query.setParameter("dataOd", Dates.from(dataOd));
            query.setParameter("dataDo", Dates.from(dataDo));
            // Only list items with the ZREALIZOWANA status count toward paid amounts and counts;
            // the granted-count queries do not filter by status.
            query.setParameter("status", PozycjaListy.Status.ZREALIZOWANA.getKod());
            // The code name is bound as a string, so renaming the enum constant changes what the
            // SQL matches.
            query.setParameter("kod", Swiadczenie.Kod.PIECZA_300_PLUS.name());
            return query.list();
        };

        HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
        return hibernateTemplate.execute(action);
    }


    /**
     * The same four parameters as the family query, with the adult benefit code instead.
     */
    private List<Object[]> tablicaWartosci300PlusPelnolatek(LocalDate dataOd, LocalDate dataDo) {
        String sql = getMainSqlPelnolatek();
        HibernateCallback<List<Object[]>> action = session -> {
            SQLQuery query = session.createSQLQuery(sql);
            query.setParameter("dataOd", Dates.from(dataOd));
            query.setParameter("dataDo", Dates.from(dataDo));
            query.setParameter("status", PozycjaListy.Status.ZREALIZOWANA.getKod());
            query.setParameter("kod", Swiadczenie.Kod.PIECZA_300_PLUS_PELNOLATEK.name());
            return query.list();
        };

        HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
        return hibernateTemplate.execute(action);
    }

    /**
     * The same four parameters again, with the institution benefit code.
     */
    private List<Object[]> tablicaWartosci300PlusPlacowki(LocalDate dataOd, LocalDate dataDo) {
        String sql = getMainSqlInstytucja();
        HibernateCallback<List<Object[]>> action = session -> {
            SQLQuery query = session.createSQLQuery(sql);
            query.setParameter("dataOd", Dates.from(dataOd));
            query.setParameter("dataDo", Dates.from(dataDo));
            query.setParameter("status", PozycjaListy.Status.ZREALIZOWANA.getKod());
            query.setParameter("kod", Swiadczenie.Kod.PIECZA_300_PLUS_INSTYTUCJA.name());
            return query.list();
        };

        HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
        return hibernateTemplate.execute(action);
    }

    /**
     * The SQL text is read from the classpath on every call with no caching, so each report run
     * reads the resource again.
     */
    private String getLiczbaPrzyznanychSqlPelnolatekIPlacowka() {
        try {
            // The path is resolved from the classpath root, so the file must be packaged under
            // this exact package-style directory.
            String path = "pl/ixranix/piecza/sdsp/TabelaA/LICZBA_PRZYZNANYCH_PELNOLATEK_I_PLACOWKA.sql";
            InputStream fis = new ClassPathResource(path).getInputStream();
            // The SQL resources are stored in windows-1250, and reading them in another encoding
            // would corrupt Polish characters.
            return IOUtils.toString(fis, "windows-1250");
        } catch (IOException e) {
            // Only the cause is passed on, so the IOException itself is not in the chain; the
            // resource text is reloaded on every call.
            throw new RuntimeException(e.getMessage(), e.getCause());
        }
    }

    /**
     * Loads the granted-count query for foster families that
     * tablicaWartosci300PlusPrzyznaneSwiadczenia runs.
     */
    private String getLiczbaPrzyznanychSqlRodzinaZast() {
        try {
            String path = "pl/ixranix/piecza/sdsp/TabelaA/LICZBA_PRZYZNANYCH_RODZINA.sql";
            InputStream fis = new ClassPathResource(path).getInputStream();
            return IOUtils.toString(fis, "windows-1250");
        } catch (IOException e) {
            throw new RuntimeException(e.getMessage(), e.getCause());
        }
    }

    /**
     * Loads the per-family paid query that feeds mapkaDlaRodzin, with the same encoding and error
     * handling as the other loaders.
     */
    private String getMainSqlRodzinaZast() {
        try {
            String path = "pl/ixranix/piecza/sdsp/TabelaA/MAIN_NA_RODZINE_ZAST.sql";
            InputStream fis = new ClassPathResource(path).getInputStream();
            return IOUtils.toString(fis, "windows-1250");
        } catch (IOException e) {
            throw new RuntimeException(e.getMessage(), e.getCause());
        }
    }

    /**
     * Loads the institution aggregate query that feeds mapkaDlaPlacowek.
     */
    private String getMainSqlInstytucja() {
        try {
            String path = "pl/ixranix/piecza/sdsp/TabelaA/MAIN_NA_PLACOWKE.sql";
            InputStream fis = new ClassPathResource(path).getInputStream();
            return IOUtils.toString(fis, "windows-1250");
        } catch (IOException e) {
            throw new RuntimeException(e.getMessage(), e.getCause());
        }
    }

    /**
     * Loads the adult aggregate query that feeds mapkaDlaPelnolatkow, and so in turn line A2.
     */
    private String getMainSqlPelnolatek() {
        try {
            String path = "pl/ixranix/piecza/sdsp/TabelaA/MAIN_NA_PELNOLATKA.sql";
            InputStream fis = new ClassPathResource(path).getInputStream();
            return IOUtils.toString(fis, "windows-1250");
        } catch (IOException e) {
            throw new RuntimeException(e.getMessage(), e.getCause());
        }
    }

}
