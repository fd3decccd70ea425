package pl.ixranix.piecza.telbelia.sprawozdania.wripzs;

import static com.google.common.collect.Lists.newArrayList;
import static com.google.common.collect.Maps.newHashMap;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.WYNAGRODZENIE_PIECZA_01;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.WYNAGRODZENIE_PIECZA_02;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.WYNAGRODZENIE_PIECZA_04;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.WYNAGRODZENIE_PIECZA_05;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.WYNAGRODZENIE_PIECZA_06;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.WYNAGRODZENIE_PIECZA_07;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.WYNAGRODZENIE_PIECZA_08;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.WYNAGRODZENIE_PIECZA_09;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.WYNAGRODZENIE_PIECZA_10;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.WYNAGRODZENIE_PIECZA_11;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Component;
import org.threeten.extra.LocalDateRange;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.SkładnikiTabelaB;
import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.TabelaB;
import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.Wynagrodzenie;

@Component
public class GeneratorTabeliB {

    @Autowired
    private HibernateTemplate hibernateTemplate;

    /**
     * Runs one query for the whole range, then builds every row of the table from that single
     * per-code map.
     */
    public TabelaB tabelaB(LocalDateRange zakres) {
        Map<Swiadczenie.Kod, MapValue> mapaWartości = mapaWartości(zakres);

        return new TabelaB().withWynagrodzenie(wynagrodzenia(mapaWartości));
    }

    private List<Wynagrodzenie> wynagrodzenia(Map<Swiadczenie.Kod, MapValue> mapaWartości) {
        // List order sets the order of the top-level rows _B_01, _B_06, _B_08 and _B_11 in the
        // table.
        return Lists.newArrayList(wynagrodzenie1_x_x(mapaWartości),
                wynagrodzenie2_x_x(mapaWartości),
                wynagrodzenie3_x_x(mapaWartości),
                wynagrodzenie4_x_x(mapaWartości));
    }

    private Wynagrodzenie wynagrodzenie1_x_x(Map<Swiadczenie.Kod, MapValue> mapaWartości) {
        Set<Swiadczenie.Kod> kody = ImmutableSet.of(WYNAGRODZENIE_PIECZA_01,
                WYNAGRODZENIE_PIECZA_06,
                WYNAGRODZENIE_PIECZA_04);
        Set<Swiadczenie.Kod> kodNaDodatek = ImmutableSet.of(WYNAGRODZENIE_PIECZA_02);

        SkładnikiTabelaB składnik = skladnikTabelaB(mapaWartości, kody);

        SkładnikiTabelaB składnikPodwyższony = skladnikTabelaB(mapaWartości, kodNaDodatek);
        // The raised count is overwritten with the total count of code 02, not added to. The 02
        // expenditure is added on top of the base codes, so 02 must stay out of kody or it would
        // be counted twice.
        składnik.setLiczbaPodwyższone(składnikPodwyższony.getLiczbaOgółem());
        składnik.setWydatki(składnik.getWydatki() + składnikPodwyższony.getWydatki());

        return new Wynagrodzenie()
                .withSkładnikiTabelaB(składnik)
                .withZTego(new Wynagrodzenie.ZTego()
                        .withWynagrodzenie(newArrayList(
                                wynagrodzenie1_1_x(mapaWartości),
                                wynagrodzenie1_2_x(mapaWartości))))
                .withPozycja("_B_01")
                .withOpis("Wynagrodzenia dla rodziny zastępczej zawodowej, z tego:");
    }

    /**
     * Instance fields shared by the _B_04 total and its _B_05 sub-row, so the total always
     * includes the sub-row codes.
     */
    Set<Swiadczenie.Kod> kody1_2_0 = ImmutableSet.of(WYNAGRODZENIE_PIECZA_06);
    Set<Swiadczenie.Kod> kody1_2_1 = ImmutableSet.of(WYNAGRODZENIE_PIECZA_02);

    private Wynagrodzenie wynagrodzenie1_2_x(Map<Swiadczenie.Kod, MapValue> mapaWartości) {
        // A mutable copy is needed because ImmutableSet cannot take addAll; a code shared by both
        // sets is counted only once.
        Set<Swiadczenie.Kod> kody1_2 = Sets.newHashSet();
        kody1_2.addAll(kody1_2_0);
        kody1_2.addAll(kody1_2_1);

        SkładnikiTabelaB skladnikTabelaB = skladnikTabelaB(mapaWartości, kody1_2);

        return new Wynagrodzenie()
                .withPozycja("_B_04")
                .withOpis("za okres pełnienia funkcji pogotowia rodzinnego, w tym:")
                .withWTym(new Wynagrodzenie.WTym()
                        .withWynagrodzenie(newArrayList(wynagrodzenie1_2_1(mapaWartości))))
                .withSkładnikiTabelaB(skladnikTabelaB);
    }


