package pl.ixranix.pomost.pup.dao;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Oswiadczenie;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.WywiadProblemy;
import pl.ixranix.pomost.orm.Zdarzenie;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.osoby.Plec;

@Repository
@SuppressWarnings("UseSpecificCatch")
public class ZdarzeniaDAO {

    private static final Logger log = LoggerFactory.getLogger(ZdarzeniaDAO.class);

    @Autowired
    private DataSource dataSource;

    /**
     * Zwraca listę osób, które mają co najmniej jedno zdarzenie o identyfikatorze co najmniej <em>odKtoregoZdarzenia</em>.
     *
     * @param odKtoregoZdarzenia Identyfikator zdarzenia od którego (włącznie)
     * liczony jest zakres nowych obiektów.
     *
     * @return Lista osób, które mają nowe obiekty. Jeśli nie ma obiektów do
     * wyświetlenia zwraca listę pustą.
     */
    public List<Osoba> obiektyOsob(int odKtoregoZdarzenia) {
        // The same column list is used in SELECT and in GROUP BY, so a column added here is
        // grouped on as well.
        String sqlOsKolumny = " \to.ID_OSOBY, o.CZY_BEZDOMNY, o.DATA_UR, o.IMIE, o.IMIE2, o.IMIE_MATKI, o.IMIE_OJCA, o.NAZWISKO, o.NIP, o.NR_KONTA, \to.TELEFON, o.NUMER_DOKUMENTU, o.PESEL, o.PLEC, o.KOD_STANU_CYWILNEGO, o.KOD_RODZAJU_DOKUMENTU, \to.MIEJSCOWOSC, o.NR_DOMU, o.NR_LOKALU, o.POCZTA, o.KOD_POCZTOWY, o.ULICA";
        // One row per person. GROUP BY lists every selected person column, and MAX(z.ID_ZDARZENIA)
        // is that person's newest event at or above the bound. ORDER BY 1 sorts by that newest id,
        // ascending. For example, a person with events 5 and 9 and a bound of 7 is returned once,
        // positioned by 9. A person whose events are all below the bound is not returned.
        String sql = "SELECT "
                + "\tMAX(z.ID_ZDARZENIA), " + sqlOsKolumny + " "
                + "FROM ZDARZENIE z "
                + "\tJOIN OSOBA o ON z.ID_OSOBY = o.ID_OSOBY "
                + "\t\tAND z.ID_ZDARZENIA >= " + odKtoregoZdarzenia
                + " GROUP BY" + sqlOsKolumny
                + " ORDER BY 1";
        ImmutableList.Builder<Osoba> lista = ImmutableList.builder();
        try (Connection c = dataSource.getConnection()) {
            try (Statement s = c.createStatement()) {
                try (ResultSet rs = s.executeQuery(sql)) {
                    while (rs.next()) {
                        Osoba o = new Osoba();
                        o.setIdOsoby(rs.getInt("ID_OSOBY"));
                        o.setCzyBezdomny(rs.getString("CZY_BEZDOMNY"));
                        o.setDataUr(rs.getDate("DATA_UR"));
                        o.setImie(StringUtils.trimToNull(rs.getString("IMIE")));
                        o.setImie2(StringUtils.trimToNull(rs.getString("IMIE2")));
                        o.setImieMatki(StringUtils.trimToNull(rs.getString("IMIE_MATKI")));
                        o.setImieOjca(StringUtils.trimToNull(rs.getString("IMIE_OJCA")));
                        o.setNazwisko(StringUtils.trimToNull(rs.getString("nazwisko")));
                        o.setNip(StringUtils.trimToNull(rs.getString("NIP")));
                        o.setNrKonta(StringUtils.trimToNull(rs.getString("NR_KONTA")));
                        o.setTelefon(StringUtils.trimToNull(rs.getString("TELEFON")));
                        o.setNumerDokumentu(StringUtils.trimToNull(rs.getString("NUMER_DOKUMENTU")));
                        o.setPesel(StringUtils.trimToNull(rs.getString("PESEL")));
                        // A NULL PLEC falls back to the code of Plec.KOBIETA. A value that is not
                        // a number throws NumberFormatException. That is not an SQLException, so
                        // it reaches the outer catch, is only logged, and the list built from the
                        // rows read so far is returned.
                        o.setPlec(Integer.valueOf(MoreObjects.firstNonNull(rs.getString("PLEC"), String.valueOf(Plec.KOBIETA.getKod()))));
                        o.setKodStanuCywilnego(StringUtils.trimToNull(rs.getString("KOD_STANU_CYWILNEGO")));
                        o.setKodRodzajuDokumentu(StringUtils.trimToNull(rs.getString("KOD_RODZAJU_DOKUMENTU")));
                        o.setMiejscowosc(StringUtils.trimToNull(rs.getString("MIEJSCOWOSC")));
                        o.setNrDomu(StringUtils.trimToNull(rs.getString("NR_DOMU")));
                        o.setNrLokalu(StringUtils.trimToNull(rs.getString("NR_LOKALU")));
                        o.setKodPocztowy(StringUtils.trimToNull(rs.getString("KOD_POCZTOWY")));
                        o.setPoczta(StringUtils.trimToNull(rs.getString("POCZTA")));
                        o.setUlica(StringUtils.trimToNull(rs.getString("ULICA")));
                        lista.add(o);
                    }
                    // Commit comes after every row has been copied into the builder. An exception
                    // from commit or from mapping is logged, and whatever was already added is
                    // still returned.
                    c.commit();
                }
            } catch (SQLException sqlEx) {
                // If rollback itself throws, the outer catch only logs it and the method still
                // returns its current result.
                c.rollback();
                log.error("{}", sqlEx);
            }
        } catch (Exception ex) {
            // Any failure, including getting the connection, ends here. Callers get an empty or
            // partial list, never an exception.
            log.error("{}", ex);
        }
        return lista.build();
    }

