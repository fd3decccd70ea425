package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.UncategorizedSQLException;

import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.objects.SqlBean01;

/**
 * Klasa zawierajaca metody pobierajace dane dotyczace wywiadow - waznosci,
 * aktualnosci itd.
 *
 */
public class WywiadyDoAktDAOJDBC {

	private DataSource dataSource;

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * findOsobyZWnioskamiBezAktWywiadow on a connection of the data source, closed afterwards.
	 */
	public List<SqlBean01> findOsobyZWnioskamiBezAktWywiadow(String idPracownika, String rejon, String dataWnioskuOd,
			String dataWnioskuDo, String maxIlDniWczesWywiad, String maxIlDniPozWywiad, String celowkiBezWywiadMoga) {
		try (Connection con = dataSource.getConnection()) {
			return findOsobyZWnioskamiBezAktWywiadow(con, idPracownika, rejon, dataWnioskuOd, dataWnioskuDo,
					maxIlDniWczesWywiad, maxIlDniPozWywiad, celowkiBezWywiadMoga);
		} catch (SQLException e) {
			throw new UncategorizedSQLException("osoby z wnioskami bez aktualnych wywiadów", null, e);
		}
	}

	/**
	 * Zwraca liste obiektow {@link pl.ixranix.pomost.util.objects.SqlBean01}
	 * z osobami, ktore maja swiadczenia z harmonogramem w podanym okresie.
	 * Dla kazdego swiadczenia zawiera dane osoby, decyzji oraz maksymalna
	 * date harmonogramu.
	 */
	public static List<SqlBean01> getListaOsobZHarm(Connection con,
			String dataHarmOd, String dataHarmDo, String czyTylkoZrealizowane,
			String idPracownika, String rejon, String celowkiBilet) {

		List<SqlBean01> listaSqlBean = new ArrayList<SqlBean01>();
		// wartosci parametrow zapytania w kolejnosci wystapienia w SQL
		List<String> params = new ArrayList<String>();

		//@formatter:off
		String sql = new StringBuilder()
			.append(" select ")
			.append(" s.id_na_kogo as id_osoby ")
			.append(" ,s.id_swiadczenia as id_swiadczenia ")
			.append(" ,s.id_decyzji as id_decyzji ")
			.append(" ,d.urz_nr as numer_dec ")
			.append(" ,d.data_podjecia as data_dec ")
			.append(" ,s.kod_swiadczenia as kod_swiadczenia ")
			.append(" ,o.imie ")
			.append(" ,o.nazwisko ")
			.append(" ,o.pesel ")
			.append(" ,o.id_wprowadzajacego ")
			.append(" ,o.id_wprowadzajacego_pcpr ")
			.append(" ,o.rejon ")
			.append(" ,o.rejon_pcpr ")
			.append(" ,max(h.data_za) as max_data_harm ")
			.append(" from ")
			.append(" swiadczenie s join harmonogram h on h.id_swiadczenia=s.id_swiadczenia and h.data_za >=?")
				.append(" and h.data_za<=? ")
			.append(" join osoba o on o.id_osoby=s.id_na_kogo ")
			.append(" join decyzja d on d.id_decyzji=s.id_decyzji ")
			.toString();
		//@formatter:on
		params.add(dataHarmOd);
		params.add(dataHarmDo);

		// The pozycja_listy join is inserted before the WHERE clause and adds no placeholder, so
		// the parameter list stays aligned with the SQL; only "tak" in any case, with surrounding
		// spaces, enables it.
		if (czyTylkoZrealizowane != null && czyTylkoZrealizowane.trim().toLowerCase().equals("tak"))
			sql += " join pozycja_listy pl on pl.id_harmonogramu=h.id_harmonogramu and pl.status='2'\t";

		//@formatter:off
		sql += new StringBuilder()
			.append(" where ")
			.append(" '1'='1' ")							
			.append(" and s.kod_swiadczenia not like 'CUDZO%' ")
			.append(" and s.kod_swiadczenia not like 'POGRZEB%' ")
			.append(" and s.kod_swiadczenia not in ").append(" (")
				//dps,kombatanci, celowe 11,17
				.append("  'CELOWY_11','KOMBATANT','WYNAGR_OPIEKUN','CELOWY_12',")
				.append("  'DPS_01','DPS_02','DPS_10','POBYT_07','POBYT_08','POBYT_09',")
				.append("  'CELOWY_13','CELOWY_17','CELOWY_18'")
			.append("  )   ")
			.toString();
		//@formatter:on

		if (idPracownika != null) {
			idPracownika = idPracownika.trim();
			if (idPracownika.length() > 0) {
				// Each filter adds two placeholders and so adds the same value twice, in the order
				// the question marks appear; the appended text lands after the WHERE clause, so it
				// becomes part of it.
				sql += " and ( o.id_wprowadzajacego=? or o.id_wprowadzajacego_pcpr=?) ";
				params.add(idPracownika);
				params.add(idPracownika);
			}
		}
		// A blank or whitespace-only region is treated like null and adds no condition.
		if (rejon != null) {
			rejon = rejon.trim();
			if (rejon.length() > 0) {
				sql += " and ( o.rejon=? or o.rejon_pcpr=?) ";
				params.add(rejon);
				params.add(rejon);
			}
		}

		//@formatter:off
		sql += new StringBuilder()
				.append(" group by  ") 
				.append(" id_osoby " )
				.append(" ,id_swiadczenia " )
				.append(" ,id_decyzji " )
				.append(" ,kod_swiadczenia " )
				.append(" ,o.imie " )
				.append(" ,o.nazwisko " )
				.append(" ,o.pesel " )
				.append(" ,o.id_wprowadzajacego " )
				.append(" ,o.id_wprowadzajacego_pcpr " )
				.append(" ,o.rejon " )
				.append(" ,o.rejon_pcpr " )
				.append(" ,d.urz_nr " )
				.append(" ,d.data_podjecia " )
				.append("  " )

				.append(" order by ") 
				.append("o.nazwisko,o.imie,s.id_na_kogo")
				.toString();
		//@formatter:on

		printLine("\n\n" + convertSqlRequest(sql) + "\n\n");

		try {
			ResultSet rs = null;
			// Parameters are bound in list order: the two harmonogram dates first, then the
			// optional worker and region pairs.
			rs = prepare(con, sql, params).executeQuery();

			//@formatter:off
			String idOsoby = "";
			String maxDataHarm = "";

			String idSwiadczenia = "";
			String idDecyzji = "";
			String numerDecyzji = "";
			String dataDecyzji = "";
			String kodSwiadczenia = "";
			String imie = "";
			String nazwisko = "";
			String pesel = "";

			String idPracownikaOPS = "";
			String idPracownikaPCPR = "";
			String rejonPCPR = "";
			String rejonOPS = "";
			//@formatter:on

			while (rs.next()) {

				idOsoby = get(rs, "id_osoby");
				
				maxDataHarm = get(rs, "max_data_harm");
				
				idSwiadczenia = get(rs, "id_swiadczenia");
				idDecyzji = get(rs, "id_decyzji");
				numerDecyzji = get(rs, "numer_dec");
				dataDecyzji = get(rs, "data_dec");
				kodSwiadczenia = get(rs, "kod_swiadczenia");

				imie = get(rs, "imie");
				nazwisko = get(rs, "nazwisko");
				pesel = get(rs, "pesel");

				idPracownikaOPS = get(rs, "id_wprowadzajacego");
				idPracownikaPCPR = get(rs, "id_wprowadzajacego_pcpr");
				rejonOPS = get(rs, "rejon");
				rejonPCPR = get(rs, "rejon_pcpr");

				SqlBean01 bean = new SqlBean01();
				bean.setIdOsoby(idOsoby);
				bean.setMaxDataHarm(maxDataHarm);
				bean.setIdDecyzji(idDecyzji);
				bean.setDataDecyzji(dataDecyzji);
				bean.setNumerDecyzji(numerDecyzji);
				bean.setIdSwiadczenia(idSwiadczenia);
				bean.setKodSwiadczenia(kodSwiadczenia);
				bean.setImie(imie);
				bean.setNazwisko(nazwisko);
				bean.setPesel(pesel);
				bean.setIdPracownikaOPS(idPracownikaOPS);
				bean.setIdPracownikaPCPR(idPracownikaPCPR);
				bean.setRejonOPS(rejonOPS);
				bean.setRejonPCPR(rejonPCPR);

				listaSqlBean.add(bean);
			}

			// A failed query reaches the caller as an exception, never as a short result.
			return listaSqlBean;
		} catch (SQLException e) {
			throw new UncategorizedSQLException("osoby z harmonogramem", sql, e);
		}
	}

