package pl.ixranix.piecza.telbelia.sprawozdania.dwidzk;

import static pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny.RODZINA_NIEZAWODOWA;
import static pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny.RODZINA_SPOKREWNIONA_Z_DZIECKIEM;
import static pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny.RODZINNY_DOM_DZIECKA;
import static pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny.ZAWODOWA;
import static pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny.ZAWODOWA_O_CHARAKTERZE_POGOTOWIA_RODZINNEGO;
import static pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny.ZAWODOWA_SPECJALISTYCZNA;
import static pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny.ZAWODOWA_ZASTPECZA;

import com.google.common.base.MoreObjects;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Maps;
import com.google.common.collect.Range;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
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
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.sprawozdania.dwidzk.v20160219.CzęśćA;
import pl.ixranix.pomost.sprawozdania.dwidzk.v20160219.KwotyILiczbyKwNarast;
import pl.ixranix.pomost.sprawozdania.dwidzk.v20160219.KwotyKwNarast;
import pl.ixranix.pomost.sprawozdania.dwidzk.v20160219.LiczbyKwNarast;
import pl.ixranix.pomost.util.DateUtils;

@Component
public class GeneratorCzesciA {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Months of the quarter are looked up by keys 1, 2 and 3 in miesiaceKwartalu; each must be a
     * month covered by zakres, or the lookups into the monthly maps return null and the part
     * builders throw NullPointerException.
     */
    public CzęśćA generuj(Range<LocalDate> zakres, Map<Integer, YearMonth> miesiaceKwartalu) {
        // Both maps are built before any rows are assembled, so two native queries run per month
        // of zakres, each counting from January of the lower endpoint's year.
        Map<YearMonth, Map<RodzajRodziny, MapValue>> mapka = mapka(zakres);
        Map<YearMonth, Set<MapValue>> mapkaDZK = mapkaDZK(zakres);
        KwotyILiczbyKwNarast A11 = kwotyILiczbyNarastajaco(RODZINA_SPOKREWNIONA_Z_DZIECKIEM, mapka, miesiaceKwartalu);
        KwotyILiczbyKwNarast A12 = kwotyILiczbyNarastajaco(RODZINA_NIEZAWODOWA, mapka, miesiaceKwartalu);
        KwotyILiczbyKwNarast A13 = A13(mapka, miesiaceKwartalu);
        KwotyILiczbyKwNarast A14 = kwotyILiczbyNarastajaco(RODZINNY_DOM_DZIECKA, mapka, miesiaceKwartalu);
        // A1 is the field-by-field total of A11 to A14; A13 already sums the four professional
        // family kinds, so those are not added twice.
        KwotyILiczbyKwNarast A1 = suma(A11, A12, A13, A14);
        KwotyILiczbyKwNarast A2 = A2(mapkaDZK, miesiaceKwartalu);
        return new CzęśćA().withA1(A1).withA11(A11).withA12(A12).withA13(A13).withA14(A14).withA2(A2);
    }

    private KwotyILiczbyKwNarast A2(Map<YearMonth, Set<MapValue>> mapka, Map<Integer, YearMonth> miesiaceKwartalu) {
        // Only the first element of an unordered HashSet is taken; if the query returns more than
        // one row for a month, which row is reported is not fixed. An empty set yields zeros.
        MapValue miesiac1 = MoreObjects.firstNonNull(FluentIterable.from(mapka.get(miesiaceKwartalu.get(1))).first().orNull(), new MapValue());
        MapValue miesiac2 = MoreObjects.firstNonNull(FluentIterable.from(mapka.get(miesiaceKwartalu.get(2))).first().orNull(), new MapValue());
        MapValue miesiac3 = MoreObjects.firstNonNull(FluentIterable.from(mapka.get(miesiaceKwartalu.get(3))).first().orNull(), new MapValue());
        KwotyILiczbyKwNarast k = new KwotyILiczbyKwNarast()
            .withKwotyNarastająco(
                new KwotyKwNarast()
                    .withPierwszyMiesiąc(miesiac1.getKwota())
                    .withDwaMiesiące(miesiac2.getKwota())
                    .withTrzyMiesiące(miesiac3.getKwota())
            )
            .withLiczbyNarastająco(
                new LiczbyKwNarast()
                    .withPierwszyMiesiąc(miesiac1.getLiczbaSw())
                    .withDwaMiesiące(miesiac2.getLiczbaSw())
                    .withTrzyMiesiące(miesiac3.getLiczbaSw())
            );
        return k;
    }

