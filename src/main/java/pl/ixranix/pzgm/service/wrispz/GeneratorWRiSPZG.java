package pl.ixranix.pzgm.service.wrispz;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.graph.Traverser;
import com.google.common.io.Resources;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Year;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Service;
import org.threeten.extra.YearQuarter;

import pl.ixranix.common.collect.ExtraIterables;
import pl.ixranix.common.time.Polrocze;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.Asystent;
import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.DaneAdresowe;
import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.Gmina;
import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.Metryczka;
import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.Nadawca;
import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.Nagłówek;
import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.Odbiorca;
import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.PlacówkiWD;
import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.Rodzina;
import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.TabelaA;
import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.TabelaB;
import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.TabelaC;
import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.WRiSPZG;
import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.ZaOkres;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;
import pl.ixranix.pomost.system.wersjonowanie.Wymagania;

/**
 * The half-yearly WRiSPZ-G report of the municipality: a fresh template (SzablonWRiSPZ) whose
 * tables A (supporting families), B (family assistants) and C (day-support facilities) are filled
 * from the data of the half-year, with the sender and the person preparing the report taken from
 * the worker's office.
 */
@Service
public class GeneratorWRiSPZG {

    static final String SYMBOL_FORMULARZA = "WRiSPZ-G";

    @Autowired
    private SessionFactory sessionFactory;

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    @Autowired
    private Wersja wersja;

    /**
     * zaDzien is the day the report is made on (creation date and date of execution); the figures
     * cover the whole half-year.
     */
    public WRiSPZG generuj(Pracownik pracownik, LocalDate zaDzien, Polrocze polrocze) throws Exception {
        // The tables are filled by changing the template's rows in place, so each report needs a
        // template of its own.
        WRiSPZG sprawozdanie = SzablonWRiSPZ.szablon();
        DaneUzytkownika daneOps = daneUzytkownikaService.fillDaneUzytkownika(pracownik.getFilia());
        HibernateTemplate ht = new HibernateTemplate(sessionFactory);
        LocalDate od = polrocze.pierwszyDzien();
        // Both ends belong to the half-year; the queries get them as DATA_OD and DATA_DO.
        LocalDate _do = polrocze.ostatniDzien();

        wypelnijTabeleA(sprawozdanie.getTabelaA(), rodzinyWspierajace(ht, od, _do));
        wypelnijTabeleB(sprawozdanie.getTabelaB(), asystenciRodziny(ht, od, _do));
        // Table C takes no dates: it counts the facilities as recorded now, not over the
        // half-year.
        wypelnijTabeleC(sprawozdanie.getTabelaC(), placowkiWsparciaDziennego(ht));

        return sprawozdanie
                .withMetryczka(metryczka(daneOps, zaDzien, polrocze))
                .withNagłówek(naglowek(daneOps, pracownik, zaDzien))
                .withDostawcaAplikacji("Przykladowy Dostawca")
                .withNazwaAplikacji("TT-Pomoc")
                .withKodAplikacji(Wymagania.kodAplikacji(zaDzien))
                .withWersjaAplikacji(wersja.get().getNumer());
    }

    /** One row: supporting families, families they helped. */
    @SuppressWarnings("unchecked")
    private Object[] rodzinyWspierajace(HibernateTemplate ht, LocalDate od, LocalDate _do) throws Exception {
        String sql = sql("tabela_a/RODZINY_WSPIERAJACE.sql");
        List<Object[]> wiersze = (List<Object[]>) ht.execute(session ->
                session.createSQLQuery(sql)
                        .setParameter("CZY_WSPIERAJACA", (short) 1)
                        .setParameter("DATA_OD", od)
                        .setParameter("DATA_DO", _do)
                        .list());
        // The query must return exactly one row. An empty result throws here, and any further rows
        // are ignored.
        return wiersze.get(0);
    }

    /** One row: assistants, families with an assistant, of which obliged by a court. */
    @SuppressWarnings("unchecked")
    private Object[] asystenciRodziny(HibernateTemplate ht, LocalDate od, LocalDate _do) throws Exception {
        String sql = sql("tabela_b/ASYSTENCI_RODZINY.sql");
        List<Object[]> wiersze = (List<Object[]>) ht.execute(session ->
                session.createSQLQuery(sql)
                        .setParameter("DATA_OD", od)
                        .setParameter("DATA_DO", _do)
                        .list());
        // As in table A, only the first row is read, and an empty result throws.
        return wiersze.get(0);
    }

