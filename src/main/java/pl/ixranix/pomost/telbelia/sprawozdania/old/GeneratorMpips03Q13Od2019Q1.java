package pl.ixranix.pomost.telbelia.sprawozdania.old;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;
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

@Component
@Scope("prototype")
public class GeneratorMpips03Q13Od2019Q1 {

	private static final Logger log = LoggerFactory.getLogger(GeneratorMpips03Q13Od2019Q1.class);

	@Autowired
	private DataSource dataSource;

	private Map<String, Object> mapa;

	private SprawozdanieKodSwiadczenia skw;

	private Set<Integer> setWszRodzZeSwDzial3;

	private Set<Integer> setWszRodzWylPrSoc3;

	private Set<String> swiadRokMies;

	private List<String> errors = Lists.newArrayList();

	public GeneratorMpips03Q13Od2019Q1() {
		skw = new SprawozdanieKodSwiadczenia();
		setWszRodzZeSwDzial3 = Sets.newHashSet();
		setWszRodzWylPrSoc3 = Sets.newHashSet();
		swiadRokMies = Sets.newHashSet();
		mapa = Maps.newHashMap();
	}

	/**
	 * Fills the map with section 2 cells and then derives the automatic sums. Any exception is
	 * only logged, so the caller gets back whatever cells were filled before the failure.
	 */
	public Map<String, Object> generujOpsNieparzystyKwartal(final String ood, final String doo,
															final String statusHarmonogramuPozycji, final String badanaData, final boolean liczZwroty, final String dodajOdplatnosc, final int liczKorekty, final String filia, final boolean w28ZDozywiania, final String zliczanieOsob) {

		try {
			generujDzial2(ood, doo, statusHarmonogramuPozycji, badanaData,
					liczZwroty, dodajOdplatnosc, liczKorekty, filia, w28ZDozywiania, zliczanieOsob);
			uzupelnijKomorkiAutoDzial2();
		} catch (Exception e) {
			log.error("{}", e);
		}

		return mapa;
	}

