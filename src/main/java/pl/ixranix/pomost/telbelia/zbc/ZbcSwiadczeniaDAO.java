package pl.ixranix.pomost.telbelia.zbc;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.YearMonth;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.threeten.extra.YearQuarter;

import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;
import pl.ixranix.pomost.swiadczenia.zasilki.Zasilki;
import pl.ixranix.pomost.util.NumberUtils;

@Repository
public class ZbcSwiadczeniaDAO {

    private static final Logger log = LoggerFactory.getLogger(ZbcSwiadczeniaDAO.class);

    @Autowired
    private DataSource dataSource;

    public Set<Integer> osobyWDPS(YearQuarter kwartal) {

        // The quarter bounds are ISO dates, e.g. 2023-Q2 gives 2023-04-01 and 2023-06-30, and
        // BETWEEN includes both ends.
        String dataOd = kwartal.atDay(1).toString();
        String dataDo = kwartal.atEndOfQuarter().toString();

        // The UNION combines people paid from realised lists in the quarter with people whose
        // non-archived DPS/SKIEROW benefit overlaps the quarter, and removes duplicates. The
        // second branch is read through the column label taken from the first branch.
        String sql
                = "SELECT "
                + "	sw.ID_NA_KOGO AS ID_OSOBY "
                + "FROM LISTA l "
                + "	JOIN POZYCJA_LISTY pl ON l.ID_LISTY = pl.ID_LISTY "
                + "		AND l.DATA between '" + dataOd + "' and '" + dataDo + "' "
                + "		AND pl.STATUS = '" + PozycjaListy.Status.ZREALIZOWANA.getKod() + "' "
                + "	JOIN HARMONOGRAM h ON h.ID_HARMONOGRAMU = pl.ID_HARMONOGRAMU "
                + "	JOIN SWIADCZENIE sw ON sw.ID_SWIADCZENIA = h.ID_SWIADCZENIA "
                + "		AND sw.KOD_SWIADCZENIA IN ('" + Swiadczenie.Kod.DPS_01.name() + "', '" + Swiadczenie.Kod.SKIEROW_01.name() + "') "
                + "	JOIN DECYZJA d ON d.ID_DECYZJI = sw.ID_DECYZJI"
                + "	UNION"
                + "	SELECT "
                + "	sw.ID_NA_KOGO"
                + "	FROM DECYZJA d "
                + "	JOIN SWIADCZENIE sw ON d.ID_DECYZJI = sw.ID_DECYZJI "
                + "		AND sw.KOD_SWIADCZENIA IN ('" + Swiadczenie.Kod.DPS_01.name() + "', '" + Swiadczenie.Kod.SKIEROW_01.name() + "') "
                + "		AND (d.CZY_ARCHIWUM IS NULL OR d.CZY_ARCHIWUM = 0) "
                + "		AND sw.DATA_OD <= '" + dataDo + "' "
                + "		AND (sw.DATA_DO IS NULL OR sw.DATA_DO >= '" + dataOd + "')";

        log.debug(sql);

        ImmutableSet.Builder<Integer> osobyWDPS = ImmutableSet.builder();

        try (Connection con = dataSource.getConnection()) {

            try (Statement st = con.createStatement();
                    ResultSet rs = st.executeQuery(sql)) {

                while (rs.next()) {

                    osobyWDPS.add(rs.getInt("ID_OSOBY"));
                }

                // commit is called even though the statement only reads; on any failure the
                // rollback runs and the result built so far is returned.
                con.commit();
            } catch (Exception sqlEx) {
                // Errors are only logged, so callers cannot tell an empty result from a failed
                // query.
                log.error("{}", sqlEx);
                con.rollback();
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }

        return osobyWDPS.build();
    }

    public List<Map<String, String>> kwotySwiadczen(String dataOd, String dataDo, String zrodloSwiadczen, String warunek) {

        String dodatkowyWarunek = "";

        String _zrodloSwiadczen = Strings.isNullOrEmpty(zrodloSwiadczen)
                ? ""
                : zrodloSwiadczen.trim();

        List<ZasilekBean> listaZasilkow = ImmutableList.of();

        // The source is trimmed before matching, so " ops " selects the "ops" branch, while null
        // and blank both select the full list.
        switch (_zrodloSwiadczen) {
            case "":
                listaZasilkow = Lists.newArrayList(Zasilki.listaWszystkichZasilkow);
                listaZasilkow.removeAll(Zasilki.listaZasilkowPiecza);
                listaZasilkow.addAll(Zasilki.listaDPS);
                listaZasilkow.addAll(Zasilki.listaSchronienie);
                listaZasilkow.addAll(Zasilki.listaCudzoziemiec);
                break;
            case "pcpr":
                dodatkowyWarunek = warunek;
                listaZasilkow = Lists.newArrayList(Zasilki.listaZasilkowRZ);
                break;
            case "ops":
                listaZasilkow = Lists.newArrayList(Zasilki.listaZasilkow);
                listaZasilkow.removeAll(Zasilki.listaZasilkowPiecza);
                listaZasilkow.addAll(Zasilki.listaDPS);
                listaZasilkow.addAll(Zasilki.listaSchronienie);
                listaZasilkow.addAll(Zasilki.listaCudzoziemiec);
                break;
            default:
                dodatkowyWarunek = warunek;
                listaZasilkow = Lists.newArrayList(Zasilki.listaWszystkichZasilkow);
                break;
        }

        // Every branch works on its own copy, so this removeAll leaves the shared Zasilki lists as
        // they are.
        listaZasilkow.removeAll(Zasilki.listaZasilkowPozaZBC);

        // Builds a quoted IN list, e.g. codes A and B give ('A', 'B'). An empty list gives (''),
        // which matches no benefit code.
        String _kodySwiadczen = listaZasilkow.stream()
                .map(ZasilekBean::getKod)
                .collect(Collectors.joining("', '", "('", "')"));

        // A non-empty extra condition takes the place of the code filter entirely; it is not added
        // to it. Only the "pcpr" branch and the default branch set that condition.
        String _warunekSwiadczenPierwotny = !Strings.isNullOrEmpty(dodatkowyWarunek)
                ? ""
                : " and s.kod_swiadczenia in " + _kodySwiadczen;

        // Rows are grouped by benefit and total amount, and min(l.data) is the earliest realised
        // list date in the range for that benefit.
        String sql = " select h.id_swiadczenia, (coalesce(s.kwota, 0.0) + coalesce(s.kwota2, 0.0)) as kwota_swiadczenia, min(l.data) as data_listy "
                + "from harmonogram h "
                + "	join swiadczenie s on s.id_swiadczenia = h.id_swiadczenia "
                + "		and h.status = " + Harmonogram.Status.ZREALIZOWANY.getKod() + " "
                + "	join pozycja_listy pl on pl.id_harmonogramu = h.id_harmonogramu "
                + "		and pl.status = " + PozycjaListy.Status.ZREALIZOWANA.getKod() + " "
                + "	join lista l on pl.id_listy = l.id_listy "
                + "		and l.data between ? and ? "
                + _warunekSwiadczenPierwotny
                + dodatkowyWarunek
                + " group by 1, 2";

        log.debug(sql);

        try (Connection con = dataSource.getConnection()) {

            try (PreparedStatement st = con.prepareStatement(sql)) {

                // The dates are bound as strings, so the database converts them; they must be in a
                // date format it accepts.
                st.setString(1, dataOd);
                st.setString(2, dataDo);

                try (ResultSet rs = st.executeQuery()) {

                    List<Map<String, String>> _lista = ResultSetUtils.toListMap(rs);

                    con.commit();

                    return _lista;
                }
            } catch (Exception sqlEx) {
                log.error("{}", sqlEx);
                con.rollback();
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }

        // Reached only after an error, so a failure and "no rows" look the same to the caller.
        return ImmutableList.of();
    }

    /**
     * Metoda do pobierania danych osobowych i danych interwencji związanej
     * z przekazanym do metody JAKIMKOLWIEK ID_SWIADCZENIA
     *
     * @param idSwiadczenia identyfikator jakiegoś świadczenia, nie musi należeć do
     *                      puli ZBC
     * @param zasilkiWarunek dodatkowy warunek SQL doklejany do klauzuli where
     * @return dane pierwszego znalezionego wiersza lub pusta mapa przy błędzie
     */
    public Map<String, String> daneSwiadczenia(Integer idSwiadczenia, String zasilkiWarunek) {

        // "first 1" together with "order by osoba_rodzina.typ" picks a single family link for the
        // person on the day the decision was taken. Open ends on either side of the membership
        // period count as unbounded.
        String sql
                = "select first 1 \trodzina.id_rodziny, "
                + "	decyzja.id_decyzji, decyzja.data_podjecia, decyzja.urz_nr, decyzja.formalnosc, "
                + "	s.kod_swiadczenia, s.data_od, s.data_do, "
                + "	osoba.nazwisko, osoba.imie, osoba.id_osoby, osoba.czy_bezdomny, osoba.plec, osoba.pesel, osoba.rejon "
                + "from swiadczenie s "
                + "	join decyzja on decyzja.id_decyzji = s.id_decyzji "
                + "		and s.id_swiadczenia = " + idSwiadczenia
                + " 	join osoba on osoba.id_osoby = decyzja.id_osoby "
                + "	left outer join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby "
                + "		and ( "
                + "			(osoba_rodzina.przynaleznosc_od is null and osoba_rodzina.przynaleznosc_do is null) "
                + "			or (osoba_rodzina.przynaleznosc_od is null and osoba_rodzina.przynaleznosc_do >= decyzja.data_podjecia) "
                + "			or (osoba_rodzina.przynaleznosc_od <= decyzja.data_podjecia and osoba_rodzina.przynaleznosc_do is null) "
                + "			or (osoba_rodzina.przynaleznosc_od <= decyzja.data_podjecia and osoba_rodzina.przynaleznosc_do >= decyzja.data_podjecia) "
                + "		)  "
                + "	left outer join rodzina on rodzina.id_rodziny = osoba_rodzina.id_rodziny "
                + "where 1=1"
                + zasilkiWarunek
                + " order by osoba_rodzina.typ asc";

        log.debug(sql);

        try (Connection con = dataSource.getConnection()) {

            try (Statement st = con.createStatement();
                    ResultSet rs = st.executeQuery(sql)) {

                // toMap reads at most one row; the result is the empty map on error.
                Map<String, String> _row = ResultSetUtils.toMap(rs);

                con.commit();

                return _row;
            } catch (Exception sqlEx) {
                log.error("{}", sqlEx);
                con.rollback();
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }

        return ImmutableMap.of();
    }

    /**
     *
     * @param kwartal kwartał sprawozdawczy
     * @return Map<ID_SWIADCZENIA,Map<RRRR-MM,ILOSC>>
     */
    public Map<Integer, Map<YearMonth, BigDecimal>> iloscSwiadczen(YearQuarter kwartal) {

        String dataOd = kwartal.atDay(1).toString();
        String dataDo = kwartal.atEndOfQuarter().toString();

        String sql
                = "SELECT"
                + "	h.ID_SWIADCZENIA,"
                + "	EXTRACT(YEAR FROM l.DATA) AS ROK, EXTRACT(MONTH FROM l.DATA) AS MIESIAC,"
                + "	sum(COALESCE(h.ILOSC_SWIADCZEN, 0.0)) AS ILOSC, sum(coalesce(h.ILOSC_SWIADCZEN2, 0.0)) AS ILOSC2 "
                + "FROM LISTA l"
                + "	JOIN POZYCJA_LISTY pl ON l.ID_LISTY = pl.ID_LISTY "
                + "	AND l.DATA between '" + dataOd + "' and '" + dataDo + "' "
                + "	AND pl.STATUS = '2'"
                + "	JOIN HARMONOGRAM h ON h.ID_HARMONOGRAMU = pl.ID_HARMONOGRAMU "
                + "GROUP BY h.id_swiadczenia, EXTRACT(YEAR FROM l.DATA), EXTRACT(MONTH FROM l.DATA) "
                + "HAVING sum(COALESCE(h.ILOSC_SWIADCZEN, 0.0)) > 0.0 "
                + "OR sum(coalesce(h.ILOSC_SWIADCZEN2, 0.0)) > 0.0";

        log.debug(sql);

        Map<Integer, Map<YearMonth, BigDecimal>> _map = Maps.newHashMap();

        try (Connection con = dataSource.getConnection()) {

            try (Statement st = con.createStatement();
                    ResultSet rs = st.executeQuery(sql)) {

                while (rs.next()) {

                    Integer _idSwiadczenia = rs.getInt("ID_SWIADCZENIA");

                    Map<YearMonth, BigDecimal> _iloscQ = _map.get(_idSwiadczenia);

                    if (_iloscQ == null) {

                        _iloscQ = Maps.newHashMap();

                        _map.put(_idSwiadczenia, _iloscQ);
                    }

                    // EXTRACT returns calendar values, so the month is in the range 1-12 as
                    // YearMonth.of requires.
                    YearMonth _miesiac = YearMonth.of(rs.getInt("ROK"), rs.getInt("MIESIAC"));

                    BigDecimal _ilosc = rs.getBigDecimal("ILOSC");
                    BigDecimal _ilosc2 = rs.getBigDecimal("ILOSC2");

                    // ILOSC and ILOSC2 come from coalesced sums, so neither is null here. Each
                    // (year, month) pair occurs once per benefit because of the GROUP BY, so put
                    // never overwrites a value.
                    _iloscQ.put(_miesiac, _ilosc.add(_ilosc2));
                }

                con.commit();
            } catch (Exception sqlEx) {
                log.error("{}", sqlEx);
                con.rollback();
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }

        // The outer map is copied, but the inner month maps stay mutable HashMaps.
        return ImmutableMap.copyOf(_map);
    }

    /**
     *
     * @param kwartal kwartał sprawozdawczy
     * @return Map<ID,Map<NAZWA_POLA,WARTOSC>>
     */
    public Map<Integer, Map<String, String>> kwotyHarmonogramow(YearQuarter kwartal) {

        String dataOd = kwartal.atDay(1).toString();
        String dataDo = kwartal.atEndOfQuarter().toString();

        // The percentage is cast to INTEGER and becomes 0 when the benefit has no
        // ODPLATNOSC_PROCENTOWA attachment, so 0 also stands for "no attachment". This query does
        // not filter on the list item status.
        String sql
                = "select h.ID_SWIADCZENIA, CAST(coalesce(z.WARTOSC_NUMERIC, 0.0) as INTEGER) as PROCENT_ODPLATNOSCI, "
                + "	sum(COALESCE(h.kwota, 0.0)) AS SUMA_WLASNE, sum(coalesce(h.kwota_centralna, 0.0)) AS SUMA_CENTRALNE from lista l "
                + "	join pozycja_listy pl on pl.id_listy = l.id_listy "
                + "		and l.data between '" + dataOd + "' and '" + dataDo + "' "
                + "	join harmonogram h on pl.id_harmonogramu = h.id_harmonogramu "
                + "	left outer join zalacznik_do_swiadczenia z on h.id_swiadczenia = z.id_swiadczenia "
                + "		and z.klucz ='" + ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_PROCENTOWA.name() + "' "
                + "group by h.id_swiadczenia, z.WARTOSC_NUMERIC";

        List<Map<String, String>> _lista = ImmutableList.of();

        try (Connection con = dataSource.getConnection()) {

            try (Statement st = con.createStatement();
                    ResultSet rs = st.executeQuery(sql)) {

                _lista = ResultSetUtils.toListMap(rs);

                con.commit();
            } catch (Exception sqlEx) {
                log.error("{}", sqlEx);
                con.rollback();
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }

        // uniqueIndex throws when two rows share ID_SWIADCZENIA; grouping by z.WARTOSC_NUMERIC
        // yields a second row for one benefit that has several percentage attachments with
        // different values. An empty list gives an empty map.
        return Maps.uniqueIndex(_lista, m -> Integer.valueOf(m.get("ID_SWIADCZENIA")));
    }

    /**
     *
     * @param kwartal kwartał sprawozdawczy
     * @param dodajOdplatnosc podane "c" lub "w" doda do kwoty centralnej (c) lub
     * wlasnej (w) odplatnosc i odplatnosc_rodziny
     * @return Map<Swiadczenie.Kod, [kwota_wlasna, kwota_centralna,
     * suma, odplatnosc_gminy]>
     */
    public Map<Swiadczenie.Kod, BigDecimal[]> wartosciSwiadczenWgKodow(YearQuarter kwartal, String dodajOdplatnosc) {

        // The co-payment terms are added only when dodajOdplatnosc is exactly "w" for the own
        // amount or "c" for the central amount; null or any other value adds them to neither.
        String sqlwlasna = "sum(coalesce(h.kwota, 0.0) "
                + ("w".equals(dodajOdplatnosc)
                        ? " + coalesce(h.odplatnosc, 0.0) + coalesce(h.odplatnosc_rodziny, 0.0) "
                        : "")
                + ") ";

        String sqlcentralna = "sum(coalesce(h.kwota_centralna, 0.0) "
                + ("c".equals(dodajOdplatnosc)
                        ? " + coalesce(h.odplatnosc, 0.0) + coalesce(h.odplatnosc_rodziny, 0.0) "
                        : "")
                + ") ";

        String dataOd = kwartal.atDay(1).toString();
        String dataDo = kwartal.atEndOfQuarter().toString();

        String sql
                = "SELECT "
                + "	sw.KOD_SWIADCZENIA, "
                + "	" + sqlwlasna + " AS WLASNA, "
                + "	" + sqlcentralna + " AS CENTRALNA, "
                + "	SUM(coalesce(h.ODPLATNOSC_GMINY, 0.0)) AS ODPLATNOSC_GMINY FROM LISTA l "
                + "	JOIN POZYCJA_LISTY pl ON l.ID_LISTY = pl.ID_LISTY "
                + "		AND l.DATA between '" + dataOd + "' and '" + dataDo + "' "
                + "		AND pl.STATUS = '2' "
                + "	JOIN HARMONOGRAM h ON h.ID_HARMONOGRAMU = pl.ID_HARMONOGRAMU "
                + "	JOIN SWIADCZENIE sw ON sw.ID_SWIADCZENIA = h.ID_SWIADCZENIA "
                + "GROUP BY "
                + "	sw.KOD_SWIADCZENIA "
                + "HAVING "
                + "	(sum(coalesce(h.kwota, 0.0) + coalesce(h.odplatnosc, 0.0) + coalesce(h.odplatnosc_rodziny, 0.0))) > 0.0 "
                + "	OR sum(coalesce(h.kwota_centralna, 0.0)) > 0.0";

        log.debug(sql);

        Map<Swiadczenie.Kod, BigDecimal[]> _map = Maps.newHashMap();

        try (Connection con = dataSource.getConnection()) {

            try (Statement st = con.createStatement();
                    ResultSet rs = st.executeQuery(sql)) {

                while (rs.next()) {

                    // valueOf throws on a code that is not a Swiadczenie.Kod constant. The
                    // exception is caught below, so the map comes back holding only the rows read
                    // before that code.
                    Swiadczenie.Kod _kodSwiadczenia = Enum.valueOf(Swiadczenie.Kod.class, rs.getString("KOD_SWIADCZENIA"));
                    BigDecimal _wlasna = MoreObjects.firstNonNull(rs.getBigDecimal("WLASNA"), NumberUtils.ZERO_2);
                    BigDecimal _centralna = MoreObjects.firstNonNull(rs.getBigDecimal("CENTRALNA"), NumberUtils.ZERO_2);
                    BigDecimal _odplatnoscGminy = MoreObjects.firstNonNull(rs.getBigDecimal("ODPLATNOSC_GMINY"), NumberUtils.ZERO_2);
                    BigDecimal _suma = _wlasna.add(_centralna);

                    // The total is kept non-negative even when own and central sums are negative,
                    // while the first two array elements keep their sign; e.g. own -50.00 and
                    // central 20.00 give a total of 30.00.
                    if (_suma.signum() < 0) {

                        _suma = _suma.negate();
                    }

                    _map.put(_kodSwiadczenia, new BigDecimal[]{_wlasna, _centralna, _suma, _odplatnoscGminy});
                }

                con.commit();
            } catch (Exception sqlEx) {
                log.error("{}", sqlEx);
                con.rollback();
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }

        return ImmutableMap.copyOf(_map);
    }

    /**
     *
     * @param kwartal kwartał sprawozdawczy
     * @param dodajOdplatnosc podane "c" lub "w" doda do kwoty centralnej (c) lub
     * wlasnej (w) odplatnosc i odplatnosc_rodziny
     * @return Map<ID_SWIADCZENIA, Map<YearMonth, BigDecimal[wlasne, centralne,
     * suma, odplatnosc_gminy]>>
     */
    public Map<Integer, Map<YearMonth, BigDecimal[]>> wartosciSwiadczen(YearQuarter kwartal, String dodajOdplatnosc) {

        String sqlwlasna = "sum(coalesce(h.kwota, 0.0) "
                + ("w".equals(dodajOdplatnosc)
                        ? " + coalesce(h.odplatnosc, 0.0) + coalesce(h.odplatnosc_rodziny, 0.0) "
                        : "")
                + ") ";

        String sqlcentralna = "sum(coalesce(h.kwota_centralna, 0.0) "
                + ("c".equals(dodajOdplatnosc)
                        ? " + coalesce(h.odplatnosc, 0.0) + coalesce(h.odplatnosc_rodziny, 0.0) "
                        : "")
                + ") ";

        String dataOd = kwartal.atDay(1).toString();
        String dataDo = kwartal.atEndOfQuarter().toString();

        String sql
                = "SELECT "
                + "	h.ID_SWIADCZENIA, "
                + "	EXTRACT(YEAR FROM l.DATA) AS ROK, EXTRACT(MONTH FROM l.DATA) AS MIESIAC, "
                + "	" + sqlwlasna + " AS WLASNA, "
                + "	" + sqlcentralna + " AS CENTRALNA, "
                + "	SUM(coalesce(h.ODPLATNOSC_GMINY, 0.0)) AS ODPLATNOSC_GMINY FROM LISTA l "
                + "	JOIN POZYCJA_LISTY pl ON l.ID_LISTY = pl.ID_LISTY "
                + "		AND l.DATA between '" + dataOd + "' and '" + dataDo + "' "
                + "		AND pl.STATUS = '2' "
                + "	JOIN HARMONOGRAM h ON h.ID_HARMONOGRAMU = pl.ID_HARMONOGRAMU "
                + "GROUP BY "
                + "	h.id_swiadczenia, EXTRACT(YEAR FROM l.DATA), EXTRACT(MONTH FROM l.DATA) "
                + "HAVING "
                + "	(sum(coalesce(h.kwota, 0.0) + coalesce(h.odplatnosc, 0.0) + coalesce(h.odplatnosc_rodziny, 0.0))) > 0.0 "
                + "	OR sum(coalesce(h.kwota_centralna, 0.0)) > 0.0";

        log.debug(sql);

        Map<Integer, Map<YearMonth, BigDecimal[]>> _map = Maps.newHashMap();

        try (Connection con = dataSource.getConnection()) {

            try (Statement st = con.createStatement();
                    ResultSet rs = st.executeQuery(sql)) {

                while (rs.next()) {

                    Integer _idSwiadczenia = rs.getInt("ID_SWIADCZENIA");

                    Map<YearMonth, BigDecimal[]> _wartoscQ = _map.get(_idSwiadczenia);

                    if (_wartoscQ == null) {

                        _wartoscQ = Maps.newHashMap();

                        _map.put(_idSwiadczenia, _wartoscQ);
                    }

                    YearMonth _miesiac = YearMonth.of(rs.getInt("ROK"), rs.getInt("MIESIAC"));
                    BigDecimal _wlasna = MoreObjects.firstNonNull(rs.getBigDecimal("WLASNA"), NumberUtils.ZERO_2);
                    BigDecimal _centralna = MoreObjects.firstNonNull(rs.getBigDecimal("CENTRALNA"), NumberUtils.ZERO_2);
                    BigDecimal _odplatnoscGminy = MoreObjects.firstNonNull(rs.getBigDecimal("ODPLATNOSC_GMINY"), NumberUtils.ZERO_2);
                    BigDecimal _suma = _wlasna.add(_centralna);

                    if (_suma.signum() < 0) {

                        _suma = _suma.negate();
                    }

                    _wartoscQ.put(_miesiac, new BigDecimal[]{_wlasna, _centralna, _suma, _odplatnoscGminy});
                }

                con.commit();
            } catch (Exception sqlEx) {
                log.error("{}", sqlEx);
                con.rollback();
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }

        return ImmutableMap.copyOf(_map);
    }

    /**
     * Oblicza odpłatność kwotową jako procent kwoty świadczenia, nie mylić z
     * procentem odpłatności
     *
     * @param kwartal kwartał jako obiekt YearQuarter
     * @return mapa: ID_SWIADCZENIA, ODPLATNOSC jako procent kwoty
     */
    public Map<Integer, Integer> odplatnoscKwotowa(YearQuarter kwartal) {

        String dataOd = kwartal.atDay(1).toString();
        String dataDo = kwartal.atEndOfQuarter().toString();

        // Left joins are narrowed to inner-join behaviour by the WHERE filters on l.data and
        // pl.status, so schedules never placed on a list in the quarter are left out. The sums
        // have no coalesce, and a NULL sum is read by getDouble as 0.0.
        String sql = "select h.ID_SWIADCZENIA, "
                + "sum(h.kwota) AS KWOTA, sum(h.kwota_centralna) AS CENTRALNA, "
                + "sum(h.odplatnosc) as ODPLATNOSC from HARMONOGRAM h "
                + "	left join POZYCJA_LISTY pl on pl.id_harmonogramu = h.id_harmonogramu "
                + " 	left join LISTA l on l.id_listy = pl.id_listy "
                + " where "
                + "	l.data between '" + dataOd + "' and '" + dataDo + "' "
                + "	and pl.status = '2' "
                + "group by h.ID_SWIADCZENIA";

        log.debug(sql);

        Map<Integer, Integer> _odplatnoscKwotowa = new HashMap<>();

        try (Connection con = dataSource.getConnection()) {

            try (Statement st = con.createStatement();
                    ResultSet rs = st.executeQuery(sql)) {

                while (rs.next()) {

                    int idSwiadczenia = rs.getInt("ID_SWIADCZENIA");
                    double wlasna = rs.getDouble("KWOTA");
                    double centralna = rs.getDouble("CENTRALNA");
                    double odplatnosc = rs.getDouble("ODPLATNOSC");

                    // Share of the co-payment in the full charge (own + central + co-payment),
                    // truncated toward zero by the int cast; e.g. own 600, central 200, co-payment
                    // 200 gives 200/1000*100 = 20. It is 0 when the co-payment is not positive or
                    // is not smaller than own + central.
                    int procent = (odplatnosc > 0.0) && ((wlasna + centralna) > odplatnosc)
                            ? (int) ((odplatnosc / (wlasna + centralna + odplatnosc)) * 100)
                            : 0;

                    _odplatnoscKwotowa.put(idSwiadczenia, procent);
                }

                con.commit();

            } catch (Exception sqlEx) {
                log.error("{}", sqlEx);
                con.rollback();
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }

        return ImmutableMap.copyOf(_odplatnoscKwotowa);
    }
}