    /**
     * A13 reports all professional family kinds together: the plain, emergency, specialist and
     * ZAWODOWA_ZASTPECZA kinds are summed into one row.
     */
    private KwotyILiczbyKwNarast A13(Map<YearMonth, Map<RodzajRodziny, MapValue>> mapka, Map<Integer, YearMonth> miesiaceKwartalu) {
        return suma(
            kwotyILiczbyNarastajaco(ZAWODOWA, mapka, miesiaceKwartalu),
            kwotyILiczbyNarastajaco(ZAWODOWA_O_CHARAKTERZE_POGOTOWIA_RODZINNEGO, mapka, miesiaceKwartalu),
            kwotyILiczbyNarastajaco(ZAWODOWA_SPECJALISTYCZNA, mapka, miesiaceKwartalu),
            kwotyILiczbyNarastajaco(ZAWODOWA_ZASTPECZA, mapka, miesiaceKwartalu)
        );
    }

    /**
     * Starts from explicit zeros so the getters never return null when added to; each element must
     * have both of its parts filled, or unboxing throws.
     */
    private KwotyILiczbyKwNarast suma(KwotyILiczbyKwNarast... elements) {
        KwotyILiczbyKwNarast k = zerowe();
        for (KwotyILiczbyKwNarast element : elements) {
            KwotyKwNarast kk = k.getKwotyNarastająco();
            kk.setPierwszyMiesiąc(kk.getPierwszyMiesiąc() + element.getKwotyNarastająco().getPierwszyMiesiąc());
            kk.setDwaMiesiące(kk.getDwaMiesiące() + element.getKwotyNarastająco().getDwaMiesiące());
            kk.setTrzyMiesiące(kk.getTrzyMiesiące() + element.getKwotyNarastająco().getTrzyMiesiące());
            LiczbyKwNarast kl = k.getLiczbyNarastająco();
            kl.setPierwszyMiesiąc(kl.getPierwszyMiesiąc() + element.getLiczbyNarastająco().getPierwszyMiesiąc());
            kl.setDwaMiesiące(kl.getDwaMiesiące() + element.getLiczbyNarastająco().getDwaMiesiące());
            kl.setTrzyMiesiące(kl.getTrzyMiesiące() + element.getLiczbyNarastająco().getTrzyMiesiące());
        }
        return k;
    }

    private KwotyILiczbyKwNarast zerowe() {
        return new KwotyILiczbyKwNarast()
            .withKwotyNarastająco(
                new KwotyKwNarast()
                    .withPierwszyMiesiąc(0)
                    .withDwaMiesiące(0)
                    .withTrzyMiesiące(0)
            )
            .withLiczbyNarastająco(
                new LiczbyKwNarast()
                    .withPierwszyMiesiąc(0)
                    .withDwaMiesiące(0)
                    .withTrzyMiesiące(0)
            );
    }