    /** Day-support facilities by kind: kind name, number of facilities, of which run by others. */
    @SuppressWarnings("unchecked")
    private List<Object[]> placowkiWsparciaDziennego(HibernateTemplate ht) throws Exception {
        String sql = sql("tabela_c/PLACOWKI_WSPARCIA_DZIENNEGO.sql");
        // Kinds without facilities give no row, so their table rows keep the template's values.
        return (List<Object[]>) ht.execute(session ->
                session.createSQLQuery(sql)
                        .setParameter("KLASYFIKACJA_OBCY", PodmiotGosp.Klasyfikacja.OBCY.name())
                        .setParameter("TYP_INSTYTUCJI", PodmiotGosp.TypInstytucji.PLACOWKA_OPIEKUNCZO_WYCHOWAWCZA.name())
                        .setParameterList("RODZAJE", rodzajeWsparciaDziennego())
                        .setParameter("POZIOM_LOKALIZACJI", PodmiotGosp.Poziom.GMINA.name())
                        .setParameter("ZACHOWANIE_W_SPRAWOZDANIACH", PodmiotGosp.ZachowanieWSprawozdaniach.LICZ.name())
                        .list());
    }

    private static String sql(String plik) throws Exception {
        // Read from the classpath on every call. A missing file makes Resources.getResource throw
        // IllegalArgumentException.
        return Resources.toString(Resources.getResource("pl/ixranix/pzgm/wrispz/" + plik), StandardCharsets.UTF_8);
    }

    /** The day-support kinds are the PLACOWKA_WSPARCIA_DZIENNEGO ones, as in the list of facilities. */
    static List<String> rodzajeWsparciaDziennego() {
        // Chosen by name prefix, so a new constant with this prefix joins the query at once, and
        // pozycjaDlaC then counts it in _C_01 only.
        return EnumSet.allOf(PodmiotGosp.RodzajPlacowkiWychowawczej.class).stream()
                .map(Enum::name)
                .filter(nazwa -> nazwa.startsWith("PLACOWKA_WSPARCIA_DZIENNEGO"))
                .collect(Collectors.toList());
    }

    /** Columns: supporting families (_A_01), families they helped (_A_02). */
    static void wypelnijTabeleA(TabelaA tabela, Object[] wiersz) {
        // uniqueIndex throws when two rows share a position. A position missing from the template
        // makes get return null and the set call fail. The casts need the query to return Integer
        // columns.
        Map<String, Rodzina> indeks = Maps.uniqueIndex(tabela.getRodzina(), Rodzina::getPozycja);
        indeks.get("_A_01").setLiczbaRodzin((Integer) wiersz[0]);
        indeks.get("_A_02").setLiczbaRodzin((Integer) wiersz[1]);
    }

    /** Columns: assistants (_B_01), families with an assistant (_B_02), of which obliged by a court (_B_03). */
    static void wypelnijTabeleB(TabelaB tabela, Object[] wiersz) {
        // Assistant rows nest through getWTym and getZTego to any depth, so every level is walked
        // and nested positions can be indexed.
        Traverser<Asystent> drzewo = Traverser.forTree(asystent -> Iterables.concat(
                asystent.getWTym() != null ? asystent.getWTym().getAsystent() : ImmutableList.<Asystent>of(),
                asystent.getZTego() != null ? asystent.getZTego().getAsystent() : ImmutableList.<Asystent>of()));
        Map<String, Asystent> indeks = Maps.uniqueIndex(drzewo.depthFirstPreOrder(tabela.getAsystent()), Asystent::getPozycja);
        indeks.get("_B_01").setWykonanie((Integer) wiersz[0]);
        indeks.get("_B_02").setWykonanie((Integer) wiersz[1]);
        indeks.get("_B_03").setWykonanie((Integer) wiersz[2]);
    }

    /**
     * Each query row (kind name, number of facilities, of which run by others) adds into the row of
     * its kind and every row above it, so _C_01 holds the facilities of all kinds.
     */
    static void wypelnijTabeleC(TabelaC tabela, List<Object[]> wiersze) {
        // Copies made before any value changes: the rows' hash codes follow their values.
        Map<String, PlacówkiWD> indeks = new HashMap<>(StrukturaTabeliC.indeks(tabela));
        Map<PlacówkiWD, PlacówkiWD> struktura = new IdentityHashMap<>(StrukturaTabeliC.struktura(tabela));
        for (Object[] wiersz : wiersze) {
            // Trimmed because the column may come padded. An unknown kind name makes valueOf
            // throw.
            PodmiotGosp.RodzajPlacowkiWychowawczej rodzaj = PodmiotGosp.RodzajPlacowkiWychowawczej.valueOf(((String) wiersz[0]).trim());
            PlacówkiWD placowka = indeks.get(pozycjaDlaC(rodzaj));
            // The chain runs from the kind's row up through its parents until struktura has none.
            // If _C_02's parent is _C_01, a row (OPIEKUNCZA, 3, 1) adds 3 and 1 to both.
            for (PlacówkiWD wezel : ImmutableList.copyOf(ExtraIterables.iterate(placowka, Objects::nonNull, struktura::get))) {
                wezel.setOgółem(wezel.getOgółem() + (Integer) wiersz[1]);
                wezel.setInnePodmioty(wezel.getInnePodmioty() + (Integer) wiersz[2]);
            }
        }
    }