    private Wynagrodzenie wynagrodzenie1_2_1(Map<Swiadczenie.Kod, MapValue> mapaWartości) {
        SkładnikiTabelaB skladnikTabelaB = skladnikTabelaB(mapaWartości, kody1_2_1);

        return new Wynagrodzenie()
                .withPozycja("_B_05")
                .withOpis("dodatek dla rodziny, w której przebywa przez okres dłuższy niż 10 dni w miesiącu kalendarzowym więcej niż troje dzieci lub co najmniej jedno dziecko legitymujące się orzeczeniem o niepełnosprawności lub orzeczeniem o znacznym lub umiarkowanym stopniu niepełnosprawności")
                .withSkładnikiTabelaB(skladnikTabelaB);
    }


    private Wynagrodzenie wynagrodzenie1_1_x(Map<Swiadczenie.Kod, MapValue> mapaWartości) {
        Set<Swiadczenie.Kod> kody = ImmutableSet.of(WYNAGRODZENIE_PIECZA_01,
                WYNAGRODZENIE_PIECZA_04);

        Set<Swiadczenie.Kod> kodNaDodatek = ImmutableSet.of(WYNAGRODZENIE_PIECZA_02);

        SkładnikiTabelaB składnik = skladnikTabelaB(mapaWartości, kody);

        SkładnikiTabelaB składnikPodwyższony = skladnikTabelaB(mapaWartości, kodNaDodatek);
        // Same rule as in wynagrodzenie1_x_x: the 02 count becomes the raised count and the 02
        // expenditure joins the total, so 02 must not be listed in kody.
        składnik.setLiczbaPodwyższone(składnikPodwyższony.getLiczbaOgółem());
        składnik.setWydatki(składnik.getWydatki() + składnikPodwyższony.getWydatki());

        return new Wynagrodzenie()
                .withWTym(new Wynagrodzenie.WTym()
                        .withWynagrodzenie(newArrayList(
                                wynagrodzenie1_1_1(mapaWartości))))
                .withSkładnikiTabelaB(składnik)
                .withPozycja("_B_02")
                .withOpis("za pełnienie funkcji zawodowej rodziny zastępczej, w tym:");
    }

    private Wynagrodzenie wynagrodzenie1_1_1(Map<Swiadczenie.Kod, MapValue> mapaWartości) {
        Set<Swiadczenie.Kod> kody = ImmutableSet.of(WYNAGRODZENIE_PIECZA_04);

        SkładnikiTabelaB skladnikTabelaB = skladnikTabelaB(mapaWartości, kody);

        return new Wynagrodzenie()
                .withSkładnikiTabelaB(skladnikTabelaB)
                .withPozycja("_B_03")
                .withOpis("świadczenie za pełnienie funkcji rodziny pomocowej");
    }

    private Wynagrodzenie wynagrodzenie2_x_x(Map<Swiadczenie.Kod, MapValue> mapaWartości) {
        Set<Swiadczenie.Kod> kody = Sets.newHashSet();
        kody.add(WYNAGRODZENIE_PIECZA_07);
        // kody2_1 is a field declared further down, but field initializers run at construction,
        // before any method call, so it is already set here.
        kody.addAll(this.kody2_1);

        return new Wynagrodzenie()
                .withSkładnikiTabelaB(skladnikTabelaB(mapaWartości, kody))
                .withPozycja("_B_06")
                .withOpis("Wynagrodzenia dla osób prowadzących rodzinny dom dziecka, w tym:")
                .withWTym(new Wynagrodzenie.WTym()
                        .withWynagrodzenie(newArrayList(wynagrodzenie2_1_x(mapaWartości))));
    }

    /**
     * The _B_06 total is built from code 07 plus these codes, so adding a code here changes both
     * _B_06 and _B_07.
     */
    Set<Swiadczenie.Kod> kody2_1 = ImmutableSet.of(WYNAGRODZENIE_PIECZA_09,
            WYNAGRODZENIE_PIECZA_08);

    private Wynagrodzenie wynagrodzenie2_1_x(Map<Swiadczenie.Kod, MapValue> mapaWartości) {
        return new Wynagrodzenie()
                .withSkładnikiTabelaB(skladnikTabelaB(mapaWartości, kody2_1))
                .withPozycja("_B_07")
                .withOpis("świadczenie za pełnienie funkcji rodziny pomocowej");
    }

