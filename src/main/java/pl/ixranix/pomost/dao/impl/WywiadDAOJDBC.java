package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;

@Repository("wywiadDAOJDBC")
public class WywiadDAOJDBC {

	private JdbcTemplate jdbcTemplate;

	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/**
	 * Dzien ostatniej zrealizowanej wyplaty (pozycji harmonogramu o statusie 2) ze swiadczen
	 * osoby, nie pozniej niz podany dzien; null, gdy takiej nie ma.
	 */
	public Date getDataOstatniejUdzielonejPomocy(Integer idOsoby, LocalDate naDzien) {
		return jdbcTemplate.queryForObject(
				"select max(h.data_realizacji) from harmonogram h"
				+ " join swiadczenie s on h.id_swiadczenia = s.id_swiadczenia"
				+ " where s.id_na_kogo = ? and h.status = '2' and h.data_realizacji <= ?",
				Date.class, idOsoby, java.sql.Date.valueOf(naDzien));
	}

	public Date getDataOstatniejUdzielonejPomocy(Integer idOsoby, Date naDzien) {
		return getDataOstatniejUdzielonejPomocy(idOsoby, LocalDates.from(naDzien));
	}

	/**
	 * Dzien pierwszego wniosku osoby, nie pozniej niz podany dzien; null, gdy osoba nie
	 * skladala wnioskow.
	 */
	public Date getDataPierwszegoZgloszenia(Integer idOsoby, LocalDate naDzien) {
		return jdbcTemplate.queryForObject(
				"select min(w.data) from wniosek w where w.id_osoby = ? and w.data <= ?",
				Date.class, idOsoby, java.sql.Date.valueOf(naDzien));
	}

	public Date getDataPierwszegoZgloszenia(Integer idOsoby, Date naDzien) {
		return getDataPierwszegoZgloszenia(idOsoby, LocalDates.from(naDzien));
	}

	/**
	 * dane aktualizacji (zdrowotna, rodzinna, mieszkaniowa, zawodowa, pozostala)
	 * z najnowszego wywiadu rodziny osoby, ktory aktualizuje podany wywiad
	 * 
	 * @param c
	 * @param idOsoby
	 * @param idWywiaduAktualizowego
	 */
	public static Wywiad aktWywiadRodziny(Connection c, Integer idOsoby, Integer idWywiaduAktualizowego) {
		Wywiad w = new Wywiad();
		StringBuilder query = new StringBuilder("select first 1  w.id_wywiadu ID_WYWIAD , w.AKTUAL_ZDROWOTNA ZDROWOTNA")
				.append(",w.AKTUAL_RODZINNA RODZINNA ,w.AKTUAL_MIESZKANIOWA MIESZKANIOWA, w.AKTUAL_ZAWODOWA ZAWODOWA, w.AKTUAL_POZOSTALA POZOSTALA ")
		        .append("\tfrom wywiad w join rodzina r ")
		        .append("\ton w.id_rodziny   = r.id_rodziny ")
		        .append(" and w.ID_AKTUALIZOWANEGO = ").append(idWywiaduAktualizowego)
		        .append("\tjoin osoba_rodzina osr on ")
		        .append("\tr.id_rodziny= osr.id_rodziny ")
		        .append("\tand osr.id_osoby = ").append(idOsoby)
		        .append(" order by w.data_wywiadu desc ");
		try {
			Statement s = c.createStatement();
			ResultSet rs = s.executeQuery(query.toString());
			Integer idWywiadu = null;
			
			// The query is limited to one row with "first 1", ordered by data_wywiadu descending,
			// so the loop runs at most once and keeps the newest updating interview; with no row
			// an empty Wywiad is returned.
			while (rs.next()) {
			    w.setIdWywiadu(rs.getInt("ID_WYWIAD")) ;
			    w.setAktualMieszkaniowa(rs.getString("MIESZKANIOWA"));
			    w.setAktualPozostala(rs.getString("POZOSTALA"));
			    w.setAktualRodzinna(rs.getString("RODZINNA"));
			    w.setAktualZawodowa(rs.getString("ZAWODOWA"));
			    w.setAktualZdrowotna(rs.getString("ZDROWOTNA"));
				
			}
			return w;
		} catch (SQLException e) {
 
			e.printStackTrace();
		}
		return w;
	}