    /**
     * Zwraca zdarzenia osoby.
     *
     * @param idOsoby identyfikator osoby
     *
     * @return zdarzenia osoby
     */
    public List<Zdarzenie> findZdarzeniaOsoby(int idOsoby) {
        String sql = "SELECT "
                + " \tz.ID_ZDARZENIA, z.ID_WYWIADU, z.ID_OSWIADCZENIA, z.ID_SWIADCZENIA, z.ID_POZYCJI_LISTY, z.CZAS, z.STATUS, z.OPIS "
                + "FROM ZDARZENIE z WHERE z.ID_OSOBY = " + idOsoby + " ORDER BY z.ID_ZDARZENIA";
        ImmutableList.Builder<Zdarzenie> lista = ImmutableList.builder();
        try (Connection c = dataSource.getConnection()) {
            try (Statement s = c.createStatement()) {
                try (ResultSet rs = s.executeQuery(sql)) {
                    while (rs.next()) {
                        Zdarzenie _z = new Zdarzenie();
                        _z.setIdZdarzenia(rs.getInt("ID_ZDARZENIA"));
                        _z.setIdWywiadu(rs.getInt("ID_WYWIADU"));
                        // getInt returns 0 for SQL NULL, so wasNull right after each read is the
                        // only way to tell a missing link from id 0. It must stay directly after
                        // its own getInt or getLong.
                        if (rs.wasNull()) {
                            _z.setIdWywiadu(null);
                        }
                        _z.setIdOswiadczenia(rs.getInt("ID_OSWIADCZENIA"));
                        if (rs.wasNull()) {
                            _z.setIdOswiadczenia(null);
                        }
                        _z.setIdSwiadczenia(rs.getInt("ID_SWIADCZENIA"));
                        if (rs.wasNull()) {
                            _z.setIdSwiadczenia(null);
                        }
                        _z.setIdPozycjiListy(rs.getLong("ID_POZYCJI_LISTY"));
                        if (rs.wasNull()) {
                            _z.setIdPozycjiListy(null);
                        }
                        _z.setCzas(rs.getDate("CZAS"));
                        _z.setStatus(StringUtils.trimToNull(rs.getString("STATUS")));
                        _z.setOpis(StringUtils.trimToNull(rs.getString("OPIS")));
                        lista.add(_z);
                    }
                    c.commit();
                }
            } catch (SQLException sqlEx) {
                c.rollback();
                log.error("{}", sqlEx);
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }
        return lista.build();
    }

    /**
     * Zwraca wywiad o danym identyfikatorze.
     *
     * @param idWywiadu identyfikator wywiadu
     *
     * @return obiekt wywiadu wraz z problemami.
     */
    public Wywiad findWywiad(Integer idWywiadu) {
        String sql = "SELECT w.ID_WYWIADU, w.ID_OSOBY, w.ID_RODZINY, w.DATA_WYWIADU, COALESCE(w.DOCHOD, 0.0) as DOCHOD, "
                + "\twp.ID_PROBLEMU, wp.KOD_RODZAJU_PROBLEMU FROM WYWIAD w "
                + "\tLEFT OUTER JOIN WYWIAD_PROBLEMY wp ON w.ID_WYWIADU = wp.ID_WYWIADU "
                + "\t\tAND w.ID_WYWIADU = " + idWywiadu + " WHERE w.ID_WYWIADU = " + idWywiadu;
        Optional<Wywiad> wynik = Optional.absent();
        try (Connection c = dataSource.getConnection()) {
            try (Statement s = c.createStatement()) {
                try (ResultSet rs = s.executeQuery(sql)) {
                    // Reuses the grouping helper. With a single interview id this is at most one
                    // Wywiad, and null when the id does not exist.
                    Wywiad _w = FluentIterable.from(wywiadyIProblemyWRodzinie(rs)).first().orNull();
                    c.commit();
                    wynik = Optional.fromNullable(_w);
                }
            } catch (SQLException sqlEx) {
                c.rollback();
                log.error("{}", sqlEx);
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }
        // null means the interview was not found or reading failed; the two cases are not told
        // apart.
        return wynik.orNull();
    }

    /**
     * Zwraca oświadczenie majątkowe o danym identyfikatorze.
     *
     * @param idOswiadczenia identyfikator oświadczenia
     *
     * @return oświadczenie o zadanym identyfikatorze lub <value>null</value>
     */
    public Oswiadczenie findOsw(Integer idOswiadczenia) {
        String sql = "SELECT o.ID, o.NIERUCHOMOSCI, o.DOM, o.DZIALKI, o.GOSPODARSTWO, "
                + "\to.SAMOCHODY, o.MASZYNY, o.INNE_RUCHOMOSCI, o.ZASOBY_PIENIEZNE "
                + "FROM OSWIADCZENIE o WHERE o.ID = " + idOswiadczenia;
        Optional<Oswiadczenie> wynik = Optional.absent();
        try (Connection c = dataSource.getConnection()) {
            try (Statement s = c.createStatement()) {
                try (ResultSet rs = s.executeQuery(sql)) {
                    Oswiadczenie _o = null;
                    // Only the first row is read, since ID is expected to identify one statement.
                    if (rs.next()) {
                        _o = new Oswiadczenie();
                        _o.setId(rs.getInt("ID"));
                        _o.setDom(StringUtils.trimToNull(rs.getString("DOM")));
                        _o.setDzialki(StringUtils.trimToNull(rs.getString("DZIALKI")));
                        _o.setGospodarstwo(StringUtils.trimToNull(rs.getString("GOSPODARSTWO")));
                        _o.setInneRuchomosci(StringUtils.trimToNull(rs.getString("INNE_RUCHOMOSCI")));
                        _o.setMaszyny(StringUtils.trimToNull(rs.getString("MASZYNY")));
                        _o.setNieruchomosci(StringUtils.trimToNull(rs.getString("NIERUCHOMOSCI")));
                        _o.setSamochody(StringUtils.trimToNull(rs.getString("SAMOCHODY")));
                        _o.setZasobyPieniezne(StringUtils.trimToNull(rs.getString("ZASOBY_PIENIEZNE")));
                    }
                    c.commit();
                    wynik = Optional.fromNullable(_o);
                }
            } catch (SQLException sqlEx) {
                c.rollback();
                log.error("{}", sqlEx);
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }
        return wynik.orNull();
    }

    /**
     * Pobranie zadanej pozycji listy świadczeń.
     *
     * @param idPozycji identyfikator pozycji listy świadczeń
     *
     * @return pozycja listy świadczeń lub <value>null</value>, gdy do
     * identyfikatora nie istnieje żadna pozycja listy świadczeń.
     */
    public PozycjaListy findPozycja(Long idPozycji) {
        String sql = "SELECT p.ID_POZYCJI, p.ID_HARMONOGRAMU, "
                + " \th.DATA_ZA, h.KWOTA, h.KWOTA_CENTRALNA, "
                + "\tl.ID_LISTY, l.DATA, "
                + "\ts.ID_SWIADCZENIA, s.KOD_SWIADCZENIA, s.DATA_OD, s.DATA_DO, s.KWOTA AS S_KWOTA, s.KWOTA2 "
                + "FROM POZYCJA_LISTY p "
                + "\tJOIN LISTA l ON p.ID_LISTY = l.ID_LISTY "
                + "\t\tAND p.ID_POZYCJI = " + idPozycji + " "
                + "\tJOIN HARMONOGRAM h ON p.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU"
                + "\t\tJOIN SWIADCZENIE s ON h.ID_SWIADCZENIA = s.ID_SWIADCZENIA";
        Optional<PozycjaListy> wynik = Optional.absent();
        try (Connection c = dataSource.getConnection()) {
            try (Statement st = c.createStatement()) {
                try (ResultSet rs = st.executeQuery(sql)) {
                    PozycjaListy _p = null;
                    if (rs.next()) {
                        _p = new PozycjaListy();
                        // The id is taken from the argument rather than the row, since the row
                        // matched on it.
                        _p.setIdPozycji(idPozycji);
                        Harmonogram _h = new Harmonogram();
                        _h.setIdHarmonogramu(Integer.valueOf(rs.getString("ID_HARMONOGRAMU")));
                        _h.setDataZa(rs.getDate("DATA_ZA"));
                        _h.setKwota(rs.getBigDecimal("KWOTA"));
                        _h.setKwotaCentralna(rs.getBigDecimal("KWOTA_CENTRALNA"));
                        _p.setHarmonogram(_h);
                        Swiadczenie _s = new Swiadczenie();
                        _s.setIdSwiadczenia(rs.getInt("ID_SWIADCZENIA"));
                        _s.setDataOd(rs.getDate("DATA_OD"));
                        _s.setDataDo(rs.getDate("DATA_DO"));
                        _s.setKwota(rs.getBigDecimal("S_KWOTA"));
                        _s.setKwota2(rs.getBigDecimal("KWOTA2"));
                        // An empty or NULL code gives null. Any other value must match a
                        // Swiadczenie.Kod constant exactly. Otherwise valueOf throws
                        // IllegalArgumentException, which is caught by the outer catch and makes
                        // the method return null.
                        _s.setKod(!Strings.isNullOrEmpty(rs.getString("KOD_SWIADCZENIA"))? Swiadczenie.Kod.valueOf(rs.getString("KOD_SWIADCZENIA")) : null);
                        _h.setSwiadczenie(_s);
                        Lista _l = new Lista();
                        // ID_LISTY comes from an inner join and is parsed from text. A non-numeric
                        // value throws NumberFormatException.
                        _l.setIdListy(Integer.valueOf(rs.getString("ID_LISTY")));
                        _l.setData(rs.getDate("DATA"));
                        _p.setLista(_l);
                    }
                    c.commit();
                    wynik = Optional.fromNullable(_p);
                }
            } catch (SQLException sqlEx) {
                c.rollback();
                log.error("{}", sqlEx);
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }
        return wynik.orNull();
    }

    /**
     * Pobranie świadczenia o zadanym identyfikatorze.
     *
     * @param idSwiadczenia identyfikator świadczenia
     *
     * @return świadczenie o zadanym identyfikatorze lub <value>null</value>,
     * jeśli nie istnieje świadczenie o tym identyfikatorze.
     */
    public Swiadczenie findSwiadczenie(Integer idSwiadczenia) {
        String sql = "SELECT s.ID_SWIADCZENIA, s.DATA_DO, s.DATA_OD, s.KOD_SWIADCZENIA, s.KWOTA, s.KWOTA2 "
                + "FROM SWIADCZENIE s "
                + "WHERE s.ID_SWIADCZENIA = " + idSwiadczenia;
        Optional<Swiadczenie> wynik = Optional.absent();
        try (Connection c = dataSource.getConnection()) {
            try (Statement st = c.createStatement()) {
                try (ResultSet rs = st.executeQuery(sql)) {
                    Swiadczenie _s = null;
                    if (rs.next()) {
                        _s = new Swiadczenie();
                        _s.setIdSwiadczenia(rs.getInt("ID_SWIADCZENIA"));
                        _s.setDataOd(rs.getDate("DATA_OD"));
                        _s.setDataDo(rs.getDate("DATA_DO"));
                        _s.setKod(!Strings.isNullOrEmpty(rs.getString("KOD_SWIADCZENIA"))? Swiadczenie.Kod.valueOf(rs.getString("KOD_SWIADCZENIA")) : null);
                        _s.setKwota(rs.getBigDecimal("KWOTA"));
                        _s.setKwota2(rs.getBigDecimal("KWOTA2"));
                    }
                    c.commit();
                    wynik = Optional.fromNullable(_s);
                }
            } catch (SQLException sqlEx) {
                c.rollback();
                log.error("{}", sqlEx);
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }
        return wynik.orNull();
    }

    /**
     * Pobiera listę osób i ich cech wywiadowych dla wywiadu o danym
     * identyfikatorze.
     *
     * @param idWywiadu identyfikator wywiadu.
     *
     * @return lista wywiadów dla osób.
     */
    public List<WywiadOsoba> osobyWywiadu(Integer idWywiadu) {
        // The SELECT reads more person columns than are copied below. Only id, birth date, names
        // and PESEL reach the Osoba.
        String sql = "SELECT wo.ID_OSOBA_WYWIAD, wo.ID_OSOBY, wo.KOD_POZYCJI_NA_RYNKU_PRACY, wo.KOD_POKR_Z_GLW_RODZ, "
                + "\to.ID_OSOBY, o.imie, o.NAZWISKO, o.imie2, o.PESEL, o.DATA_UR, o.IMIE_OJCA, o.IMIE_MATKI, o.NIP, o.NR_KONTA, "
                + "\to.TELEFON, o.NUMER_DOKUMENTU, o.PLEC, o.KOD_RODZAJU_DOKUMENTU, o.CZY_BEZDOMNY "
                + "FROM WYWIAD_OSOBA wo "
                + "\tJOIN OSOBA o ON wo.ID_OSOBY = o.ID_OSOBY "
                + "\t\tAND wo.ID_WYWIADU = " + idWywiadu;
        try (Connection c = dataSource.getConnection()) {
            try (Statement s = c.createStatement()) {
                try (ResultSet rs = s.executeQuery(sql)) {
                    ImmutableList.Builder<WywiadOsoba> _woo = ImmutableList.builder();
                    WywiadOsoba _wo;
                    Osoba _o;
                    while (rs.next()) {
                        _wo = new WywiadOsoba();
                        _wo.setIdOsobaWywiad(rs.getInt("ID_OSOBA_WYWIAD"));
                        _wo.setKodPozycjiNaRynkuPracy(StringUtils.trimToNull(rs.getString("KOD_POZYCJI_NA_RYNKU_PRACY")));
                        // Unlike the other text columns, the kinship code is not trimmed, so
                        // padding from the column is kept.
                        _wo.setKodPokrewienstwa(rs.getString("KOD_POKR_Z_GLW_RODZ"));
                        _o = new Osoba();
                        _o.setIdOsoby(rs.getInt("ID_OSOBY"));
                        _o.setDataUr(rs.getDate("DATA_UR"));
                        _o.setImie(StringUtils.trimToNull(rs.getString("IMIE")));
                        _o.setImie2(StringUtils.trimToNull(rs.getString("IMIE2")));
                        _o.setNazwisko(StringUtils.trimToNull(rs.getString("NAZWISKO")));
                        _o.setPesel(StringUtils.trimToNull(rs.getString("PESEL")));
                        _wo.setOsoba(_o);
                        _woo.add(_wo);
                    }
                    c.commit();
                    // The result is returned from inside the try. The empty list at the end is
                    // only reached after an exception.
                    return _woo.build();
                }
            } catch (SQLException sqlEx) {
                c.rollback();
                log.error("{}", sqlEx);
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }
        // An empty list here means either no people for the interview or a failure, which has
        // already been logged.
        return ImmutableList.<WywiadOsoba>of();
    }

    /**
     * Pobiera listę wywiadów dla danej rodziny posortowaną wg czasu wywiadów.
     *
     * @param idRodziny identyfikator rodziny
     *
     * @return lista wywiadów ze swoimi problemami wywiadowymi.
     */
    public List<Wywiad> wywiadyIProblemyWRodzinie(Integer idRodziny) {
        // Ordered by DATA_WYWIADU so the grouping helper gets each interview's rows together and
        // the result is in interview date order.
        String sql = "SELECT w.ID_WYWIADU, w.ID_OSOBY, w.ID_RODZINY, w.DATA_WYWIADU, COALESCE(w.DOCHOD, 0.0) as DOCHOD, "
                + "\twp.ID_PROBLEMU, wp.KOD_RODZAJU_PROBLEMU FROM WYWIAD w "
                + "\tLEFT OUTER JOIN WYWIAD_PROBLEMY wp ON w.ID_WYWIADU = wp.ID_WYWIADU "
                + "\t\tAND w.ID_RODZINY = " + idRodziny + " WHERE w.ID_RODZINY = " + idRodziny + " ORDER BY w.DATA_WYWIADU";
        try (Connection c = dataSource.getConnection()) {
            try (Statement s = c.createStatement()) {
                try (ResultSet rs = s.executeQuery(sql)) {
                    List<Wywiad> _wo = wywiadyIProblemyWRodzinie(rs);
                    c.commit();
                    return _wo;
                }
            } catch (SQLException sqlEx) {
                c.rollback();
                log.error("{}", sqlEx);
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }
        return ImmutableList.<Wywiad>of();
    }

    /**
     * Pobiera listę schorzeń osoby.
     *
     * @param idOsobaWywiad identyfikator osoby wywiadowej
     *
     * @return lista niepełonasprawności i orzeczonych stopni niepełnosprawności
     * osoby.
     */
    public List<WywiadOsobaSchorzenie> schorzeniaWywiadu(Integer idOsobaWywiad) {
        // ID_OSOBA_WYWIAD is selected but not copied into the result.
        String sql = "SELECT wos.ID_SCHORZENIA, wos.ID_OSOBA_WYWIAD, wos.DATA_ORZECZENIA_OD, \twos.TERMIN_KOLEJNEGO_BADANIA, wos.KOD_ORZECZENIA_NIEPELNOSPR "
                + "FROM WYWIAD_OSOBA_SCHORZENIE wos WHERE wos.ID_OSOBA_WYWIAD = " + idOsobaWywiad;
        try (Connection c = dataSource.getConnection()) {
            try (Statement s = c.createStatement()) {
                try (ResultSet rs = s.executeQuery(sql)) {
                    WywiadOsobaSchorzenie _wos;
                    ImmutableList.Builder<WywiadOsobaSchorzenie> _schorzenia = ImmutableList.builder();
                    while (rs.next()) {
                        _wos = new WywiadOsobaSchorzenie();
                        _wos.setIdSchorzenia(rs.getInt("ID_SCHORZENIA"));
                        _wos.setDataOrzeczeniaOd(rs.getDate("DATA_ORZECZENIA_OD"));
                        _wos.setKodOrzeczeniaNiepelnospr(StringUtils.trimToNull(rs.getString("KOD_ORZECZENIA_NIEPELNOSPR")));
                        _wos.setTerminKolejnegoBadania(rs.getDate("TERMIN_KOLEJNEGO_BADANIA"));
                        _schorzenia.add(_wos);
                    }
                    c.commit();
                    return _schorzenia.build();
                }
            } catch (SQLException sqlEx) {
                c.rollback();
                log.error("{}", sqlEx);
            }
        } catch (Exception ex) {
            log.error("{}", ex);
        }
        return ImmutableList.<WywiadOsobaSchorzenie>of();
    }

    /**
     * Pobranie wywiadów i ich problemów dla wyniku zapytania
     * {@link #wywiadyIProblemyWRodzinie(java.lang.Integer)}.
     *
     * @param rs ResultSet zapytania o wywiady
     *
     * @return lista wywiadów.
     *
     * @throws SQLException gdy nie udało się pobrać danych z {@code rs}.
     */
    private List<Wywiad> wywiadyIProblemyWRodzinie(ResultSet rs) throws SQLException {
        // Groups the joined interview/problem rows into one Wywiad per ID_WYWIADU. This depends on
        // all rows of one interview arriving one after another. The queries that call it filter to
        // one interview, or order by DATA_WYWIADU, and nothing here keeps two interviews on the
        // same date from interleaving. -1 is the starting "last id", so the first row always opens
        // a new Wywiad unless an id is -1 itself.
        ImmutableList.Builder<Wywiad> _wo = ImmutableList.builder();
        Wywiad _w = null;
        Integer _idWywiaduOst = -1;
        Integer _idWywiadu;
        while (rs.next()) {
            _idWywiadu = rs.getInt("ID_WYWIADU");
            if (!_idWywiadu.equals(_idWywiaduOst)) {
                _idWywiaduOst = _idWywiadu;
                _w = new Wywiad();
                _w.setIdWywiadu(_idWywiadu);
                _w.setDataWywiadu(rs.getDate("DATA_WYWIADU"));
                _w.setDochod(rs.getBigDecimal("DOCHOD"));
                _w.setWywiadyProblemy(Sets.<WywiadProblemy>newHashSet());
                _wo.add(_w);
                // ID_OSOBY may be NULL on an interview, which gives an Osoba with a null id.
                // ID_RODZINY is parsed without that guard, so a NULL there throws
                // NumberFormatException.
                String _idOsoby = StringUtils.trimToNull(rs.getString("ID_OSOBY"));
                Osoba _o = new Osoba();
                _o.setIdOsoby(_idOsoby != null ? Integer.valueOf(_idOsoby): null);
                _w.setOsoba(_o);
                Rodzina _r = new Rodzina();
                _r.setIdRodziny(Integer.valueOf(rs.getString("ID_RODZINY")));
                _w.setRodzina(_r);
            }
            // One WywiadProblemy is built per row. The LEFT OUTER JOIN gives an interview with no
            // problems one row with a NULL ID_PROBLEMU. getInt returns 0 for that, so wasNull is
            // what keeps such a row out of the set and leaves it empty rather than adding a
            // problem with id 0.
            WywiadProblemy _wp = new WywiadProblemy();
            _wp.setIdProblemu(rs.getInt("ID_PROBLEMU"));
            if (!rs.wasNull()) {
                _wp.setKodRodzajuProblemu(rs.getString("KOD_RODZAJU_PROBLEMU"));
                _w.getWywiadyProblemy().add(_wp);
            }
        }
        return _wo.build();
    }

}
