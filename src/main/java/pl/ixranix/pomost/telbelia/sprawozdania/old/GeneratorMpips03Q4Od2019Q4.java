package pl.ixranix.pomost.telbelia.sprawozdania.old;

import com.google.common.base.MoreObjects;
import com.google.common.base.Splitter;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.SprawozdanieKodSwiadczenia;

/**
 * Holds per-run state in fields (mapa, swiadRokMies, the section 3 family sets), so one instance
 * serves one generation. Prototype scope gives each lookup its own instance.
 */
@Component
@Scope("prototype")
public class GeneratorMpips03Q4Od2019Q4 {

	private static final Logger log = LoggerFactory.getLogger(GeneratorMpips03Q4Od2019Q4.class);

	@Autowired
	private DataSource dataSource;

	/**
	 * These sets are replaced by telbelia for $3A_1 and pracaSocjalna for $3A_4, and read by $3A_5
	 * and section 5. They start empty.
	 */
	private SprawozdanieKodSwiadczenia skw;
	private Set<Integer> setWszRodzZeSwDzial3;
	private Set<Integer> setWszRodzWylPrSoc3;

	/**
	 * This is shared by the three policzono helpers and reset at the start of each benefit query.
	 * umowyKontrakty does not reset it.
	 */
	private Set<String> swiadRokMies;
	/**
	 * error list
	 */
	private List<String> errors = Lists.newArrayList();
	/**
	 * Mapa dla sprawozdan TELBELIA
	 * klucz = numer komórki arkusza np. 1_1
	 * wartosc = wartosc liczbowa do wstawienia w komorke
	 */
	private Map<String, Object> mapa;
	/**
	 * These working maps exist only while generujDzial4 and generujDzial5 run, and are null
	 * otherwise.
	 */
	private Map<String, Set<Integer>> mapaRobocza4;
	private Map<String, Set<Integer>> mapaRobocza5;

	/**
	 * mapa starts empty. generujPcprQ24 and generujPcprPusty replace it, while generujOpsQ4 adds
	 * to it.
	 */
	public GeneratorMpips03Q4Od2019Q4() {
		skw = new SprawozdanieKodSwiadczenia();
		setWszRodzZeSwDzial3 = Sets.newHashSet();
		setWszRodzWylPrSoc3 = Sets.newHashSet();
		swiadRokMies = Sets.newHashSet();
		mapa = Maps.newHashMap();
	}