	/**
	 * Na podstawie listy z metody <i>getListaOsobZHarm</i> zwraca osoby,
	 * ktore nie maja wywiadu w okresie od maksymalnej daty harmonogramu
	 * pomniejszonej o podana liczbe miesiecy do konca kwartalu tej daty.
	 * Dla swiadczen <i>USM_</i> sprawdzany jest rowniez wywiad na
	 * usamodzielnienie. Kazda osoba wystepuje na liscie co najwyzej raz.
	 */
	public static List<SqlBean01> findOsobyZWywiadamiDoAktualizacji(Connection con,
			List<SqlBean01> listaOsobZHarm, String ileMiesWywiadWazny, String rodzajWywiadu, String celowkiBilet) {

		List<SqlBean01> listaOsZWywDoAktual = new ArrayList<SqlBean01>();
		HashSet<Integer> idOsobZeZlymWywiadem = new HashSet<Integer>();

		// A non-numeric month count throws here, before the try block, so it reaches the caller.
		int ileMiesWywiadWaznyInt = Integer.parseInt(ileMiesWywiadWazny);

		String sql = " select " + " first 1 *" + " from " + " osoba_wywiad_view owv " + " where "
				+ "   owv.idosoby= ?  "
				+ " and datawywiadu >= ?  "
				+ " and owv.datawywiadu <= ?";

		// This placeholder must stay last, because czyMaZwyklyWywiad binds the interview type as
		// parameter 4 under the same non-blank test.
		if (rodzajWywiadu != null && rodzajWywiadu.trim().length() > 0)
			sql += "   and owv.rodzwywiadu = ?";

		sql += " order by owv.datawywiadu desc";

		printLine("\n\n\nId osob ze zlym wywiadem.");
		
		String sqlUsam = " select " + 
					" first 1 wywiad8.id_wywiadu8 as id_wywiadu8 " +
					" from wywiad8 " +
					" where " +
						"   wywiad8.id_osoby= ?  " +
						"   and wywiad8.data_wywiadu >= ? " + 
						"   and wywiad8.data_wywiadu <= ? " +
					" order by  wywiad8.data_wywiadu desc" ;

		// With type "09" only USM_ benefits are checked, and a person qualifies only if both the
		// ordinary and the usamodzielnienie interview are missing.
		boolean tylkoWywNaUsam = rodzajWywiadu != null && rodzajWywiadu.trim().equals("09");

		int l = 0;

		try {

			if (listaOsobZHarm != null) {
				for (SqlBean01 sb : listaOsobZHarm) {

					Integer idOsobyInt = Integer.parseInt(sb.getIdOsoby());
					// Input rows are per benefit, so one person can appear several times; once
					// listed, that person's later rows are skipped without querying.
					if (idOsobZeZlymWywiadem.contains(idOsobyInt))
						continue;
					String maxDataHarm = sb.getMaxDataHarm();

					// Window example: with a max date in May and 12 months, the window runs from
					// May of the previous year to the end of June of the current one.
					String wywDataOd = DateUtils.addMonth(maxDataHarm, -ileMiesWywiadWaznyInt);
					String dataKoncaKwartalu = DateUtils.getDataKoncaKwartalu(maxDataHarm);

					//@formatter:off
					if (tylkoWywNaUsam) {
						
						if (sb.getKodSwiadczenia().startsWith("USM_")) {
							if (!czyMaZwyklyWywiad(con, sql, idOsobyInt, wywDataOd, dataKoncaKwartalu, rodzajWywiadu)) {
								if (!czyMaWywiadNaUsam(con, sqlUsam, idOsobyInt, wywDataOd, dataKoncaKwartalu, rodzajWywiadu)){
									print("bU:" + idOsobyInt + ",");
									// Breaks the console id list into lines of about 32 entries.
									if (l++ > 30) {
										print("\n");
										l = 0;
									}
									idOsobZeZlymWywiadem.add(idOsobyInt);
									listaOsZWywDoAktual.add(sb);
								}
							}
						}
						continue;
					}

					// A USM_ benefit counts as covered by either interview kind, any other benefit
					// only by the ordinary one.
					if (!czyMaZwyklyWywiad(con, sql, idOsobyInt, wywDataOd, dataKoncaKwartalu, rodzajWywiadu)) {
						if (sb.getKodSwiadczenia().startsWith("USM_")) {
							if (!czyMaWywiadNaUsam(con, sqlUsam, idOsobyInt, wywDataOd, dataKoncaKwartalu, rodzajWywiadu)) {
								print("bU:" + idOsobyInt + ",");
								if (l++ > 30) {
									print("\n");
									l = 0;
								}
								idOsobZeZlymWywiadem.add(idOsobyInt);
								listaOsZWywDoAktual.add(sb);
							}
						} else {
							print("bZ:" + idOsobyInt + ",");
							if (l++ > 30) {
								print("\n");
								l = 0;
							}
							idOsobZeZlymWywiadem.add(idOsobyInt);
							listaOsZWywDoAktual.add(sb);
						}
					}
					//@formatter:on
				}

				// A null input list returns an empty list.
				return listaOsZWywDoAktual;
			}
		} catch (SQLException e) {
			throw new UncategorizedSQLException("wywiady do aktualizacji", sql, e);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}

		return listaOsZWywDoAktual;
	}