    private KwotyILiczbyKwNarast kwotyILiczbyNarastajaco(RodzajRodziny rodzajRodziny, Map<YearMonth, Map<RodzajRodziny, MapValue>> mapka, Map<Integer, YearMonth> miesiaceKwartalu) {
        // A family kind with no row in a month is reported as zeros, but a quarter month missing
        // from mapka itself throws NullPointerException here.
        MapValue miesiac1 = MoreObjects.firstNonNull(mapka.get(miesiaceKwartalu.get(1)).get(rodzajRodziny), new MapValue());
        MapValue miesiac2 = MoreObjects.firstNonNull(mapka.get(miesiaceKwartalu.get(2)).get(rodzajRodziny), new MapValue());
        MapValue miesiac3 = MoreObjects.firstNonNull(mapka.get(miesiaceKwartalu.get(3)).get(rodzajRodziny), new MapValue());
        KwotyILiczbyKwNarast k = new KwotyILiczbyKwNarast()
            .withKwotyNarastająco(
                new KwotyKwNarast()
                    .withPierwszyMiesiąc(miesiac1.getKwota())
                    .withDwaMiesiące(miesiac2.getKwota())
                    .withTrzyMiesiące(miesiac3.getKwota())
            )
            .withLiczbyNarastająco(
                new LiczbyKwNarast()
                    .withPierwszyMiesiąc(miesiac1.getLiczbaSw())
                    .withDwaMiesiące(miesiac2.getLiczbaSw())
                    .withTrzyMiesiące(miesiac3.getLiczbaSw())
            );
        return k;
    }

    /**
     * @return a map keyed by month; each value maps a family type to the amount and number of benefits
     * counted from the start of the year up to the end of that month
     */
    private Map<YearMonth, Map<RodzajRodziny, MapValue>> mapka(Range<LocalDate> zakres) {
        // Every month counts from January 1 of the lower endpoint's year, so the values are
        // cumulative year-to-date, e.g. for a March period the query covers January 1 to March 31.
        LocalDate dataPoczatku = zakres.lowerEndpoint().withDayOfMonth(1).withMonth(1);
        List<Range<LocalDate>> okresy = DateUtils.getSortedListOkresyMiesieczne(zakres.lowerEndpoint(), zakres.upperEndpoint());
        Map<YearMonth, Map<RodzinaZastepcza.RodzajRodziny, MapValue>> mapaKluczMiesiac = Maps.newHashMap();
        for (Range<LocalDate> okres : okresy) {
            // Each monthly query runs from the start of the year, so the cost grows with the month
            // index: for a range ending in December, twelve queries are run and the first spans
            // one month while the last spans all twelve.
            List<Object[]> tablicaWartosci = tablicaWartosci(dataPoczatku, okres.upperEndpoint());
            Map<RodzinaZastepcza.RodzajRodziny, MapValue> mapaKluczRodzina = Maps.newHashMap();
            for (Object[] tab : tablicaWartosci) {
                // No null guard here, unlike mapkaDZK: the query must return non-null sums for
                // every row, or add and intValue throw.
                BigDecimal kwotaWlasna = (BigDecimal) tab[0];
                BigDecimal kwotaDofinansowania = (BigDecimal) tab[1];
                BigDecimal liczbaSwiadczenNumeric = (BigDecimal) tab[2];
                Integer liczbaSwiadczen = liczbaSwiadczenNumeric.intValue();
                RodzajRodziny kodRodziny = RodzajRodziny.getByKod((String) tab[3]);
                // Amounts are truncated to whole units by intValue, e.g. 1250.75 becomes 1250;
                // truncation happens after own and co-financing parts are added.
                BigDecimal kwotaLaczna = kwotaDofinansowania.add(kwotaWlasna);
                // A repeated family code in one month overwrites the earlier row rather than
                // adding to it.
                mapaKluczRodzina.put(kodRodziny, new MapValue().withLiczbaSw(liczbaSwiadczen).withKwota(kwotaLaczna.intValue()));
            }
            // The key is the month of the period's end, matching the YearMonth values expected in
            // miesiaceKwartalu.
            YearMonth klucz = YearMonth.from(okres.upperEndpoint());
            mapaKluczMiesiac.put(klucz, mapaKluczRodzina);
        }
        return mapaKluczMiesiac;
    }

