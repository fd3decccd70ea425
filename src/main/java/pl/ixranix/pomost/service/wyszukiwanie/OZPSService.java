package pl.ixranix.pomost.service.wyszukiwanie;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Maps;
import com.google.common.collect.Range;
import com.google.common.collect.Table;
import com.google.common.io.Resources;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.hibernate.SQLQuery;
import org.hibernate.transform.ResultTransformer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.action.wyszukiwanie.ozps.DlugotrwaleKorzystajacyForm;
import pl.ixranix.pomost.action.wyszukiwanie.ozps.OsobyDlugotrwaleKorzystajaceForm;
import pl.ixranix.pomost.action.wyszukiwanie.ozps.OsobyZaprzestajaceKorzystaniaForm;
import pl.ixranix.pomost.action.wyszukiwanie.ozps.PozycjaListyZProblemem;
import pl.ixranix.pomost.action.wyszukiwanie.ozps.PrzeprowadzoneWywiadyPodsumowanie;
import pl.ixranix.pomost.action.wyszukiwanie.ozps.StrukturaPlciowoWiekowaForm;
import pl.ixranix.pomost.action.wyszukiwanie.ozps.StrukturaWydatkowWRodzinieForm;
import pl.ixranix.pomost.action.wyszukiwanie.ozps.TypListy;
import pl.ixranix.pomost.action.wyszukiwanie.ozps.WywiadyZProblememForm;
import pl.ixranix.pomost.dao.OsobaDoSprawozdaniaDAO;
import pl.ixranix.pomost.dao.RodzinaDoSprawozdaniaDAO;
import pl.ixranix.pomost.dao.ZestawDanychSprawozdawczychDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.orm.wyszukiwanie.OsobaDoSprawozdania;
import pl.ixranix.pomost.orm.wyszukiwanie.RodzinaDoSprawozdania;
import pl.ixranix.pomost.orm.wyszukiwanie.ZestawDanychSprawozdawczych;
import pl.ixranix.pomost.osoby.Plec;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.util.DateUtils;

@Service
@Transactional(readOnly = true)
public class OZPSService {

    @Autowired
    private HibernateTemplate ht;
    @Autowired
    private ZestawDanychSprawozdawczychDAO zestawDanychSprawozdawczychDAO;
    @Autowired
    private RodzinaDoSprawozdaniaDAO rodzinaDoSprawozdaniaDAO;
    @Autowired
    private OsobaDoSprawozdaniaDAO osobaDoSprawozdaniaDAO;
    @Autowired
    private HarmonogramService harmonogramService;

    /**
     * Builds a table with one cell per (family, person) pair. Each cell lists the schedules of
     * paid items for that person's selected benefits, limited to list dates inside both the
     * requested period and the person's membership in the family.
     */
    public Table<Rodzina, Osoba, List<Harmonogram>> strukturaWyplatWRodzinieWOkresie(StrukturaWydatkowWRodzinieForm parametry) {
        final String sql = WYPLATY_WG_RODZINY;
        List<Object[]> wiersze = ht.execute(session -> {
            SQLQuery q = session.createSQLQuery(sql);
            q.setParameter("ID_ZESTAWU", parametry.getZestaw().getId());
            q.setParameter("DATA_OD", Dates.from(parametry.getOkresOd()));
            q.setParameter("DATA_DO", Dates.from(parametry.getOkresDo()));
            // An empty code list still produces an IN clause, and the query's result for it
            // depends on how the database handles that.
            q.setParameterList("KODY", parametry.getKodySwiadczen().stream().map(Enum::name).collect(Collectors.toList()));
            q.addEntity("rodz", Rodzina.class);
            q.addEntity("oso", Osoba.class);
            // The scalars must be declared in this order, after the two entities, because the loop
            // below reads the HARMS string at index 2.
            q.addScalar("HARMS");
            q.addScalar("OKRES_OD");
            q.addScalar("OKRES_DO");
            return q.list();
        });
        Table<Rodzina, Osoba, List<Harmonogram>> struktura = HashBasedTable.create();
        for (Object[] wiersz : wiersze) {
            Rodzina r = (Rodzina) wiersz[0];
            Osoba o = (Osoba) wiersz[1];
            // HARMS holds the ids joined by commas from the SQL LIST aggregate. Every piece must
            // parse as an Integer, so a value such as "12,15" gives ids 12 and 15.
            List<String> idkiHarmsow = Splitter.on(",").splitToList((String) wiersz[2]);
            List<Harmonogram> h = idkiHarmsow.stream().map(Integer::valueOf).map((id) -> harmonogramService.znajdzPoId(id)).collect(Collectors.toList());
            // The SQL groups by family and person, so each pair arrives once. A repeated pair
            // would replace the earlier list instead of merging with it.
            struktura.put(r, o, h);
        }
        return struktura;
    }