	/**
	 * 
	 * @param c
	 * @param lastWywiad
	 *            ostatni wywiad dla osoby, ktora jest rodzica wymaganego wywiadu
	 * @return id najnowszego wywiadu aktualizujacego podany wywiad, a gdy go brak
	 *         - id podanego wywiadu
	 */
	public static Integer lastAktualizacja(Connection c, String lastWywiad) {
		String query = "select first 1 w.ID_WYWIADU from WYWIAD w where w.ID_AKTUALIZOWANEGO = ? "
				+ "order by w.DATA_WYWIADU desc";
		ResultSet rs = null;
		try {
			PreparedStatement ps = c.prepareStatement(query);
			ps.setString(1, lastWywiad);
			rs = ps.executeQuery();
			if (rs.next()) {
				return rs.getInt("ID_WYWIADU");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

		// Reached when no updating interview exists or the query failed; throws
		// NumberFormatException if lastWywiad is not a whole number, and the same string is bound
		// as the query parameter.
		return Integer.parseInt(lastWywiad);
	}

	/**
	 * na podstawie harmonogramu znajduje osoby, ktorym w podanym okresie
	 * realizowano swiadczenia, a ktore nie maja zadnego wywiadu
	 * @param connection
	 * @param dataOd
	 * @param dataDo
	 * @return lista osob ze swiadczeniami w podanym okresie, dla ktorych brak jest wywiadu
	 */
	public static List<Osoba> findOsobyBezWywiadow(Connection connection, String dataOd, String dataDo) {
		List<Osoba> l = new ArrayList<Osoba>();

		String query = new StringBuilder(
				"\t\t\t\t\t\tselect distinct o.id_Osoby as OSOBAID, o.imie as imie,  o.nazwisko as nazwisko,  o.pesel as pesel, ")
				.append(" o.nr_Domu as nrDomu,  o.nr_lokalu as nrLokalu,  o.miejscowosc as miejscowosc,  o.kod_pocztowy ")
				.append("as kod, o.ulica as ulica,  o.typ as typ from osoba o ")
				.append("\tjoin swiadczenie s on s.ID_NA_KOGO = o.ID_OSOBY ")
				.append("\tjoin HARMONOGRAM h on s.id_swiadczenia= h.ID_SWIADCZENIA and")
				.append("   h.DATA_REALIZACJI between ")
				.append("?")
				.append("  and ")
				.append("?")
				.append(" ")
				.append("\tleft join wywiad_osoba wo on wo.ID_OSOBY=s.ID_NA_KOGO ")
				.append("\twhere wo.ID_OSOBY is null")
				.toString();

		try {
			PreparedStatement s = connection.prepareStatement(query);
			s.setString(1, dataOd);
			s.setString(2, dataDo);
			System.out.println("--zapytanie-osoby-bez-wywiadow--");
			long t = System.currentTimeMillis();
			System.out.println(query);
			ResultSet rs = s.executeQuery();
			Integer idWywiadu = null;

			while (rs.next()) {
				Osoba o = new Osoba();
				o.setIdOsoby(rs.getInt("OSOBAID"));
				o.setTyp(rs.getInt("typ"));
				o.setNazwisko(rs.getString("nazwisko"));
				o.setImie(rs.getString("imie"));
				o.setMiejscowosc(rs.getString("miejscowosc"));
				o.setUlica(rs.getString("ulica"));
				o.setNrLokalu(rs.getString("nrLokalu"));
				o.setNrDomu(rs.getString("nrDomu"));
				o.setKodPocztowy(rs.getString("kod"));
				o.setPesel(rs.getString("pesel"));
				l.add(o);

			}
			System.out.println();
			// Elapsed time in whole seconds, since integer division drops the milliseconds.
			System.out.println((System.currentTimeMillis() - t)/1000 + "  s");
			System.out.println("----");
			return l;
		} catch (SQLException e) {

			e.printStackTrace();
		}
		return l;
	}
	
	/**
	 * oblicza ile jest w bazie wywiadow z nieprzeliczonymi dochodami
	 * @param connection
	 * @return liczba wywiadow bez procentu kryterium albo -1 przy bledzie
	 */
	public static int  FindIloscWywiadowBezObliczonychDochodow (Connection connection) {
		
		try {
			Statement s = connection.createStatement();
			
			ResultSet rs = s.executeQuery("select count(*) as ilosc from wywiad where wywiad.procent_kryterium is null");
		
			// count(*) always yields exactly one row, so next() is not checked.
			rs.next();
			return rs.getInt("ilosc");
		} catch (SQLException e ) {
			e.printStackTrace();
			return -1;
		}
		
		
	}
	
	/**
	 * przelicza dochody wszystkich wywiadow (albo tylko wskazanego) i uzupelnia pola
	 * dochod_kryterium, dochod, dochod_na_osobe i procent_kryterium
	 * 
	 * @param connection
	 * @param idWywiaduDoPrzeliczenia
	 *            id wywiadu do przeliczenia; wartosc niedodatnia oznacza wszystkie wywiady
	 * @return liczba przeliczonych wywiadow albo -1 przy bledzie
	 */
	public static int PrzeliczDochodyWywiady(Connection connection, int idWywiaduDoPrzeliczenia) {
		int idWywiadu = 0;
		int iloscOsob = 0;
		int licznik = 0;
		double dochodCalkowity = 0.0;
		double dochodNaOsobe = 0.0;
		double dochodKryterium = 0.0;
		double procentKryterium = 0.0;

		try {
			Statement s = connection.createStatement();
			Statement s2 = connection.createStatement();

			String query = " select wywiad.id_wywiadu as idWywiadu, wywiad.dochod_kryterium as dochodKryterium, sum(WYWIAD_OSOBA_DOCHOD.KWOTA_DOCHODU) as dochodCalkowity, wywiad.LICZBA_OSOB as liczbaOsob ";
			query += " from wywiad ";
			query += " left join wywiad_osoba on wywiad_osoba.ID_WYWIADU = wywiad.ID_WYWIADU ";
			// Rows with NIE_BRAC = 1 are left out of the sum; rows where NIE_BRAC is NULL are also
			// left out, since NULL <> 1 is not true.
			query += " left join WYWIAD_OSOBA_DOCHOD on wywiad_osoba_dochod.ID_OSOBA_WYWIAD = wywiad_osoba.ID_OSOBA_WYWIAD and WYWIAD_OSOBA_DOCHOD.NIE_BRAC <> 1 ";

			// Zero or negative means every interview is recalculated.
			if (idWywiaduDoPrzeliczenia > 0) {
				query += " where wywiad.id_wywiadu = " + idWywiaduDoPrzeliczenia;
			}

			query += " group by wywiad.id_wywiadu, wywiad.LICZBA_OSOB, wywiad.dochod_kryterium ";
			query += " order by wywiad.id_wywiadu";

			ResultSet rs = s.executeQuery(query);
			while (rs.next()) {
				idWywiadu = rs.getInt("idWywiadu");
				iloscOsob = rs.getInt("liczbaOsob");
				// The left joins keep interviews with no income rows; their sum is NULL, which
				// getDouble returns as 0.0.
				dochodCalkowity = rs.getDouble("dochodCalkowity");
				dochodKryterium = rs.getDouble("dochodKryterium");

				// A stored criterion of zero, or a NULL read back by getDouble as 0.0, is replaced
				// by the per-person criterion for the current date times the person count; if that
				// lookup throws, the recalculation stops with -1 as on an SQL error.
				if (dochodKryterium == 0.0) {
					try {
						dochodKryterium = NumberUtils
								.round(iloscOsob * ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(iloscOsob, DateUtils.getAktualnaData()));
					} catch (Exception e) {
						throw new SQLException(e);
					}
				}

				if (iloscOsob > 0) {
					// Example: total income 3000 for 4 persons gives 750.0; with no persons the
					// per-person value is 0 to avoid division by zero.
					dochodNaOsobe = NumberUtils.round(dochodCalkowity / iloscOsob);
				} else {
					dochodNaOsobe = 0.0;
				}

				if (dochodKryterium > 0) {
					// Percent of the criterion, not rounded: income 1500 against a criterion of
					// 1200 gives 125.0.
					procentKryterium = 100 * dochodCalkowity / dochodKryterium;
				} else {
					procentKryterium = 0.0;
				}

				System.out.println("IdWywiadu: " + idWywiadu + ", ilosc osob: " + iloscOsob + ", dochod calkowity: "
						+ dochodCalkowity + ", dochod na osobe: " + dochodNaOsobe + ", procentKryterium: "
						+ procentKryterium);

				// Updates go through a second Statement because executing on s would close the
				// ResultSet being iterated.
				s2.executeUpdate("update wywiad" 
							+ " set dochod_kryterium = " + dochodKryterium 
							+ ", dochod = " + dochodCalkowity 
							+ ", dochod_na_osobe=" + dochodNaOsobe 
							+ ", procent_kryterium = " + procentKryterium 
							+ " where id_wywiadu=" + idWywiadu );

				licznik++;
			}
			
			// The commit runs only after every row is updated; an SQLException returns -1 before
			// it, leaving earlier updates uncommitted on this connection.
			s2.execute("commit");
			
		} catch (SQLException e) {
			// Prints the update built from the last values read, to show which interview was being
			// processed when the error occurred.
			System.out.println("update wywiad" 
					+ " set dochod_kryterium = " + dochodKryterium 
					+ ", dochod = " + dochodCalkowity 
					+ ", dochod_na_osobe=" + dochodNaOsobe 
					+ ", procent_kryterium = " + procentKryterium 
					+ " where id_wywiadu=" + idWywiadu );
			e.printStackTrace();
			return -1;
		}

		
		return licznik;
	}
}