    private Wynagrodzenie wynagrodzenie3_x_x(Map<Swiadczenie.Kod, MapValue> mapaWartości) {
        Set<Swiadczenie.Kod> kody = Sets.newHashSet();
        // The union keeps _B_08 equal to _B_09 plus _B_10 only while kody3_1 and kody3_2 share no
        // code; a shared code would be counted once in the total but twice across the sub-rows.
        kody.addAll(kody3_1);
        kody.addAll(kody3_2);

        return new Wynagrodzenie()
                .withSkładnikiTabelaB(skladnikTabelaB(mapaWartości, kody))
                .withPozycja("_B_08")
                .withOpis("świadczenie za pełnienie funkcji rodziny pomocowej")
                .withWTym(new Wynagrodzenie.WTym()
                        .withWynagrodzenie(newArrayList(
                                wynagrodzenie3_1_x(mapaWartości),
                                wynagrodzenie3_2_x(mapaWartości))));
    }

    Set<Swiadczenie.Kod> kody3_1 = ImmutableSet.of(WYNAGRODZENIE_PIECZA_08,
            WYNAGRODZENIE_PIECZA_04);

    private Wynagrodzenie wynagrodzenie3_1_x(Map<Swiadczenie.Kod, MapValue> mapaWartości) {
        return new Wynagrodzenie()
                .withSkładnikiTabelaB(skladnikTabelaB(mapaWartości, kody3_1))
                .withPozycja("_B_09")
                .withOpis("umowy o pracę");
    }

    Set<Swiadczenie.Kod> kody3_2 = ImmutableSet.of(WYNAGRODZENIE_PIECZA_09,
            WYNAGRODZENIE_PIECZA_05);

    private Wynagrodzenie wynagrodzenie3_2_x(Map<Swiadczenie.Kod, MapValue> mapaWartości) {
        return new Wynagrodzenie()
                .withSkładnikiTabelaB(skladnikTabelaB(mapaWartości, kody3_2))
                .withPozycja("_B_10")
                .withOpis("umowy o świadczenie usług");
    }


    private Wynagrodzenie wynagrodzenie4_x_x(Map<Swiadczenie.Kod, MapValue> mapaWartości) {
        Set<Swiadczenie.Kod> kody = Sets.newHashSet();
        // Same union rule as in wynagrodzenie3_x_x: _B_11 equals _B_12 plus _B_13 while kody4_1
        // and kody4_2 stay disjoint.
        kody.addAll(kody4_1);
        kody.addAll(kody4_2);

        return new Wynagrodzenie()
                .withSkładnikiTabelaB(skladnikTabelaB(mapaWartości, kody))
                .withPozycja("_B_11")
                .withOpis("Wynagrodzenia dla zleceniobiorców oraz osób zatrudnionych w rodzinie zastępczej zawodowej lub rodzinie zastępczej niezawodowej, z tytułu:")
                .withWTym(new Wynagrodzenie.WTym()
                        .withWynagrodzenie(newArrayList(
                                wynagrodzenie4_1_x(mapaWartości),
                                wynagrodzenie4_2_x(mapaWartości))));
    }


    Set<Swiadczenie.Kod> kody4_1 = ImmutableSet.of(WYNAGRODZENIE_PIECZA_10);

    private Wynagrodzenie wynagrodzenie4_1_x(Map<Swiadczenie.Kod, MapValue> mapaWartości) {
        return new Wynagrodzenie()
                .withSkładnikiTabelaB(skladnikTabelaB(mapaWartości, kody4_1))
                .withPozycja("_B_12")
                .withOpis("umowy o pracę");
    }

    Set<Swiadczenie.Kod> kody4_2 = ImmutableSet.of(WYNAGRODZENIE_PIECZA_11);

    private Wynagrodzenie wynagrodzenie4_2_x(Map<Swiadczenie.Kod, MapValue> mapaWartości) {
        return new Wynagrodzenie()
                .withSkładnikiTabelaB(skladnikTabelaB(mapaWartości, kody4_2))
                .withPozycja("_B_13")
                .withOpis("umowy o świadczenie usług");
    }