	/**
	 * Zwraca osoby, ktore zlozyly wniosek w podanym okresie i nie maja
	 * wywiadu w zadanym przedziale dni przed i po dacie wniosku. Kazda osoba
	 * wystepuje na liscie co najwyzej raz.
	 */
	public static List<SqlBean01> findOsobyZWnioskamiBezAktWywiadow(Connection con, String idPracownika, String rejon,
			String dataWnioskuOd,
			String dataWnioskuDo, String maxIlDniWczesWywiad, String maxIlDniPozWywiad, String celowkiBezWywiadMoga) {

		String joinCelowkiBezWywOk = " ";
		String whereCelowkiBezWywOk = " ";
		String selectCelowkiBezWywOk = " ";
		int l = 0;

		// Only the exact lowercase "nie" adds the attachment join, which excludes requests whose
		// ZCC attachment names one of the listed CELOWY codes.
		if (celowkiBezWywiadMoga != null && "nie".equals(celowkiBezWywiadMoga)) {

			//@formatter:off
			joinCelowkiBezWywOk = " left join zalacznik_do_wniosku zdw on \t\t\t\t\t" +
					" wn.id_wniosku= zdw.id_wniosku \t\t\t\t\t" +
					" and zdw.kod like 'ZCC'\t\t" +
					"   ";

			selectCelowkiBezWywOk =  
					" ,coalesce(zdw.wartosc_varchar,'NIE_CELOWKA') as CZY_BILET ";			
			//@formatter:on

			whereCelowkiBezWywOk = " and  coalesce(zdw.wartosc_varchar,'NIE_CELOWKA') not in ('CELOWY_13','CELOWY_27','CELOWY_28','CELOWY_29') ";
		}

		List<SqlBean01> listaOsZWywDoAktual = new ArrayList<SqlBean01>();
		HashSet<Integer> idOsobZeZlymWywiadem = new HashSet<Integer>();
		// wartosci parametrow zapytania w kolejnosci wystapienia w SQL
		List<String> params = new ArrayList<String>();

		//@formatter:off
		String sql =  " select " +
						"  o.id_osoby " +
						" ,o.imie " + 
						" ,o.nazwisko " +
						" ,o.pesel " +
						" ,owv.idwywiadu " +
						" ,wn.data " +
						" ,wn.id_wniosku " +
						" ,wn.nr_wniosku " + selectCelowkiBezWywOk +
						"  "+
						"  "+
						" from " +
						" wniosek wn " +
						" left join osoba_wywiad_view owv on owv.idosoby=wn.id_osoby " +
						"      and owv.datawywiadu>=wn.data-cast(? as integer) " +
						"      and owv.datawywiadu<=wn.data+cast(? as integer) " +
						joinCelowkiBezWywOk + "  " +
						" join osoba o on wn.id_osoby=o.id_osoby " +
						"";
		// These day counts go into the left join's window around the request date; a non-numeric
		// value fails in the database cast.
		params.add(maxIlDniWczesWywiad);
		params.add(maxIlDniPozWywiad);
	
		if (idPracownika != null) {
			
			idPracownika = idPracownika.trim();
			if (idPracownika.length() > 0) {
				// These conditions become part of the join to osoba, before WHERE, so they still
				// filter rows through the inner join; their placeholders precede the request
				// dates.
				sql += " and ( o.id_wprowadzajacego=? or o.id_wprowadzajacego_pcpr=?) ";
				params.add(idPracownika);
				params.add(idPracownika);
			}
		}
		if (rejon != null) {
			rejon = rejon.trim();
			if (rejon.length() > 0) {
				sql += " and ( o.rejon=? or o.rejon_pcpr=?) ";
				params.add(rejon);
				params.add(rejon);
			}
		}
					
		// "owv.idwywiadu is null" keeps only requests whose left join found no interview within
		// the day window.
		sql +=		"   where "
		+ " wn.data >= ? and wn.data <= ? "
		+ " and owv.idwywiadu is null"
		+    whereCelowkiBezWywOk
		+ " " +
		" order by " +
					"o.nazwisko,o.imie, o.id_osoby " +
					" " +
						"";
		params.add(dataWnioskuOd);
		params.add(dataWnioskuDo);
		//@formatter:on

		printLine("\n\n" + convertSqlRequest(sql) + "\n\n");
		
		printLine("\n\n\nId osob ze zlym wywiadem.");
		
		try{
			ResultSet rs = prepare(con, sql, params).executeQuery();


			String idOsoby = "";
		
			String imie = "";
			String nazwisko = "";
			String pesel = "";
			String dataWniosku = "";
			String idWniosku = "";
			String nrWniosku = "";
			
			
			while (rs != null && rs.next()){

				idOsoby = get(rs, "id_osoby");
				Integer idOsobyInt = Integer.parseInt(idOsoby);
				// Rows are ordered by person, and only the first request per person is kept.
				if (!idOsobZeZlymWywiadem.add(idOsobyInt))
					continue;
				
				imie = get(rs, "imie");
				nazwisko = get(rs, "nazwisko");
				pesel = get(rs, "pesel");
				
				dataWniosku = get(rs, "data");
				idWniosku = get(rs, "id_wniosku");
				nrWniosku = get(rs, "nr_wniosku");
				
				
				SqlBean01 sb= new SqlBean01();
				sb.setIdOsoby(idOsoby);
				sb.setImie(imie);
				sb.setNazwisko(nazwisko);
				sb.setPesel(pesel);
				
				sb.setIdWniosku(idWniosku);
				sb.setNrWniosku(nrWniosku);
				sb.setDataWniosku(dataWniosku);
				
					
				listaOsZWywDoAktual.add(sb);
			}
		}catch(SQLException e){
			throw new UncategorizedSQLException("osoby z wnioskami bez aktualnych wywiadów", sql, e);
		}
		
		
		return listaOsZWywDoAktual;
	}