    /**
     * Counts the people in the set by age band (row) and sex (column). The bands and their ranges
     * come from the form's table.
     */
    public Table<Integer, Plec, Integer> strukturaWiekowa(StrukturaPlciowoWiekowaForm parametry) {
        final Table<Integer, Plec, Integer> struktura = HashBasedTable.create();
        final Table<Integer, Plec, Range<Integer>> strukturaWejsciowa = parametry.tabela();
        for (Table.Cell<Integer, Plec, Range<Integer>> cell : strukturaWejsciowa.cellSet()) {
            // Every input cell starts at zero so that each band shows up in the result even when
            // it is empty. It also lets the increment below unbox without a null.
            struktura.put(cell.getRowKey(), cell.getColumnKey(), 0);
        }
        // The map is keyed by Osoba, so a person who appears twice in the set is counted once.
        Map<Osoba, Integer> wiekOsobyMapa = Maps.newHashMap();
        for (OsobaDoSprawozdania ods : parametry.getZestaw().getOsoby()) {
            Osoba osoba = ods.getOsoba();
            LocalDate dataUr = LocalDates.fromNullable(osoba.getDataUr());
            // Age is taken on the form's reference day, not on today.
            Integer wiek = DateUtils.lata(dataUr, parametry.getNaDzien());
            wiekOsobyMapa.put(osoba, wiek);
        }
        for (Map.Entry<Osoba, Integer> entry : wiekOsobyMapa.entrySet()) {
            for (Table.Cell<Integer, Plec, Range<Integer>> cell : strukturaWejsciowa.cellSet()) {
                // Sex is compared by identity, which works for enum constants. If the ranges for
                // one sex overlap, a person falls into every band that contains their age and is
                // counted in each.
                if (cell.getValue().contains(entry.getValue()) && cell.getColumnKey() == entry.getKey().getPlecOsoby()) {
                    struktura.put(cell.getRowKey(), cell.getColumnKey(), struktura.get(cell.getRowKey(), cell.getColumnKey()) + 1);
                }
            }
        }
        return struktura;
    }

    /**
     * Reads the summary SQL from the classpath on every call. If the resource is missing,
     * Resources.getResource throws IllegalArgumentException.
     */
    public PrzeprowadzoneWywiadyPodsumowanie przeprowadzoneWywiady(LocalDate dataOd, LocalDate dataDo) throws IOException {
        final URL przeprowadzoneWywiadyPodsumowanieResource = Resources.getResource("pl/ixranix/pomost/ozps/PRZEPROWADZONE_WYWIADY_PODSUMOWANIE.sql");
        final String przeprowadzoneWywiadyPodsumowanieSql = Resources.toString(przeprowadzoneWywiadyPodsumowanieResource, StandardCharsets.UTF_8);
        List<Object[]> wiersze = ht.execute(session -> {
            SQLQuery q = session.createSQLQuery(przeprowadzoneWywiadyPodsumowanieSql);
            q.setParameter("DATA_OD", Dates.from(dataOd));
            q.setParameter("DATA_DO", Dates.from(dataDo));
            return q.list();
        });
        // Only the first row is used. No row at all gives a summary of three zeros instead of
        // null.
        Optional<Object[]> wiersz = wiersze.stream().findFirst();
        if (wiersz.isPresent()) {
            Object[] _wiersz = wiersz.get();
            PrzeprowadzoneWywiadyPodsumowanie wynik = new PrzeprowadzoneWywiadyPodsumowanie();
            // The casts require the SQL to return these three columns as integers, in this order.
            wynik.setLiczbaWywiadow((Integer) _wiersz[0]);
            wynik.setLiczbaRodzin((Integer) _wiersz[1]);
            wynik.setLiczbaOsobWRodzinach((Integer) _wiersz[2]);
            return wynik;
        }
        PrzeprowadzoneWywiadyPodsumowanie wynik = new PrzeprowadzoneWywiadyPodsumowanie();
        wynik.setLiczbaWywiadow(0);
        wynik.setLiczbaRodzin(0);
        wynik.setLiczbaOsobWRodzinach(0);
        return wynik;
    }