	/**
	 * Starts from a new map, so cells from earlier calls on this prototype instance are dropped.
	 * Row w=1 of 2C1 takes columns 2..6 of the code table and writes them to map columns 1..5.
	 */
	public Map<String, Object> generujPcprNieparzystyKwartal(final String ood, final String doo,
															 final String statusHarmonogramuPozycji, final String badanaData, final boolean liczZwroty, final String dodajOdplatnosc, final int liczKorekty, final String filia, final String zliczanieOsob) {

		mapa = Maps.newHashMap();

		for (Integer i : ImmutableSet.of(1, 5, 9, 13)) {
			telbelia(ood, doo, statusHarmonogramuPozycji, skw.getC3_2019Q13(i),
					"$2C3_2019Q13_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		}

		int w = 1;

		for (int k = 2; k < 7; k++) {
			telbelia2C1(ood, doo, statusHarmonogramuPozycji,
					skw.getProperty("2C1_" + w + "_" + k), w, k - 1,
					badanaData, liczZwroty, filia, zliczanieOsob);
		}

		return mapa;
	}

	/**
	 * Zero-filled layout that matches the keys written by generujPcprNieparzystyKwartal, for when
	 * there is nothing to compute.
	 */
	public Map<String, Object> generujPcprPusty() {
		mapa = Maps.newHashMap();

		for (int k = 1; k <= 5; k++) {
			mapa.put("$2C1_4_" + k, 0);
		}

		for (Integer w : ImmutableSet.of(1, 5, 9, 13)) {

			for (int j = 1; j <= 5; j++) {
				mapa.put("$2C3_2019Q13_" + w + "_" + j, 0);
			}
		}

		return mapa;
	}

	/**
	 * Rows 2B_3 and 2B_4 are skipped because the 2B_2 pass writes their column 3, split into own
	 * funds and grant. When w28ZDozywiania is set, rows 21 and 22 go through the meal logic in
	 * dozywianie instead of the generic telbelia.
	 */
	private void generujDzial2(final String ood, final String doo,
							   final String statusHarmonogramuPozycji, final String badanaData, final boolean liczZwroty, final String dodajOdplatnosc, final int liczKorekty, final String filia, final boolean w28ZDozywiania, final String zliczanieOsob) {
		for (int i = 1; i < 14; i++) {
			telbelia(ood, doo, statusHarmonogramuPozycji, skw.getA2(i),
					"$2A_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		}

		for (int i = 1; i <= 9; i++) {
			if (i != 3 && i != 4) {
				telbelia(ood, doo, statusHarmonogramuPozycji,
						skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);

			}
		}

		dozywianie(ood, doo, statusHarmonogramuPozycji,
				skw.getB2(10), "TELBELIA$2B_10", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);

		dozywianie(ood, doo, statusHarmonogramuPozycji,
				skw.getB2(11), "TELBELIA$2B_11", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);

		if (w28ZDozywiania) {
			for (int i = 12; i <= 20; i++) {
				telbelia(ood, doo, statusHarmonogramuPozycji,	skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			}
			dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(21), "TELBELIA$2B_21", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			dozywianie(ood, doo, statusHarmonogramuPozycji, skw.getB2(22), "TELBELIA$2B_22", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			for (int i = 23; i < 27; i++) {
				telbelia(ood, doo, statusHarmonogramuPozycji,	skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			}
		} else {
			for (int i = 12; i < 27; i++) {
				telbelia(ood, doo, statusHarmonogramuPozycji,	skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			}
		}

		telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(30), "$2B_30", badanaData, liczZwroty,dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);

		telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(36), "$2B_36", badanaData, liczZwroty,dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(37), "$2B_37", badanaData, liczZwroty,dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		telbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(38), "$2B_38", badanaData, liczZwroty,dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);

		for (int i = 27; i < 30; i++) {
			pracaSocjalna(ood, doo, statusHarmonogramuPozycji, skw.getB2(i),
					"$2B_" + i, filia);
		}
	}

	/**
	 * Order matters: 2A_2_3 has to be summed first because the 2B_1_3 total reads it. Each sum
	 * sits in its own try, so a missing cell (unboxing a null throws) skips only that sum.
	 */
	private void uzupelnijKomorkiAutoDzial2() {
		// wartosc uzupelniana automatycznie: 2A2K3 = 2A3K3 + 2A4K3
		try {
			int suma = 0;

			suma += (Integer) mapa.get("$2A_3_3");
			suma += (Integer) mapa.get("$2A_4_3");

			mapa.put("$2A_2_3", suma);
		} catch (Exception e) {
			log.error("{}", e);
		}

		// 2B1K3 = 2A2K3+2B2K3+2B9K3+2B10K3+2B12K3+2B13K3+2B15K3+2B17K3+2B18K3+2B19K3+2B21K3+2B23K3
		try {
			int suma = 0;

			suma += (Integer) mapa.get("$2A_2_3");
			suma += (Integer) mapa.get("$2B_2_3");
			suma += (Integer) mapa.get("$2B_9_3");
			suma += (Integer) mapa.get("$2B_10_3");
			suma += (Integer) mapa.get("$2B_12_3");
			suma += (Integer) mapa.get("$2B_13_3");
			suma += (Integer) mapa.get("$2B_15_3");
			suma += (Integer) mapa.get("$2B_17_3");
			suma += (Integer) mapa.get("$2B_18_3");
			suma += (Integer) mapa.get("$2B_19_3");
			suma += (Integer) mapa.get("$2B_21_3");
			suma += (Integer) mapa.get("$2B_23_3");

			mapa.put("$2B_1_3", suma);
		} catch (Exception e) {
			log.error("{}", e);
		}

		// 2A1K3 = 2A5K3 + 2A6K3 - wartosc uzupelniana automatycznie
		try {
			int suma = 0;
			suma += (Integer) mapa.get("$2A_5_3") ;
			suma += (Integer) mapa.get("$2A_6_3");

			mapa.put("$2A_1_3", suma);
		} catch (Exception e) {
			log.error("{}", e);
		}

	}

	private void telbelia2C1(final String dataPocz, final String dataKonc,
						  final String harStatusPozycjiLubHarmonogramu, final String kodSwiadczenia,
						  final int wiersz, final int kolumna, final String badanaData, final boolean liczZwroty, final String filia, final String zliczanieOsob) {
		String zwrotyNaleznosci = "";

		if (liczZwroty) {
			zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, " +
							   "pozycja_naleznosci.id as pozNaleznoscId, " +
							   "pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, " +
							   "pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, " +
							   "pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, " +
							   " zwrot.data as zwrotData, " +
							   "zwrot.kwota as zwrotValue, " +
							   "zwrot.kwota_wlasna as zwrotWlasnaValue, " +
							   "zwrot.odsetki as zwrotOdsetki, " +
							   "zwrot.id as zwrotId ";
		}

		String query =

				" select decyzja.id_osoby as osDec, " +
				" podmiot_gosp.id_podmiotu as podmiotId, " +
				" podmiot_gosp.klasyfikacja_zalozyciela as klasyfikacjaZalozyciela, " +
				"	umieszczenie_rz.id_przyjetego as id_osoby_umieszczonej, " +
				"	swiadczenie.id_swiadczenia as idSwiadczenia, " +
				"	swiadczenie.kod_swiadczenia as kodSwiadczenia, " +
				"	harmonogram.id_harmonogramu as harmonium, " +
				" osoba.id_osoby as osobaId, " +
				"	harmonogram.id_swiadczenia, " +
				"	rodzina.id_rodziny, " +
				"	rodzina.typ_miejscowosci as miejscowosc, " +
				"	EXTRACT(YEAR FROM harmonogram.data_za) as ROK, " +
				"	EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, " +
				"	harmonogram.kwota as kwota, " +
				"	harmonogram.kwota_centralna as kwota_centralna, " +
				"	harmonogram.ilosc_swiadczen as ilosc_swiadczen, " +
				"	harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2 " + zwrotyNaleznosci +
				" from swiadczenie " +
				"	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia " +
				"	join osoba on osoba.id_osoby = swiadczenie.id_na_kogo " +
				"	join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby " +
				"		and osoba_rodzina.typ in (0, 1, 2) " +
				"	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
				"	join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji " +
				"		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)" +
				"			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do > decyzja.DATA_PODJECIA) " +
				"	left outer join rodzina_zastepcza on rodzina.id_rz = rodzina_zastepcza.id_rz " +
				"	left outer join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu " +
				"	left outer join podmiot_gosp on podmiot_gosp.id_podmiotu = i_pr_usamodzielniania.id_podmiotu " +
				"	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
				"	left outer join lista on lista.id_listy = pozycja_listy.id_listy " +
				"	left outer join umieszczenie_rz on umieszczenie_rz.id_rz = rodzina.id_rodziny";

		if (liczZwroty) {
			query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia " +
					" left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia " +
					" left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
		}

		query += " where ";

		if(filia!=null){
			query +=" osoba.filia = ? and ";
		}

		query +=	kodSwiadczenia + " and " +
				badanaData + " >= ? and " +
				badanaData + " <= ? and " +
				" (" + harStatusPozycjiLubHarmonogramu + " ) " +
				" order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu desc";


		log.debug("wiersz: $2C1_" + wiersz + "_" + kolumna + ": " + query);


		int iloscSwiadczen = 0;
		int harmonium = 0;
		double sumaSwiadczen = 0;
		Set<Integer> osobyDec = Sets.newHashSet();
		Set<Integer> rodziny = Sets.newHashSet();
		Set<Integer> pozNaleznosci = Sets.newHashSet();
		Set<Integer> podmioty = Sets.newHashSet();
		Set<Integer> zwroty = Sets.newHashSet();

		try (
				Connection con = dataSource.getConnection()) {
			// Parameter order must match the placeholders: filia is the first "?" here because the
			// filia condition comes before the date range in the WHERE clause.
			try (PreparedStatement st = przygotujZapytanie(con, query,
					filia != null ? new String[] {filia, dataPocz, dataKonc} : new String[] {dataPocz, dataKonc})) {
				long _t1 = System.currentTimeMillis();
				try (ResultSet rs = st.executeQuery()) {
					long _t2 = System.currentTimeMillis();
					log.debug("    czas: " + (_t2 - _t1) + "ms");
					harmonium = 0;

					// swiadRokMies is reset for each row query, so the once-per-month rule applies
					// only within one report cell and not across cells.
					swiadRokMies = Sets.newHashSet();
					// logika unikalnosci:
					// jeden swiadczeniobiorca moze miec tylko jedno swiadczenie
					// jeden harmonogram zawierac wiele pozycji
					// wiec klucz unikalnosci = swiadczeniobiorca + harmonogram, czyli po harmonogramie


					// iteracja do petli - liczymy
					Set<Integer> _harmonogramy = Sets.newHashSet();
					// Decision holders and families are collected from every row, including
					// repeated schedules, because the sets remove duplicates anyway.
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

						if(rs.getInt("podmiotId") != 0 && PodmiotGosp.Klasyfikacja.NASZ.name().equals(rs.getString("klasyfikacjaZalozyciela"))){
							podmioty.add(rs.getInt("podmiotId"));
						}
						// Each receivable item and each refund is subtracted only once, tracked by
						// its id, and only when it falls within the period dataPocz..dataKonc
						// inclusive. A failure here is logged and the row still counts toward the
						// main amounts.
						try {
							if(liczZwroty
									&& rs.getString("pozNaleznoscData") != null
									&& (rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0)
									&& !pozNaleznosci.contains(rs.getInt("pozNaleznoscId"))

									&& DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))){

								sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");
								pozNaleznosci.add(rs.getInt("pozNaleznoscId"));
							}

							if(liczZwroty
									&& rs.getString("zwrotData") != null
									&& (rs.getDouble("zwrotValue") > 0
									|| rs.getDouble("zwrotWlasnaValue") > 0)
									&& !zwroty.contains(rs.getInt("zwrotId"))

									&& DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))
									) {

								sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");
								zwroty.add(rs.getInt("zwrotId"));
							}
						} catch (Exception ex) {
							log.error("{}", ex);
						}

						// Rows come ordered by schedule id, and the joins to refunds, list items
						// and meal targets can repeat one schedule on several rows. Amounts and
						// counts are added only on the first row of each schedule. People,
						// families and refunds are gathered before this check because they can
						// differ between repeated rows.
						if (harmonium == rs.getInt("harmonium")) {
							continue;
						}

						harmonium = rs.getInt("harmonium");
						_harmonogramy.add(harmonium);

						sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") +
								rs.getDouble("kwota_centralna");

						if (!policzonoSwiadczenieZaRokMiesiac(rs)) {
							// TODO: wykorzystac to ze ID_SWIADCZENIA moze czasem byc nullem
							if (rs.getInt("ilosc_swiadczen") < 0 || rs.wasNull()) {

								// czyli, w tym wypadku, nie ma swiadczenia kontynuowanego
								iloscSwiadczen += 1;
							} else {
								iloscSwiadczen += rs.getInt("ilosc_swiadczen");
								iloscSwiadczen += rs.getInt("ilosc_swiadczen2");
							}
						}
					}

					log.debug("    " + wiersz + " _harm: " + ImmutableSortedSet.copyOf(_harmonogramy));
					// Row 1 reports the number of distinct families. Other starting rows report
					// the number of distinct "NASZ" business entities. The three rows after it
					// always hold persons, benefit count and rounded amount.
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
					log.debug("    $2C1_" + (wiersz + 1) + "_" + kolumna + ": "
							+ ImmutableSortedSet.copyOf(osobyDec));

					con.commit();
				} catch (Exception ex) {
					log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
					log.error("{}", ex);
					con.rollback();
				}
			}
		} catch (Exception e) {
			log.error("{}", e);
		}
	}

	private void telbelia(final String dataPocz, final String dataKonc,
			final String harStatusPozycjiLubHarmonogramu, final String kodSwiadczenia,
			final String wiersz, final String badanaData, final boolean liczZwroty, final String dodajOdplatnosc, final int liczKorekty, final String filia, final String zliczanieOsob) {

		Set<Integer> osoby = Sets.newHashSet();
		Set<Integer> rodziny = Sets.newHashSet();
		Set<Integer> rodzinyWies = Sets.newHashSet();
		int liczbaOsob = 0;

		String query = telbeliaQuery(dataPocz, dataKonc,
				harStatusPozycjiLubHarmonogramu, kodSwiadczenia,  badanaData,   liczZwroty,  dodajOdplatnosc,  liczKorekty, filia);

		log.debug("wiersz: " + wiersz + ", " + query);
		try (
				Connection con = dataSource.getConnection()) {
			// Here filia comes last, because telbeliaQuery appends the filia condition after the date
			// range.
			try (PreparedStatement st = przygotujZapytanie(con, query,
					filia != null ? new String[] {dataPocz, dataKonc, filia} : new String[] {dataPocz, dataKonc})) {
				long _t1 = System.currentTimeMillis();
				try (ResultSet rs = st.executeQuery()) {
					long _t2 = System.currentTimeMillis();
					log.debug("    czas: " + (_t2 - _t1) + "ms");
					int liczbaSwiadczen = 0;
					double sumaSwiadczen = 0;
					double sumaSwiadczenWlasne = 0;
					double sumaSwiadczenDotacja = 0;

					Set<Integer> zwrotyMap = Sets.newHashSet();
					Set<Integer> pozNaleznosciMap = Sets.newHashSet();
					int harmonium = 0;

					swiadRokMies = Sets.newHashSet();
					// logika unikalnosci:
					// jeden swiadczeniobiorca moze miec tylko jedno swiadczenie
					// jeden harmonogram zawierac wiele pozycji
					// wiec klucz unikalnosci = swiadczeniobiorca + harmonogram, czyli po harmonogramie
					Set<Integer> _harmonogramy = Sets.newHashSet();
					// Meal benefits count the meal recipient when one is joined. For POSILEK_04
					// and POSILEK_07 they count the benefit holder, just as non-meal benefits do.
					while (rs.next()) {
						//je¿eli ¶wiadczenie jest posi³kiem i adresat posi³ku jest inny ni¿ adresat ¶wiadczenia, to liczymy unikalnych
						//adresatów posi³ku, jednak w przypadku rodzaju posi³ku POSILEK_04 lub POSILEK_07 liczy siê unikalnych ¶wiadczeniobiorców podobnie jak dla pozosta³ych rodzajów posi³ków
						//je¿eli ¶wiadczenie jest inne ni¿ posi³ek to liczymy unikalnych ¶wiadczeniobiorców(adresatów ¶wiadczenia, nie wliczamy adresatów posi³ku spoza rodziny).
						String _kodSwiadczenia = StringUtils.trimToEmpty(rs.getString("kodSwiadczenia"));
						if(_kodSwiadczenia.startsWith("POSILEK_")) {
							if (rs.getInt("adresat_id") != 0 &&
									!_kodSwiadczenia.equals("POSILEK_04") &&
									!_kodSwiadczenia.equals("POSILEK_07")) {
								osoby.add(rs.getInt("adresat_id"));
							} else {
								osoby.add(rs.getInt("osobaId"));
							}
						} else {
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


						//jezeli id rodziny nie wystepuje w zbiorze rodzin i data realizacji harmonogramu miesci sie w okresie przynaleznosci, to liczymy rodziny i czlonkow rodzin
						Integer idRodziny = rs.getInt("id_rodziny");
						Date harData = rs.getDate("harData");
						Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(dataPocz));
						Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(dataKonc));
						//liczba osob w rodzinie tylko raz, z pominieciem swiadczenia celowego
						//(musi sie znalezc, by mozna ew. ustawic liczbe czlonkow zgodna z wywiadem lub kmwiew)

						if (!rodziny.contains(idRodziny) && !"CELOWY_16".equals(rs.getString("kodSwiadczenia")) && !przynaleznoscOd.after(harData) && !przynaleznoscDo.before(harData)) {
							//liczba osob w rodzinie tylko raz, z pominieciem swiadczenia celowego	
							int _zmianaWStanieOsob = rs.getInt("WYWIADOSOBDEC");
							if (_zmianaWStanieOsob == 0) {
								_zmianaWStanieOsob = rs.getInt("WYWIADOSOBRODZ");
								if (_zmianaWStanieOsob == 0) {
									_zmianaWStanieOsob = rs.getInt("KMVIEWOSOBY");
									if (_zmianaWStanieOsob == 0) {

										// domyœlnie, 1 osoba

										_zmianaWStanieOsob = 1;

										errors.add("Osoba " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
									}
								}
							}
							liczbaOsob += _zmianaWStanieOsob;
							if ("$2A_3".equals(wiersz) && _zmianaWStanieOsob > 1) {
								log.info("Osoba samotnie gospodarujaca, a ma w rodzinie " + _zmianaWStanieOsob + " czlonkow. Osoba id: " + rs.getInt("osobaid"));
							}
							rodziny.add(idRodziny);

							if ("1".equals(rs.getString("miejscowosc"))) {
								rodzinyWies.add(idRodziny);
							}
						}
						//liczenie zwrotow
						if (liczZwroty) {
							try {
								//jezeli jest jakis zwrot z oplata i nie zostal jeszcze policzony
								if (rs.getString("pozNaleznoscData") != null
										&& !pozNaleznosciMap.contains(rs.getInt("pozNaleznoscId"))
										&& (rs.getDouble("pozNaleznoscValue") > 0
												|| rs.getDouble("pozNaleznoscWlasnaValue") > 0)
										&& DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
									pozNaleznosciMap.add(rs.getInt("pozNaleznoscId"));
									sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
									sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");
									sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");
								}
								//jezeli jest jakis zwrot z oplata i nie zostal jeszcze policzony
								if (rs.getString("zwrotData") != null
										&& !zwrotyMap.contains(rs.getInt("zwrotId"))
										&& (rs.getDouble("zwrotValue") > 0
												|| rs.getDouble("zwrotWlasnaValue") > 0)
										&& DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
									zwrotyMap.add(rs.getInt("zwrotId"));
									sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
									sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");
									sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");
								}
							} catch (Exception ex) {
								log.error("{}", ex);
							}
						}
						//jeœli harmonogram wyst¹pi³ ju¿ w sumie, to  nale¿y przerwaæ bie¿¹ca iteracjê
						if (harmonium == rs.getInt("harmonium")) {
							continue;
						}
						harmonium = rs.getInt("harmonium");
						_harmonogramy.add(harmonium);

						// dodajOdplatnosc "w" adds the fee to own funds and "c" adds it to the
						// grant. Any other value ignores the fee.
						if ("w".equals(dodajOdplatnosc)) {
							sumaSwiadczen += rs.getDouble("odplatnosc");
							sumaSwiadczenWlasne += rs.getDouble("odplatnosc");
						} else if ("c".equals(dodajOdplatnosc)) {
							sumaSwiadczen += rs.getDouble("odplatnosc");
							sumaSwiadczenDotacja += rs.getDouble("odplatnosc");
						}

						sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");

						sumaSwiadczenWlasne += rs.getDouble("kwota");
						sumaSwiadczenDotacja += rs.getDouble("kwota_centralna");

						// liczKorekty 1 adds list-item corrections and -1 subtracts them. Any
						// other value leaves them out.
						if (liczKorekty == 1) {
							sumaSwiadczen = sumaSwiadczen + rs.getDouble("korektaKwotaWlasna") + rs.getDouble("korektaKwotaCentralna");
							sumaSwiadczenWlasne += rs.getDouble("korektaKwotaWlasna");
							sumaSwiadczenDotacja += rs.getDouble("korektaKwotaCentralna");
						} else if (liczKorekty == -1) {
							sumaSwiadczen = sumaSwiadczen - rs.getDouble("korektaKwotaWlasna") - rs.getDouble("korektaKwotaCentralna");
							sumaSwiadczenWlasne -= rs.getDouble("korektaKwotaWlasna");
							sumaSwiadczenDotacja -= rs.getDouble("korektaKwotaCentralna");
						}

						if (!policzonoSwiadczenieZaRokMiesiac(rs)) {
							// TODO: wykorzystac to ze ID_SWIADCZENIA moze czasem byc nullem
							if (rs.getInt("ilosc_swiadczen") < 0 || rs.wasNull()) {

								// czyli, w tym wypadku, nie ma swiadczenia kontynuowanego
								liczbaSwiadczen += 1;
							} else {
								liczbaSwiadczen += rs.getInt("ilosc_swiadczen");
								liczbaSwiadczen += rs.getInt("ilosc_swiadczen2");

								if (liczKorekty == 1) {
									liczbaSwiadczen = liczbaSwiadczen + rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
								} else if (liczKorekty == -1) {
									liczbaSwiadczen = liczbaSwiadczen - rs.getInt("korektaIloscSwiadczen1") - rs.getInt("korektaIloscSwiadczen2");
								}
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
					// For 2B_2 and 2A_2 the own/grant split is also written to other cells
					// (2B_3/2B_4 and 2B_34/2B_35, column 3).
					if (wiersz.equals("$2B_2")) {
						mapa.put("$2B_3_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));
						mapa.put("$2B_4_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));
					} else if (wiersz.equals("$2A_2")) {
						// komorki 2B34K3 i 2B35K3 liczone z wiersza 2A2
						mapa.put("$2B_34_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));
						mapa.put("$2B_35_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));
					}

					con.commit();
				} catch (Exception ex) {
					log.error("{}", ex);
					con.rollback();
				}
			}
		} catch (Exception e) {
			log.error("{}", e);
		}
	}

	private void dozywianie(final String dataPocz, final String dataKonc,
			final String harStatusPozycjiLubHarmonogramu, final String kodSwiadczenia,
			final String wiersz, final String badanaData, final boolean liczZwroty, final String dodajOdplatnosc, final int liczKorekty, final String filia, final String zliczanieOsob) {

		String zwrotyNaleznosci = "";
		if (liczZwroty) {
			zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, " +
							   "pozycja_naleznosci.id as pozNaleznoscId, " +
							   "pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, " +
							   "pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, " +
							   "pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, " +
							   " zwrot.data as zwrotData, " +
							   "zwrot.kwota as zwrotValue, " +
							   "zwrot.kwota_wlasna as zwrotWlasnaValue, " +
							   "zwrot.odsetki as zwrotOdsetki, " +
							   "zwrot.id as zwrotId ";
		}

		String query = "select decyzja.id_osoby as osDec, " +
					   "osoba_rodzina.przynaleznosc_do as przynaleznoscDo, "+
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
				"	join osoba on osoba.id_osoby = swiadczenie.id_na_kogo " +
				"	join osoba_rodzina on osoba_rodzina.id_osoby = swiadczenie.id_na_kogo " +
				"		and osoba_rodzina.typ in (0, 1, 2) " +
				"	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
				"	join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji " +
				"		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)" +
				"			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do > decyzja.DATA_PODJECIA)";

		// indexOf(...) == 0 is a prefix test, so "TELBELIA$2B_1" also matches TELBELIA$2B_10 and
		// TELBELIA$2B_11, and "TELBELIA$2B_2" matches 21 and 22.
		if (wiersz.indexOf("TELBELIA$2B_1") == 0) {
			query += " join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia " +
					 " and (swiadczenie.kod_swiadczenia in ('POSILEK_04', 'POSILEK_07') or adresat_posilku.id_osoby = swiadczenie.id_na_kogo) " +
					 " and ( " +
					 "		adresat_posilku.klucz is null " +
					 "		or adresat_posilku.klucz = 'ADRESAT_POSILKU'	 " +
					 "		or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' " +
					 	")";
		} else if (wiersz.indexOf("TELBELIA$2B_2") == 0) {
			query += " join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia " +
					 " and ( " +
					 "		adresat_posilku.klucz is null " +
					 "		or adresat_posilku.klucz = 'ADRESAT_POSILKU' " +
					 "		or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' " + 
					 	 ") " +
					 " and adresat_posilku.wartosc_varchar in ('" +
					 Swiadczenie.Posilek.Adresat.DZIECI_0_7.getKod() + "', '" +
					 Swiadczenie.Posilek.Adresat.UCZEN_PONAD_GIMNAZJUM.getKod() + "', '" +
					 Swiadczenie.Posilek.Adresat.UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM.getKod() + "', '" +
					 Swiadczenie.Posilek.Adresat.POZOSTALA.getKod() + "') ";
		}
		query += " 		left outer join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu ";
		query += " 	left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = osoba_rodzina.id_rodziny " +
				"	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
				"	left outer join lista on lista.id_listy = pozycja_listy.id_listy " +
				"	left outer join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = swiadczenie.id_swiadczenia " +
				"		and (typ_posilku.klucz is null or typ_posilku.klucz = 'TYP_POSILKU')";

		if (liczZwroty) {
			query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia " +
					" left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia " +
					" left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
		}

		query += " where " + badanaData + " between ? and ? " +
							" and  ( " + harStatusPozycjiLubHarmonogramu + " ) and " + kodSwiadczenia;
		if(filia!=null){
			query +=" and osoba.filia = ? ";
		}

		query += "	order by harmonogram.ilosc_swiadczen desc, harmonogram.id_harmonogramu";

		int iloscOsob = 0;
		int harmonium = 0;
		int iloscSwiadczenHarm = 0;
		double sumaSwiadczenWlasne = 0;
		double sumaSwiadczenDotacja = 0;
		int iloscCzlonkow = 0;
		Set<Integer> osoby = Sets.newHashSet();
		Set<Integer> osobyDec = Sets.newHashSet();
		Set<Integer> pozNaleznosci = Sets.newHashSet();
		Set<Integer> zwroty = Sets.newHashSet();
		Map<Integer, Integer> rodziny = Maps.newHashMap();

		// The raw row key is set to 0 up front and again on failure. The actual cells are written
		// only in the switch below, and only on success.
		mapa.put(wiersz, 0);
		// PL: drugi dlugi wyjatek od ogolnej reguly
		// ENG: second long exception of the rule
		try (
				Connection con = dataSource.getConnection()) {
			long _t1 = System.currentTimeMillis();
			log.debug("wiersz: " + wiersz + ", " + query);
			try (PreparedStatement st = przygotujZapytanie(con, query,
					filia != null ? new String[] {dataPocz, dataKonc, filia} : new String[] {dataPocz, dataKonc});
					ResultSet rs = st.executeQuery()) {
				long _t2 = System.currentTimeMillis();
				log.debug("    czas: " + (_t2 - _t1) + "ms");

				harmonium = 0;
				// logika unikalnosci:
				// jeden swiadczeniobiorca moze miec tylko jedno swiadczenie
				// jeden harmonogram zawierac wiele pozycji
				// wiec klucz unikalnosci = swiadczeniobiorca + harmonogram, czyli po harmonogramie
				swiadRokMies = Sets.newHashSet();

				Set<Integer> _harmonogramy = Sets.newHashSet();
				while (rs.next()) {

					// adresaci posilku zawsze beda wiekszosc w liczniku
					if (rs.getInt("adresat_id") != 0 &&
							rs.getString("kodSwiadczenia") != null &&
							!rs.getString("kodSwiadczenia").trim().equals("POSILEK_04") &&
							!rs.getString("kodSwiadczenia").trim().equals("POSILEK_07")) {
						osoby.add(rs.getInt("adresat_id"));
					} else {
						osoby.add(rs.getInt("osobaid"));
					}

					switch (zliczanieOsob) {
						case "swiadczenie":
							osobyDec.add(rs.getInt("osobaid"));
							break;
						case "decyzja":
						default:
							osobyDec.add(rs.getInt("osDec"));
							break;
					}

					//liczenie zwrotow
					try {
						if(liczZwroty
								&& rs.getString("pozNaleznoscData") != null
								&& (rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0)
								&& !pozNaleznosci.contains(rs.getInt("pozNaleznoscId"))
								&& DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
							sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
							sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");
							pozNaleznosci.add(rs.getInt("pozNaleznoscId"));
						}

						if(liczZwroty
								&& rs.getString("zwrotData") != null
								&& (rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0)
								&& !zwroty.contains(rs.getInt("zwrotId"))
								&& DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))
								) {
							sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
							sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");
							zwroty.add(rs.getInt("zwrotId"));
						}
					} catch (Exception ex) {
						log.error("{}", ex);
					}

					//jezeli id rodziny nie wystepuje w zbiorze rodzin i data realizacji harmonogramu miesci sie w okresie przynaleznosci, to liczymy rodziny i czlonkow rodzin
					Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(dataPocz));
					Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(dataKonc));
					Date harData = rs.getDate("harData");
					if (!rodziny.containsKey(rs.getInt("id_rodziny")) && !przynaleznoscOd.after(harData) && !przynaleznoscDo.before(harData)) {
						if (rs.getInt("WYWIADOSOBDEC") != 0) {
							iloscCzlonkow = rs.getInt("WYWIADOSOBDEC");
						} else if (rs.getInt("WYWIADOSOBRODZ") != 0) {
							iloscCzlonkow = rs.getInt("WYWIADOSOBRODZ");
						} else if (rs.getInt("KMVIEWOSOBY") != 0) {
							iloscCzlonkow = rs.getInt("KMVIEWOSOBY");
						} else {
							iloscCzlonkow = 1;
							errors.add("Rodzina " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
						}
						iloscOsob += iloscCzlonkow;
						rodziny.put(rs.getInt("id_rodziny"), iloscCzlonkow);
					}


					//jeœli harmonogram wyst¹pi³ ju¿ w sumie, to  nale¿y przerwaæ bie¿¹ca iteracjê
					if (harmonium == rs.getInt("harmonium")) {
						continue;
					}
					harmonium = rs.getInt("harmonium");
					_harmonogramy.add(harmonium);

					if ("w".equals(dodajOdplatnosc)) {
						sumaSwiadczenWlasne += rs.getDouble("odplatnosc");
					} else if ("c".equals(dodajOdplatnosc)) {
						sumaSwiadczenDotacja += rs.getDouble("odplatnosc");
					}

					sumaSwiadczenWlasne += rs.getDouble("kwota");
					sumaSwiadczenDotacja += rs.getDouble("kwota_centralna");

					if (liczKorekty == 1) {
						sumaSwiadczenWlasne += rs.getDouble("korektaKwotaWlasna");
						sumaSwiadczenDotacja += rs.getDouble("korektaKwotaCentralna");
					} else if (liczKorekty == -1) {
						sumaSwiadczenWlasne -= rs.getDouble("korektaKwotaWlasna");
						sumaSwiadczenDotacja -= rs.getDouble("korektaKwotaCentralna");
					}

					// POSILEK_05 and POSILEK_08 count at most one benefit per family per month.
					// Other codes are counted per benefit per month, with the quantity columns and
					// corrections applied.
					switch (rs.getString("kodSwiadczenia")) {
						case "POSILEK_05": //liczymy tylko raz dla rodziny za miesiac
						case "POSILEK_08": //liczymy tylko raz dla rodziny za miesiac
							if (!policzonoWRodzinieZaRokMiesiac(rs)) {
								iloscSwiadczenHarm += 1;
							}
							break;
						default:

							if (!policzonoSwiadczenieZaRokMiesiac(rs)) {
								// TODO: wykorzystac to ze ID_SWIADCZENIA moze czasem byc nullem
								if (rs.getInt("ilosc_swiadczen") < 0 || rs.wasNull()) {

									// czyli, w tym wypadku, nie ma swiadczenia kontynuowanego
									iloscSwiadczenHarm += 1;
								} else {
									iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen");
									iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen2");


									if (liczKorekty == 1) {
										iloscSwiadczenHarm = iloscSwiadczenHarm + rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
									} else if (liczKorekty == -1) {
										iloscSwiadczenHarm = iloscSwiadczenHarm - rs.getInt("korektaIloscSwiadczen1") - rs.getInt("korektaIloscSwiadczen2");
									}
								}
							}
					}

				}
				log.debug("    " + wiersz + " _harm: " + ImmutableSortedSet.copyOf(_harmonogramy));
				switch (wiersz) {
					case "TELBELIA$2B_10":
						mapa.put("$2B_10_1", osoby.size());
						mapa.put("$2B_10_2", iloscSwiadczenHarm);
						// Own funds and grant are rounded separately and then added together, so
						// the result can differ slightly from rounding their sum.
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

					// Row 21 writes no column 2 count.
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

	private void pracaSocjalna(final String dataPocz, final String dataKonc,
			final String harStatusPozycjiLubHarmonogramu, final String kodSwiadczenia,
			final String wiersz, String filia) {

		int iloscOsob = 0;

		String query = pracaSocjalnaQuery(dataPocz, dataKonc,
				harStatusPozycjiLubHarmonogramu, kodSwiadczenia,  wiersz,  iloscOsob, filia);

		log.debug("wiersz: " + wiersz + ", " + query);

		Set<Integer> rodziny = Sets.newHashSet();
		Set<Integer> rodzinyWies = Sets.newHashSet();
		Set<Integer> rodzinySetTP = Sets.newHashSet();
		Set<Integer> rodzinyWiesSetTP = Sets.newHashSet();

		int iloscOsobTP = 0;

		try (

				Connection con = dataSource.getConnection()) {
			try (PreparedStatement st = przygotujZapytanie(con, query,
					filia != null ? new String[] {filia, dataPocz, dataKonc} : new String[] {dataPocz, dataKonc})) {
				long _t1 = System.currentTimeMillis();
				try (
						ResultSet rs = st.executeQuery()) {
					long _t2 = System.currentTimeMillis();
					log.debug("    czas: " + (_t2 - _t1) + "ms");

					// FIXME
					//Podczas obliczania wiersza "wybrane elementy pracy socjalnej" nale¿y uwzglêdniaæ informacje na temat rodziny i liczby cz³onków zawarte we wniosku o refundacjê (sprawozdania) w okresie, którego ono dotyczy.
					while (rs.next()) {
						// if rodzina niebylaliczona to do.
						// jesli nie zawiera, to liczymy wszystko!
						Integer idRodziny = rs.getInt("id_rodziny");
						Date harData = rs.getDate("harData");
						Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(dataPocz));
						Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(dataKonc));
						// A family is counted once, from its first activity dated within its
						// membership. The interview column is read twice, so the fallback
						// effectively goes interview, then report view, then 1.
						if (!rodziny.contains(idRodziny) && !przynaleznoscOd.after(harData) && !przynaleznoscDo.before(harData)) {
							int _zmianaStanuOsob = rs.getInt("WYWIADOSOBRODZ");
							if (_zmianaStanuOsob == 0) {
								_zmianaStanuOsob = rs.getInt("WYWIADOSOBRODZ");
								if (_zmianaStanuOsob == 0) {
									_zmianaStanuOsob = rs.getInt("KMVIEWOSOBY");
									if (_zmianaStanuOsob == 0) {

										// domyœlnie, 1 osoba

										_zmianaStanuOsob = 1;

										errors.add("Osoba " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
									}
								}
							}
							iloscOsob += _zmianaStanuOsob;
							if ("1".equals(rs.getString("miejscowosc"))) {
								rodzinyWies.add(idRodziny);
							}
							rodziny.add(idRodziny);

							// For $3A_4, families that are not in setWszRodzZeSwDzial3 are counted
							// a second time into the 3A_5 cells. That set is never filled in this
							// class as shown, so every family qualifies.
							if (wiersz.equals("$3A_4")) {
								if (!setWszRodzZeSwDzial3.contains(idRodziny)) {

									iloscOsobTP += _zmianaStanuOsob;
									if ("1".equals(rs.getString("miejscowosc"))) {
										rodzinyWiesSetTP.add(idRodziny);
									}
									rodzinySetTP.add(idRodziny);
								}
							}

						}
					}

					con.commit();
				} catch (Exception ex) {
					log.error("{}", ex);
					con.rollback();
				}
			}
		} catch (Exception e) {
			log.error("{}", e);
		}

		if (wiersz.equals("$2B_27") || wiersz.equals("$2B_28") || wiersz.equals("$2B_29")) {
			mapa.put(wiersz + "_4", rodziny.size());
			mapa.put(wiersz + "_5", iloscOsob);
			log.debug("    " + wiersz + "_4: " + ImmutableSortedSet.copyOf(rodziny));
		}

		if (wiersz.equals("$3A_4")) {
			mapa.put("$3A_4_4", rodziny.size());
			mapa.put("$3A_4_6", rodzinyWies.size());
			mapa.put("$3A_4_5", iloscOsob);

			mapa.put("$3A_5_4", rodzinySetTP.size());
			mapa.put("$3A_5_6", rodzinyWiesSetTP.size());
			mapa.put("$3A_5_5", iloscOsobTP);

			log.debug("    $3A_4_4: " + ImmutableSortedSet.copyOf(rodziny));
			log.debug("    $3A_4_6: " + ImmutableSortedSet.copyOf(rodzinyWies));
			log.debug("    $3A_5_4: " + ImmutableSortedSet.copyOf(rodzinySetTP));
			log.debug("    $3A_5_6: " + ImmutableSortedSet.copyOf(rodzinyWiesSetTP));

			setWszRodzWylPrSoc3 = rodzinySetTP;
			log.debug("    rodziny z prac\u0105 socj. 3: " + ImmutableSortedSet.copyOf(setWszRodzWylPrSoc3));
		}
	}

	/**
	 * Binds every parameter as a string in order. If binding fails, the statement is closed before
	 * the exception is rethrown, so nothing leaks.
	 */
	private static PreparedStatement przygotujZapytanie(final Connection con, final String query, final String... parametry) throws SQLException {
		PreparedStatement st = con.prepareStatement(query);
		try {
			for (int i = 0; i < parametry.length; i++) {
				st.setString(i + 1, parametry[i]);
			}
		} catch (SQLException e) {
			st.close();
			throw e;
		}
		return st;
	}

	/**
	 * Returns true when this benefit was already counted for the same year and month, so its count
	 * is added only once per benefit and month. The key is "S" + benefit id + year + month, e.g.
	 * "S123" + 2019 + 3 gives "S12320193". If reading a column throws, the key stays partial and
	 * the error is only logged.
	 */
	private boolean policzonoSwiadczenieZaRokMiesiac(final ResultSet rs) {
		String key = "S";

		try {
			key += rs.getString("idSwiadczenia");
			key += rs.getInt("Rok");
			key += rs.getInt("Miesiac");
		} catch (Exception e) {
			log.error("{}", e);
		}

		// zwracamy negacje dlatego ze jesli add zwraca false to element juz istnieje w secie
		return !swiadRokMies.add(key);
	}

	/**
	 * Family-level version of the check above: the key is "R" + family id + year + month. It
	 * shares swiadRokMies with benefit keys, and the "S"/"R" prefix keeps the two kinds of key
	 * apart.
	 */
	private boolean policzonoWRodzinieZaRokMiesiac(final ResultSet rs) {
		String key = "R";

		try {
			key += rs.getString("id_rodziny");
			key += rs.getInt("Rok");
			key += rs.getInt("Miesiac");
		} catch (Exception e) {
			log.error("{}", e);
		}

		// zwracamy negacje dlatego ze jesli add zwraca false to element juz istnieje w secie
		return !swiadRokMies.add(key);
	}

	private String telbeliaQuery(final String dataPocz, final String dataKonc,
			final String harStatusPozycjiLubHarmonogramu, final String kodSwiadczenia,
			final String badanaData, final boolean liczZwroty, final String dodajOdplatnosc, final int liczKorekty, final String filia) {

		String zwrotyNaleznosci = "";

		if (liczZwroty) {
			zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, " +
					"pozycja_naleznosci.id as pozNaleznoscId, " +
					"pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, " +
					"pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, " +
					"pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, " +
					"zwrot.data as zwrotData, " +
					"zwrot.kwota as zwrotValue, " +
					"zwrot.kwota_wlasna as zwrotWlasnaValue, " +
					"zwrot.odsetki as zwrotOdsetki, " +
					"zwrot.id as zwrotId";
		}

		String query =
				"select decyzja.id_osoby as osDec, " +
				"adresat_posilku.id_osoby as adresat_id, " +
				"osoba_rodzina.przynaleznosc_do as przynaleznoscDo, " +
				"osoba_rodzina.przynaleznosc_od as przynaleznoscOd, " +
				"	harmonogram.data_realizacji as harData, swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia, " +
				"	harmonogram.id_harmonogramu as harmonium, wywiadDecyzja.kod_skladu_rodziny, " +
				"	sprawozdanie_wywiady.KODSKLADURODZINYWYWIAD, wywiadDecyzja.emer_rent, sprawozdanie_wywiady.EMER_RENTWYWIAD,	" +
				"		osoba.id_osoby as osobaId, harmonogram.id_swiadczenia, rodzina.id_rodziny, " +
				"	rodzina.typ_miejscowosci as miejscowosc, wywiadDecyzja.liczba_osob as wywiadOsobDec, " +
				"	wywiadDecyzja.liczba_dzieci as wywiadDzieciDec, sprawozdanie_wywiady.iloscOsobWywiad as wywiadOsobRodz, " +
				" 	sprawozdanie_wywiady.ILOSCDZIECIWYWIAD as wywiadDzieciRodz, " +
				"	EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, " +
				"	harmonogram.kwota as kwota, harmonogram.kwota_centralna as kwota_centralna, " +
				"	harmonogram.odplatnosc as odplatnosc, harmonogram.ilosc_swiadczen as ilosc_swiadczen, " +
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
				"		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)" +
				"			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do > decyzja.DATA_PODJECIA) " +
				" 	left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny " +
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
				"		and adresat_posilku.wartosc_varchar in ('" +
						Swiadczenie.Posilek.Adresat.DZIECI_0_7.getKod() + "', '" +
						Swiadczenie.Posilek.Adresat.UCZEN_PONAD_GIMNAZJUM.getKod() + "', '" +
						Swiadczenie.Posilek.Adresat.UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM.getKod() + "', '" +
						Swiadczenie.Posilek.Adresat.POZOSTALA.getKod() + "') ";

		if (liczZwroty) {
			query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia " +
					" left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia " +
					" left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
		}

		// badanaData is concatenated directly after "where" with no space, so it has to begin with
		// whitespace or an opening parenthesis.
		query += " where " + badanaData + " between ? and ? " +
				  "and (" + harStatusPozycjiLubHarmonogramu + " ) and (" + kodSwiadczenia + ")";

		if(filia!=null){
			query +=" and osoba.filia = ? ";
		}

		// Ordering by schedule id keeps the rows of one schedule next to each other, which the
		// duplicate check in telbelia depends on.
		query += " order by harmonogram.ilosc_swiadczen desc, " +
					"harmonogram.id_harmonogramu, wywiadDecyzja.liczba_osob, sprawozdanie_wywiady.iloscOsobWywiad desc";

		return query;
	}

	private String pracaSocjalnaQuery(final String dataPocz, final String dataKonc,
			final String harStatusPozycjiLubHarmonogramu, final String kodSwiadczenia,
			final String wiersz, final int iloscOsob, String filia) {

		String query = " select praca_socjalna.data_pracy_socjalnej as harData, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, " +
				"	osoba_rodzina.przynaleznosc_od as przynaleznoscOd, rodzina.typ_miejscowosci as miejscowosc, " +
				"	osoba_rodzina.id_osoby as osobaId, rodzina.id_rodziny, sprawozdanie_wywiady.iloscosobwywiad as wywiadOsobRodz, " +
				"	sprawozdanie_wywiady.iloscosob as kmviewosoby " +
				"from praca_socjalna " +
				"	join osoba_rodzina on osoba_rodzina.id_osoby = praca_socjalna.id_osoby " +
					"		and osoba_rodzina.typ in (0, 1) " +
				"		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= praca_socjalna.data_pracy_socjalnej)" +
				"			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do > praca_socjalna.data_pracy_socjalnej) " +
				"	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny " +
				"	join osoba on osoba.id_osoby = praca_socjalna.id_osoby " +
				"	left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = rodzina.id_rodziny " +
				"where ";
		if(filia!=null){
			query += " osoba.filia = ? and " ;
		}

		query +=
				kodSwiadczenia + " " +
				"	and praca_socjalna.data_pracy_socjalnej between ? and ?" +
				" group by praca_socjalna.data_pracy_socjalnej, osoba_rodzina.przynaleznosc_do, osoba_rodzina.przynaleznosc_od, rodzina.typ_miejscowosci, " +
				"	osoba_rodzina.id_osoby, rodzina.id_rodziny, sprawozdanie_wywiady.iloscosob, sprawozdanie_wywiady.iloscosobwywiad";
		return query;
	}
}