	public Map<String, Object> generujOpsQ4(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, boolean w28ZDozywiania, String zliczanieOsob) {
		// Each section has its own try, so a failure in one still leaves the cells of the others
		// in the result. mapa is not reset here, so a second call on the same instance merges into
		// the earlier result. The prototype scope gives each lookup a fresh instance.
		try {
			generujDzial2(ood, doo, statusHarmonogramuPozycji, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, w28ZDozywiania, zliczanieOsob);
			// This reads cells that generujDzial2 has just written, so it must follow it. Sharing
			// its try means an exception in generujDzial2 also skips these sums.
			uzupelnijKomorkiAutoDzial2();
		} catch (Exception e) {
			log.error("{}", e);
		}
		try {
			generujDzial4(ood, doo, statusHarmonogramuPozycji, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
		} catch (Exception e) {
			log.error("{}", e);
		}
		try {
			generujDzial6(ood, doo, statusHarmonogramuPozycji, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
		} catch (Exception e) {
			log.error("{}", e);
		}
		// dzial3 i dzial5 na koncu, dzial5 korzysta z rodzin wyliczonych w dziale 3
		try {
			generujDzial3(ood, doo, statusHarmonogramuPozycji, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		} catch (Exception e) {
			log.error("{}", e);
		}
		try {
			generujDzial5(ood, doo, statusHarmonogramuPozycji, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
		} catch (Exception e) {
			log.error("{}", e);
		}
		return mapa;
	}

	public Map<String, Object> generujPcprQ24(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, String zliczanieOsob) {
		// Starts a fresh map so PCPR output carries no section 2–6 cells.
		mapa = Maps.newHashMap();
		// $2C3_2018Q4_1..16
		for (int i = 1; i <= 16; i++)
			telbelia(ood, doo, statusHarmonogramuPozycji, skw.getC3_2018Q4(i), "$2C3_2018Q4_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		// $2C2_1..41
		for (int i = 1; i < 42; i++)
			telbelia2C2(ood, doo, statusHarmonogramuPozycji, skw.getC2(i), "$2C2_" + i, badanaData, liczZwroty, filia, zliczanieOsob);
		// $2C1: wiersze co 4, kolumny 1..5
		for (int w = 1; w < 41; w += 4) {
			// w takes 1, 5, …, 37. Each call writes four rows, w..w+3, and k - 1 gives sheet
			// columns 1..5.
			for (int k = 2; k < 7; k++) {
				telbelia2C1(ood, doo, statusHarmonogramuPozycji, skw.getProperty("2C1_" + w + "_" + k), w, k - 1, badanaData, liczZwroty, filia, zliczanieOsob);
			}
		}
		// $2C1 praca socjalna: kolumny 6..7
		for (int w = 1; w < 41; w += 4) {
			// Columns 6 and 7 come from praca_socjalna, and only rows w and w+1 are written.
			for (int k = 7; k < 9; k++) {
				telbelia2C1PS(ood, doo, statusHarmonogramuPozycji, skw.getProperty("2C1_" + w + "_" + k), w, k - 1, badanaData, liczZwroty, filia, zliczanieOsob);
			}
		}
		return mapa;
	}

	/**
	 * Returns a template of zero cells and replaces mapa.
	 */
	public Map<String, Object> generujPcprPusty() {
		mapa = Maps.newHashMap();
		for (int i = 1; i < 50; i++)
			for (int j = 1; j < 10; j++)
				mapa.put("$2C1_" + i + "_" + j, 0);
		for (int i = 1; i < 50; i++)
			for (int j = 1; j < 10; j++)
				mapa.put("$2C2_" + i + "_" + j, 0);
		for (int i = 1; i <= 16; i++)
			for (int j = 1; j < 6; j++)
				mapa.put("$2C3_2018Q4_" + i + "_" + j, 0);
		return mapa;
	}

	private void generujDzial2(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, boolean w28ZDozywiania, String zliczanieOsob) {
		// 2A_1-13
		for (int i = 1; i < 14; i++) {
			telbelia(ood, doo, statusHarmonogramuPozycji, skw.getA2(i), "$2A_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		}
		// 2B_1-9, poza 3 i 4
		for (int i = 1; i <= 9; i++) {
			// Rows 3 and 4 get their amounts from the $2B_2 query in telbelia, which splits own
			// and central parts.
			if (i != 3 && i != 4)
				telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		}
		// dozywianie 2B_10 i 2B_11
		dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(10), "TELBELIA$2B_10", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(11), "TELBELIA$2B_11", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		// When set, rows 21 and 22 come from dozywianie instead of telbelia. Otherwise all rows
		// 12..26 go through telbelia.
		if (w28ZDozywiania) {
			// 2B_12-26
			for (int i = 12; i <= 20; i++) {
				telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			}
			dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(21), "TELBELIA$2B_21", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(22), "TELBELIA$2B_22", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			for (int i = 23; i < 27; i++) {
				telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			}
		} else {
			// 2B_12-26
			for (int i = 12; i < 27; i++) {
				telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			}
		}
		// 2B_30
		telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(30), "$2B_30", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		// 2B_36-38
		telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(36), "$2B_36", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(37), "$2B_37", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(38), "$2B_38", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		// The social-work rows write only their _4 and _5 cells.
		for (int i = 27; i < 30; i++)
			pracaSocjalna(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, filia);
	}

	/**
	 * Fills derived cells of section 2 as sums of cells already in mapa. Each sum has its own try.
	 * A missing source cell (null) or a non-Integer value throws on the (int) cast, is logged, and
	 * leaves only that target unwritten. $2A_2_3 is computed before $2B_1_3 because the latter
	 * reads it. Example: $2A_3_3 = 120 and $2A_4_3 = 80 give $2A_2_3 = 200.
	 */
	private void uzupelnijKomorkiAutoDzial2() {
		try {
			// $2A_2_3 = $2A_3_3 + $2A_4_3
			int suma = 0;
			suma += (int) mapa.get("$2A_3_3");
			suma += (int) mapa.get("$2A_4_3");
			mapa.put("$2A_2_3", suma);
		} catch (Exception e) {
			log.error("{}", e);
		}
		try {
			// $2B_1_3 = $2A_2_3 + $2B_2_3+$2B_9_3+$2B_10_3+$2B_12_3+$2B_13_3+$2B_15_3+$2B_17_3+$2B_18_3+$2B_19_3+$2B_21_3+$2B_23_3
			int suma = 0;
			suma += (int) mapa.get("$2A_2_3");
			suma += (int) mapa.get("$2B_2_3");
			suma += (int) mapa.get("$2B_9_3");
			suma += (int) mapa.get("$2B_10_3");
			suma += (int) mapa.get("$2B_12_3");
			suma += (int) mapa.get("$2B_13_3");
			suma += (int) mapa.get("$2B_15_3");
			suma += (int) mapa.get("$2B_17_3");
			suma += (int) mapa.get("$2B_18_3");
			suma += (int) mapa.get("$2B_19_3");
			suma += (int) mapa.get("$2B_21_3");
			suma += (int) mapa.get("$2B_23_3");
			mapa.put("$2B_1_3", suma);
		} catch (Exception e) {
			log.error("{}", e);
		}
		try {
			// $2A_1_3 = $2A_5_3 + $2A_6_3
			int suma = 0;
			suma += (int) mapa.get("$2A_5_3");
			suma += (int) mapa.get("$2A_6_3");
			mapa.put("$2A_1_3", suma);
		} catch (Exception e) {
			log.error("{}", e);
		}
	}

	private void telbelia2C1(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, int wiersz, int kolumna, String badanaData, boolean liczZwroty, String filia, String zliczanieOsob) {
		String zwrotyNaleznosci = "";
		if (liczZwroty)
			zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki,  zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
        String query = " select decyzja.id_osoby as osDec, podmiot_gosp.id_podmiotu as podmiotId, podmiot_gosp.klasyfikacja_zalozyciela as klasyfikacjaZalozyciela, " +
                "	umieszczenie_rz.id_przyjetego as id_osoby_umieszczonej, swiadczenie.id_swiadczenia as idSwiadczenia, " +
                "	swiadczenie.kod_swiadczenia as kodSwiadczenia, harmonogram.id_harmonogramu as harmonium, osoba.id_osoby as osobaId, " +
                "	harmonogram.id_swiadczenia, rodzina.id_rodziny, rodzina.typ_miejscowosci as miejscowosc, " +
                "	EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, " +
                "	harmonogram.kwota as kwota, harmonogram.kwota_centralna as kwota_centralna, harmonogram.ilosc_swiadczen as ilosc_swiadczen, " +
                "	harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2 " + zwrotyNaleznosci +
                " from swiadczenie " +
                "	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia " +
                "	join osoba on osoba.id_osoby = swiadczenie.id_na_kogo " +
                "	join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby " +
                "		and osoba_rodzina.typ in (0, 1, 2) " +
                "	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
                "	join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji " +
                "		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA) " +
                "		AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA) " +
                "	left outer join rodzina_zastepcza on rodzina.id_rz = rodzina_zastepcza.id_rz " +
                "	left outer join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu " +
                "	left outer join podmiot_gosp on podmiot_gosp.id_podmiotu = i_pr_usamodzielniania.id_podmiotu " +
                "	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
                "	left outer join lista on lista.id_listy = pozycja_listy.id_listy " +
                "	left outer join umieszczenie_rz on umieszczenie_rz.id_rz = rodzina.id_rodziny";
		if (liczZwroty)
			query = query + " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
		query = query + " where ";
		if (filia != null)
			query = query + " osoba.filia=" + filia + " and ";
		// kodSwiadczenia, badanaData and harStatusPozycjiLubHarmonogramu are SQL fragments spliced
		// in verbatim. Dates go inside quotes, and filia is inserted unquoted.
		query = query + kodSwiadczenia + " and " + badanaData + " >= '" + dataPocz + "' and " + badanaData + " <= '" + dataKonc + "' and  (" + harStatusPozycjiLubHarmonogramu + " ) " +
				"order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu desc";
		log.debug("wiersz: $2C1_" + wiersz + "_" + kolumna + ": " + query);
		int iloscSwiadczen = 0;
		double sumaSwiadczen = 0;
		Set<Integer> osobyDec = Sets.newHashSet();
		Set<Integer> rodziny = Sets.newHashSet();
		Set<Integer> pozNaleznosci = Sets.newHashSet();
		Set<Integer> podmioty = Sets.newHashSet();
		Set<Integer> zwroty = Sets.newHashSet();
		try (Connection con = dataSource.getConnection();
				Statement st = con.createStatement()) {
			long _t1 = System.currentTimeMillis();
			try (ResultSet rs = st.executeQuery(query)) {
				long _t2 = System.currentTimeMillis();
				log.debug("    czas: " + (_t2 - _t1) + "ms");
				int harmonium = 0;
				swiadRokMies = Sets.newHashSet();
				Set<Integer> _harmonogramy = Sets.newHashSet();
				while (rs != null && rs.next()) {
					// zliczanieOsob must not be null, because a switch on a null String throws.
					// "swiadczenie" counts the beneficiary, and any other value counts the
					// decision's person.
					switch (zliczanieOsob) {
					case "swiadczenie":
						osobyDec.add(rs.getInt("osobaid"));
						break;
					case "decyzja":
					default:
						osobyDec.add(rs.getInt("osDec"));
						break;
					}

					rodziny.add(rs.getInt("id_rodziny"));
					// getInt reads SQL NULL as 0, so 0 means no program entity. Only entities of
					// classification NASZ are counted.
					if (rs.getInt("podmiotId") != 0) {
						if (PodmiotGosp.Klasyfikacja.NASZ.name().equals(rs.getString("klasyfikacjaZalozyciela")))
							podmioty.add(rs.getInt("podmiotId"));
					}
					try {
						// Each debt position and each return is subtracted once. It must have a
						// positive amount and be dated within the period, inclusive. Ids are
						// remembered because the joins repeat them across rows.
						if (liczZwroty)
							if (rs.getString("pozNaleznoscData") != null)
								if ((rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0) && !pozNaleznosci.contains(rs.getInt("pozNaleznoscId")))
									if (DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
										sumaSwiadczen -= rs.getDouble("pozNaleznoscValue") + rs.getDouble("pozNaleznoscWlasnaValue");
										pozNaleznosci.add(rs.getInt("pozNaleznoscId"));
									}
						if (liczZwroty)
							if (rs.getString("zwrotData") != null)
								if ((rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0) && !zwroty.contains(rs.getInt("zwrotId")))
									if (DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
										sumaSwiadczen -= rs.getDouble("zwrotValue") + rs.getDouble("zwrotWlasnaValue");
										zwroty.add(rs.getInt("zwrotId"));
									}
					} catch (Exception ex) {
						log.error("{}", ex);
					}

					// Amounts and counts are taken once per harmonogram by comparing each row only
					// with the previous one. This works because the ORDER BY starts with
					// ilosc_swiadczen, which is a harmonogram column. All join copies of one
					// harmonogram (list positions, placements, returns) therefore arrive next to
					// each other. An ordering that interleaves rows of different harmonogramy
					// would add the same amount more than once.
					if (harmonium != rs.getInt("harmonium")) {
						harmonium = rs.getInt("harmonium");
						_harmonogramy.add(harmonium);
						sumaSwiadczen += rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
						if (policzonoSwiadczenieZaRokMiesiac(rs)) {

						} else {
							if (rs.getInt("ilosc_swiadczen") >= 0 && !rs.wasNull()) {
								iloscSwiadczen += rs.getInt("ilosc_swiadczen");
								iloscSwiadczen += rs.getInt("ilosc_swiadczen2");
							} else
								iloscSwiadczen++;
						}
					}
				}
				log.debug("    " + wiersz + " _harm: " + ImmutableSortedSet.copyOf(_harmonogramy));
				// Row 1 of the group counts families, and the other row groups count NASZ
				// entities.
				if (wiersz == 1) {
					mapa.put("$2C1_" + wiersz + "_" + kolumna, rodziny.size());
					log.debug("    $2C1_" + wiersz + "_" + kolumna + ": " + ImmutableSortedSet.copyOf(rodziny));
				} else {
					mapa.put("$2C1_" + wiersz + "_" + kolumna, podmioty.size());
					log.debug("    $2C1_" + wiersz + "_" + kolumna + ": " + ImmutableSortedSet.copyOf(podmioty));
				}
				mapa.put("$2C1_" + (wiersz + 1) + "_" + kolumna, osobyDec.size());
				mapa.put("$2C1_" + (wiersz + 2) + "_" + kolumna, iloscSwiadczen);
				mapa.put("$2C1_" + (wiersz + 3) + "_" + kolumna, NumberUtils.roundSpr(sumaSwiadczen));
				log.debug("    $2C1_" + (wiersz + 1) + "_" + kolumna + ": " + ImmutableSortedSet.copyOf(osobyDec));
				// Cells are already in mapa before commit, so a failure of commit or rollback
				// leaves them in place.
				con.commit();
			} catch (Exception ex) {
				log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
				log.error("{}", ex);
				con.rollback();
			}
		} catch (Exception e) {
			log.error("{}", e);
		}
	}

	private void telbelia2C1PS(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, int wiersz, int kolumna, String badanaData, boolean liczZwroty, String filia, String zliczanieOsob) {
		String query = " select decyzja.id_osoby as osDec, podmiot_gosp.id_podmiotu as podmiotId, " +
				"	osoba.id_osoby as osobaId, rodzina.id_rodziny from praca_socjalna " +
				"	join osoba on osoba.id_osoby = praca_socjalna.id_osoby " +
				"	join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby " +
				"		and osoba_rodzina.typ in (0, 1, 2) " +
				"		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= praca_socjalna.data_pracy_socjalnej) " +
				"		AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= praca_socjalna.data_pracy_socjalnej) " +
				"	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
				"	left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny " +
				"	left outer join swiadczenie on swiadczenie.id_na_kogo = osoba.id_osoby " +
				"	left outer join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji " +
				"	left outer join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu " +
				"	left outer join podmiot_gosp on podmiot_gosp.id_podmiotu = i_pr_usamodzielniania.id_podmiotu " +
				"where ";
		if (filia != null)
			query = query + " osoba.filia = " + filia + " and ";
		query = query + kodSwiadczenia + " and praca_socjalna.data_pracy_socjalnej between '" + dataPocz + "' and '" + dataKonc + "'";
		log.debug("wiersz: $2C1_" + wiersz + "_" + kolumna + "PS: " + query);
		Set<Integer> rodziny = Sets.newHashSet();
		Set<Integer> osobyDec = Sets.newHashSet();
		Set<Integer> podmioty = Sets.newHashSet();
		try (Connection con = dataSource.getConnection();
				Statement st = con.createStatement()) {
			long _t1 = System.currentTimeMillis();
			try (ResultSet rs = st.executeQuery(query)) {
				long _t2 = System.currentTimeMillis();
				log.debug("    czas: " + (_t2 - _t1) + "ms");
				swiadRokMies = Sets.newHashSet();
				while (rs != null && rs.next()) {
					switch (zliczanieOsob) {
					case "swiadczenie":
						osobyDec.add(rs.getInt("osobaid"));
						break;
					case "decyzja":
					default:
						osobyDec.add(rs.getInt("osDec"));
						break;
					}

					rodziny.add(rs.getInt("id_rodziny"));
					// Unlike telbelia2C1, every non-null entity is counted here, without the NASZ
					// filter.
					if (rs.getInt("podmiotId") != 0)
						podmioty.add(rs.getInt("podmiotId"));
				}
				if (wiersz == 1) {
					mapa.put("$2C1_" + wiersz + "_" + kolumna, rodziny.size());
					log.debug("    $2C1_" + wiersz + "_" + kolumna + ": " + ImmutableSortedSet.copyOf(rodziny));
				} else {
					mapa.put("$2C1_" + wiersz + "_" + kolumna, podmioty.size());
					log.debug("    $2C1_" + wiersz + "_" + kolumna + ": " + ImmutableSortedSet.copyOf(podmioty));
				}
				mapa.put("$2C1_" + (wiersz + 1) + "_" + kolumna, osobyDec.size());
				log.debug("    $2C1_" + (wiersz + 1) + "_" + kolumna + ": " + ImmutableSortedSet.copyOf(osobyDec));
				con.commit();
			} catch (Exception ex) {
				log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
				log.error("{}", ex);
				con.rollback();
			}
		} catch (Exception e) {
			log.error("{}", e);
		}
	}

	private void telbelia2C2(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String filia, String zliczanieOsob) {
		String query = telbelia2C2Query(dataPocz, dataKonc, harStatusPozycjiLubHarmonogramu, kodSwiadczenia, wiersz, badanaData, liczZwroty, filia);
		log.debug("wiersz: " + wiersz + ", " + query);
		try (Connection con = dataSource.getConnection();
				Statement st = con.createStatement()) {
			int iloscSwiadczen = 0;
			double sumaSwiadczen = 0;
			Set<Integer> osobyDec = Sets.newHashSet();
			Set<Integer> osobyUmieszczone = Sets.newHashSet();
			Set<Integer> pozNaleznosci = Sets.newHashSet();
			Set<Integer> rodziny = Sets.newHashSet();
			Set<Integer> zwroty = Sets.newHashSet();
			long _t1 = System.currentTimeMillis();
			try (ResultSet rs = st.executeQuery(query);) {
				long _t2 = System.currentTimeMillis();
				log.debug("    czas: " + (_t2 - _t1) + "ms");
				int harmonium = 0;
				swiadRokMies = Sets.newHashSet();
				Set<Integer> _harmonogramy = Sets.newHashSet();
				while (rs != null && rs.next()) {
					switch (zliczanieOsob) {
					case "swiadczenie":
						osobyDec.add(rs.getInt("osobaid"));
						break;
					case "decyzja":
					default:
						osobyDec.add(rs.getInt("osDec"));
						break;
					}

					rodziny.add(rs.getInt("id_rodziny"));
					osobyUmieszczone.add(rs.getInt("id_osoby_umieszczonej"));
					if (liczZwroty)
						try {
							if (rs.getString("pozNaleznoscData") != null)
								if (!pozNaleznosci.contains(rs.getInt("pozNaleznoscId")))
									if ((rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0))
										if (DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
											sumaSwiadczen -= rs.getDouble("pozNaleznoscValue") + rs.getDouble("pozNaleznoscWlasnaValue");
											pozNaleznosci.add(rs.getInt("pozNaleznoscId"));
										}
							if (rs.getString("zwrotData") != null)
								if (!zwroty.contains(rs.getInt("zwrotId")))
									if ((rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0))
										if (DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
											sumaSwiadczen -= rs.getDouble("zwrotValue") + rs.getDouble("zwrotWlasnaValue");
											zwroty.add(rs.getInt("zwrotId"));
										}
						} catch (Exception ex) {
							log.error("{}", ex);
						}
					if (harmonium != rs.getInt("harmonium")) {
						harmonium = rs.getInt("harmonium");
						_harmonogramy.add(harmonium);
						sumaSwiadczen += rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
						if (policzonoSwiadczenieZaRokMiesiac(rs)) {

						} else {
							if (rs.getInt("ilosc_swiadczen") >= 0 && !rs.wasNull()) {
								iloscSwiadczen += rs.getInt("ilosc_swiadczen");
								iloscSwiadczen += rs.getInt("ilosc_swiadczen2");
							} else
								iloscSwiadczen++;
						}
					}
				}
				log.debug("    " + wiersz + " _harm: " + ImmutableSortedSet.copyOf(_harmonogramy));
				// Cells: _1 persons, _2 benefits, _3 amount, _4 families, _5 placed persons.
				mapa.put(wiersz + "_1", osobyDec.size());
				mapa.put(wiersz + "_2", iloscSwiadczen);
				mapa.put(wiersz + "_3", NumberUtils.roundSpr(sumaSwiadczen));
				mapa.put(wiersz + "_4", rodziny.size());
				mapa.put(wiersz + "_5", osobyUmieszczone.size());
				log.debug("    " + wiersz + "_1" + ImmutableSortedSet.copyOf(osobyDec));
				log.debug("    " + wiersz + "_4" + ImmutableSortedSet.copyOf(rodziny));
				log.debug("    " + wiersz + "_5" + ImmutableSortedSet.copyOf(osobyUmieszczone));
				con.commit();
			} catch (Exception ex) {
				con.rollback();
			}
		} catch (Exception e) {
			log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
			log.error("{}", e);
		}
	}

	private String telbelia2C2Query(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String filia) {
		String zwrotyNaleznosci = "";
		if (liczZwroty)
			zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
        String query = " select decyzja.id_osoby as osDec, umieszczenie_rz.id_przyjetego as id_osoby_umieszczonej, " +
                "swiadczenie.id_swiadczenia as idSwiadczenia, " +
                "	swiadczenie.kod_swiadczenia as kodSwiadczenia, " +
                "harmonogram.id_harmonogramu as harmonium, " +
                "	osoba.id_osoby as osobaId, harmonogram.id_swiadczenia, rodzina.id_rodziny, " +
                "rodzina.typ_miejscowosci as miejscowosc, " +
                "	EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, " +
                "	harmonogram.kwota as kwota, harmonogram.kwota_centralna as kwota_centralna, " +
                "harmonogram.ilosc_swiadczen as ilosc_swiadczen, " +
                "	harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2" + zwrotyNaleznosci +
                " from swiadczenie " +
                "	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia " +
                "	join osoba on osoba.id_osoby = swiadczenie.id_na_kogo " +
                "	join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby " +
                "		and osoba_rodzina.typ in (0, 1, 2) " +
                "	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
                "	join rodzina_zastepcza on rodzina.id_rz = rodzina_zastepcza.id_rz " +
                "	join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji " +
                "		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA) " +
                "		AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA) " +
                "	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
                "	left outer join lista on lista.id_listy = pozycja_listy.id_listy " +
                "	left outer join umieszczenie_rz on umieszczenie_rz.id_rz = rodzina.id_rodziny";
		if (liczZwroty)
			query = query + " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
		query = query + " where ";
		if (filia != null)
			query = query + " osoba.filia=" + filia + " and ";
		// Placement overlap uses strict comparisons, so a placement starting on dataKonc or ending
		// on dataPocz is left out. These WHERE conditions on umieszczenie_rz make its left join
		// behave as an inner join.
		return query + kodSwiadczenia +
				" 	and umieszczenie_rz.czy_aktualne = 1 " +
				"	and umieszczenie_rz.data_od < '" + dataKonc + "'" +
				" 	and (umieszczenie_rz.data_do is null or umieszczenie_rz.data_do > '" + dataPocz + "') " +
				" 	and " + badanaData + " between '" + dataPocz + "' and '" + dataKonc + "'" +
				" 	and  (" + harStatusPozycjiLubHarmonogramu + " ) " +
				"order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu desc";
	}

	private void generujDzial3(String ood, String doo, String statusHarmonogramuPozycji, String badanaData,
                               boolean liczZwroty, String dodajOdplatnosc, int liczKorekty,
                               String filia, String zliczanieOsob) {
		// 3A 1-3
		for (int i = 1; i < 4; i++)
			telbelia(ood, doo, statusHarmonogramuPozycji, skw.getA3(i), "$3A_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		// 3A 4-5: praca socjalna
		pracaSocjalna(ood, doo, statusHarmonogramuPozycji, skw.getB2(29), "$3A_4", filia);
		// 3A 6-7
		telbelia(ood, doo, statusHarmonogramuPozycji, skw.getA3(6), "$3A_6", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		telbelia(ood, doo, statusHarmonogramuPozycji, skw.getA3(7), "$3A_7", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		// 3A 8-10
		mapa.putAll(umowyKontrakty(ood, doo));
	}

	private void generujDzial4(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia) {
		// wykorzystywane przy komorkach formularza $B4_rodzin, $B4_wsi i $B4_osob
		mapaRobocza4 = Maps.newHashMap();
		// Row codes are separated by single spaces. Guava keeps empty parts, so a double space
		// yields an empty code.
		Splitter dzielnikKodowDlaWierszy = Splitter.on(" ");
		// Every code of rows 1..21 is pre-seeded, so a code with no data still yields 0 cells. "o"
		// is a one-element set holding the running person total for that code.
		for (int i = 1; i < 22; i++) {
			// kody problemow wiersza sa rozdzielone spacja
			Iterable<String> _skwWszystkie = dzielnikKodowDlaWierszy.split(skw.getD4(i));
			for (String _skw : _skwWszystkie) {
				mapaRobocza4.put("r" + _skw, Sets.newHashSet());
				mapaRobocza4.put("rw" + _skw, Sets.newHashSet());
				mapaRobocza4.put("o" + _skw, ImmutableSet.of(0));
			}
		}
		try (Connection con = dataSource.getConnection();
				Statement st = con.createStatement()) {
			// Families are taken under the same benefit condition as $3A_1.
			String query = rodzinyWywiadOsobyByProblem(ood, doo, statusHarmonogramuPozycji, skw.getA3(1), badanaData, filia);
			log.debug("DZIAL_4: " + query);
			long _t1 = System.currentTimeMillis();
			try (ResultSet rs = st.executeQuery(query)) {
				long _t2 = System.currentTimeMillis();
				log.debug("    czas: " + (_t2 - _t1) + "ms");
				while (rs.next()) {
					// wp1 comes from the decision interview and wp2 from the report interview, and
					// both are tried. Code 999 is skipped. A family counts once per code even when
					// both give the same code.
					String _powod = StringUtils.trimToNull(rs.getString("wp1"));
					if (_powod != null && !_powod.equals("999"))
						wrzucDoMapyMPIPSdzial4(rs, DateUtils.getData(ood), DateUtils.getData(doo), _powod);
					_powod = StringUtils.trimToNull(rs.getString("wp2"));
					if (_powod != null && !_powod.equals("999"))
						wrzucDoMapyMPIPSdzial4(rs, DateUtils.getData(ood), DateUtils.getData(doo), _powod);
				}
				con.commit();
			} catch (Exception ex) {
				log.error("{}", ex);
				con.rollback();
			}
		} catch (Exception e) {
			log.error("{}", e);
		}
		// wykorzystujemy mapaRobocza4 do uzupelnienia mapa<wszystko> dal formularza TELBELIA
		for (int i = 1; i < 22; i++) {
			// Row numbers are zero-padded, so i = 7 gives "$B4_07rodzin".
			String _i = (i < 10 ? "0" : "") + i;
			Iterable<String> _skwWszystkie = dzielnikKodowDlaWierszy.split(skw.getD4(i));
			for (String _skw : _skwWszystkie) {
				// A row's value is the sum of the counts of each of its codes, not a union. A
				// family listed under two codes of the same row adds 2 to "rodzin".
				mapa.compute("$B4_" + _i + "rodzin", (k, v) -> MoreObjects.firstNonNull((Integer) v, 0) +
						Integer.valueOf(mapaRobocza4.containsKey("r" + _skw) ? mapaRobocza4.get("r" + _skw).size() : 0));
				log.debug("    $B4_" + _i + "rodzin (" + _skw + "):" + ImmutableSortedSet.copyOf(mapaRobocza4.get("r" + _skw)));
				mapa.compute("$B4_" + _i + "wsi", (k, v) -> MoreObjects.firstNonNull((Integer) v, 0) +
						Integer.valueOf(mapaRobocza4.containsKey("rw" + _skw) ? mapaRobocza4.get("rw" + _skw).size() : 0));
				log.debug("    $B4_" + _i + "wsi (" + _skw + "):" + ImmutableSortedSet.copyOf(mapaRobocza4.get("rw" + _skw)));
				mapa.compute("$B4_" + _i + "osob", (k, v) -> MoreObjects.firstNonNull((Integer) v, 0) +
						(mapaRobocza4.containsKey("o" + _skw) ?
								(int) FluentIterable.from(mapaRobocza4.get("o" + _skw)).first().or(0) : 0));
				log.debug("    $B4_" + _i + "osob (" + _skw + "):" + mapaRobocza4.getOrDefault("o" + _skw, ImmutableSet.of(0)));
			}
		}
		// pomocnicza zostala juz wykorzystana do uzupelniania mapa<wszystko> dla formularza TELBELIA
		mapaRobocza4.clear();
		// The working map exists only during this method.
		mapaRobocza4 = null;
	}

	private void generujDzial5(String ood, String doo, String statusHarmonogramuPozycji, String badanaData,
                               boolean liczZwroty, String dodajOdplatnosc, int liczKorekty,
                               String filia) {
		// wykorzystywane przy komorkach formularza $E5_rodzin, $E5_osob i $E5_wsi
		mapaRobocza5 = Maps.newHashMap();
		// Categories: 1 all families; 2..6 sizes 1..5, 7 larger; 8 with children; 9..14 one to six
		// children, 15 more; 16..20 composition code "13…" (any children, 1, 2, 3, more); 21..25
		// emer_rent "t…" (all, sizes 1, 2, 3, more).
		for (int i = 1; i <= 25; i++) {
			mapaRobocza5.put("r" + i, Sets.newHashSet());
			mapaRobocza5.put("rw" + i, Sets.newHashSet());
			mapaRobocza5.put("o" + i, ImmutableSet.of(0));
		}
		try (Connection con = dataSource.getConnection();
				Statement st = con.createStatement()) {
			String query = telbeliaQuery(ood, doo, statusHarmonogramuPozycji, skw.getE5(1), badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
			log.debug("DZIAL_5: " + query);
			long _t1 = System.currentTimeMillis();
			try (ResultSet rs = st.executeQuery(query);) {
				long _t2 = System.currentTimeMillis();
				log.debug("    czas: " + (_t2 - _t1) + "ms");
				while (rs.next()) {
					Integer _idRodziny = rs.getInt("id_Rodziny");
					Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(ood));
					Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(doo));
					Date harData = rs.getDate("harData");
					// "r1" holds every family already counted in section 5, so each family is
					// categorised once, from its first qualifying row. The benefit query runs
					// before the social-work query, so for a family found in both, the benefit
					// row's data decides its categories.
					if (!mapaRobocza5.get("r" + 1).contains(_idRodziny))
						if (!przynaleznoscOd.after(harData) && !(przynaleznoscDo.before(harData))) {
							// Person count falls back from the decision interview to the report
							// interview, then to kmviewosoby, and finally to 1 with an error
							// recorded. The children count has no such default and stays 0 when
							// both interviews lack it.
							int iloscOsobWRodzinie = rs.getInt("WYWIADOSOBDEC");
							if (iloscOsobWRodzinie == 0)
								iloscOsobWRodzinie = rs.getInt("WYWIADOSOBRODZ");
							if (iloscOsobWRodzinie == 0)
								iloscOsobWRodzinie = rs.getInt("KMVIEWOSOBY");
							if (iloscOsobWRodzinie == 0) {
								iloscOsobWRodzinie = 1;
								errors.add("Rodzina " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
							}
							int iloscDzieciWRodzinie = rs.getInt("wywiadDzieciDec");
							if (iloscDzieciWRodzinie == 0) {
								iloscDzieciWRodzinie = rs.getInt("wywiadDzieciRodz");
							}
							try {
								String _miejscowosc = rs.getString("miejscowosc");
								// Example: a family of 4 with 2 children, no "13" code and no
								// emer_rent, lands in categories 1, 5, 8 and 10. Each of those "o"
								// totals grows by 4, the family size, including the children
								// categories.
								if (iloscOsobWRodzinie > 0) {
									wrzucDoMapyMPIPSdzial5(1, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
								}
								if (iloscOsobWRodzinie == 1) {
									wrzucDoMapyMPIPSdzial5(2, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
								} else if (iloscOsobWRodzinie == 2) {
									wrzucDoMapyMPIPSdzial5(3, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
								} else if (iloscOsobWRodzinie == 3) {
									wrzucDoMapyMPIPSdzial5(4, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
								} else if (iloscOsobWRodzinie == 4) {
									wrzucDoMapyMPIPSdzial5(5, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
								} else if (iloscOsobWRodzinie == 5) {
									wrzucDoMapyMPIPSdzial5(6, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
								} else if (iloscOsobWRodzinie > 5) {
									wrzucDoMapyMPIPSdzial5(7, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
								}
								if (iloscDzieciWRodzinie > 0) {
									wrzucDoMapyMPIPSdzial5(8, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
								}
								if (iloscDzieciWRodzinie == 1) {
									wrzucDoMapyMPIPSdzial5(9, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
								} else if (iloscDzieciWRodzinie == 2) {
									wrzucDoMapyMPIPSdzial5(10, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
								} else if (iloscDzieciWRodzinie == 3) {
									wrzucDoMapyMPIPSdzial5(11, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
								} else if (iloscDzieciWRodzinie == 4) {
									wrzucDoMapyMPIPSdzial5(12, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
								} else if (iloscDzieciWRodzinie == 5) {
									wrzucDoMapyMPIPSdzial5(13, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
								} else if (iloscDzieciWRodzinie == 6) {
									wrzucDoMapyMPIPSdzial5(14, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
								} else if (iloscDzieciWRodzinie > 6) {
									wrzucDoMapyMPIPSdzial5(15, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
								}
								if ((rs.getString("kod_skladu_rodziny") != null && rs.getString("kod_skladu_rodziny").startsWith("13")) ||
										(rs.getString("KODSKLADURODZINYWYWIAD") != null && rs.getString("KODSKLADURODZINYWYWIAD").startsWith("13"))) {
									if (iloscDzieciWRodzinie > 0) {
										wrzucDoMapyMPIPSdzial5(16, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
									}
									if (iloscDzieciWRodzinie == 1) {
										wrzucDoMapyMPIPSdzial5(17, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
									} else if (iloscDzieciWRodzinie == 2) {
										wrzucDoMapyMPIPSdzial5(18, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
									} else if (iloscDzieciWRodzinie == 3) {
										wrzucDoMapyMPIPSdzial5(19, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
									} else if (iloscDzieciWRodzinie > 3) {
										wrzucDoMapyMPIPSdzial5(20, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
									}
								}
								if ((rs.getString("emer_rent") != null && rs.getString("emer_rent").startsWith("t")) ||
										(rs.getString("EMER_RENTWYWIAD") != null && rs.getString("EMER_RENTWYWIAD").startsWith("t"))) {
									if (iloscOsobWRodzinie > 0) {
										wrzucDoMapyMPIPSdzial5(21, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
									}
									if (iloscOsobWRodzinie == 1) {
										wrzucDoMapyMPIPSdzial5(22, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
									} else if (iloscOsobWRodzinie == 2) {
										wrzucDoMapyMPIPSdzial5(23, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
									} else if (iloscOsobWRodzinie == 3) {
										wrzucDoMapyMPIPSdzial5(24, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
									} else if (iloscOsobWRodzinie > 3) {
										wrzucDoMapyMPIPSdzial5(25, _idRodziny, _miejscowosc, iloscOsobWRodzinie);
									}
								}
							} catch (Exception ex) {
								log.error("{}", ex);
							}
						}
				}
				con.commit();
			} catch (Exception ex) {
				log.error("{}", ex);
				con.rollback();
			}
		} catch (Exception e) {
			log.error("{}", e);
		}
		try (Connection con = dataSource.getConnection();
				Statement st = con.createStatement()) {
			String query = rodzinyWywiadOsobyByProblemPracaSocjalna(ood, doo, statusHarmonogramuPozycji, badanaData, filia);
			log.debug("DZIAL_5: " + query);
			long _t1 = System.currentTimeMillis();
			try (ResultSet rs = st.executeQuery(query);) {
				long _t2 = System.currentTimeMillis();
				log.debug("    czas: " + (_t2 - _t1) + "ms");
				while (rs.next()) {
					Date harData = rs.getDate("harData");
					Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(ood));
					Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(doo));
					if (!mapaRobocza5.get("r" + 1).contains(rs.getInt("id_Rodziny")))
						if (!przynaleznoscOd.after(harData) && !(przynaleznoscDo.before(harData)))
							try {
								Integer idRodziny = rs.getInt("id_rodziny");
								String typMiejscowosci = rs.getString("typ_miejscowosci");
								// The social-work query selects no decision-interview columns, so
								// the fallback starts at the report interview.
								int iloscOsobWRodzinie = rs.getInt("WYWIADOSOBRODZ");
								if (iloscOsobWRodzinie == 0)
									iloscOsobWRodzinie = rs.getInt("KMVIEWOSOBY");
								if (iloscOsobWRodzinie == 0) {
									iloscOsobWRodzinie = 1;
									errors.add("Rodzina " + rs.getString("id_rodziny") + " nie ma przypisanych osób");
								}
								if (iloscOsobWRodzinie > 0) {
									wrzucDoMapyMPIPSdzial5(1, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
								}
								if (iloscOsobWRodzinie == 1) {
									wrzucDoMapyMPIPSdzial5(2, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
								} else if (iloscOsobWRodzinie == 2) {
									wrzucDoMapyMPIPSdzial5(3, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
								} else if (iloscOsobWRodzinie == 3) {
									wrzucDoMapyMPIPSdzial5(4, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
								} else if (iloscOsobWRodzinie == 4) {
									wrzucDoMapyMPIPSdzial5(5, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
								} else if (iloscOsobWRodzinie == 5) {
									wrzucDoMapyMPIPSdzial5(6, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
								} else if (iloscOsobWRodzinie > 5) {
									wrzucDoMapyMPIPSdzial5(7, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
								}
								int iloscDzieciWRodzinie = rs.getInt("wywiadDzieciRodz");
								if (iloscDzieciWRodzinie > 0) {
									wrzucDoMapyMPIPSdzial5(8, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
								}
								if (iloscDzieciWRodzinie == 1) {
									wrzucDoMapyMPIPSdzial5(9, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
								} else if (iloscDzieciWRodzinie == 2) {
									wrzucDoMapyMPIPSdzial5(10, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
								} else if (iloscDzieciWRodzinie == 3) {
									wrzucDoMapyMPIPSdzial5(11, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
								} else if (iloscDzieciWRodzinie == 4) {
									wrzucDoMapyMPIPSdzial5(12, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
								} else if (iloscDzieciWRodzinie == 5) {
									wrzucDoMapyMPIPSdzial5(13, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
								} else if (iloscDzieciWRodzinie == 6) {
									wrzucDoMapyMPIPSdzial5(14, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
								} else if (iloscDzieciWRodzinie > 6) {
									wrzucDoMapyMPIPSdzial5(15, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
								}
								// kod_skladu_rodziny and EMER_RENT here are aliases of
								// report-interview columns set in
								// rodzinyWywiadOsobyByProblemPracaSocjalna. Renaming them there
								// breaks these reads.
								if (rs.getString("kod_skladu_rodziny") != null && rs.getString("kod_skladu_rodziny").startsWith("13")) {
									if (iloscDzieciWRodzinie > 0) {
										wrzucDoMapyMPIPSdzial5(16, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
									}
									if (iloscDzieciWRodzinie == 1) {
										wrzucDoMapyMPIPSdzial5(17, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
									} else if (iloscDzieciWRodzinie == 2) {
										wrzucDoMapyMPIPSdzial5(18, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
									} else if (iloscDzieciWRodzinie == 3) {
										wrzucDoMapyMPIPSdzial5(19, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
									} else if (iloscDzieciWRodzinie > 3) {
										wrzucDoMapyMPIPSdzial5(20, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
									}
								}
								if (rs.getString("EMER_RENT") != null && rs.getString("EMER_RENT").startsWith("t")) {
									if (iloscOsobWRodzinie > 0) {
										wrzucDoMapyMPIPSdzial5(21, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
									}
									if (iloscOsobWRodzinie == 1) {
										wrzucDoMapyMPIPSdzial5(22, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
									} else if (iloscOsobWRodzinie == 2) {
										wrzucDoMapyMPIPSdzial5(23, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
									} else if (iloscOsobWRodzinie == 3) {
										wrzucDoMapyMPIPSdzial5(24, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
									} else if (iloscOsobWRodzinie > 3) {
										wrzucDoMapyMPIPSdzial5(25, idRodziny, typMiejscowosci, iloscOsobWRodzinie);
									}
								}
							} catch (Exception ex) {
								log.error("{}", ex);
							}
				}
				con.commit();
			} catch (Exception ex) {
				log.error("{}", ex);
				con.rollback();
			}
		} catch (Exception e) {
			log.error("{}", e);
		}
		// wykorzystujemy mapaRobocza5 do uzupelnienia mapy<wszystko> dal formularza TELBELIA
		for (int i = 1; i <= 25; i++) {
			mapa.put("$E5_" + i + "rodzin", mapaRobocza5.get("r" + i).size());
			mapa.put("$E5_" + i + "wsi", mapaRobocza5.get("rw" + i).size());
			mapa.put("$E5_" + i + "osob", FluentIterable.from(mapaRobocza5.get("o" + i)).first().or(0));
			log.debug("$E5_" + i + "rodzin: " + ImmutableSortedSet.copyOf(mapaRobocza5.get("r" + i)));
			log.debug("$E5_" + i + "wsi: " + ImmutableSortedSet.copyOf(mapaRobocza5.get("r" + i)));
			log.debug("$E5_" + i + "osob: " + (mapaRobocza5.get("o" + i) != null ? ImmutableSortedSet.copyOf(mapaRobocza5.get("r" + i)) : ImmutableSet.of()));
		}
		// wyswietlenie symetrycznych roznic, dla potwierdzenia poprawnosci wygenerowanych sprawozdan
		Set<Integer> rodzinyDzial3 = Sets.newHashSet();
		rodzinyDzial3.addAll(setWszRodzZeSwDzial3);
		rodzinyDzial3.addAll(setWszRodzWylPrSoc3);
		Set<Integer> rodzinyDzial5 = mapaRobocza5.get("r" + 1);
		Set<Integer> wynik_3_1_vs_5_1 = ImmutableSortedSet.copyOf(Sets.symmetricDifference(setWszRodzZeSwDzial3, rodzinyDzial5));
		log.debug("    rodziny 3_1_vs_5_1: " + wynik_3_1_vs_5_1);
		Set<Integer> wynik_3_7_vs_5_1 = ImmutableSortedSet.copyOf(Sets.symmetricDifference(setWszRodzWylPrSoc3, rodzinyDzial5));
		log.debug("    rodziny 3_7_vs_5_1: " + wynik_3_7_vs_5_1);
		Set<Integer> wynik_3_vs_5_1 = ImmutableSortedSet.copyOf(Sets.symmetricDifference(rodzinyDzial3, rodzinyDzial5));
		log.debug("    rodziny 3_vs_5_1: " + wynik_3_vs_5_1);
		mapaRobocza5.clear();
		mapaRobocza5 = null;
	}

	/**
	 * The family id goes into the category's family set, and also into the rural set when
	 * miejscowosc is "1". The "o" entry is replaced by a new one-element set holding the old total
	 * plus the family size.
	 */
	private void wrzucDoMapyMPIPSdzial5(int i, Integer idRodziny, String miejscowosc, int iloscOsob) {
		mapaRobocza5.get("r" + i).add(idRodziny);
		if ("1".equals(miejscowosc)) {
			mapaRobocza5.get("rw" + i).add(idRodziny);
		}

		mapaRobocza5.put("o" + i, ImmutableSet.of(FluentIterable.from(mapaRobocza5.get("o" + i)).first().or(0) + iloscOsob));
	}

	private void generujDzial6(String ood, String doo, String statusHarmonogramuPozycji, String badanaData,
                               boolean liczZwroty, String dodajOdplatnosc, int liczKorekty,
                               String filia) {
		try (Connection con = dataSource.getConnection()) {
			try (Statement st = con.createStatement()) {
				// Rows 1..35 of 6A cover LOKALNY entities. Founder codes 010, 020 and 030 go to
				// columns 1–3 and all other codes to columns 4–6.
				for (int i = 1; i < 36; i++) {
					try {
						// 6A 1-3
						String query = dpsy(null,
								" where podmiot_gosp.widocznosc = 'AKTUALNE' and podmiot_gosp.zachowanie_w_sprawozdaniach = 'LICZ' " +
										"and podmiot_gosp.kod_rodzaju_zalozyc in ('010', '020', '030') " +
										"and podmiot_gosp.zasieg = 'LOKALNY' " +
										"and podmiot_gosp.data <= '" + doo + "' " +
										"and " + skw.getF6(i));
						log.debug("wiersz: $6A_" + i + " (1-3): " + query);
						long _t1 = System.currentTimeMillis();
						try (ResultSet rss = st.executeQuery(query);) {
							long _t2 = System.currentTimeMillis();
							log.debug("    czas: " + (_t2 - _t1) + "ms");
							if (rss.next()) {
								// count(*) without GROUP BY always returns one row. SUM over no
								// rows is NULL, which getInt reads as 0. Reading "COUNT" relies on
								// the database labelling the unaliased count(*) column that way.
								mapa.put("$6A_" + i + "_1", rss.getInt("COUNT"));
								mapa.put("$6A_" + i + "_2", rss.getInt("MIEJSC"));
								mapa.put("$6A_" + i + "_3", rss.getInt("OSOB"));
							}
						}
						// 6A 4-6
						query = dpsy(null,
								" where podmiot_gosp.widocznosc = 'AKTUALNE' and podmiot_gosp.zachowanie_w_sprawozdaniach = 'LICZ' " +
										"and podmiot_gosp.kod_rodzaju_zalozyc not in ('010', '020', '030') " +
										"and podmiot_gosp.zasieg = 'LOKALNY' " +
										"and podmiot_gosp.data <= '" + doo + "' " +
										"and " + skw.getF6(i));
						log.debug("wiersz: $6A_" + i + "(4-6): " + query);
						_t1 = System.currentTimeMillis();
						try (ResultSet rss = st.executeQuery(query);) {
							long _t2 = System.currentTimeMillis();
							log.debug("    czas: " + (_t2 - _t1) + "ms");
							if (rss.next()) {
								mapa.put("$6A_" + i + "_4", rss.getInt("COUNT"));
								mapa.put("$6A_" + i + "_5", rss.getInt("MIEJSC"));
								mapa.put("$6A_" + i + "_6", rss.getInt("OSOB"));
							}
						}
					} catch (Exception ex) {
						// Any failure in a row zeroes all six of its cells, including those the
						// first query already wrote.
						for (int j = 1; j < 7; j++)
							mapa.put("$6A_" + i + "_" + j, 0);
					}

				}
				con.commit();
			} catch (Exception ex) {
				log.error("{}", ex);
				con.rollback();
			}
		} catch (Exception e) {
			log.error("{}", e);
		}
		try (Connection con = dataSource.getConnection()) {
			try (Statement st = con.createStatement()) {
				// Rows 1..44 of 6B cover PONADLOKALNY and REGIONALNY entities, split by founder
				// code as in 6A.
				for (int i = 1; i < 45; i++) {
					try {
						// 6B 1-3
						String query = dpsy(null,
								" where podmiot_gosp.widocznosc = 'AKTUALNE' and podmiot_gosp.zachowanie_w_sprawozdaniach = 'LICZ' " +
										"and podmiot_gosp.kod_rodzaju_zalozyc in ('010', '020', '030') " +
										"and podmiot_gosp.zasieg in ('PONADLOKALNY', 'REGIONALNY') " +
										"and podmiot_gosp.data <= '" + doo + "' " +
										"and " + skw.getG6(i));
						log.debug("wiersz: $6B_" + i + " (1-3): " + query);
						long _t1 = System.currentTimeMillis();
						try (ResultSet rss = st.executeQuery(query);) {
							long _t2 = System.currentTimeMillis();
							log.debug("    czas: " + (_t2 - _t1) + "ms");
							if (rss.next()) {
								mapa.put("$6B_" + i + "_1", rss.getInt("COUNT"));
								mapa.put("$6B_" + i + "_2", rss.getInt("MIEJSC"));
								mapa.put("$6B_" + i + "_3", rss.getInt("OSOB"));
							}
						}
						// 6B 4-6
						query = dpsy(null,
								" where podmiot_gosp.widocznosc = 'AKTUALNE' and podmiot_gosp.zachowanie_w_sprawozdaniach = 'LICZ' " +
										"and podmiot_gosp.kod_rodzaju_zalozyc not in ('010', '020', '030') " +
										"and podmiot_gosp.zasieg in ('PONADLOKALNY', 'REGIONALNY') " +
										"and podmiot_gosp.data <= '" + doo + "' " +
										"and " + skw.getG6(i));
						log.debug("wiersz: $6B_" + i + " (1-3): " + query);
						_t1 = System.currentTimeMillis();
						try (ResultSet rss = st.executeQuery(query);) {
							long _t2 = System.currentTimeMillis();
							log.debug("    czas: " + (_t2 - _t1) + "ms");
							if (rss.next()) {
								mapa.put("$6B_" + i + "_4", rss.getInt("COUNT"));
								mapa.put("$6B_" + i + "_5", rss.getInt("MIEJSC"));
								mapa.put("$6B_" + i + "_6", rss.getInt("OSOB"));
							}
						}
					} catch (Exception ex) {
						for (int j = 1; j < 7; j++)
							mapa.put("$6B_" + i + "_" + j, 0);
					}
				}
				con.commit();
			} catch (Exception ex) {
				log.error("{}", ex);
				con.rollback();
			}
		} catch (Exception e) {
			log.error("{}", e);
		}
	}

	/**
	 * Computes one row's cells: _1 persons, _2 benefits, _3 amount, _4 families, _5 persons in
	 * those families, _6 rural families. swiadRokMies is reset per call, so the monthly
	 * de-duplication works within one cell.
	 */
	private void telbelia(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, String zliczanieOsob) {
		Set<Integer> osoby = Sets.newHashSet();
		Set<Integer> rodziny = Sets.newHashSet();
		Set<Integer> rodzinyWies = Sets.newHashSet();
		int liczbaOsob = 0;
		String query = telbeliaQuery(dataPocz, dataKonc, harStatusPozycjiLubHarmonogramu, kodSwiadczenia, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
		log.debug("wiersz: " + wiersz + ", " + query);
		try (Connection con = dataSource.getConnection();
				Statement st = con.createStatement()) {
			long _t1 = System.currentTimeMillis();
			try (ResultSet rs = st.executeQuery(query)) {
				long _t2 = System.currentTimeMillis();
				log.debug("    czas: " + (_t2 - _t1) + "ms");
				int liczbaSwiadczen = 0;
				double sumaSwiadczen = 0, sumaSwiadczenWlasne = 0, sumaSwiadczenDotacja = 0;
				// zwroty i naleznosci
				Set<Integer> zwrotyMap = Sets.newHashSet();
				Set<Integer> pozNaleznosciMap = Sets.newHashSet();
				int harmonium = 0;
				swiadRokMies = Sets.newHashSet();
				Set<Integer> _harmonogramy = Sets.newHashSet();
				while (rs.next()) {
					String _kodSwiadczenia = StringUtils.trimToEmpty(rs.getString("kodSwiadczenia"));
					// liczenie osob
					double _kwotaWlasne = rs.getDouble("kwota");
					double _kwotaCentralne = rs.getDouble("kwota_centralna");
					// For meal codes, the person counted is the addressee from the benefit
					// attachment. For POSILEK_04 and POSILEK_07, or when no addressee matched (id
					// 0), the beneficiary is counted instead.
					if (_kodSwiadczenia.startsWith("POSILEK_")) {
						if (rs.getInt("adresat_id") != 0 && !_kodSwiadczenia.equals("POSILEK_04") && !_kodSwiadczenia.equals("POSILEK_07"))
							osoby.add(rs.getInt("adresat_id"));
						else
							osoby.add(rs.getInt("osobaId"));
					} else {
						// wynagrodzenie opiekuna bez kwoty centralnej jest pomijane
						if (Swiadczenie.Kod.WYNAGR_OPIEKUN.name().equals(_kodSwiadczenia)) {
							// The continue drops the whole row: no person, family, return or
							// amount is taken from an opiekun salary row without a central amount.
							if (_kwotaCentralne < 0.01d) continue; // goto next resultset row
						}
						switch (zliczanieOsob) {
						case "swiadczenie":
							osoby.add(rs.getInt("osobaid"));
							break;
						case "decyzja":
						default:
							osoby.add(rs.getInt("osDec"));
							break;
						}
					}

					// liczenie rodzin i osob w rodzinach
					Integer idRodziny = rs.getInt("id_rodziny");
					Date harData = rs.getDate("harData");
					Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(dataPocz));
					Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(dataKonc));
					// CELOWY_16 rows never add a family. For other codes, the first qualifying row
					// of a family sets its person count.
					if (!(rodziny.contains(idRodziny)) && !("CELOWY_16".equals(rs.getString("kodSwiadczenia")))) {
						if (!przynaleznoscOd.after(harData) && !(przynaleznoscDo.before(harData))) {
							int _zmianaWStanieOsob = rs.getInt("WYWIADOSOBDEC");
							if (_zmianaWStanieOsob == 0)
								_zmianaWStanieOsob = rs.getInt("WYWIADOSOBRODZ");
							if (_zmianaWStanieOsob == 0)
								_zmianaWStanieOsob = rs.getInt("KMVIEWOSOBY");
							// A family with no known size counts as one person and records an
							// error.
							if (_zmianaWStanieOsob == 0) {
								_zmianaWStanieOsob = 1;
								errors.add("Osoba " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
							}
							liczbaOsob += _zmianaWStanieOsob;
							// This only logs and does not change any count.
							if ("$2A_3".equals(wiersz)) { // osoba samotnie gospodarujaca powinna miec w rodzinie tylko siebie
								if (_zmianaWStanieOsob > 1) {
									log.info("Osoba samotnie gospodarujaca, a ma w rodzinie " + _zmianaWStanieOsob + " czlonkow. Osoba id: " + rs.getInt("osobaid"));
								}
							}
							rodziny.add(idRodziny);
							if ("1".equals(rs.getString("miejscowosc")))
								rodzinyWies.add(idRodziny);
						}
					}
					if (liczZwroty) {
						try {
							if (rs.getString("pozNaleznoscData") != null) {
								if (!pozNaleznosciMap.contains(rs.getInt("pozNaleznoscId"))) {
									if ((rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0)) {
										if (DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
											pozNaleznosciMap.add(rs.getInt("pozNaleznoscId"));
											sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
											sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");
											sumaSwiadczen -= rs.getDouble("pozNaleznoscValue")
													+ rs.getDouble("pozNaleznoscWlasnaValue");
										}
									}
								}
							}
							if (rs.getString("zwrotData") != null) {
								if (!zwrotyMap.contains(rs.getInt("zwrotId"))) {
									if ((rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0)) {
										if (DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
											zwrotyMap.add(rs.getInt("zwrotId"));
											sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
											sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");
											sumaSwiadczen -= rs.getDouble("zwrotValue") + rs.getDouble("zwrotWlasnaValue");
										}
									}
								}
							}
						} catch (Exception ex) {
							log.error("{}", ex);
						}
					}
					// kwoty i liczba swiadczen liczone raz na harmonogram
					if (harmonium != rs.getInt("harmonium")) {
						harmonium = rs.getInt("harmonium");
						_harmonogramy.add(harmonium);
						// Example: kwota 100, kwota_centralna 50, odplatnosc 20 with "w", and
						// liczKorekty 1 with korektaKwotaWlasna -10, give a total of 160, an own
						// part of 110 and a central part of 50. Values other than "w" and "c" add
						// no odplatnosc.
						if ("w".equals(dodajOdplatnosc)) {
							sumaSwiadczen += rs.getDouble("odplatnosc");
							sumaSwiadczenWlasne += rs.getDouble("odplatnosc");
						}
						else if ("c".equals(dodajOdplatnosc)) {
							sumaSwiadczen += rs.getDouble("odplatnosc");
							sumaSwiadczenDotacja += rs.getDouble("odplatnosc");
						}
						// Row $2B_30 takes odplatnoscGminy as the own amount in place of kwota and
						// kwota_centralna.
						if ("$2B_30".equals(wiersz)) {
							sumaSwiadczen += rs.getDouble("odplatnoscGminy");
							sumaSwiadczenWlasne += rs.getDouble("odplatnoscGminy");
						}
						else {
							sumaSwiadczen += _kwotaWlasne + _kwotaCentralne;
							sumaSwiadczenWlasne += _kwotaWlasne;
							sumaSwiadczenDotacja += _kwotaCentralne;
						}

						// korekty
						if (liczKorekty == 1) {
							sumaSwiadczen += rs.getDouble("korektaKwotaWlasna") + rs.getDouble("korektaKwotaCentralna");
							sumaSwiadczenWlasne += rs.getDouble("korektaKwotaWlasna");
							sumaSwiadczenDotacja += rs.getDouble("korektaKwotaCentralna");
						} else if (liczKorekty == -1) {
							sumaSwiadczen -= rs.getDouble("korektaKwotaWlasna") + rs.getDouble("korektaKwotaCentralna");
							sumaSwiadczenWlasne -= rs.getDouble("korektaKwotaWlasna");
							sumaSwiadczenDotacja -= rs.getDouble("korektaKwotaCentralna");
						}
						// liczba swiadczen
						if (policzonoSwiadczenieZaRokMiesiac(rs)) {

						} else {
							// An SQL NULL or negative ilosc_swiadczen counts as one benefit.
							// wasNull refers to the ilosc_swiadczen read just before it. Count
							// corrections apply only on this branch.
							if (rs.getInt("ilosc_swiadczen") >= 0 && !rs.wasNull()) {
								liczbaSwiadczen += rs.getInt("ilosc_swiadczen");
								liczbaSwiadczen += rs.getInt("ilosc_swiadczen2");
								if (liczKorekty == 1) {
									liczbaSwiadczen += rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
								} else if (liczKorekty == -1) {
									liczbaSwiadczen -= rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
								}
							} else
								liczbaSwiadczen++;
						}
					}
				}
				log.debug("    " + wiersz + " _harm: " + ImmutableSortedSet.copyOf(_harmonogramy));
				mapa.put(wiersz + "_1", osoby.size());
				mapa.put(wiersz + "_2", liczbaSwiadczen);
				mapa.put(wiersz + "_3", NumberUtils.roundSpr(sumaSwiadczen));
				mapa.put(wiersz + "_4", rodziny.size());
				mapa.put(wiersz + "_5", liczbaOsob);
				mapa.put(wiersz + "_6", rodzinyWies.size());
				log.debug("    " + wiersz + "_1: " + ImmutableSortedSet.copyOf(osoby));
				log.debug("    " + wiersz + "_4: " + ImmutableSortedSet.copyOf(rodziny));
				log.debug("    " + wiersz + "_6: " + ImmutableSortedSet.copyOf(rodzinyWies));
				// $2B_3 i $2B_4
				if (wiersz.equals("$2B_2")) {
					mapa.put("$2B_3_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));
					mapa.put("$2B_4_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));
				} else if (wiersz.equals("$2A_2")) {
					mapa.put("$2B_34_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));
					mapa.put("$2B_35_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));
				}
				try {
					// Section 5 style rows also get the "rodzin", "wsi" and "osob" cells.
					if (wiersz.substring(0, 3).equals("$E5")) {
						mapa.put(wiersz + "rodzin", rodziny.size());
						mapa.put(wiersz + "wsi", rodzinyWies.size());
						mapa.put(wiersz + "osob", liczbaOsob);

						log.debug("    " + wiersz + "rodzin: " + ImmutableSortedSet.copyOf(rodziny));
						log.debug("    " + wiersz + "wsi: " + ImmutableSortedSet.copyOf(rodzinyWies));
					}
				} catch (Exception ex) {
				}
				con.commit();
			} catch (Exception ex) {
				log.error("{}", ex);
				con.rollback();
			}
		} catch (Exception e) {
			log.error("{}", e);
		}
		// rodziny ze swiadczeniem w dziale 3
		if (wiersz.equals("$3A_1")) {
			setWszRodzZeSwDzial3 = rodziny;
			log.debug("    rodziny ze świadczeniami 3: " + ImmutableSortedSet.copyOf(setWszRodzZeSwDzial3));
		}
	}

	private void wrzucDoMapyMPIPSdzial4(ResultSet rs, Date dataOd, Date dataDo, String powod) {
		String _powod = StringUtils.trimToNull(powod);
		try {
			Integer idRodziny = rs.getInt("id_Rodziny");
			Date harData = rs.getDate("HARDATA");
			Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("PRZYNALEZNOSC_OD"), dataOd);
			Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("PRZYNALEZNOSC_DO"), dataDo);
			// Membership is checked twice. The SQL join requires membership on the decision date,
			// and this line also requires it on the harmonogram realization date, inclusive at
			// both ends. An open start or end of membership is replaced by the period bound, so
			// null means unlimited within the period.
			if (!przynaleznoscOd.after(harData) && !(przynaleznoscDo.before(harData)) && _powod != null && !_powod.equals("999")) {
				if (!mapaRobocza4.containsKey("r" + _powod))
					mapaRobocza4.put("r" + _powod, Sets.newHashSet());
				Set<Integer> _sRRodz = mapaRobocza4.get("r" + _powod);
				// rodzina liczona raz dla danego problemu
				if (!_sRRodz.contains(idRodziny)) {
					// liczba osob w rodzinie
					int iloscOsobWRodzinach = rs.getInt("WYWIADOSOBDEC");
					if (iloscOsobWRodzinach == 0)
						iloscOsobWRodzinach = rs.getInt("WYWIADOSOBRODZ");
					if (iloscOsobWRodzinach == 0)
						iloscOsobWRodzinach = rs.getInt("KMVIEWOSOBY");
					if (iloscOsobWRodzinach == 0) {
						iloscOsobWRodzinach = 1;
						errors.add("Rodzina " + idRodziny + " nie ma przypisanej rodziny");
					}
					try {
						_sRRodz.add(idRodziny);
						if (!mapaRobocza4.containsKey("o" + _powod))
							mapaRobocza4.put("o" + _powod, Sets.newHashSet());
						// The total is kept in an immutable one-element set, so it is replaced,
						// not updated.
						Integer _oRodz = FluentIterable.from(mapaRobocza4.get("o" + _powod)).first().or(0);
						mapaRobocza4.put("o" + _powod, ImmutableSet.of(_oRodz + iloscOsobWRodzinach));
						if (!mapaRobocza4.containsKey("rw" + _powod))
							mapaRobocza4.put("rw" + _powod, Sets.newHashSet());
						Set<Integer> _sRWRodz = mapaRobocza4.get("rw" + _powod);
						if (Objects.equals(rs.getString("TYP_MIEJSCOWOSCI"), "1")) {
							_sRWRodz.add(idRodziny);
						}
					} catch (Exception e) {
						log.error("{}", e);
					}
				}
			}
		} catch (Exception e) {
			log.error("{}", e);
		}
		// kody szczegolowe liczone rowniez w kodzie ogolnym
		if (_powod.equals("042") || _powod.equals("043"))
			wrzucDoMapyMPIPSdzial4(rs, dataOd, dataDo, "04");
		if (_powod.equals("081X") || _powod.equals("082X") || _powod.equals("080"))
			wrzucDoMapyMPIPSdzial4(rs, dataOd, dataDo, "08");
	}

	private String rodzinyWywiadOsobyByProblem(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String warunki, String badanaData, String filia) {
		// okresy: rodziny korzystajace ze swiadczen, ktorych daty nachodza na sprawozdawany okres
		String query = "select distinct osoba_rodzina.przynaleznosc_do as PRZYNALEZNOSC_DO, " +
				"	osoba_rodzina.przynaleznosc_od as PRZYNALEZNOSC_OD, harmonogram.data_realizacji as harData, " +
				"	upper(wp1.kod_rodzaju_problemu) as wp1," +
				"	upper(wp2.kod_rodzaju_problemu) as wp2, sprawozdanie_wywiady_akt_null.iloscosobwywiad as wywiadOsobRodz," +
				"		sprawozdanie_wywiady_akt_null.iloscosob as kmviewosoby, rodzina.id_rodziny as id_rodziny, rodzina.typ_miejscowosci, " +
				"	wywiadDecyzja.liczba_osob as wywiadOsobDec from swiadczenie " +
				"join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia " +
				"join osoba on osoba.id_osoby = swiadczenie.id_na_kogo " +
				"join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby " +
				"	and osoba_rodzina.typ in (0, 1, 2) " +
				"join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
				"join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji " +
				"	AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA) " +
				"		AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA) " +
				"left outer join sprawozdanie_wywiady_akt_null on sprawozdanie_wywiady_akt_null.rodzina = rodzina.id_rodziny " +
				"left outer join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu " +
				"left outer join wywiad_problemy wp1 on wp1.id_wywiadu = decyzja.id_wywiadu " +
				"left outer join wywiad_problemy wp2 on wp2.id_wywiadu = sprawozdanie_wywiady_akt_null.wywiad " +
				"left outer join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu " +
				"left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
				"	and pozycja_listy.status = '2' " +
				"left outer join lista on lista.id_listy = pozycja_listy.id_listy where " +
				badanaData + " between '" + dataPocz + "' and '" + dataKonc + "' " +
				"	and (" + harStatusPozycjiLubHarmonogramu + ")";
		if (filia != null)
			query = query + " and osoba.filia=" + filia + " ";
		query = query + " and (" + warunki + ") ";
		// Rows are sorted by family and then by decision-interview size, descending. Later rows of
		// a family are skipped once it is counted, so the first qualifying row (the one with the
		// largest decision size) sets the family's person count.
		query = query + " order by rodzina.id_rodziny, wywiadDecyzja.liczba_osob desc";
		return query;
	}

	/**
	 * Counts meal rows. Names starting with "TELBELIA$2B_1" (10, 11) join any allowed addressee
	 * attachment. Names starting with "TELBELIA$2B_2" (21, 22) join only the listed addressee
	 * codes. Other names get no addressee join.
	 */
	private void dozywianie(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, String zliczanieOsob) {
		String zwrotyNaleznosci = "";
		if (liczZwroty)
			zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki,  zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
        String query = "select decyzja.id_osoby as osDec, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, " +
                "	adresat_posilku.id_osoby as adresat_id, " +
                "	decyzja.id_osoby as osDec, " +
                "	harmonogram.id_swiadczenia, harmonogram.data_realizacji as harData, harmonogram.id_harmonogramu as harmonium, " +
                "	harmonogram.kwota as kwota,harmonogram.kwota_centralna as kwota_centralna, " +
                "	harmonogram.odplatnosc as odplatnosc, harmonogram.ilosc_swiadczen as ilosc_swiadczen, " +
                "	harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2, " +
                "	swiadczenie.id_na_kogo as osobaId, osoba_rodzina.id_rodziny, " +
                "	osoba_rodzina.przynaleznosc_do as przynaleznoscDo, osoba_rodzina.przynaleznosc_od as przynaleznoscOd, " +
                "	sprawozdanie_wywiady.iloscosob as kmviewosoby, sprawozdanie_wywiady.iloscOsobWywiad as WywiadOsobRodz, " +
                "	swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia, swiadczenie.czy_Refundowane as czyRefundowane, " +
                "	wywiadDecyzja.liczba_osob as wywiadOsobDec, " +
                "	EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, " +
                "	pozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna, " +
                "	pozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna, " +
                "	pozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1, " +
                "	pozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2" + zwrotyNaleznosci +
                " from swiadczenie " +
                "	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia " +
                "	join osoba_rodzina on osoba_rodzina.id_osoby = swiadczenie.id_na_kogo " +
                "		and osoba_rodzina.typ in (0, 1, 2) " +
                "	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
                "	join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji " +
                "		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA) " +
                "		AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA)";
		// adresat posilku wg. zalacznika do swiadczenia
		if (wiersz.indexOf("TELBELIA$2B_1") == 0)
			query = query +
					" join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia " +
					"	and (swiadczenie.kod_swiadczenia in ('POSILEK_04', 'POSILEK_07') " +
					"	or adresat_posilku.id_osoby = swiadczenie.id_na_kogo) " +
					"	and ( " +
					"		adresat_posilku.klucz is null " +
					"		or adresat_posilku.klucz = 'ADRESAT_POSILKU'\t " +
					"		or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' " +
					"	)";
		else if (wiersz.indexOf("TELBELIA$2B_2") == 0)
			query = query +
					" join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia " +
					"	and ( " +
					"		adresat_posilku.klucz is null " +
					"		or adresat_posilku.klucz = 'ADRESAT_POSILKU' " +
					"		or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' " +
					"	) " +
					"	and adresat_posilku.wartosc_varchar in (" +
					"'" + Swiadczenie.Posilek.Adresat.DZIECI_0_7.getKod() + "', " +
					"'" + Swiadczenie.Posilek.Adresat.UCZEN_PONAD_GIMNAZJUM.getKod() + "', " +
					"'" + Swiadczenie.Posilek.Adresat.UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM.getKod() + "', " +
					"'" + Swiadczenie.Posilek.Adresat.POZOSTALA.getKod() + "') ";
		query = query +
				" 		left outer join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu " +
				"	left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = osoba_rodzina.id_rodziny " +
				"	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
				"	left outer join lista on lista.id_listy = pozycja_listy.id_listy " +
				"	left outer join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = swiadczenie.id_swiadczenia " +
				"		and (typ_posilku.klucz is null or typ_posilku.klucz = 'TYP_POSILKU')";
		if (liczZwroty)
			query = query
					+ " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
		query = query + " where " + badanaData + " between '" + dataPocz + "' and '" + dataKonc + "' and  ( " +  harStatusPozycjiLubHarmonogramu + " ) " +
				"and " + kodSwiadczenia;
		// osoba is not joined in this query, so the branch filter goes through a subquery.
		if (filia != null)
			query = query + " and exists (select 1 from osoba where osoba.id_osoby = swiadczenie.id_na_kogo and osoba.filia = " + filia + ") ";
		query = query + " order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu";
		int iloscOsob = 0, iloscSwiadczenHarm = 0;
		double sumaSwiadczenWlasne = 0, sumaSwiadczenDotacja = 0;
		int iloscCzlonkow = 0;
		Set<Integer> osoby = Sets.newHashSet();
		Set<Integer> osobyDec = Sets.newHashSet();
		Set<Integer> pozNaleznosci = Sets.newHashSet();
		Set<Integer> zwroty = Sets.newHashSet();
		Map<Integer, Integer> rodziny = Maps.newHashMap();
		// The name itself is a marker cell set to 0, and it is set to 0 again on failure. Real
		// results go to "$2B_…" keys.
		mapa.put(wiersz, 0);
		try (Connection con = dataSource.getConnection()) {
			long _t1 = System.currentTimeMillis();
			log.debug("wiersz: " + wiersz + ", " + query);
			try (Statement st = con.createStatement();
					ResultSet rs = st.executeQuery(query)) {
				long _t2 = System.currentTimeMillis();
				log.debug("    czas: " + (_t2 - _t1) + "ms");
				int harmonium = 0;
				swiadRokMies = Sets.newHashSet();
				Set<Integer> _harmonogramy = Sets.newHashSet();
				while (rs.next()) {
					// The addressee is counted unless the code is POSILEK_04 or POSILEK_07 or no
					// addressee matched. The code is trimmed before comparing.
					if (rs.getInt("adresat_id") != 0 && rs.getString("kodSwiadczenia") != null && !rs.getString("kodSwiadczenia").trim().equals("POSILEK_04") && !rs.getString("kodSwiadczenia").trim().equals("POSILEK_07"))
						osoby.add(rs.getInt("adresat_id"));
					else
						osoby.add(rs.getInt("osobaid"));
					switch (zliczanieOsob) {
					case "swiadczenie":
						osobyDec.add(rs.getInt("osobaid"));
						break;
					case "decyzja":
					default:
						osobyDec.add(rs.getInt("osDec"));
						break;
					}

					// zwroty i naleznosci
					if (liczZwroty)
						try {
							if (rs.getString("pozNaleznoscData") != null)
								if ((rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0) && !pozNaleznosci.contains(rs.getInt("pozNaleznoscId")))
									if (DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
										sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
										sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");
										pozNaleznosci.add(rs.getInt("pozNaleznoscId"));
									}
							if (rs.getString("zwrotData") != null)
								if ((rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0) && !zwroty.contains(rs.getInt("zwrotId")))
									if ((DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData")))) {
										sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
										sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");
										zwroty.add(rs.getInt("zwrotId"));
									}
						} catch (Exception ex) {
							log.error("{}", ex);
						}

					// liczenie rodzin i osob w rodzinach
					Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(dataPocz));
					Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(dataKonc));
					Date harData = rs.getDate("harData");
					// Maps family id to its member count, and each family is counted once.
					if (!(rodziny.containsKey(rs.getInt("id_rodziny")))) {
						if (!przynaleznoscOd.after(harData) && !(przynaleznoscDo.before(harData))) {
							if (rs.getInt("WYWIADOSOBDEC") != 0)
								iloscCzlonkow = rs.getInt("WYWIADOSOBDEC");
							else if (rs.getInt("WYWIADOSOBRODZ") != 0)
								iloscCzlonkow = rs.getInt("WYWIADOSOBRODZ");
							else if (rs.getInt("KMVIEWOSOBY") != 0)
								iloscCzlonkow = rs.getInt("KMVIEWOSOBY");
							else {
								iloscCzlonkow = 1;
								errors.add("Rodzina " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
							}
							iloscOsob += iloscCzlonkow;
							rodziny.put(rs.getInt("id_rodziny"), iloscCzlonkow);
						}
					}

					if (harmonium != rs.getInt("harmonium")) {
						harmonium = rs.getInt("harmonium");
						_harmonogramy.add(harmonium);
						if ("w".equals(dodajOdplatnosc))
							sumaSwiadczenWlasne += rs.getDouble("odplatnosc");
						else if ("c".equals(dodajOdplatnosc))
							sumaSwiadczenDotacja += rs.getDouble("odplatnosc");
						sumaSwiadczenWlasne += rs.getDouble("kwota");
						sumaSwiadczenDotacja += rs.getDouble("kwota_centralna");
						// korekty
						if (liczKorekty == 1) {
							sumaSwiadczenWlasne += rs.getDouble("korektaKwotaWlasna");
							sumaSwiadczenDotacja += rs.getDouble("korektaKwotaCentralna");
						} else if (liczKorekty == -1) {
							sumaSwiadczenWlasne -= rs.getDouble("korektaKwotaWlasna");
							sumaSwiadczenDotacja -= rs.getDouble("korektaKwotaCentralna");
						}
						// dla posilkow, które są liczone tylko raz w rodzinie
						switch (rs.getString("kodSwiadczenia")) {
						case "POSILEK_05":
						case "POSILEK_08":
							if (policzonoWRodzinieZaRokMiesiac(rs)) {

							} else {
								iloscSwiadczenHarm++;
							}
							break;
						default:
							if (policzonoSwiadczenieZaRokMiesiac(rs)) {

							} else {
								if (rs.getInt("ilosc_swiadczen") >= 0 && !rs.wasNull()) {
									iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen");
									iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen2");
									if (liczKorekty == 1) {
										iloscSwiadczenHarm += rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
									} else if (liczKorekty == -1) {
										iloscSwiadczenHarm -= rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
									}
								} else
									iloscSwiadczenHarm++;
							}
							break;
						}
					}
				}
				log.debug("    " + wiersz + " _harm: " + ImmutableSortedSet.copyOf(_harmonogramy));
				// Only these four names write result cells. Row 21 writes no _2 cell.
				switch (wiersz) {
				case "TELBELIA$2B_10":
					mapa.put("$2B_10_1", osoby.size());
					mapa.put("$2B_10_2", iloscSwiadczenHarm);
					// The own and central parts are passed through roundSpr separately before
					// being combined.
					mapa.put("$2B_10_3", NumberUtils.roundSpr(sumaSwiadczenWlasne) + NumberUtils.roundSpr(sumaSwiadczenDotacja));
					mapa.put("$2B_10_4", rodziny.size());
					mapa.put("$2B_10_5", iloscOsob);
					log.debug("    $2B_10_1: " + ImmutableSortedSet.copyOf(osoby));
					log.debug("    $2B_10_4: " + ImmutableSortedMap.copyOf(rodziny));
					break;
				case "TELBELIA$2B_11":
					mapa.put("$2B_11_1", osoby.size());
					mapa.put("$2B_11_2", iloscSwiadczenHarm);
					mapa.put("$2B_11_3", NumberUtils.roundSpr(sumaSwiadczenWlasne) + NumberUtils.roundSpr(sumaSwiadczenDotacja));
					mapa.put("$2B_11_4", rodziny.size());
					mapa.put("$2B_11_5", iloscOsob);
					log.debug("    $2B_11_1: " + ImmutableSortedSet.copyOf(osoby));
					log.debug("    $2B_11_4: " + ImmutableSortedMap.copyOf(rodziny));
					break;
				case "TELBELIA$2B_21":
					mapa.put("$2B_21_1", osobyDec.size());
					mapa.put("$2B_21_3", NumberUtils.roundSpr(sumaSwiadczenWlasne) + NumberUtils.roundSpr(sumaSwiadczenDotacja));
					mapa.put("$2B_21_4", rodziny.size());
					mapa.put("$2B_21_5", iloscOsob);
					log.debug("    $2B_21_1: " + ImmutableSortedSet.copyOf(osobyDec));
					log.debug("    $2B_21_4: " + ImmutableSortedMap.copyOf(rodziny));
					break;
				case "TELBELIA$2B_22":
					mapa.put("$2B_22_1", osobyDec.size());
					mapa.put("$2B_22_2", iloscSwiadczenHarm);
					mapa.put("$2B_22_3", NumberUtils.roundSpr(sumaSwiadczenWlasne) + NumberUtils.roundSpr(sumaSwiadczenDotacja));
					mapa.put("$2B_22_4", rodziny.size());
					mapa.put("$2B_22_5", iloscOsob);
					log.debug("    $2B_22_1: " + ImmutableSortedSet.copyOf(osobyDec));
					log.debug("    $2B_22_4: " + ImmutableSortedMap.copyOf(rodziny));
					break;
				}
				con.commit();
			} catch (Exception ex) {
				mapa.put(wiersz, 0);
				log.error("{}", ex);
				con.rollback();
			}
		} catch (Exception e) {
			mapa.put(wiersz, 0);
			log.error("{}", e);
		}
	}

	/**
	 * Counts families and their members from praca_socjalna for one row, using the first
	 * qualifying row per family.
	 */
	private void pracaSocjalna(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String filia) {
		int liczbaOsob = 0;
		String query = pracaSocjalnaQuery(dataPocz, dataKonc, harStatusPozycjiLubHarmonogramu, kodSwiadczenia, wiersz, liczbaOsob, filia);
		log.debug("wiersz: " + wiersz + ", " + query);
		Set<Integer> rodziny = Sets.newHashSet();
		Set<Integer> rodzinyWies = Sets.newHashSet();
		Set<Integer> rodzinySetTP = Sets.newHashSet();
		Set<Integer> rodzinyWiesSetTP = Sets.newHashSet();
		int iloscOsobTP = 0;
		try (Connection con = dataSource.getConnection();
				Statement st = con.createStatement()) {
			long _t1 = System.currentTimeMillis();
			try (ResultSet rs = st.executeQuery(query)) {
				long _t2 = System.currentTimeMillis();
				log.debug("    czas: " + (_t2 - _t1) + "ms");
				while (rs.next()) {
					Integer idRodziny = rs.getInt("id_rodziny");
					Date harData = rs.getDate("harData");
					Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(dataPocz));
					Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(dataKonc));
					if (!(rodziny.contains(idRodziny)))
						if (!przynaleznoscOd.after(harData) && !(przynaleznoscDo.before(harData))) {
							int _zmianaStanuOsob = rs.getInt("WYWIADOSOBRODZ");
							if (_zmianaStanuOsob == 0)
								_zmianaStanuOsob = rs.getInt("WYWIADOSOBRODZ");
							if (_zmianaStanuOsob == 0)
								_zmianaStanuOsob = rs.getInt("KMVIEWOSOBY");
							if (_zmianaStanuOsob == 0) {
								_zmianaStanuOsob = 1;
								errors.add("Osoba " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
							}
							liczbaOsob += _zmianaStanuOsob;
							if ("1".equals(rs.getString("miejscowosc")))
								rodzinyWies.add(idRodziny);
							rodziny.add(idRodziny);
							// 3A_5: rodziny z praca socjalna bez swiadczen z dzialu 3
							if (wiersz.equals("$3A_4"))
								if (!setWszRodzZeSwDzial3.contains(idRodziny)) {
									iloscOsobTP += _zmianaStanuOsob;
									if ("1".equals(rs.getString("miejscowosc")))
										rodzinyWiesSetTP.add(idRodziny);
									rodzinySetTP.add(idRodziny);
								}
						}
				}
				con.commit();
			} catch (Exception ex) {
				log.error("{}", ex);
				con.rollback();
			}
		} catch (Exception e) {
			log.error("{}", e);
		}
		// Only these rows and $3A_4 write cells. Any other name writes nothing.
		if (wiersz.equals("$2B_27") || wiersz.equals("$2B_28") || wiersz.equals("$2B_29")) {
			mapa.put(wiersz + "_4", rodziny.size());
			mapa.put(wiersz + "_5", liczbaOsob);
			log.debug("    " + wiersz + "_4: " + ImmutableSortedSet.copyOf(rodziny));
		}
		// 3A_4 i 3A_5 - rodziny
		if (wiersz.equals("$3A_4")) {
			mapa.put("$3A_4_4", rodziny.size());
			mapa.put("$3A_4_6", rodzinyWies.size());
			mapa.put("$3A_4_5", liczbaOsob);
			mapa.put("$3A_5_4", rodzinySetTP.size());
			mapa.put("$3A_5_6", rodzinyWiesSetTP.size());
			mapa.put("$3A_5_5", iloscOsobTP);
			log.debug("    $3A_4_4: " + ImmutableSortedSet.copyOf(rodziny));
			log.debug("    $3A_4_6: " + ImmutableSortedSet.copyOf(rodzinyWies));
			log.debug("    $3A_5_4: " + ImmutableSortedSet.copyOf(rodzinySetTP));
			log.debug("    $3A_5_6: " + ImmutableSortedSet.copyOf(rodzinyWiesSetTP));
			// rodziny z praca socjalna, bez swiadczen w dziale 3
			setWszRodzWylPrSoc3 = rodzinySetTP;
			log.debug("    rodziny z pracą socj. 3: " + ImmutableSortedSet.copyOf(setWszRodzWylPrSoc3));
		}
	}

	/**
	 * Counts contracts of type '1' and their persons for cells $3A_08 and $3A_09. Family
	 * membership must cover the contract date.
	 */
	private Map<String, Object> umowyKontrakty(String dataPocz, String dataKonc) {
		// okresy: rodziny korzystajace ze wsparcia otrzymujacych umowy/kontrakty nachodzace na sprawozdawany okres
		String query = " SELECT u.ID_UMOWY, u.ID_OSOBY, osr.ID_RODZINY, u.CZESCI_KONTRAKTU FROM UMOWA u " +
				"	JOIN OSOBA_RODZINA osr ON u.ID_OSOBY = osr.ID_OSOBY " +
				"		AND u.RODZAJ_UMOWY = '1' " +
				"		AND (osr.PRZYNALEZNOSC_OD IS NULL or osr.PRZYNALEZNOSC_OD <= u.DATA_UMOWY)" +
				"			AND (osr.PRZYNALEZNOSC_DO IS NULL or osr.PRZYNALEZNOSC_DO >= u.DATA_UMOWY)";
		// A bound is added only when it is a valid date, so an invalid bound leaves that side
		// open.
		if (DateUtils.isDate(dataPocz))
			query = query + " and u.DATA_UMOWY >= '" + dataPocz + "'";
		if (DateUtils.isDate(dataKonc))
			query = query + " and u.DATA_UMOWY <= '" + dataKonc + "'";
		query = query + " ORDER BY u.DATA_UMOWY, u.ID_UMOWY";
		log.debug("$3A_[8-9]: " + query);
		Set<Integer> kontraktyA = Sets.newHashSet();
		Set<Integer> osobyA = Sets.newHashSet();
		Set<Integer> kontraktyB = Sets.newHashSet();
		Set<Integer> osobyB = Sets.newHashSet();
		try (Connection con = dataSource.getConnection();
				Statement st = con.createStatement()) {
			long _t1 = System.currentTimeMillis();
			try (ResultSet rs = st.executeQuery(query)) {
				long _t2 = System.currentTimeMillis();
				log.debug("    czas: " + (_t2 - _t1) + "ms");
				while (rs.next()) {
					boolean _a = "A".equals(rs.getString("CZESCI_KONTRAKTU"));
					boolean _b = "B".equals(rs.getString("CZESCI_KONTRAKTU"));
					boolean _ab = "AB".equals(rs.getString("CZESCI_KONTRAKTU"));
					// Only the first contract of a family per parts value counts, in DATA_UMOWY
					// then ID_UMOWY order. Persons are added on every row. An "AB" contract counts
					// in both the A and the B sets.
					if (!policzonoKontraktWRodzinie(rs)) {
						// rodziny A
						if (_a || _ab)
							kontraktyA.add(rs.getInt("id_umowy"));
						// rodziny B
						if (_b || _ab)
							kontraktyB.add(rs.getInt("id_umowy"));
					}
					// osoby A
					if (_a || _ab)
						osobyA.add(rs.getInt("id_osoby"));
					// osoby B
					if (_b || _ab)
						osobyB.add(rs.getInt("id_osoby"));
				}
				con.commit();
			} catch (Exception ex) {
				log.error("{}", ex);
				con.rollback();
			}
		} catch (Exception e) {
			log.error("{}", e);
		}
		log.debug("    kontrakty A lub AB: " + ImmutableSortedSet.copyOf(kontraktyA));
		log.debug("    osoby A lub AB: " + ImmutableSortedSet.copyOf(osobyA));
		log.debug("    kontrakty B lub AB: " + ImmutableSortedSet.copyOf(kontraktyB));
		log.debug("    osoby B lub AB: " + ImmutableSortedSet.copyOf(osobyB));
		Map<String, Object> m = Maps.newHashMap();
		// These cells hold Strings, while most other cells hold numbers.
		m.put("$3A_08_1", "" + kontraktyA.size());
		m.put("$3A_08_2", "" + osobyA.size());
		m.put("$3A_09_1", "" + kontraktyB.size());
		m.put("$3A_09_2", "" + osobyB.size());
		// Row 10 is always written as 0.
		m.put("$3A_10_1", 0);
		m.put("$3A_10_2", 0);
		return m;
	}

	/**
	 * sprawdzanie, czy harmonogram id swiadczenia nie byl juz policzony w tym roku i miesiacu
	 */
	private boolean policzonoSwiadczenieZaRokMiesiac(ResultSet rs) {
		// Builds the key "S" + świadczenie id + year + month of data_za. For example, świadczenie
		// 15 for March 2019 gives "S1520193". A second harmonogram of the same świadczenie in that
		// month returns true, so its amount is still added but its count is not. The S, R and K
		// prefixes keep the three helpers apart because they share swiadRokMies.
		String a = "S";
		try {
			a += rs.getString("idSwiadczenia");
			a += rs.getInt("Rok");
			a += rs.getInt("Miesiac");
		} catch (Exception e) {
			log.error("{}", e);
		}
		// liczenie set.add() zwraca false w przypadku, gdy element juz w nim istnial
		return !swiadRokMies.add(a);
	}

	/**
	 * Builds the key "R" + family id + year + month and is used only for POSILEK_05 and
	 * POSILEK_08. For example, family 42 in October 2019 gives "R42201910", so a second meal
	 * harmonogram of that family in that month adds no count.
	 */
	private boolean policzonoWRodzinieZaRokMiesiac(ResultSet rs) {
		String a = "R";
		try {
			a += rs.getString("id_rodziny");
			a += rs.getInt("Rok");
			a += rs.getInt("Miesiac");
		} catch (Exception e) {
			log.error("{}", e);
		}
		// liczenie set.add() zwraca false w przypadku, gdy element juz w nim istnial
		return !swiadRokMies.add(a);
	}

	/**
	 * Builds the key "K" + family id + czesci_kontraktu. swiadRokMies is not reset before
	 * umowyKontrakty, so it still holds S and R keys from earlier cells, and the K prefix keeps
	 * them from matching. Family 7 with "AB" gives "K7AB", and a later "A" contract of the same
	 * family gives "K7A", a different key, so that contract is counted as well.
	 */
	private boolean policzonoKontraktWRodzinie(ResultSet rs) {
		String a = "K";
		try {
			a += rs.getString("id_rodziny");
			a += rs.getString("czesci_kontraktu");
		} catch (Exception e) {
			log.error("{}", e);
		}
		// liczenie set.add() zwraca false w przypadku, gdy element juz w nim istnial
		return !swiadRokMies.add(a);
	}

	/**
	 * Main benefit query. Unlike the 2C queries, membership types are limited to 0 and 1. The
	 * addressee join matches only an attachment for the beneficiary with one of the listed codes,
	 * so other rows read adresat_id as 0.
	 */
	private String telbeliaQuery(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia) {
		String zwrotyNaleznosci = "";
		if (liczZwroty)
			zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId";

        String query = "select decyzja.id_osoby as osDec, adresat_posilku.id_osoby as adresat_id, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, osoba_rodzina.przynaleznosc_od as przynaleznoscOd, " +
                "	harmonogram.data_realizacji as harData, swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia, " +
                "	harmonogram.id_harmonogramu as harmonium,	wywiadDecyzja.kod_skladu_rodziny, " +
                "	sprawozdanie_wywiady.KODSKLADURODZINYWYWIAD, wywiadDecyzja.emer_rent, sprawozdanie_wywiady.EMER_RENTWYWIAD,	" +
                "		osoba.id_osoby as osobaId, harmonogram.id_swiadczenia, rodzina.id_rodziny, " +
                "	rodzina.typ_miejscowosci as miejscowosc, wywiadDecyzja.liczba_osob as wywiadOsobDec, " +
                "	wywiadDecyzja.liczba_dzieci as wywiadDzieciDec, sprawozdanie_wywiady.iloscOsobWywiad as wywiadOsobRodz, " +
                "	sprawozdanie_wywiady.ILOSCDZIECIWYWIAD as wywiadDzieciRodz, " +
                "	EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, " +
                "	harmonogram.kwota as kwota, harmonogram.kwota_centralna as kwota_centralna, " +
                "	harmonogram.odplatnosc as odplatnosc, harmonogram.odplatnosc_gminy as odplatnoscGminy, harmonogram.ilosc_swiadczen as ilosc_swiadczen, " +
                "	harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2, sprawozdanie_wywiady.iloscosob as kmviewosoby, " +
                "	swiadczenie.czy_Refundowane as czyRefundowane, pozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna, " +
                "	pozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna, pozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1, " +
                "	pozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2" + zwrotyNaleznosci +
                " from swiadczenie " +
                "	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia " +
                "	join osoba on osoba.id_osoby = swiadczenie.id_na_kogo " +
                "	join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby " +
                "		and osoba_rodzina.typ in (0, 1) " +
                "	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
                "	join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji " +
                "		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA) " +
                "		AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= decyzja.DATA_PODJECIA) " +
                "	left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny" +
                "	left outer join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu " +
                "	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
                "	left outer join lista on lista.id_listy = pozycja_listy.id_listy " +
                "	left outer join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu " +
                "	left outer join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia " +
                "		and adresat_posilku.id_osoby = swiadczenie.id_na_kogo " +
                "		and ( " +
                "			adresat_posilku.klucz is null " +
                "			or adresat_posilku.klucz = 'ADRESAT_POSILKU' " +
                "			or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' " +
                "		) " +
                "		and adresat_posilku.wartosc_varchar in (" +
                "'" + Swiadczenie.Posilek.Adresat.DZIECI_0_7.getKod() + "', " +
                "'" + Swiadczenie.Posilek.Adresat.UCZEN_PONAD_GIMNAZJUM.getKod() + "', " +
                "'" + Swiadczenie.Posilek.Adresat.UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM.getKod() + "', " +
                "'" + Swiadczenie.Posilek.Adresat.POZOSTALA.getKod() + "') ";

		if (liczZwroty)
			query = query
					+ " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";

		// kodSwiadczenia is wrapped in parentheses here, so a fragment containing OR stays
		// grouped.
		query = query + " where " + badanaData + " between '" + dataPocz + "' and '" + dataKonc + "' and (" + harStatusPozycjiLubHarmonogramu + " ) " +
				"and (" + kodSwiadczenia + ")";
		if (filia != null)
			query = query + " and osoba.filia=" + filia + " ";

		// This ordering keeps all rows of one harmonogram together, and the per-harmonogram totals
		// in telbelia depend on that.
		query = query + " order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu, wywiadDecyzja.liczba_osob, sprawozdanie_wywiady.iloscOsobWywiad desc";
		return query;
	}

	private String pracaSocjalnaQuery(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, int liczbaOsob, String filia) {
        String query = " select praca_socjalna.data_pracy_socjalnej as harData, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, " +
                "	osoba_rodzina.przynaleznosc_od as przynaleznoscOd, rodzina.typ_miejscowosci as miejscowosc, " +
                "	osoba_rodzina.id_osoby as osobaId, rodzina.id_rodziny, sprawozdanie_wywiady.iloscosobwywiad as wywiadOsobRodz, " +
                "	sprawozdanie_wywiady.iloscosob as kmviewosoby from praca_socjalna " +
                "	join osoba_rodzina on osoba_rodzina.id_osoby = praca_socjalna.id_osoby " +
                "		and osoba_rodzina.typ in (0, 1) " +
                "		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= praca_socjalna.data_pracy_socjalnej) " +
                "		AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= praca_socjalna.data_pracy_socjalnej) " +
                "	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
                "	left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny where ";
        if (filia != null)
            query = query + " exists (select 1 from osoba where osoba.id_osoby = praca_socjalna.id_osoby and osoba.filia = " + filia + ") and ";
        // GROUP BY over all selected columns collapses duplicate rows. Only membership types 0 and
        // 1 are joined.
        query = query + kodSwiadczenia + " " +
                "	and praca_socjalna.data_pracy_socjalnej between '" + dataPocz + "' and '" + dataKonc + "' " +
                "group by praca_socjalna.data_pracy_socjalnej, osoba_rodzina.przynaleznosc_do, osoba_rodzina.przynaleznosc_od, rodzina.typ_miejscowosci, " +
                "	osoba_rodzina.id_osoby, rodzina.id_rodziny, sprawozdanie_wywiady.iloscosob, sprawozdanie_wywiady.iloscosobwywiad";
        return query;
    }

	/**
	 * Finds families with social work whose kind code starts with 208. The report-interview
	 * columns are aliased to the names read in generujDzial5.
	 */
	private String rodzinyWywiadOsobyByProblemPracaSocjalna(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String badanaData, String filia) {
		// rodziny z praca socjalna w sprawozdawanym okresie
		String query = "select distinct praca_socjalna.data_pracy_socjalnej as harData, " +
				"	osoba_rodzina.przynaleznosc_od as przynaleznoscOd, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, " +
				"	upper(wp2.kod_rodzaju_problemu) as wp2, " +
				"	sprawozdanie_wywiady.iloscOsobWywiad as wywiadOsobRodz, " +
				"	sprawozdanie_wywiady.iloscDzieciWywiad as wywiadDzieciRodz, sprawozdanie_wywiady.iloscosob as kmviewosoby, " +
				"	rodzina.id_rodziny as id_rodziny, rodzina.typ_miejscowosci, " +
				"	sprawozdanie_wywiady.KODSKLADURODZINYWYWIAD as kod_skladu_rodziny, sprawozdanie_wywiady.EMER_RENTWYWIAD as emer_rent from praca_socjalna " +
				"join osoba_rodzina on osoba_rodzina.id_osoby = praca_socjalna.id_osoby " +
				"	and osoba_rodzina.typ in (0, 1) " +
				"	AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= praca_socjalna.data_pracy_socjalnej) " +
				"		AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do >= praca_socjalna.data_pracy_socjalnej) " +
				"join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
				"left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny " +
				"left outer join wywiad_problemy wp2 on wp2.id_wywiadu = sprawozdanie_wywiady.wywiad where ";
		if (filia != null)
			query = query + " exists (select 1 from osoba where osoba.id_osoby = praca_socjalna.id_osoby and osoba.filia = " + filia + ") and ";
		query = query + " 	praca_socjalna.data_pracy_socjalnej between '" + dataPocz + "' and '" + dataKonc + "' " +
				"	and praca_socjalna.kod_rodzaju_ps like '208%' order by rodzina.id_rodziny";
		return query;
	}

	/**
	 * Only warunki is used, and it must start with WHERE.
	 */
	private String dpsy(String dataDo, String warunki) {
        return " select count(*), sum(ogolna_liczba_miejsc) as miejsc, sum(liczba_umieszczonych_osob) as osob from podmiot_gosp " + warunki;
    }
}