    /**
     * Returns interview items with problems. The optional person and family sets narrow the result
     * through joins that are inserted into the SQL text.
     */
    public List<PozycjaListyZProblemem> wywiadyZProblemami(WywiadyZProblememForm parametry) throws IOException {
        final URL przeprowadzoneWywiadyPodsumowanieResource = Resources.getResource("pl/ixranix/pomost/ozps/WYWIADY_Z_PROBLEMEM.sql");
        String przeprowadzoneWywiadyPodsumowanieSql = Resources.toString(przeprowadzoneWywiadyPodsumowanieResource, StandardCharsets.UTF_8);
        if (parametry.getZestawOsoby() != null) {
            // The file carries "--JOIN_OSOBY" as an SQL comment, so it has no effect unless it is
            // replaced here. The inserted join brings in :ID_ZESTAWU_OSOBA, which is bound only
            // under the same condition further down. The two checks must stay paired.
            przeprowadzoneWywiadyPodsumowanieSql = przeprowadzoneWywiadyPodsumowanieSql.replace("--JOIN_OSOBY", "JOIN SPR_ZESTAW_DANYCH_OSOBA zdo ON zdo.ID_ZESTAWU = :ID_ZESTAWU_OSOBA AND os.ID_OSOBY = zdo.ID_OSOBY");
        }
        if (parametry.getZestawRodziny() != null) {
            // Same scheme for families. :ID_ZESTAWU_RODZINA exists in the SQL only when this
            // replacement has been made.
            przeprowadzoneWywiadyPodsumowanieSql = przeprowadzoneWywiadyPodsumowanieSql.replace("--JOIN_RODZINY", "JOIN SPR_ZESTAW_DANYCH_RODZINA zdr ON zdr.ID_ZESTAWU = :ID_ZESTAWU_RODZINA AND wpa.ID_RODZINY = zdr.ID_RODZINY");
        }
        final String sql = przeprowadzoneWywiadyPodsumowanieSql;
        return ht.execute(session -> {
            SQLQuery q = session.createSQLQuery(sql);
            q.setParameter("DATA_OD", Dates.from(parametry.getDataOd()));
            q.setParameter("DATA_DO", Dates.from(parametry.getDataDo()));
            q.setParameterList("KODY_SWIADCZEN", parametry.getKodySwiadczen().stream().map(Enum::name).collect(Collectors.toList()));
            q.setParameterList("KODY_PROBLEMOW", parametry.getKodyProblemow());
            if (parametry.getZestawOsoby() != null) {
                q.setParameter("ID_ZESTAWU_OSOBA", parametry.getZestawOsoby().getId());
            }
            if (parametry.getZestawRodziny() != null) {
                q.setParameter("ID_ZESTAWU_RODZINA", parametry.getZestawRodziny().getId());
            }
            q.addEntity("os", Osoba.class);
            q.addEntity("wpa", Wywiad.class);
            q.addEntity("p", PozycjaListy.class);
            q.addScalar("SUMA");
            // In the tuple, the entities come first in the order they were added (os, wpa, p),
            // followed by the SUMA scalar. That is why the amount is read from index 3.
            q.setResultTransformer(new ResultTransformer() {

                @Override
                public Object transformTuple(Object[] tuple, String[] aliases) {
                    return new PozycjaListyZProblemem(
                            (BigDecimal) tuple[3],
                            (Osoba) tuple[0],
                            (Wywiad) tuple[1],
                            (PozycjaListy) tuple[2]);
                }

                // The list is passed through unchanged. Each element is already built in
                // transformTuple.
                @Override
                public List transformList(List collection) {
                    return collection;
                }

            });
            // TODO: tutaj warto wyplywtywac nie obiekty, z ktorych za chwile bedziemy robic inne obiekty, ale juz zmapowac
            // na obiekty do wykorzystania na warstwie widoku
            return q.list();
        });
    }