	/**
	 * The interview type is not used; the usamodzielnienie query has only three placeholders.
	 */
	private static boolean czyMaWywiadNaUsam(Connection con, String sqlUsam, Integer idOsobyInt, String wywDataOd,
			String dataKoncaKwartalu, String rodzajWywiadu) throws SQLException {
		
		try (PreparedStatement psUsam = con.prepareStatement(sqlUsam)) {
		psUsam.setInt(1, idOsobyInt);
		psUsam.setString(2, wywDataOd);
		psUsam.setString(3, dataKoncaKwartalu);
		
		ResultSet rsUsam = psUsam.executeQuery();
		if (rsUsam != null && rsUsam.next())
			return true;
		
		return false;
		}
	}

	/**
	 * 
	 * Metoda sprawdza, czy istnieje aktualny wywiad dla podanej osoby.
	 */
	private static boolean czyMaZwyklyWywiad(Connection con, String sql, Integer idOsobyInt, String wywDataOd,
			String dataKoncaKwartalu, String rodzajWywiadu) throws SQLException {
		
		try (PreparedStatement ps1 = con.prepareStatement(sql)) {

		ps1.setInt(1, idOsobyInt);
		ps1.setString(2, wywDataOd);
		ps1.setString(3, dataKoncaKwartalu);
		if (rodzajWywiadu != null && rodzajWywiadu.trim().length() > 0)
			ps1.setString(4, rodzajWywiadu.trim());

		ResultSet rs1 = ps1.executeQuery();
		if (rs1 != null && rs1.next())
			return true;

		return false;
		}
	}