    private Map<YearMonth, Set<MapValue>> mapkaDZK(Range<LocalDate> zakres) {
        LocalDate dataPoczatku = zakres.lowerEndpoint().withDayOfMonth(1).withMonth(1);
        List<Range<LocalDate>> okresy = DateUtils.getSortedListOkresyMiesieczne(zakres.lowerEndpoint(), zakres.upperEndpoint());
        Map<YearMonth, Set<MapValue>> mapaKluczMiesiac = Maps.newHashMap();
        for (Range<LocalDate> okres : okresy) {
            List<Object[]> tablicaWartosci = tablicaWartosciDZK(dataPoczatku, okres.upperEndpoint());
            Set<MapValue> setKluczRodzina = Sets.newHashSet();
            for (Object[] tab : tablicaWartosci) {
                // DZK sums may come back null when nothing matched, so each is replaced with zero
                // before adding.
                BigDecimal kwotaWlasna = MoreObjects.firstNonNull((BigDecimal) tab[0], BigDecimal.ZERO);
                BigDecimal kwotaDofinansowania = MoreObjects.firstNonNull((BigDecimal) tab[1], BigDecimal.ZERO);
                BigDecimal liczbaSwiadczenNumeric = MoreObjects.firstNonNull((BigDecimal) tab[2], BigDecimal.ZERO);
                Integer liczbaSwiadczen = liczbaSwiadczenNumeric.intValue();
                BigDecimal kwotaLaczna = kwotaDofinansowania.add(kwotaWlasna);
                setKluczRodzina.add(new MapValue().withLiczbaSw(liczbaSwiadczen).withKwota(kwotaLaczna.intValue()));
            }
            YearMonth klucz = YearMonth.from(okres.upperEndpoint());
            mapaKluczMiesiac.put(klucz, setKluczRodzina);
        }
        return mapaKluczMiesiac;
    }

    private String getMainSql() {
        try {
            String path = "pl/ixranix/piecza/dwidzk/TabelaA/MAIN.sql";
            InputStream fis = new ClassPathResource(path).getInputStream();
            // SQL files are read as windows-1250; saving them in another encoding would corrupt
            // any non-ASCII text in the query.
            return IOUtils.toString(fis, "windows-1250");
        } catch (IOException e) {
            // Only the cause is passed on, so the IOException itself is not in the chain.
            throw new RuntimeException(e.getMessage(), e.getCause());
        }
    }

    private String getDzkSql() {
        try {
            String path = "pl/ixranix/piecza/dwidzk/TabelaA/MAIN_DZK.sql";
            InputStream fis = new ClassPathResource(path).getInputStream();
            return IOUtils.toString(fis, "windows-1250");
        } catch (IOException e) {
            throw new RuntimeException(e.getMessage(), e.getCause());
        }
    }

    private List<Object[]> tablicaWartosciDZK(LocalDate dataOd, LocalDate dataDo) {

        String sql = getDzkSql();
        HibernateCallback<List<Object[]>> action = session -> {
            SQLQuery query = session.createSQLQuery(sql);
            query.setParameter("dataOd", Dates.from(dataOd));
            query.setParameter("dataDo", Dates.from(dataDo));
            // Only list items with status ZREALIZOWANA are counted, for the DZK benefit code.
            query.setParameter("status", PozycjaListy.Status.ZREALIZOWANA.getKod());
            query.setParameter("kod", Swiadczenie.Kod.PIECZA_DZK_500_PLUS.name());
            return query.list();
        };
        HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
        return hibernateTemplate.execute(action);
    }

    private List<Object[]> tablicaWartosci(LocalDate dataOd, LocalDate dataDo) {
        String sql = getMainSql();
        HibernateCallback<List<Object[]>> action = session -> {
            SQLQuery query = session.createSQLQuery(sql);
            query.setParameter("dataOd", Dates.from(dataOd));
            query.setParameter("dataDo", Dates.from(dataDo));
            query.setParameter("status", PozycjaListy.Status.ZREALIZOWANA.getKod());
            // The main query uses the PIECZA_500_PLUS benefit code; the DZK query differs only in
            // SQL file and code.
            query.setParameter("kod", Swiadczenie.Kod.PIECZA_500_PLUS.name());
            return query.list();
        };
        HibernateTemplate hibernateTemplate = new HibernateTemplate(sessionFactory);
        return hibernateTemplate.execute(action);
    }

    /**
     * Fields default to 0, so a new MapValue stands for a month or family kind with no data.
     */
    private class MapValue {
        private Integer kwota = 0;
        private Integer liczbaSw = 0;

        public MapValue() {
        }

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
}