    /**
     * Returns people from the latest interview, up to the reference day, of each family that
     * received the selected benefits in at least the given number of distinct months.
     */
    public List<Osoba> osobyDlugotrwaleKorzystajace(OsobyDlugotrwaleKorzystajaceForm parametry) {
        final String sql = OSOBY_DLUGOTRWALE_KORZYSTAJACE;
        return ht.execute(session -> {
            SQLQuery q = session.createSQLQuery(sql);
            // dateadd counts backwards from the reference day, so the number of years is negated.
            // For example, 3 years becomes -3.
            q.setParameter("YEARS", parametry.getLiczbaLatWstecz() * -1);
            q.setParameter("LICZBA_MIESIECY", parametry.getLiczbaMiesiecyKorzystania());
            q.setParameter("NA_DZIEN", Dates.from(parametry.getNaDzien()));
            q.setParameterList("KODY", parametry.getKodySwiadczen().stream().map(Enum::name).collect(Collectors.toList()));
            q.addEntity("osoba", Osoba.class);
            return q.list();
        });
    }

    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void uaktualnijOpis(ZestawDanychSprawozdawczych zestaw, String opis) {
        zestaw.setOpis(opis);
        zestawDanychSprawozdawczychDAO.uaktualnij(zestaw);
    }

    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(ZestawDanychSprawozdawczych zestaw, List<Rodzina> rodziny, List<Osoba> osoby) {
        // Descriptions over 250 characters are cut to 246 characters plus "...", which makes 249
        // in all. A null description throws here.
        if (zestaw.getOpis().length() > 250) {
            zestaw.setOpis(zestaw.getOpis().substring(0, 246) + "...");
        }
        // An existing set loses all of its current person and family links before it is updated.
        // The lists passed in then become the whole new content.
        if (zestaw.getId() != null) {
            for (OsobaDoSprawozdania ods : zestaw.getOsoby()) {
                osobaDoSprawozdaniaDAO.usun(ods);
            }
            for (RodzinaDoSprawozdania rds : zestaw.getRodziny()) {
                rodzinaDoSprawozdaniaDAO.usun(rds);
            }
            zestawDanychSprawozdawczychDAO.uaktualnij(zestaw);
        } else {
            // A new set is saved before any links are created, so the links can point to a
            // persisted set.
            zestawDanychSprawozdawczychDAO.zapisz(zestaw);
        }
        // A null list adds nothing. For an existing set, the old links have already been deleted,
        // so that group ends up empty.
        if (rodziny != null) {
            for (Rodzina rodzina : rodziny) {
                RodzinaDoSprawozdania t = new RodzinaDoSprawozdania();
                t.setRodzina(rodzina);
                t.setZestaw(zestaw);
                rodzinaDoSprawozdaniaDAO.zapisz(t);
            }
        }
        if (osoby != null) {
            for (Osoba osoba : osoby) {
                OsobaDoSprawozdania t = new OsobaDoSprawozdania();
                t.setOsoba(osoba);
                t.setZestaw(zestaw);
                osobaDoSprawozdaniaDAO.zapisz(t);
            }
        }
    }

    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void usun(ZestawDanychSprawozdawczych zestaw) {
        // The links are deleted before the set they point to.
        for (OsobaDoSprawozdania ods : zestaw.getOsoby()) {
            osobaDoSprawozdaniaDAO.usun(ods);
        }
        for (RodzinaDoSprawozdania rds : zestaw.getRodziny()) {
            rodzinaDoSprawozdaniaDAO.usun(rds);
        }
        zestawDanychSprawozdawczychDAO.usun(zestaw);
    }

    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void usunOsobe(OsobaDoSprawozdania ods) {
        osobaDoSprawozdaniaDAO.usun(ods);
    }

    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void usunRodzine(RodzinaDoSprawozdania rds) {
        rodzinaDoSprawozdaniaDAO.usun(rds);
    }

    /**
     * Returns people who were paid in the first date window but not in the second.
     */
    public List<Osoba> osobyKtoreZaprzestaly(OsobyZaprzestajaceKorzystaniaForm parametry) {
        List<String> withClauses = new ArrayList<>();
        // The same CTE template is used twice, renamed so that the two windows have separate names
        // and date parameters. Both copies keep the shared :KODY parameter.
        withClauses.add(getOsobyZWyplato("OSOBY_Z_WYPLATO_KIEDYS", "KIEDYS_DATA_OD", "KIEDYS_DATA_DO", "KODY"));
        withClauses.add(getOsobyZWyplato("OSOBY_Z_WYPLATO_TERAZ", "TERAZ_DATA_OD", "TERAZ_DATA_DO", "KODY"));
        String with = withClause(withClauses);
        String sql = "SELECT distinct {o.*} "
                + "FROM OSOBY_Z_WYPLATO_KIEDYS ok "
                + "LEFT JOIN OSOBY_Z_WYPLATO_TERAZ ot ON ot.id_osoby = ok.id_osoby "
                + "JOIN OSOBA o ON o.ID_OSOBY = ok.ID_OSOBY "
                + "WHERE ot.id_osoby IS NULL "
                + "ORDER BY o.NAZWISKO, o.IMIE ";
        String fullSql = with + sql;

        return ht.execute(session -> {
            SQLQuery query = session.createSQLQuery(fullSql);
            // Unlike the other methods, the dates are bound as they come from the form, without
            // Dates.from.
            query.setParameter("KIEDYS_DATA_OD", parametry.getDataKorzystaniaOd());
            query.setParameter("KIEDYS_DATA_DO", parametry.getDataKorzystaniaDo());
            query.setParameter("TERAZ_DATA_OD", parametry.getDataNieKorzystaniaOd());
            query.setParameter("TERAZ_DATA_DO", parametry.getDataNieKorzystaniaDo());
            query.setParameterList("KODY", parametry.getKodySwiadczen().stream().map(Enum::name).collect(Collectors.toList()));
            query.addEntity("o", Osoba.class);
            return query.list();
        });
    }