    /**
     * Sums count, raised count and expenditure over the given codes, starting from zero. A new
     * object is returned on every call, so callers may change it without touching other rows.
     */
    private SkładnikiTabelaB skladnikTabelaB(Map<Swiadczenie.Kod, MapValue> mapaWartości, Set<Swiadczenie.Kod> kody) {
        SkładnikiTabelaB składnik = new SkładnikiTabelaB()
                .withLiczbaOgółem(0)
                .withLiczbaPodwyższone(0)
                .withWydatki(0);
        for (Swiadczenie.Kod kod : kody) {
            // A code with no payments in the range has no map entry and adds nothing, so an empty
            // result gives a component of all zeros.
            if (mapaWartości.containsKey(kod)) {
                MapValue m = mapaWartości.get(kod);
                składnik.setLiczbaOgółem(składnik.getLiczbaOgółem() + m.liczbaŚwiadczeń.intValue());
                składnik.setLiczbaPodwyższone(składnik.getLiczbaPodwyższone() + m.liczbaŚwiadczeńPowiękrzonych.intValue());
                // intValue drops the fraction and wraps on overflow, so 2000.75 contributes 2000;
                // summing several codes can therefore lose up to one unit per code.
                składnik.setWydatki(składnik.getWydatki() + m.kwotaŚwiadczeń.intValue());
            }
        }
        return składnik;
    }

    private Map<Swiadczenie.Kod, MapValue> mapaWartości(LocalDateRange zakres) {
        return toValueMap(tablicaWartości(zakres));
    }

    private Map<Swiadczenie.Kod, MapValue> toValueMap(List<Object[]> tablicaWartości) {
        Map<Swiadczenie.Kod, MapValue> mapa = newHashMap();

        for (Object[] obj : tablicaWartości) {
            BigDecimal kwotaWłasna = (BigDecimal) obj[0];
            BigDecimal kwotaDotacji = (BigDecimal) obj[1];
            Long liczbaŚwiadczeń = (Long) obj[2];
            // valueOf throws IllegalArgumentException for a code string with no matching Kod
            // constant, which aborts the whole table.
            Swiadczenie.Kod kodŚwiadczenia = Swiadczenie.Kod.valueOf((String) obj[3]);
            // Expenditure is own plus subsidy, e.g. 1200.50 + 800.25 = 2000.75 for one code.
            BigDecimal kwotaŚwiadczeń = kwotaDotacji.add(kwotaWłasna);

            // The raised count always starts at 0 here; raised figures come only from what the
            // callers copy in from the WYNAGRODZENIE_PIECZA_02 total.
            MapValue mapVal = new MapValue(kwotaŚwiadczeń, liczbaŚwiadczeń, 0L);
            // GROUP BY yields each code once, so put never overwrites a row.
            mapa.put(kodŚwiadczenia, mapVal);
        }

        return mapa;
    }

    private List<Object[]> tablicaWartości(LocalDateRange zakres) {
        // One row per kodSwiadczenia in the range: own amount, subsidy amount, count of distinct
        // benefits and the code name. COALESCE makes both sums at least 0.00, so the BigDecimal
        // add in toValueMap never meets null.
        final String hql = "SELECT COALESCE(SUM(p.harmonogram.kwota), 0.00), COALESCE(SUM(p.harmonogram.kwotaCentralna), 0.00), COUNT(distinct p.harmonogram.swiadczenie), p.harmonogram.swiadczenie.kodSwiadczenia "
                + "FROM PozycjaListy p JOIN p.lista AS l "
                + "WHERE l.data BETWEEN :od AND :do "
                + "GROUP BY p.harmonogram.swiadczenie.kodSwiadczenia ";

        return hibernateTemplate.execute(session -> {
            Query q = session.createQuery(hql);
            // Both ends of the range are inclusive, matching HQL BETWEEN.
            q.setParameter("od", Dates.from(zakres.getStart()));
            q.setParameter("do", Dates.from(zakres.getEndInclusive()));
            return q.list();
        });
    }

    /**
     * Per-code aggregate from the query. It is not static, so every instance holds a reference to
     * the generator.
     */
    private class MapValue {
        private BigDecimal kwotaŚwiadczeń;
        private Long liczbaŚwiadczeń;
        private Long liczbaŚwiadczeńPowiękrzonych;

        public MapValue(BigDecimal kwotaŚwiadczeń, Long liczbaŚwiadczeń, Long liczbaŚwiadczeńPowiękrzonych) {
            this.kwotaŚwiadczeń = kwotaŚwiadczeń;
            this.liczbaŚwiadczeń = liczbaŚwiadczeń;
            this.liczbaŚwiadczeńPowiękrzonych = liczbaŚwiadczeńPowiękrzonych;
        }

        @Override
        public String toString() {
            return "Kwota: " + kwotaŚwiadczeń + " Liczba świadczeń: " + liczbaŚwiadczeń +
                    " Liczba świaczeń powiększonych " + liczbaŚwiadczeńPowiękrzonych;
        }

    }
}
