package pl.ixranix.pomost.telbelia.sprawozdania;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.SprawozdanieKodSwiadczenia;

/**
 * Fills the cells of the meals report ("$section_row_column", e.g. "$II_3_4") with counts and sums
 * read by SQL. All cells go into one map that doDozywianie never clears, so a second run on the
 * same instance starts from the first run's cells. Many cells are derived from others, so the
 * order of calls in doDozywianie matters.
 */
public class GeneratorDozywianie {
	
	private static final Logger log = LoggerFactory.getLogger(GeneratorDozywianie.class);
	private DataSource dataSource;
	/**
	 * Benefit-month and family-month keys already counted. The set is reset at the start of every
	 * row query, so duplicates are caught only within one query.
	 */
	private Set<String> swiadRokMies = Sets.newHashSet();
	private List errors;
	private Map<String, Object> mapa = Maps.newHashMap();
	
	
	public GeneratorDozywianie() {
		errors = Lists.newArrayList();
	}

	/**
	 * Returns the map itself. Only ood, doo and filia are bound as parameters; harmStatus,
	 * badanaData and the meal codes are pasted into the SQL. zliczanieOsob must not be null, or
	 * the switch on it makes every row query end at 0.
	 */
	public Map doDozywianie(String ood, String doo, String harmStatus, String badanaData, boolean liczZwroty, boolean programDozywiania,
			String dodajOdplatnosc, int liczKorekty, String filia, String zliczanieOsob) {
		errors = new ArrayList();
		
		SprawozdanieKodSwiadczenia skw = new SprawozdanieKodSwiadczenia();
		
		// Rows $I_1 to $I_6. Column 2 counts every recipient, and columns 4, 6 and 8 only meal
		// addressees 10, 15 and 25. Each odd column repeats the one before it for typ_miejscowosci
		// '1'.
		for (int i = 1; i < 7; i++) {
			dozywianie(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania), "$I_" + i + "_2", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			dozywianie(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania) + " and rodzina.typ_miejscowosci = '" + "1" + "'", "$I_" + i + "_3", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			dozywianie(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '" + "10" + "'", "$I_" + i + "_4", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			dozywianie(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '" + "10" + "' and rodzina.typ_miejscowosci = '" + "1" + "'", "$I_" + i + "_5", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			dozywianie(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '" + "15" + "'", "$I_" + i + "_6", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			dozywianie(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '" + "15" + "' and rodzina.typ_miejscowosci = '" + "1" + "' ", "$I_" + i + "_7", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			dozywianie(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '" + "25" + "'", "$I_" + i + "_8", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			dozywianie(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '" + "25" + "' and rodzina.typ_miejscowosci = '" + "1" + "'", "$I_" + i + "_9", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		}
		// "$0_1_2" and "$0_1_3" write no cell of their own. They fill $I_7 to $I_9 of column 2 or
		// 3 with the sums of row 1's meals.
		dozywianie(ood, doo, harmStatus, skw.getPosilek1(1, programDozywiania), "$0_1_2", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		poprawkaNaLiczbeOsob();
		dozywianie(ood, doo, harmStatus, skw.getPosilek1(1, programDozywiania) + " and rodzina.typ_miejscowosci = '" + "1" + "'", "$0_1_3", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		
		
		// Section II takes columns 2 and 3 from meal kind 4, and columns 4 and 5 from kind 5. Each
		// call also fills rows 2 to 8 of its column, and row 3 copies $I_4 or $I_5 filled above.
		dozywianie(ood, doo, harmStatus, skw.getPosilek1(4, programDozywiania), "$II_1_2", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		dozywianie(ood, doo, harmStatus, skw.getPosilek1(4, programDozywiania) + " and rodzina.typ_miejscowosci = '" + "1" + "' ", "$II_1_3", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		dozywianie(ood, doo, harmStatus, skw.getPosilek1(5, programDozywiania), "$II_1_4", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		dozywianie(ood, doo, harmStatus, skw.getPosilek1(5, programDozywiania) + " and rodzina.typ_miejscowosci = '" + "1" + "' ", "$II_1_5", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		
		// In section III, row 1 also fills rows 6, 7, 8 and 13 to 16, and rows 2 to 5 fill rows 9
		// to 12. "$III_1_9" must stay the last call of row 1: it replaces columns 2 and 3 of rows
		// 13 to 16 with the sums of columns 4/6/8 and 5/7/9.
		for (int i = 1; i < 6; i++) {
			dozywianie(ood, doo, harmStatus, skw.getPosilek3(i, programDozywiania), "$III_" + i + "_2", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			dozywianie(ood, doo, harmStatus, skw.getPosilek3(i, programDozywiania) + " and rodzina.typ_miejscowosci = '" + "1" + "' ", "$III_" + i + "_3", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			dozywianie(ood, doo, harmStatus, skw.getPosilek3(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '" + "10" + "' ", "$III_" + i + "_4", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			dozywianie(ood, doo, harmStatus, skw.getPosilek3(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '" + "10" + "' and rodzina.typ_miejscowosci = '" + "1" + "' ", "$III_" + i + "_5", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			dozywianie(ood, doo, harmStatus, skw.getPosilek3(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '" + "15" + "'", "$III_" + i + "_6", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			dozywianie(ood, doo, harmStatus, skw.getPosilek3(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '" + "15" + "' and rodzina.typ_miejscowosci = '" + "1" + "'", "$III_" + i + "_7", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			dozywianie(ood, doo, harmStatus, skw.getPosilek3(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '" + "25" + "'", "$III_" + i + "_8", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
			dozywianie(ood, doo, harmStatus, skw.getPosilek3(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '" + "25" + "' and rodzina.typ_miejscowosci = '" + "1" + "'", "$III_" + i + "_9", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia, zliczanieOsob);
		}
		
		/* KORZYSTANIE Z USLUG DPSOW */
		String query;
		// Rows $I_15 to $I_24 count podmiot_gosp entries in column 2 only. Column 3 is always 0,
		// and a failed row gets 0 in both columns.
		try (Connection con = dataSource.getConnection())
		{			
			try {
				for (int i = 15; i < 25; i++) {
					String koniecRoku = null;
					// Only rows 17 and 19 are limited by date, from ood to the end of doo's year,
					// with both bounds excluded. For example, doo "2024-06-30" gives "2024-12-31",
					// so an entry dated exactly ood or December 31 is not counted. doo must start
					// with a four-digit year.
					if (i==17||i==19) {
						koniecRoku = doo.substring(0,4) + "-12-31";
						query = dpsy(" where " + skw.getPosilek1(i, programDozywiania)+" and "
								+ "data > ? and "
								+ "data < ? ");
					} else {
						// Rows 20 to 24 leave out entries with inna_gmina '1'; a null inna_gmina
						// still counts.
						if (i>19) {
							query = dpsy(" where " + skw.getPosilek1(i, programDozywiania)+" and (inna_gmina is null or inna_gmina <> '1') ");
						} else {
							query = dpsy(" where " + skw.getPosilek1(i, programDozywiania));
						}
					}
					log.debug("wiersz: $I_" + i + ", " + query);
					
					try (PreparedStatement st = con.prepareStatement(query)) {
						if (koniecRoku != null) {
							st.setString(1, ood);
							st.setString(2, koniecRoku);
						}
						try (ResultSet rs = st.executeQuery()) {
							if (rs.next()) {
								mapa.put("$I_" + i + "_2", rs.getInt("COUNT"));
							}
							mapa.put("$I_" + i + "_3", 0);
						}
					} catch (Exception ex) {
						log.warn("{}", ex);
						mapa.put("$I_" + i + "_2", 0);
						mapa.put("$I_" + i + "_3", 0);
					}
				}
				con.commit();
			} catch (Exception ex) {
				log.error("{}", ex);
				con.rollback();
			}
		} catch (Exception ex) {
			log.error("{}", ex);
		}
		
		/* DZIALY SPRAWOZDANIA */
		
		mapa.put("$I_7_2",    ((mapa.containsKey("$II_5_2")  ?  (Integer) mapa.get("$II_5_2")  : 0) + (mapa.containsKey("$II_5_4")  ?  (Integer) mapa.get("$II_5_4")  : 0)) + (mapa.containsKey("$III_13_2") ?  (Integer) mapa.get("$III_13_2") : 0));
		// This line and the one before it overwrite $I_7 to $I_9 of columns 2 and 3. Each becomes
		// section II column 2+4 (or 3+5) plus section III row 13, 14 or 15, with a missing cell
		// counting as 0. What the "$0_1_" passes wrote there does not survive.
		mapa.put("$I_7_3",    ((mapa.containsKey("$II_5_3")  ?  (Integer) mapa.get("$II_5_3")  : 0) + (mapa.containsKey("$II_5_5")  ?  (Integer) mapa.get("$II_5_5")  : 0)) + (mapa.containsKey("$III_13_3") ?  (Integer) mapa.get("$III_13_3") : 0));
		mapa.put("$I_8_2",    ((mapa.containsKey("$II_6_2")  ?  (Integer) mapa.get("$II_6_2")  : 0) + (mapa.containsKey("$II_6_4")  ?  (Integer) mapa.get("$II_6_4")  : 0)) + (mapa.containsKey("$III_14_2") ?  (Integer) mapa.get("$III_14_2") : 0));
		mapa.put("$I_8_3",    ((mapa.containsKey("$II_6_3")  ?  (Integer) mapa.get("$II_6_3")  : 0) + (mapa.containsKey("$II_6_5")  ?  (Integer) mapa.get("$II_6_5")  : 0)) + (mapa.containsKey("$III_14_3") ?  (Integer) mapa.get("$III_14_3") : 0));
		mapa.put("$I_9_2",    ((mapa.containsKey("$II_7_2")  ?  (Integer) mapa.get("$II_7_2")  : 0) + (mapa.containsKey("$II_7_4") ?  (Integer) mapa.get("$II_7_4")  : 0)) + (mapa.containsKey("$III_15_2") ?  (Integer) mapa.get("$III_15_2") : 0));
		mapa.put("$I_9_3",    ((mapa.containsKey("$II_7_3")  ?  (Integer) mapa.get("$II_7_3")  : 0) + (mapa.containsKey("$II_7_5") ?  (Integer) mapa.get("$II_7_5")  : 0)) + (mapa.containsKey("$III_15_3") ?  (Integer) mapa.get("$III_15_3") : 0));
		
		// Section IV sums sws values. The calls for "$IV_1_2" and "$IV_1_3" also fill rows 2 (own)
		// and 3 (central) of their column.
		dozywianieDzial4(ood, doo, "$IV_1_2", " sws.kod_rodz_swiad in ('202030', 'dowoz', 'dinne') ");
		dozywianieDzial4(ood, doo, "$IV_1_3", " sws.kod_rodz_swiad in ('202030', 'dowoz', 'dinne') and wies = '1' ");
		dozywianieDzial4(ood, doo, "$IV_4_2", " sws.kod_rodz_swiad = 'dowoz' ");
		dozywianieDzial4(ood, doo, "$IV_4_3", " sws.kod_rodz_swiad = 'dowoz' and wies = '1' ");		
		dozywianieDzial4(ood, doo, "$IV_6_2", " sws.kod_rodz_swiad in ('dinne', '202030') ");		
		dozywianieDzial4(ood, doo, "$IV_6_3", " sws.kod_rodz_swiad in ('dinne', '202030') and wies = '1' ");
		
		/* Wydano bezdecyzyjnie POSILKI*/
		
		dozywianieBezdecyzyjne(ood, doo);
		/* KONIEC BEZDECYZYJNE */
	
		
		return mapa;
	}
	
	/**
	 * Fills the cell wiersz and, depending on its prefix, the cells derived from the same rows.
	 * The bound parameters are the two dates and then filia, in that order. wiersz must be at
	 * least 6 characters long, as in "$I_1_2", or the prefix checks throw and the cell ends at 0.
	 */
	private void dozywianie(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, String zliczanieOsob) {
			
		String zwrotyNaleznosci = "";
		if(liczZwroty){
			zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki,  zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
		}
		String query = "select distinct decyzja.id_osoby as osDec, "
				+ "	adresat_posilku.id_osoby as adresat_id, "
				+ "	harmonogram.id_swiadczenia, harmonogram.data_realizacji as harData, harmonogram.id_harmonogramu as harmonium, "
				+ "	harmonogram.kwota as kwota,harmonogram.kwota_centralna as kwota_centralna, "
				+ "	harmonogram.odplatnosc as odplatnosc, harmonogram.ilosc_swiadczen as ilosc_swiadczen, "
				+ "	harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2, "
				+ "	swiadczenie.id_na_kogo as osobaId, osoba_rodzina.id_rodziny, "
				+ "	osoba_rodzina.przynaleznosc_do as przynaleznoscDo, osoba_rodzina.przynaleznosc_od as przynaleznoscOd, "
				+ "	sprawozdanie_wywiady.iloscosob as kmviewosoby, sprawozdanie_wywiady.iloscOsobWywiad as WywiadOsobRodz, "
				+ "	swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia, swiadczenie.czy_Refundowane as czyRefundowane, "
				+ "	wywiadDecyzja.liczba_osob as wywiadOsobDec, "
				+ "	EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, "
				+ "	pozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna, "
				+ "	pozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna, "
				+ "	pozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1, "
				+ "	pozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2" + zwrotyNaleznosci + " from swiadczenie "
				+ "	join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia "
				+ "	join osoba_rodzina on osoba_rodzina.id_osoby = swiadczenie.id_na_kogo "
				+ "		and osoba_rodzina.typ in (0, 1, 2) "
				+ "	join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny "
				+ "	join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji "
				+ "		AND (osoba_rodzina.przynaleznosc_od is null or osoba_rodzina.przynaleznosc_od <= decyzja.DATA_PODJECIA)"
				+ "			AND (osoba_rodzina.przynaleznosc_do is null or osoba_rodzina.przynaleznosc_do > decyzja.DATA_PODJECIA)";
		
		// For $I_2_, $I_3_ and $III_ rows, the addressee join accepts any addressee value. For
		// POSILEK_04 it accepts any attachment of the benefit, not only one for the person the
		// benefit is for. All other rows keep only addressees 10, 15 and 25.
		if (wiersz != null && wiersz.length()>5 && (wiersz.indexOf("$I_2_") == 0 || wiersz.indexOf("$I_3_") == 0 || wiersz.indexOf("$III_") == 0)) {
			query += " join zalacznik_do_swiadczenia adresat_posilku on "
					+ "adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia "
					+ "	and (swiadczenie.kod_swiadczenia = 'POSILEK_04' or adresat_posilku.id_osoby = swiadczenie.id_na_kogo) "
					+ "	and ( "
					+ "		adresat_posilku.klucz is null "
					+ "		or adresat_posilku.klucz = 'ADRESAT_POSILKU'	 "
					+ "		or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' "
					+ "	)";
		} else {
			query += " join zalacznik_do_swiadczenia adresat_posilku on "
					+ "adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia "
					+ "	and ( "
					+ "		adresat_posilku.klucz is null "
					+ "		or adresat_posilku.klucz = 'ADRESAT_POSILKU' "
					+ "		or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' "
					+ "	) "
					+ "	and adresat_posilku.wartosc_varchar in ('10', '15', '25') ";
		}
		query += " 		left outer join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu "
		+ "	left outer join sprawozdanie_wywiady on sprawozdanie_wywiady.rodzina = osoba_rodzina.id_rodziny "
		+ "	left outer join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu "
		+ "	left outer join lista on lista.id_listy = pozycja_listy.id_listy "
		+ "	left outer join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = swiadczenie.id_swiadczenia "
		+ "		and (typ_posilku.klucz is null or typ_posilku.klucz = 'TYP_POSILKU')";
		if (liczZwroty) {
			query += " left outer join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia "
			+ "left outer join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia "
			+ "left outer join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
		}
		// Both bounds are inclusive. The status condition is bracketed so that an OR inside it
		// cannot escape the AND.
		query += " where "+ badanaData +" between ? and ? "
		+ "and  ( " + harStatusPozycjiLubHarmonogramu + " ) and " + kodSwiadczenia;
		if(filia != null) {
			query += " and swiadczenie.id_na_kogo in (select osoba.id_osoby from osoba where osoba.filia = ?) ";
		}
		// The left joins can repeat one schedule entry over several rows. Sorting by its id lets
		// the change check below add amounts and quantities once per entry.
		query += " order by harmonogram.id_harmonogramu";
		
		int iloscOsob=0;
		int iloscSwiadczenHarm=0;
		double sumaSwiadczenWlasne=0;
		double sumaSwiadczenDotacja=0;
		int iloscCzlonkow=0;
		Set osoby = Sets.newHashSet();
		Set osobyDec = Sets.newHashSet();
		Set pozNaleznosci = Sets.newHashSet();
		Set zwroty = Sets.newHashSet();
		Map rodziny = Maps.newHashMap();
		// Preset to 0 so that a failed query leaves 0 rather than an older value.
		mapa.put(wiersz, 0);
		try (Connection con = dataSource.getConnection())
		{
			long _t1 = System.currentTimeMillis();
			log.debug("wiersz: " + wiersz + ", " + query);
			try (PreparedStatement st = con.prepareStatement(query)) {
				st.setString(1, dataPocz);
				st.setString(2, dataKonc);
				if (filia != null) {
					st.setString(3, filia);
				}
				try (ResultSet rs = st.executeQuery()) {
					long _t2 = System.currentTimeMillis();
					log.debug("czas: "+ (_t2-_t1) + "ms");
					int harmonium = 0;
					swiadRokMies = Sets.newHashSet();
					while (rs.next()) {
						// rs.getInt gives 0 for SQL NULL. So a row without an addressee, or any
						// POSILEK_04 row, counts the person the benefit is for.
						if (rs.getInt("adresat_id") != 0 && rs.getString("kodSwiadczenia") != null && !rs.getString("kodSwiadczenia").trim().equals("POSILEK_04")) {
							osoby.add(rs.getInt("adresat_id"));
						} else {
							osoby.add(rs.getInt("osobaid"));
						}
						// "swiadczenie" counts the benefit's person. Any other value, such as
						// "decyzja", counts the decision's person.
						switch(zliczanieOsob) {
							case "decyzja":
								osobyDec.add(rs.getInt("osDec"));
								break;
							case "swiadczenie":
								osobyDec.add(rs.getInt("osobaid"));
								break;
							default:
								osobyDec.add(rs.getInt("osDec"));
						}
						
						
						try	
						{	
							// Dues and returns are tracked by id, so each is subtracted once
							// however many rows repeat it, and only when it is dated within the
							// period. A failure here is logged and the row still counts.
							if(liczZwroty && rs.getString("pozNaleznoscData") != null && (rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue")>0) && !pozNaleznosci.contains(rs.getInt("pozNaleznoscId"))){
								if(DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))){
									
										sumaSwiadczenWlasne-=rs.getDouble("pozNaleznoscWlasnaValue");
										sumaSwiadczenDotacja-=rs.getDouble("pozNaleznoscValue");
									
									pozNaleznosci.add(rs.getInt("pozNaleznoscId"));
								}
							}
							if(liczZwroty && rs.getString("zwrotData") != null && (rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue")>0) && !zwroty.contains(rs.getInt("zwrotId"))){
								if(DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))){
									
										sumaSwiadczenWlasne-=rs.getDouble("zwrotWlasnaValue");
										sumaSwiadczenDotacja-=rs.getDouble("zwrotValue");

									zwroty.add(rs.getInt("zwrotId"));
								}								
							}
						} catch (Exception ex) {
							log.error("{}", ex);
						}
						
						// Missing membership dates fall back to the period bounds. A family is
						// counted once, at its first row whose schedule date lies within the
						// membership, both ends included. Its size comes from the decision's
						// interview, then the family's, then sprawozdanie_wywiady; failing all
						// three it is 1 and a message goes to errors. A null schedule date throws,
						// which sets the cell to 0.
						Date przynaleznoscOd = MoreObjects.firstNonNull(rs.getDate("przynaleznoscOd"), DateUtils.getData(dataPocz));
						Date przynaleznoscDo = MoreObjects.firstNonNull(rs.getDate("przynaleznoscDo"), DateUtils.getData(dataKonc));
						Date harData = rs.getDate("harData");
						if (rodziny.containsKey(rs.getInt("id_rodziny")) == false) {
							if (przynaleznoscOd.after(harData) == false && przynaleznoscDo.before(harData) == false) {
								if (rs.getInt("WYWIADOSOBDEC") != 0) {
									iloscCzlonkow = rs.getInt("WYWIADOSOBDEC");
								} else if (rs.getInt("WYWIADOSOBRODZ") != 0) {
									iloscCzlonkow = rs.getInt("WYWIADOSOBRODZ");
								} else if (rs.getInt("KMVIEWOSOBY") != 0) {
									iloscCzlonkow = rs.getInt("KMVIEWOSOBY");
								} else {
									iloscCzlonkow = 1;
									errors.add("Rodzina "+ rs.getString("osobaId") +" nie ma przypisanej rodziny");
								}
								iloscOsob+=iloscCzlonkow;
								rodziny.put(rs.getInt("id_rodziny"), iloscCzlonkow);
							}
						}
						
						// harmonium starts at 0, so a schedule id of 0 would never be added.
						// Amounts, fee and corrections come from the first row of each entry only.
						if(harmonium != rs.getInt("harmonium")){
							harmonium = rs.getInt("harmonium");
							// "w" adds the fee to own funds and "c" to the central grant. Any
							// other value leaves the fee out.
							if ("w".equals(dodajOdplatnosc)) {
								sumaSwiadczenWlasne += rs.getDouble("odplatnosc");
							} else if ("c".equals(dodajOdplatnosc)) {
								sumaSwiadczenDotacja += rs.getDouble("odplatnosc");
							}
							
							sumaSwiadczenWlasne += rs.getDouble("kwota");
							sumaSwiadczenDotacja += rs.getDouble("kwota_centralna");
							
							// 1 adds list corrections, -1 subtracts them, and any other value
							// ignores them.
							if(liczKorekty == 1){
								sumaSwiadczenWlasne += rs.getDouble("korektaKwotaWlasna");
								sumaSwiadczenDotacja += rs.getDouble("korektaKwotaCentralna");
							} else if(liczKorekty == -1){
								sumaSwiadczenWlasne -= rs.getDouble("korektaKwotaWlasna");
								sumaSwiadczenDotacja -= rs.getDouble("korektaKwotaCentralna");
							}
							
							
							// POSILEK_05 and POSILEK_06 count one meal per family and month. Other
							// codes count once per benefit and month: ilosc_swiadczen plus
							// ilosc_swiadczen2, or 1 when ilosc_swiadczen is not above 0. For
							// example, two entries of one benefit for March with 10 and 5 meals
							// (and no second quantity) give 10, not 15.
							switch(rs.getString("kod_swiadczenia")){
								case "POSILEK_05":
								case "POSILEK_06":
									if(!policzonoWRodzinieZaRokMiesiac(rs)){
										iloscSwiadczenHarm++;
									}
									break;
								default:
									if (!policzonoSwiadczenieZaRokMiesiac(rs)) {
										if (rs.getInt("ilosc_swiadczen") > 0) {
											iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen");
											iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen2");
											if(liczKorekty == 1){
												iloscSwiadczenHarm += rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
											} else if(liczKorekty == -1){
												iloscSwiadczenHarm -= rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
											}
										} else {
											iloscSwiadczenHarm += 1;
										}
									}
							}
						}
					}

					if (wiersz.substring(0, 3).equals("$I_")) {
						switch (wiersz) {
							case "$I_4_2":
							case "$I_4_3":
							case "$I_5_2":
							case "$I_5_3":
								mapa.put(wiersz, iloscOsob);
								break;
							default:
								mapa.put(wiersz, osoby.size());
								break;
						}
					}

					if(wiersz.equals("$0_1_2")){
						mapa.put("$I_7_2", NumberUtils.roundSpr(sumaSwiadczenWlasne) + NumberUtils.roundSpr(sumaSwiadczenDotacja));
						mapa.put("$I_8_2", NumberUtils.roundSpr(sumaSwiadczenWlasne));
						mapa.put("$I_9_2", NumberUtils.roundSpr(sumaSwiadczenDotacja));
					} else if(wiersz.equals("$0_1_3")){
						mapa.put("$I_7_3", NumberUtils.roundSpr(sumaSwiadczenWlasne) + NumberUtils.roundSpr(sumaSwiadczenDotacja));
						mapa.put("$I_8_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));
						mapa.put("$I_9_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));
					}

					// The seventh character of wiersz is the column. Row 8 is row 5 divided by row
					// 4, e.g. 1000 over 400 gives 2.5, written through getProperPolishDouble with
					// any comma turned into a dot. When row 4 is 0, row 8 is 0.
					if (wiersz.substring(0, 6).equals("$II_1_")) {
						String _komorka = wiersz.substring(6, 7);
						mapa.put("$II_1_" + _komorka,  osobyDec.size());
						mapa.put("$II_2_" + _komorka, rodziny.size());
						switch(_komorka){
							case "2":
								mapa.put("$II_3_2", mapa.get("$I_4_2"));
								break;
							case "3":
								mapa.put("$II_3_3", mapa.get("$I_4_3"));
								break;
							case "4":
								mapa.put("$II_3_4", mapa.get("$I_5_2"));
								break;
							case "5":
								mapa.put("$II_3_5", mapa.get("$I_5_3"));
								break;
							default:
								mapa.put("$II_3_" + _komorka, iloscOsob);
								break;
						}

						mapa.put("$II_4_" + _komorka, iloscSwiadczenHarm);
						mapa.put("$II_5_" + _komorka, NumberUtils.roundSpr(sumaSwiadczenWlasne) + NumberUtils.roundSpr(sumaSwiadczenDotacja));
						mapa.put("$II_6_" + _komorka, NumberUtils.roundSpr(sumaSwiadczenWlasne));
						mapa.put("$II_7_" + _komorka, NumberUtils.roundSpr(sumaSwiadczenDotacja));
						if ((Integer) mapa.get("$II_4_" + _komorka) > 0) {
							mapa.put("$II_8_" + _komorka, NumberUtils.getProperPolishDouble(((double) (Integer) mapa.get("$II_5_" + _komorka) / ((Integer) mapa.get("$II_4_" + _komorka)))).replace(",", "."));
						} else {
							mapa.put("$II_8_" + _komorka, NumberUtils.getProperPolishDouble(0.0d).replaceAll(",", "."));
						}
					}

					if (wiersz.substring(0, 4).equals("$III")) {
						
						mapa.put(wiersz, osoby.size());
						if(wiersz.substring(0, 7).equals("$III_1_")){
							mapa.put("$III_13_" + wiersz.substring(7, 8), NumberUtils.roundSpr(sumaSwiadczenWlasne) + NumberUtils.roundSpr(sumaSwiadczenDotacja));
							mapa.put("$III_14_" + wiersz.substring(7, 8), NumberUtils.roundSpr(sumaSwiadczenWlasne));
							mapa.put("$III_15_" + wiersz.substring(7, 8), NumberUtils.roundSpr(sumaSwiadczenDotacja));
							mapa.put("$III_8_" + wiersz.substring(7, 8), iloscSwiadczenHarm);
						
							if ((Integer) mapa.get("$III_8_" + wiersz.substring(7, 8)) > 0) {
								mapa.put("$III_16_" + wiersz.substring(7, 8), NumberUtils.getProperPolishDouble(((double) (Integer) mapa.get("$III_13_" + wiersz.substring(7, 8)) / ((Integer) mapa.get("$III_8_" + wiersz.substring(7, 8))))).replace(",", "."));
							} else {
								mapa.put("$III_16_" + wiersz.substring(7, 8), NumberUtils.getProperPolishDouble(0.0d).replace(",", "."));
							}
						}
						// If any cell among columns 4 to 9 is absent, the unboxing throws. The
						// empty catch then leaves the remaining column 2 and 3 totals as row 1
						// wrote them.
						try {
							if (wiersz.substring(0, 8).equals("$III_1_9")) {
								mapa.put("$III_13_2", (Integer) mapa.get("$III_13_4") + (Integer) mapa.get("$III_13_6") + (Integer) mapa.get("$III_13_8"));
								mapa.put("$III_13_3", (Integer) mapa.get("$III_13_5") + (Integer) mapa.get("$III_13_7") + (Integer) mapa.get("$III_13_9"));

								mapa.put("$III_14_2", (Integer) mapa.get("$III_14_4") + (Integer) mapa.get("$III_14_6") + (Integer) mapa.get("$III_14_8"));
								mapa.put("$III_14_3", (Integer) mapa.get("$III_14_5") + (Integer) mapa.get("$III_14_7") + (Integer) mapa.get("$III_14_9"));

								mapa.put("$III_15_2", (Integer) mapa.get("$III_15_4") + (Integer) mapa.get("$III_15_6") + (Integer) mapa.get("$III_15_8"));
								mapa.put("$III_15_3", (Integer) mapa.get("$III_15_5") + (Integer) mapa.get("$III_15_7") + (Integer) mapa.get("$III_15_9"));
								
								if ((Integer) mapa.get("$III_8_2") > 0) {
									mapa.put("$III_16_2", NumberUtils.getProperPolishDouble(((double) (Integer) mapa.get("$III_13_2") / ((Integer) mapa.get("$III_8_2")))).replace(",", "."));
								} else {
									mapa.put("$III_16_2", NumberUtils.getProperPolishDouble(0.0d).replace(",", "."));
								}
								
								if ((Integer) mapa.get("$III_8_3") > 0) {
									mapa.put("$III_16_3", NumberUtils.getProperPolishDouble(((double) (Integer) mapa.get("$III_13_3") / ((Integer) mapa.get("$III_8_3")))).replace(",", "."));
								} else {
									mapa.put("$III_16_3", NumberUtils.getProperPolishDouble(0.0d).replace(",", "."));
								}
							} 
						} catch (Exception ex) {

						}
							
						if (wiersz.substring(0, 7).equals("$III_2_")) {
							mapa.put("$III_9_" + wiersz.substring(7, 8), iloscSwiadczenHarm);
						}
						if (wiersz.substring(0, 7).equals("$III_3_")) {
							mapa.put("$III_10_" + wiersz.substring(7, 8), iloscSwiadczenHarm);
						}
						if (wiersz.substring(0, 7).equals("$III_4_")) {
							mapa.put("$III_11_" + wiersz.substring(7, 8), iloscSwiadczenHarm);
						}
						if (wiersz.substring(0, 7).equals("$III_5_")) {
							mapa.put("$III_12_" + wiersz.substring(7, 8), iloscSwiadczenHarm);
						}

						if (wiersz.substring(0, 8).equals("$III_1_2")) {
							mapa.put("$III_6_2", rodziny.size());
							mapa.put("$III_7_2", iloscOsob);
						}
						if (wiersz.substring(0, 8).equals("$III_1_3")) {
							mapa.put("$III_6_3", rodziny.size());
							mapa.put("$III_7_3", iloscOsob);
						}
					}
				}
			} catch (Exception ex) {
				// Rolls back and zeroes the cell. Derived cells already written in this call stay.
				mapa.put(wiersz, 0);
				log.error("{}", ex);
				con.rollback();
			}

		} catch (Exception ex) {
			mapa.put(wiersz, 0);
			log.error("{}", ex);
		}
		
	}
	
	
	
	/**
	 * The row 4 fix runs first, so a raised $I_4_8 or $I_4_9 feeds into the $I_1 fix.
	 */
	private void poprawkaNaLiczbeOsob() {
		poprawkaNaCzlonkowRodziny("$I_4_2", "$I_4_4", "$I_4_6", "$I_4_8");
		poprawkaNaCzlonkowRodziny("$I_4_3", "$I_4_5", "$I_4_7", "$I_4_9");
		
		for (int i = 2; i <=9; i++) 
		{
			poprawkaNaRzeczywistaLiczbeOsob("$I_1_" + i, "$I_4_" + i, "$I_5_" + i);
		}
	}
	
	/**
	 * Raises the last part so that the parts reach the total. For example, with total 50 and parts
	 * 20, 15 and 5 (sum 40), the last becomes 50 - 20 - 15 = 15. A sum above the total is left as
	 * it is, and the total never changes.
	 */
	private void poprawkaNaCzlonkowRodziny(String ogolem, String dzieci, String uczniowie, String pozostali) 
	{	
		Integer _ogolem = MoreObjects.firstNonNull((Integer) mapa.get(ogolem), 0);
		Integer _dzieci = MoreObjects.firstNonNull((Integer) mapa.get(dzieci), 0);
		Integer _uczniowie = MoreObjects.firstNonNull((Integer) mapa.get(uczniowie), 0);
		Integer _pozostali = MoreObjects.firstNonNull((Integer) mapa.get(pozostali), 0);
		Integer _suma = _dzieci+_uczniowie+_pozostali;
		
		if (_suma<_ogolem) 
		{
			_pozostali = _ogolem-_dzieci-_uczniowie;
			mapa.put(pozostali, _pozostali);
		}
	}
	
	/**
	 * The total becomes at least the larger of the two others. For example, a total of 30 with 50
	 * and 40 becomes 50.
	 */
	private void poprawkaNaRzeczywistaLiczbeOsob(String ogolem, String celowki, String rzeczowe) 
	{
		Integer _ogolem = MoreObjects.firstNonNull((Integer) mapa.get(ogolem), 0);
		Integer _celowki = MoreObjects.firstNonNull((Integer) mapa.get(celowki), 0);
		Integer _rzeczowe = MoreObjects.firstNonNull((Integer) mapa.get(rzeczowe), 0);
		
		if (_ogolem<_celowki) 
		{
			_ogolem = _celowki;
			mapa.put(ogolem, _ogolem);
		}
		if (_ogolem<_rzeczowe) 
		{
			_ogolem = _rzeczowe;
			mapa.put(ogolem, _ogolem);
		}
	}
	
	/**
	 * warunki follows FROM directly, so it must start with " where". Only the count is read; the
	 * sums are not.
	 */
	private String dpsy(String warunki) 
	{
		return "select count(*), "
			+"	sum(ogolna_liczba_miejsc) as miejsc, sum(liczba_umieszczonych_osob) as osob, "
			+"	sum(miejsc2005) as miejsca2005, sum(osob2005) as osob2005, "
			+"	sum(miejsc2006) as miejsca2006, sum(osob2006) as osob2006,  "
	 		+"	sum(miejsc_ubylo2006) as mubylo2006, sum(miejsc_przybylo2006) as mprzybylo2006, "
	 		+"	sum(osob_ubylo2006) as oubylo2006, sum(osob_przybylo2006) as oprzybylo2006 "
		+ " from podmiot_gosp "
		+ warunki;
	}

	/**
	 * Sums are rounded half up by adding 0.5 and truncating, so 12.5 gives 13 and 12.4 gives 12.
	 * Truncation goes toward zero, so -2.7 gives -2. With no rows, SUM is NULL, getDouble gives 0
	 * and the cell is 0. The cell always gets a value, even after a failure.
	 */
	private void dozywianieDzial4(String dataPocz, String dataKonc, String wiersz, String warunki) {
		double suma = 0;
		double sumac = 0;
		String query = "select sum(wartosc) as suma, sum(wartosc_centralna) as sumac from sws where (data between ? and ?) "
				+ "	and "+ warunki;
		log.debug("wiersz: " + wiersz + ", " + query);
		
		try (Connection con = dataSource.getConnection())
		{
			try (PreparedStatement st = con.prepareStatement(query)) {
				st.setString(1, dataPocz);
				st.setString(2, dataKonc);
				try (ResultSet rs = st.executeQuery()) {
					if(rs.next()) {
						suma = rs.getDouble("suma") + 0.5d;
						sumac = rs.getDouble("sumac") + 0.5d;	
					}
					if("$IV_1_2".equals(wiersz)) {
						mapa.put("$IV_2_2", (int)suma);
						mapa.put("$IV_3_2", (int)sumac);
					} else if ("$IV_1_3".equals(wiersz)) {
						mapa.put("$IV_2_3", (int)suma);
						mapa.put("$IV_3_3", (int)sumac);
					}
					con.commit();
				}
			} catch (Exception ex) {
				log.error("CATCHED EXCEPTION. WIERSZ "+ wiersz);
				log.error("{}", ex);
				con.rollback();
			}
		} catch (Exception ex) {
			log.error("{}", ex);
		}
		mapa.put(wiersz, (int)suma + (int)sumac);
		
	}
	
	/**
	 * The key is the benefit id, year and month joined without a separator. If reading fails, the
	 * key is "", so all such rows count once together.
	 */
	private boolean policzonoSwiadczenieZaRokMiesiac(ResultSet rs){
		String a = "";
		try {
			a = rs.getString("idSwiadczenia");
			a+=rs.getInt("Rok");
			a+=rs.getInt("Miesiac");
		} catch (Exception ex) {
			log.error("{}", ex);
		}
		if(swiadRokMies.contains(a)){
			return true;
		} else {
			swiadRokMies.add(a);
			return false;
		}
	}
	
	/**
	 * The "R" prefix keeps family keys apart from benefit keys in the shared set.
	 */
	private boolean policzonoWRodzinieZaRokMiesiac(ResultSet rs){
		String a = "R";
		try {
			a+=rs.getString("id_rodziny");
			a+=rs.getInt("Rok");
			a+=rs.getInt("Miesiac");
		} catch (Exception ex) {
			log.error("{}", ex);
		}
		if(swiadRokMies.contains(a)){
			return true;
		} else {
			swiadRokMies.add(a);
			return false;
		}
	}
	
	
	/**
	 * Invoice lines make up section V. Persons are told apart by their trimmed, lower-cased first
	 * and last names joined together. So names that differ only in case or spaces count once, and
	 * a missing name becomes "null". A failure in either query zeroes all ten cells.
	 */
	private void dozywianieBezdecyzyjne(String dataPocz, String dataKonc){
		String query = "select pozycja_faktury.imie, pozycja_faktury.nazwisko, pozycja_faktury.kwota1, "
				+ "	pozycja_faktury.kwota2, pozycja_faktury.ILOSC_SWIADCZEN "
				+ " from faktura "
				+ " 	join pozycja_faktury on pozycja_faktury.ID_FAKTURY = faktura.ID_FAKTURY "
				+ "		and faktura.DATA between ? and ?"
				;
		log.debug("wiersz: '$V_', " + query);
		
		try (Connection con = dataSource.getConnection())
		{
			try {
				Set osoby = new HashSet();
				double sumaWlasne = 0;
				double sumaCentralne = 0;
				int sumaSwiadczen = 0;
				try (PreparedStatement st = con.prepareStatement(query)) {
					st.setString(1, dataPocz);
					st.setString(2, dataKonc);
					try (ResultSet rs = st.executeQuery()) {
						while(rs.next()){
							osoby.add(("" + rs.getString("imie")).trim().toLowerCase() + ("" + rs.getString("nazwisko")).trim().toLowerCase());
							sumaWlasne += rs.getDouble("kwota1");
							sumaCentralne += rs.getDouble("kwota2");
							sumaSwiadczen += rs.getInt("ilosc_swiadczen");
						}
						mapa.put("$V_1_1", osoby.size());
						mapa.put("$V_2_1", sumaSwiadczen);
						mapa.put("$V_3_1", NumberUtils.roundSpr(sumaWlasne) + NumberUtils.roundSpr(sumaCentralne));
						mapa.put("$V_4_1", NumberUtils.roundSpr(sumaWlasne));
						mapa.put("$V_5_1", NumberUtils.roundSpr(sumaCentralne));
					}
				}
				osoby = new HashSet();
				sumaWlasne = 0;
				sumaCentralne = 0;
				sumaSwiadczen = 0;
				// This works because the base query ends with the date condition, so there are
				// still just two parameters.
				query+=" and pozycja_faktury.typ_miejscowosci = '1'";
				log.debug("wiersz: '$V_wies', " + query);
				try (PreparedStatement st = con.prepareStatement(query)) {
					st.setString(1, dataPocz);
					st.setString(2, dataKonc);
					try (ResultSet rs = st.executeQuery()) {
						while(rs.next()){
							osoby.add(("" + rs.getString("imie")).trim().toLowerCase() + ("" + rs.getString("nazwisko")).trim().toLowerCase());
							sumaWlasne += rs.getDouble("kwota1");
							sumaCentralne += rs.getDouble("kwota2");
							sumaSwiadczen += rs.getInt("ilosc_swiadczen");
						}
						mapa.put("$V_1_2", osoby.size());
						mapa.put("$V_2_2", sumaSwiadczen);
						mapa.put("$V_3_2", NumberUtils.roundSpr(sumaWlasne) + NumberUtils.roundSpr(sumaCentralne));
						mapa.put("$V_4_2", NumberUtils.roundSpr(sumaWlasne));
						mapa.put("$V_5_2", NumberUtils.roundSpr(sumaCentralne));
					}
				}
				con.commit();
			} catch (Exception ex) {
				log.error("{}", ex);
				con.rollback();
				mapa.put("$V_1_1", 0);
				mapa.put("$V_2_1", 0);
				mapa.put("$V_3_1", 0);
				mapa.put("$V_4_1", 0);
				mapa.put("$V_5_1", 0);
				
				mapa.put("$V_1_2", 0);
				mapa.put("$V_2_2", 0);
				mapa.put("$V_3_2", 0);
				mapa.put("$V_4_2", 0);
				mapa.put("$V_5_2", 0);
			}
		} catch (Exception ex) {
			log.error("{}", ex);
		}
	}

	/**
	 * Without a data source every query throws on the null source, and the cells come out as 0.
	 */
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}
}