    public List<Rodzina> rodzinyDlugotrwaleKorzystajace(DlugotrwaleKorzystajacyForm parametry) {
        List<String> withClauses = new ArrayList<>();
        // The month count arrives without a sign and is negated inside the helper. The benefit
        // codes and the reference day are written into the SQL text, not bound as parameters.
        withClauses.add(getRodzinyDlugoscKorzystaniaSqlWithClause(parametry.getKodySwiadczenTyp(), parametry.getNaDzien(), parametry.getLiczbaMiesiecyWsteczAleBezZnakuMinus(), parametry.getKodySwiadczen()));
        String with = withClause(withClauses);
        String sql = "SELECT {r.*} "
                + "FROM RODZINY_DLUGOSC_KORZYSTANIA rdk "
                + "JOIN RODZINA r "
                + "		ON rdk.ID_RODZINY = r.ID_RODZINY "
                + "WHERE rdk.LICZBA_MIESIECY BETWEEN :LICZBA_MIES_OD AND :LICZBA_MIES_DO "
                + "ORDER BY r.NAZWA_RODZINY ASC ";
        String fullSql = with + sql;
        return ht.execute(session -> {
            SQLQuery query = session.createSQLQuery(fullSql);
            query.setParameter("LICZBA_MIES_OD", parametry.getIleKorzystaOd());
            query.setParameter("LICZBA_MIES_DO", parametry.getIleKorzystaDo());
            query.addEntity("r", Rodzina.class);
            return query.list();
        });
    }

    /**
     * The caller's SQL runs exactly as given. It must select the family columns under the alias r,
     * as {r.*}, for the entity mapping to work.
     */
    public List<Rodzina> rodzinyFromSql(String sql) {
        return ht.execute((session) -> {
            SQLQuery query = session.createSQLQuery(sql);
            query.addEntity("r", Rodzina.class);
            return query.list();
        });
    }

    /**
     * The caller's SQL runs exactly as given. It must select the person columns under the alias o,
     * as {o.*}.
     */
    public List<Osoba> osobyFromSql(String sql) {
        return ht.execute((session) -> {
            SQLQuery query = session.createSQLQuery(sql);
            query.addEntity("o", Osoba.class);
            return query.list();
        });
    }

    /**
     * Joins the CTE bodies with commas after a single WITH. An empty list yields just "WITH ".
     */
    private String withClause(List<String> sqlWithClauses) {
        return "WITH " + Joiner.on(", ").join(sqlWithClauses);
    }

