package pl.ixranix.piecza.telbelia.sprawozdania.wripzs;

import com.google.common.collect.ImmutableList;
import com.google.common.io.Resources;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Component;
import org.threeten.extra.LocalDateRange;

import pl.ixranix.common.collect.ExtraIterables;
import pl.ixranix.common.time.Polrocze;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.InformacjaStatystyczna;
import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.SkładnikiTabelaE;
import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.TabelaE;

@Component
public class GeneratorTabeliE {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Builds the E table for one half-year from a fresh template. Every query row adds into three
     * positions: facility count, average places, and average residents.
     */
    public TabelaE tabelaE(Polrocze polrocze) throws Exception {
        TabelaE tabela = SzablonWRIPZS.szablon().getTabelaE();
        // The copy lets values be added without touching the map that StrukturaTabeliE returns.
        Map<String, InformacjaStatystyczna> indeks = new HashMap<String, InformacjaStatystyczna>(StrukturaTabeliE.indeks(tabela)); //Mutowalny indeks
        // Identity keys are needed because each child maps to its parent as an object. Two nodes
        // with equal content are still separate table rows.
        Map<InformacjaStatystyczna, InformacjaStatystyczna> struktura = new IdentityHashMap<InformacjaStatystyczna, InformacjaStatystyczna>(StrukturaTabeliE.struktura(tabela)); //Mutowalne powiązania struktury

        tabela.getInformacjaStatystyczna();

        HibernateTemplate ht = new HibernateTemplate(sessionFactory);

        // Both query dates come from the first and last day of the half-year.
        LocalDateRange okres = LocalDateRange.of(polrocze.pierwszyDzien(), polrocze.ostatniDzien());

        URL placowkiResource = Resources.getResource("pl/ixranix/piecza/wrispz/tabela_e/LICZBA_PLACOWEK.sql");
        String placowkiSql = Resources.toString(placowkiResource, StandardCharsets.UTF_8);
        List<Object[]> wierszePlacowek = (List<Object[]>) ht.execute(session ->
                session.createSQLQuery(placowkiSql)
                        .setParameter("TYP_INSTYTUCJI", PodmiotGosp.TypInstytucji.PLACOWKA_OPIEKUNCZO_WYCHOWAWCZA.name())
                        .setParameter("POZIOM_LOKALIZACJI", PodmiotGosp.Poziom.POWIAT.name())
                        .setParameter("ZACHOWANIE_W_SPRAWOZDANIACH", PodmiotGosp.ZachowanieWSprawozdaniach.LICZ.name())
                        .setParameter("POZIOM", PodmiotGosp.Poziom.POWIAT.name())
                        .setParameter("DATA_OD", okres.getStart())
                        .setParameter("DATA_DO", okres.getEnd())
                        .list()
        );
        // Each row holds, in order: facility kind name, parent level name, facility count,
        // resident count and place count. The casts follow the types the SQL returns.
        for (Object[] wiersz : wierszePlacowek) {
            PodmiotGosp.RodzajPlacowkiWychowawczej rodzaj = PodmiotGosp.RodzajPlacowkiWychowawczej.valueOf((String) wiersz[0]);
            PodmiotGosp.Poziom poziomZal = PodmiotGosp.Poziom.valueOf((String) wiersz[1]);
            BigDecimal liczbaPlacowek = BigDecimal.valueOf((int) wiersz[2]);
            BigDecimal liczbaOsobUmieszczonych = BigDecimal.valueOf((int) wiersz[3]);
            BigDecimal liczbaMiejsc = BigDecimal.valueOf(((BigInteger) wiersz[4]).longValue());

            dodajWartosc(pozycjaDlaE1(rodzaj), info(liczbaPlacowek.intValue(), poziomZal), indeks, struktura);

            // If there are zero places, the average is zero and no division happens. The quotient
            // keeps the scale of the count, zero, and rounds away from zero. For example, 7 places
            // in 2 facilities gives 4.
            BigDecimal avgLiczbaMiejsc = liczbaMiejsc.compareTo(BigDecimal.ZERO) != 0 ? liczbaMiejsc.divide(liczbaPlacowek, RoundingMode.UP) : BigDecimal.ZERO;
            dodajWartosc(pozycjaDlaE2(rodzaj), info(avgLiczbaMiejsc.intValue(), poziomZal), indeks, struktura);

            // Both the resident count and the facility count are checked before dividing. With 5
            // residents in 2 facilities the result is 3.
            BigDecimal avgLiczbaOsobUmieszczonych = liczbaOsobUmieszczonych.compareTo(BigDecimal.ZERO) != 0 && liczbaPlacowek.compareTo(BigDecimal.ZERO) != 0 ? liczbaOsobUmieszczonych.divide(liczbaPlacowek, RoundingMode.UP) : BigDecimal.ZERO;
            dodajWartosc(pozycjaDlaE3(rodzaj), info(avgLiczbaOsobUmieszczonych.intValue(), poziomZal), indeks, struktura);
        }
        return tabela;
    }