    /** The general day-support kind has no row of its own and counts only in the total _C_01. */
    static String pozycjaDlaC(PodmiotGosp.RodzajPlacowkiWychowawczej rodzaj) {
        // Every kind not listed here, including any added later, lands in _C_01 only.
        switch (rodzaj) {
            case PLACOWKA_WSPARCIA_DZIENNEGO_OPIEKUNCZA: return "_C_02";
            case PLACOWKA_WSPARCIA_DZIENNEGO_SPECJALISTYCZNA: return "_C_03";
            case PLACOWKA_WSPARCIA_DZIENNEGO_INNY_TYP: return "_C_04";
            default: return "_C_01";
        }
    }

    private Metryczka metryczka(DaneUzytkownika daneOps, LocalDate zaDzien, Polrocze polrocze) {
        // REGON and the recipient fields fall back to empty text; the other office values pass as
        // they are. The report number is always 1.
        return new Metryczka()
                .withNadawca(new Nadawca()
                        .withKodREGON(MoreObjects.firstNonNull(daneOps.getRegon(), ""))
                        .withKodLokalizacji(daneOps.getKodLokalizacji())
                        .withKodNTS(kodNTS(daneOps.getNts()))
                        .withPełnaNazwa(daneOps.getNazwa())
                        .withAdresPocztowy(new DaneAdresowe.AdresPocztowy()
                                .withKodIPoczta(daneOps.getKodPocztowy() + " " + daneOps.getMiejscowosc())
                                .withUlicaINumer(daneOps.getUlica() + " " + daneOps.getNrDomu()))
                        .withTelefon(daneOps.getTelefon())
                        .withFaks(daneOps.getFax()))
                .withOdbiorca(new Odbiorca()
                        .withPełnaNazwa(MoreObjects.firstNonNull(daneOps.getSprOdbiorcaNazwa(), ""))
                        .withAdresPocztowy(new DaneAdresowe.AdresPocztowy()
                                .withKodIPoczta(MoreObjects.firstNonNull(daneOps.getSprOdbiorcaKod(), ""))
                                .withUlicaINumer(MoreObjects.firstNonNull(daneOps.getSprOdbiorcaUlica(), ""))))
                .withSymbolFormularza(SYMBOL_FORMULARZA)
                .withDataUtworzenia(zaDzien)
                .withZaOkres(zaOkres(polrocze))
                .withNumerSprawozdania(BigInteger.ONE)
                .withOpis("");
    }

    /** The half-year's dates; the quarter is the one the half-year ends with (2 or 4). */
    static ZaOkres zaOkres(Polrocze polrocze) {
        // A first half-year ends in June, giving quarter 2; a second one ends in December, giving
        // quarter 4.
        return new ZaOkres()
                .withRok(Year.of(polrocze.getRok()))
                .withDataPoczątku(polrocze.pierwszyDzien())
                .withDataKońca(polrocze.ostatniDzien())
                .withKwartał(String.valueOf(YearQuarter.from(polrocze.ostatniDzien()).getQuarterValue()));
    }

    private Nagłówek naglowek(DaneUzytkownika daneOps, Pracownik pracownik, LocalDate zaDzien) {
        // The preparing person is the worker generating the report, and the date of execution is
        // zaDzien.
        return new Nagłówek()
                .withGmina(new Gmina()
                        .withValue(daneOps.getGmina())
                        .withKodLokalizacji(daneOps.getKodLokalizacji())
                        .withKodNTS(kodNTS(daneOps.getNts())))
                .withOsobaSporządzająca(new Nagłówek.OsobaSporządzająca()
                        .withImięINazwisko(pracownik.getImie() + " " + pracownik.getNazwisko())
                        .withTelefon(pracownik.getTelefon())
                        .withEMail(pracownik.getEmail())
                        .withDataWykonania(zaDzien));
    }

    /** The NTS code of the office as a number: its digits only, none when it has no digits. */
    private static BigInteger kodNTS(String nts) {
        // Every non-digit is dropped, and leading zeros vanish in the number: "01 23-4" gives
        // 1234. Null, empty or digit-less text gives null.
        String cyfry = Strings.nullToEmpty(nts).replaceAll("[^\\d]", "");
        return cyfry.isEmpty() ? null : new BigInteger(cyfry);
    }
}