    private String getWywiadProblemSqlWithClause(LocalDate naDzien, List<String> kodyProblemow, TypListy typ) {
        String rawSql = new String(WYWIAD_PROBLEM_SQL_WITH_CLAUSE);
        // Any value other than NOT_IN selects IN. A null type throws in the switch.
        switch (typ) {
            case NOT_IN:
                rawSql = rawSql.replace(":IN_OR_NOT_IN", "NOT IN");
                break;
            default:
                rawSql = rawSql.replace(":IN_OR_NOT_IN", "IN");
        }

        // The date is written into the SQL as a quoted yyyy-MM-dd literal, not bound as a
        // parameter.
        rawSql = rawSql.replace(":NA_DZIEN", "'"
                + naDzien.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) + "'");
        // Single quotes inside codes are doubled. Because the separator has no quotes, the codes A
        // and B produce the single literal 'A, B'. An empty list produces ''.
        String kodyProblemowClause = kodyProblemow.stream()
                .map(kod -> kod.replace("'", "''"))
                .collect(Collectors.joining(", ", "'", "'"));
        rawSql = rawSql.replace(":KODY_PROBLEMOW", kodyProblemowClause);
        return rawSql;
    }

    private String getRodzinyDlugoscKorzystaniaSqlWithClause(TypListy typ, LocalDate naDzien, Integer liczbaMiesiecyWstecz, List<Swiadczenie.Kod> kodySwiadczen) {
        String rawSql = new String(RODZINY_DLUGOSC_KORZYSTANIA_SQL_WITH_CLAUSE);
        switch (typ) {
            case NOT_IN:
                rawSql = rawSql.replace(":IN_OR_NOT_IN", "NOT IN");
                break;
            default:
                rawSql = rawSql.replace(":IN_OR_NOT_IN", "IN");
        }

        // The count arrives positive, and dateadd needs it negative to go back in time. For
        // example, 6 becomes -6 months. A null count throws here.
        liczbaMiesiecyWstecz = liczbaMiesiecyWstecz * -1;
        rawSql = rawSql.replace(":LICZBA_MIES", liczbaMiesiecyWstecz.toString());
        rawSql = rawSql.replace(":NA_DZIEN", "'" + naDzien.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) + "'");
        // Each code is quoted separately, so A and B produce 'A', 'B'. An empty list produces '',
        // which matches no code under IN.
        String kodySwClause = kodySwiadczen.stream()
                .map(Swiadczenie.Kod::name)
                .collect(Collectors.joining("', '", "'", "'"));
        rawSql = rawSql.replace(":KODY_SWIADCZEN", kodySwClause);
        return rawSql;
    }

    private String getWywiadyZAktualizacjiSqlWithClause() {
        return new String(WYWIADY_Z_AKTUALIZACJI_SQL_WITH_CLAUSE);
    }

    // Podmienia nazwe klauzuli i nazwy parametrow, aby szablon mozna bylo uzyc kilka razy w jednym zapytaniu
    private String getOsobyZWyplato(String aliasWitha, String aliasDataOd, String aliasDataDo, String aliasKodySw) {
        String sql = OSOBY_Z_WYPLATO_SQL_WITH_CLAUSE;
        if (!Strings.isNullOrEmpty(aliasWitha)) {
            sql = sql.replace("OSOBY_Z_WYPLATO", aliasWitha);
        }
        if (!Strings.isNullOrEmpty(aliasDataOd)) {
            sql = sql.replace("DATA_OD", aliasDataOd);
        }
        if (!Strings.isNullOrEmpty(aliasDataDo)) {
            sql = sql.replace("DATA_DO", aliasDataDo);
        }
        if (!Strings.isNullOrEmpty(aliasKodySw)) {
            sql = sql.replace("KODY", aliasKodySw);
        }
        return sql;
    }

    /**
     * The placeholders here are replaced as text by getWywiadProblemSqlWithClause, not bound by
     * Hibernate.
     */
    private static String WYWIAD_PROBLEM_SQL_WITH_CLAUSE = "WYWIADY_PROBLEM AS ( "
            + "               SELECT DISTINCT w.* "
            + "               FROM WYWIAD w "
            + "                       JOIN WYWIAD_PROBLEMY wp ON w.ID_WYWIADU = wp.ID_WYWIADU "
            + "                               AND wp.KOD_RODZAJU_PROBLEMU IN (:KODY_PROBLEMOW) "
            + "               WHERE w.DATA_WYWIADU <= :NA_DZIEN "
            + "       )";

    private static String RODZINY_DLUGOSC_KORZYSTANIA_SQL_WITH_CLAUSE = "RODZINY_DLUGOSC_KORZYSTANIA AS ( "
            + "	SELECT osr.id_rodziny as ID_RODZINY,    "
            + "	COUNT(distinct EXTRACT (YEAR from h.DATA_ZA) || '-' || EXTRACT (MONTH from h.DATA_ZA)) as LICZBA_MIESIECY "
            + "	FROM POZYCJA_LISTY pl "
            + "	JOIN HARMONOGRAM h "
            + "		ON pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU "
            + "		AND h.data_za >= dateadd (:LICZBA_MIES MONTH to CAST(:NA_DZIEN AS DATE )) "
            + "		AND h.DATA_ZA <= CAST(:NA_DZIEN AS DATE ) "
            + "		AND pl.STATUS = '2' "
            + "	JOIN SWIADCZENIE sw "
            + "		ON h.ID_SWIADCZENIA = sw.ID_SWIADCZENIA "
            + "		AND sw.kod_swiadczenia :IN_OR_NOT_IN (:KODY_SWIADCZEN) "
            + "	JOIN osoba_rodzina osr "
            + "		ON osr.id_osoby = sw.id_na_kogo "
            + "		AND osr.typ in (0, 1) "
            + "	JOIN decyzja d "
            + "		ON d.id_decyzji = sw.id_decyzji "
            + "		AND (osr.przynaleznosc_od is null OR osr.przynaleznosc_od <= d.DATA_PODJECIA) "
            + "		AND (osr.przynaleznosc_do is null OR osr.przynaleznosc_do >= d.DATA_PODJECIA) "
            + "	GROUP BY osr.id_rodziny "
            + "  ) ";

    /**
     * Recursive walk from each original interview or update ('A') back through ID_AKTUALIZOWANEGO.
     * PIERWOTNY is filled in on the step that reaches an interview that is not an update.
     */
    private static String WYWIADY_Z_AKTUALIZACJI_SQL_WITH_CLAUSE = "RECURSIVE WYWIADY_Z_AKTAUALIZACJI(WYWIAD, PIERWOTNY, AKTUALIZOWANY) "
            + "AS ( "
            + "        SELECT "
            + "               sprawdzany.ID_WYWIADU, "
            + "               CASE WHEN sprawdzany.CZY_AKTUALIZACJA IS NULL THEN sprawdzany.ID_WYWIADU ELSE NULL END, "
            + "               CASE WHEN sprawdzany.CZY_AKTUALIZACJA IS NULL THEN NULL ELSE aktualizowany.ID_WYWIADU END "
            + "        FROM WYWIAD sprawdzany "
            + "               LEFT OUTER JOIN WYWIAD aktualizowany ON aktualizowany.ID_WYWIADU = sprawdzany.ID_AKTUALIZOWANEGO "
            + "        WHERE sprawdzany.CZY_AKTUALIZACJA IS NULL or sprawdzany.CZY_AKTUALIZACJA = 'A' "
            + "        UNION ALL "
            + "        SELECT "
            + "            wza.WYWIAD, "
            + "            CASE WHEN w.CZY_AKTUALIZACJA IS NULL THEN w.ID_WYWIADU ELSE NULL END, "
            + "            w.ID_AKTUALIZOWANEGO "
            + "        FROM WYWIADY_Z_AKTAUALIZACJI wza "
            + "            JOIN WYWIAD w ON w.ID_WYWIADU = wza.AKTUALIZOWANY "
            + "       ) ";

    private static String OSOBY_Z_WYPLATO_SQL_WITH_CLAUSE = "OSOBY_Z_WYPLATO AS ( "
            + "			select distinct sw.id_na_kogo as ID_OSOBY "
            + "			from POZYCJA_LISTY pl "
            + "				join HARMONOGRAM h on pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU "
            + "					and h.data_za between :DATA_OD and :DATA_DO "
            + "					and pl.STATUS = '2' "
            + "				join SWIADCZENIE sw on h.ID_SWIADCZENIA = sw.ID_SWIADCZENIA "
            + "					and sw.KOD_SWIADCZENIA IN (:KODY) "
            + "		)";

    /**
     * LIST returns each group's schedule ids as a comma-separated string. This is the string that
     * strukturaWyplatWRodzinieWOkresie splits.
     */
    private static String WYPLATY_WG_RODZINY = "SELECT {rodz.*}, {oso.*}, a.HARMS AS HARMS, a.OKRES_OD AS OKRES_OD, a.OKRES_DO AS OKRES_DO FROM ("
            + "		SELECT  osr.ID_RODZINY AS ID_RODZINY, osr.ID_OSOBY AS ID_OSOBY, LIST(h.ID_HARMONOGRAMU) AS HARMS, LIST(distinct osr.PRZYNALEZNOSC_OD) AS OKRES_OD, LIST(distinct osr.PRZYNALEZNOSC_DO) AS OKRES_DO "
            + "		FROM RODZINA r "
            + "		JOIN SPR_ZESTAW_DANYCH_RODZINA zdr     "
            + "		ON zdr.ID_RODZINY = r.ID_RODZINY     "
            + "		AND zdr.ID_ZESTAWU = :ID_ZESTAWU "
            + "		JOIN OSOBA_RODZINA osr     "
            + "		ON osr.ID_RODZINY = r.ID_RODZINY     "
            + "		AND osr.TYP IN (0, 1)     "
            + "		AND (osr.PRZYNALEZNOSC_OD <= :DATA_OD OR osr.PRZYNALEZNOSC_OD IS NULL)     "
            + "		AND (osr.PRZYNALEZNOSC_DO >= :DATA_DO OR osr.PRZYNALEZNOSC_DO IS NULL) "
            + "		JOIN LISTA l     "
            + "		ON l.DATA BETWEEN MAXVALUE(COALESCE(osr.PRZYNALEZNOSC_OD, '01.01.1900'), CAST(:DATA_OD AS DATE)) AND MINVALUE(COALESCE(osr.PRZYNALEZNOSC_DO, '31.12.2100'), CAST(:DATA_DO AS DATE)) "
            + "		JOIN POZYCJA_LISTY p     "
            + "		ON p.ID_LISTY = l.ID_LISTY     "
            + "		AND p.STATUS = 2 "
            + "		JOIN HARMONOGRAM h     "
            + "		ON h.ID_HARMONOGRAMU = p.ID_HARMONOGRAMU "
            + "		JOIN SWIADCZENIE s     "
            + "		ON s.ID_SWIADCZENIA = h.ID_SWIADCZENIA     "
            + "		AND s.ID_NA_KOGO = osr.ID_OSOBY     "
            + "		AND s.KOD_SWIADCZENIA IN (:KODY) "
            + "		GROUP BY osr.ID_RODZINY, osr.ID_OSOBY "
            + ") a JOIN RODZINA rodz "
            + "		ON rodz.ID_RODZINY = a.ID_RODZINY JOIN OSOBA oso "
            + "		ON oso.ID_OSOBY = a.ID_OSOBY ";

    /**
     * The self-join on wywiadRodzinaN keeps only a family's latest interview on or before the
     * reference day, because it keeps rows where no later interview exists. The people returned
     * are those listed on that interview.
     */
    private static String OSOBY_DLUGOTRWALE_KORZYSTAJACE = "SELECT distinct {osoba.*} "
            + "FROM ( "
            + "		SELECT osr.id_rodziny as ID_RODZINY, COUNT(distinct EXTRACT (YEAR from h.DATA_ZA) || '-' || EXTRACT (MONTH from h.DATA_ZA)) AS LICZBA_MIESIECY  "
            + "	FROM POZYCJA_LISTY pl "
            + "		JOIN HARMONOGRAM h "
            + "			ON pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU "
            + "			AND h.data_za >= dateadd (:YEARS YEAR TO CAST(:NA_DZIEN AS DATE)) "
            + "			AND h.DATA_ZA <= CAST(:NA_DZIEN AS DATE) "
            + "			AND pl.STATUS = '2' "
            + "		JOIN SWIADCZENIE sw "
            + "			ON h.ID_SWIADCZENIA = sw.ID_SWIADCZENIA "
            + "			AND sw.KOD_SWIADCZENIA IN (:KODY) "
            + "		JOIN OSOBA_RODZINA osr "
            + "			ON osr.id_osoby = sw.id_na_kogo "
            + "			AND osr.typ in (0, 1) "
            + "		JOIN DECYZJA d "
            + "			ON d.id_decyzji = sw.id_decyzji "
            + "			AND (osr.przynaleznosc_od IS NULL OR osr.przynaleznosc_od <= d.DATA_PODJECIA) "
            + "			AND (osr.przynaleznosc_do IS NULL OR osr.przynaleznosc_do > d.DATA_PODJECIA) "
            + "		GROUP BY osr.id_rodziny "
            + "	) AS dp JOIN RODZINA r "
            + "		ON dp.ID_RODZINY = r.ID_RODZINY "
            + "		AND dp.LICZBA_MIESIECY >= :LICZBA_MIESIECY LEFT JOIN WYWIAD wywiadRodzina "
            + "		ON wywiadRodzina.id_rodziny = r.id_rodziny "
            + "		AND wywiadRodzina.data_wywiadu <= :NA_DZIEN LEFT JOIN WYWIAD wywiadRodzinaN "
            + "		ON wywiadRodzinaN.ID_RODZINY = r.ID_RODZINY "
            + "		AND wywiadRodzinaN.data_wywiadu <= :NA_DZIEN "
            + "		AND wywiadRodzinaN.data_wywiadu > wywiadRodzina.data_wywiadu LEFT JOIN wywiad_osoba "
            + "		ON wywiadRodzina.id_wywiadu = wywiad_osoba.id_wywiadu LEFT JOIN osoba "
            + "		ON wywiad_osoba.ID_OSOBY = osoba.ID_OSOBY WHERE wywiadRodzinaN.ID_WYWIADU IS NULL AND osoba.ID_OSOBY IS NOT NULL ORDER BY osoba.NAZWISKO, osoba.IMIE ";

}