    /**
     * Wraps one number as a table entry. The county column gets the value only when the parent
     * level is POWIAT. Otherwise it is 0 and only the total carries the value.
     */
    private InformacjaStatystyczna info(Integer wartosc, PodmiotGosp.Poziom poziomZal) {
        SkładnikiTabelaE skladnikTylkoOgolem = new SkładnikiTabelaE()
                .withLiczbaZleceniePowiatu(0)
                .withLiczbaOgółem(wartosc);
        SkładnikiTabelaE skladnikOgolemPlusPowiat = new SkładnikiTabelaE()
                .withLiczbaZleceniePowiatu(wartosc)
                .withLiczbaOgółem(wartosc);
        return new InformacjaStatystyczna()
                .withSkładnikiTabelaE(PodmiotGosp.Poziom.POWIAT == poziomZal ? skladnikOgolemPlusPowiat : skladnikTylkoOgolem);
    }

    /**
     * Maps a facility kind to its count row. A null or unlisted kind goes to the general row
     * _E_01. The other-kind and multifunction kinds share one row.
     */
    private String pozycjaDlaE1(PodmiotGosp.RodzajPlacowkiWychowawczej rodzaj) {
        if (rodzaj == null) {
            return "_E_01";
        }
        switch (rodzaj) {
            case PLACOWKA_SOCJALIZACYJNA : return "_E_02";
            case PLACOWKA_INTERWENCYJNA : return "_E_03";
            case PLACOWKA_RODZINNA : return "_E_04";
            case PLACOWKA_INNEGO_RODZAJU : //fallthrough
            case PLACOWKA_WIELOFUNKCYJNA : return "_E_05";
            default : return "_E_01";
        }
    }

    /**
     * Uses the same grouping as pozycjaDlaE1, but points to the average-places rows.
     */
    private String pozycjaDlaE2(PodmiotGosp.RodzajPlacowkiWychowawczej rodzaj) {
        if (rodzaj == null) {
            return "_E_06";
        }
        switch (rodzaj) {
            case PLACOWKA_SOCJALIZACYJNA : return "_E_07";
            case PLACOWKA_INTERWENCYJNA : return "_E_08";
            case PLACOWKA_RODZINNA : return "_E_09";
            case PLACOWKA_INNEGO_RODZAJU : //fallthrough
            case PLACOWKA_WIELOFUNKCYJNA : return "_E_10";
            default : return "_E_06";
        }
    }

    /**
     * Uses the same grouping again, but points to the average-residents rows.
     */
    private String pozycjaDlaE3(PodmiotGosp.RodzajPlacowkiWychowawczej rodzaj) {
        if (rodzaj == null) {
            return "_E_11";
        }
        switch (rodzaj) {
            case PLACOWKA_SOCJALIZACYJNA : return "_E_12";
            case PLACOWKA_INTERWENCYJNA : return "_E_13";
            case PLACOWKA_RODZINNA : return "_E_14";
            case PLACOWKA_INNEGO_RODZAJU : //fallthrough
            case PLACOWKA_WIELOFUNKCYJNA : return "_E_15";
            default : return "_E_11";
        }
    }

    /**
     * Adds the value to the row for pozycja and to each ancestor reached through struktura. Parent
     * rows therefore always hold the sum of what went into their children. Both the total and the
     * county column are updated.
     */
    private void dodajWartosc(String pozycja, InformacjaStatystyczna wartosc, Map<String, InformacjaStatystyczna> indeks, Map<InformacjaStatystyczna, InformacjaStatystyczna> struktura) {
        InformacjaStatystyczna placowka = indeks.get(pozycja);
        Iterable<InformacjaStatystyczna> sciezka = ExtraIterables.iterate(placowka, Objects::nonNull, j -> struktura.get(j));
        // The path is copied into a list before any row is changed. This makes the set of rows to
        // update fixed first.
        for (InformacjaStatystyczna dzieci : ImmutableList.copyOf(sciezka)) {
            dzieci.getSkładnikiTabelaE().setLiczbaOgółem(wartosc.getSkładnikiTabelaE().getLiczbaOgółem() + dzieci.getSkładnikiTabelaE().getLiczbaOgółem());
            dzieci.getSkładnikiTabelaE().setLiczbaZleceniePowiatu(wartosc.getSkładnikiTabelaE().getLiczbaZleceniePowiatu() + dzieci.getSkładnikiTabelaE().getLiczbaZleceniePowiatu());
        }
    }
}