	/**
	 * Every value is bound as a string, so the database converts dates and ids itself.
	 */
	private static PreparedStatement prepare(Connection con, String sql, List<String> params) throws SQLException {
		PreparedStatement ps = con.prepareStatement(sql);
		for (int i = 0; i < params.size(); i++)
			ps.setString(i + 1, params.get(i));
		return ps;
	}

	/**
	 * A NULL column becomes "" so beans never hold null; values are trimmed.
	 */
	private static String get(ResultSet rs, String element) throws SQLException {
		String zwr = rs.getString(element);
		if (zwr != null)
			return zwr.trim();
		else
			return "";
	}

	private static void printLine(Object o) {
		System.out.println(o);
	}

	private static void print(Object o) {
		System.out.print(o);
	}

	/**
	 * Formatting only, for the console log; the plain replacements also split matching text inside
	 * names and literals.
	 */
	private static String convertSqlRequest(CharSequence zapytanie) {
		return zapytanie.toString().replaceAll(",", ",\n").replaceAll("select ", "select \n").replaceAll("from", "\nfrom\n ")
				.replaceAll("group by", "\ngroup by\n ").replaceAll("left join", "\n    left join")
				.replaceAll("where", "\nwhere\n").replaceAll(" order", "\norder").replaceAll(" by", " by\n")
				.replaceAll(" and", "\n     and");
	}
}
