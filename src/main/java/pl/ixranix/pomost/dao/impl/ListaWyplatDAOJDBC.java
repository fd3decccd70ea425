package pl.ixranix.pomost.dao.impl;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.sql.DataSource;

import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceUtils;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;

@Repository("listaWyplatDAOJDBC")
public class ListaWyplatDAOJDBC {
	
	private static final Log log = LogFactory.getLog(ListaWyplatDAOJDBC.class);

	@Autowired
	private DataSource dataSource;

	/**
	 * The rows of getPozycjeListy(Connection, ...) read over a connection of the injected data
	 * source (the one of the current transaction, if any).
	 */
	/**
	 * The rows of getPozycjeListy(Connection, String, String) read over a connection of the
	 * injected data source.
	 */
	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> getPozycjeListy(String warunki, String orderBy) {
		Connection con = DataSourceUtils.getConnection(dataSource);
		try {
			return getPozycjeListy(con, warunki, orderBy);
		} finally {
			DataSourceUtils.releaseConnection(con, dataSource);
		}
	}

	/** czyListaZawieraTylkoPodanyTypSwiadczen(Connection, ...) over the injected data source. */
	public boolean czyListaZawieraTylkoPodanyTypSwiadczen(String typ, String idListy) {
		Connection con = DataSourceUtils.getConnection(dataSource);
		try {
			return czyListaZawieraTylkoPodanyTypSwiadczen(con, typ, idListy);
		} finally {
			DataSourceUtils.releaseConnection(con, dataSource);
		}
	}

	/** findPodstawaDlaSkladka(Connection, ...) over the injected data source. */
	public double findPodstawaDlaSkladka(Integer idDecyzji2, Integer idHarmonogramu, String kodSwiadczenia, java.util.Date dataZa,
			double[] arSkladka, boolean czyPrzeliczacZamiastBracKwota) {
		Connection con = DataSourceUtils.getConnection(dataSource);
		try {
			return findPodstawaDlaSkladka(con, idDecyzji2, idHarmonogramu, kodSwiadczenia, dataZa, arSkladka, czyPrzeliczacZamiastBracKwota);
		} finally {
			DataSourceUtils.releaseConnection(con, dataSource);
		}
	}

	/**
	 * Handles the connection like the wrappers above, for the variant with the own and
	 * commissioned flags.
	 */
	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> getPozycjeListy(String warunki, String orderBy, boolean czyWlasne, boolean czyZlecone) {
		Connection con = DataSourceUtils.getConnection(dataSource);
		try {
			return getPozycjeListy(con, warunki, orderBy, czyWlasne, czyZlecone);
		} finally {
			DataSourceUtils.releaseConnection(con, dataSource);
		}
	}
	/**
	 * Parameter 1 receives the function's integer result. Parameters 2 to 5 are, in order, the
	 * list id, the position status, the schedule status and the select text.
	 */
	private static String POZYCJE_DODAWAJ = "{? = call TWORZENIE_POZYCJI_LISTY(?,?,?,?)}";

	/**
	 * Reads list positions matching warunki, one map per schedule, with amounts, receivables,
	 * persons, entity and benefit data under string keys. warunki and orderBy are inserted into
	 * the SQL text as given, so they must be SQL fragments using this query's aliases (pozListy,
	 * lista, har, swiad, de, os, osobaDec, podmiot). The connection stays open and belongs to the
	 * caller.
	 */
	public static Vector getPozycjeListy(Connection con, String warunki, String orderBy){
		
		StringBuffer zapytanie = new StringBuffer();         
		HashSet hormony = new HashSet();
		boolean odplatnoscKosztem = false;
		boolean centralneNaWlasne = false;
		
		// Recipient and decision-person columns take the copy stored on the list position when it
		// is not null, and otherwise the current person record. OSOBADEC_CITY uses the position's
		// dcity_karta, then the decision person's card, only when the decision person is the
		// schedule's recipient; otherwise it is the recipient's own card with no position
		// override. The group by repeats every selected alias, so a column added to the select
		// list has to be added there as well.
		zapytanie
		.append(" select  adresat_posilku.wartosc_varchar as adresat_posilku, zalacznik3.wartosc_numeric as zalacznik3, zalacznik4.wartosc_numeric as zalacznik4, zalacznik5.wartosc_numeric as zalacznik5, zalacznik6.wartosc_numeric as zalacznik6, pozycja_naleznosci.kwota_zwrotu as naleznosc1, pozycja_naleznosci.kwota_zwrotu_wlasna as naleznosc3, pozycja_naleznosci.kwota_odsetek as naleznosc2, lista.id_listy as ID_LISTY, lista.numer as NUMER_LISTY, lista.sposob_realizacji as SPOSOB_LISTY, lista.termin_realizacji as TERMIN_LISTY, har.id_harmonogramu as HAR_ID_HARMONOGRAMU, har.kwota as HAR_KWOTA, har.kwota_centralna as HAR_KWOTA2, har.odplatnosc as HAR_ODPLATNOSC, har.odplatnosc_rodziny as HAR_ODPLATNOSC_RODZ, har.status as HAR_STATUS, har.termin_realizacji as HAR_TERMIN_REALIZACJI, har.sposob_realizacji as HAR_SPOSOB_REALIZACJI, har.ilosc_swiadczen as HARMONOGRAM_ILOSC, har.ilosc_swiadczen2 as HARMONOGRAM_ILOSC_SW, pozListy.id_pozycji as POZ_ID, pozListy.korekta_kwota_wlasna as POZ_KOR_KWOTA_WL, pozListy.korekta_kwota_centralna as POZ_KOR_KWOTA_CE, os.ID_OSOBY as osobaHarId,os.imie_matki as OS_MATKA,os.imie_ojca as OS_OJCIEC, iif(pozListy.pesel is null,os.pesel, pozListy.pesel) as OS_PESEL, os.nr_kartoteki as OS_KARTOTEKA, iif(pozListy.imie is null ,os.imie , pozListy.imie )as OS_IMIE, iif(pozListy.nazwisko  is null,os.nazwisko , pozListy.nazwisko) as OS_NAZWISKO, iif(pozListy.ulica is null ,os.ulica ,pozListy.ulica ) as OS_ULICA, iif(pozListy.miejscowosc  is null,os.miejscowosc ,pozListy.miejscowosc) as OS_MIEJSCOWOSC, iif(pozListy.kod_pocztowy is null ,os.kod_pocztowy,pozListy.kod_pocztowy) as OS_KOD_POCZTOWY, iif(pozListy.poczta is null ,os.poczta,pozListy.poczta) as OS_POCZTA, iif(pozListy.nr_domu is null ,os.nr_domu,pozListy.nr_domu )as OS_NR_DOMU, iif(pozListy.nr_lokalu  is null,os.nr_lokalu,pozListy.nr_lokalu ) as OS_NR_LOKALU, iif(pozListy.numer_dokumentu is null ,os.numer_dokumentu,pozListy.numer_dokumentu) as OS_NUMER_DOKUMENTU, iif(pozListy.nr_konta  is null,os.nr_konta ,pozListy.nr_konta) as OS_NR_KONTA, "
		
		+ "case (osobaDec.ID_OSOBY) "
		+ "    when os.ID_OSOBY then "
		+ "        iif(pozListy.dcity_karta is not null, "
		+ "       pozListy.dcity_karta, "
		+ "       osobaDec.city_karta) "
		+ "   else os.CITY_KARTA end as OSOBADEC_CITY, "
		
		+ "osobaDec.telefon as OSOBADEC_TELEFON, iif(pozListy.dwojewodztwo is null,osobaDec.wojewodztwo,pozListy.dwojewodztwo) as OSOBADEC_WOJEWODZTWO, iif(pozListy.dgmina is null,osobaDec.gmina,pozListy.dgmina) as OSOBADEC_GMINA, iif(pozListy.dkod_pocztowy is null,osobaDec.kod_pocztowy,pozListy.dkod_pocztowy) as OSOBADEC_KOD_POCZTOWY, osobaDec.id_osoby as OSOBADEC_ID_OSOBY, osobaDec.kod_obywatelstwa as OSOBADEC_KOD_OBYWATELSTWA, osobaDec.plec as OSOBADEC_PLEC, iif(pozListy.ddata_ur is null,osobaDec.data_ur,pozListy.ddata_ur) as OSOBADEC_DATA_UR, iif(pozListy.dnr_konta is null,osobaDec.nr_konta,pozListy.dnr_konta) as OSOBADEC_NR_KONTA, osobaDec.kod_banku as OSOBADEC_BANK, iif(pozListy.dpesel is null,osobaDec.pesel ,pozListy.dpesel)as OSOBADEC_PESEL , osobaDec.nr_kartoteki as OSOBADEC_KARTOTEKA, iif(pozListy.dnip is null, osobaDec.nip,pozListy.dnip) as OSOBADEC_NIP, iif(pozListy.dimie is null,osobaDec.imie,pozListy.dimie) as OSOBADEC_IMIE,  osobaDec.imie_matki as OSOBADEC_IMIE_MATKI, osobaDec.imie_ojca as OSOBADEC_IMIE_OJCA, iif(pozListy.dimie2 is null,osobaDec.imie2,pozListy.dimie2) as OSOBADEC_IMIE2, iif(pozListy.dnazwisko is null,osobaDec.nazwisko,pozListy.dnazwisko) as OSOBADEC_NAZWISKO, osobaDec.kod_rodzaju_dokumentu as OSOBADEC_TYP_DOKUMENTU, iif(pozListy.dnumer_dokumentu is null,osobaDec.numer_dokumentu,pozListy.dnumer_dokumentu) as OSOBADEC_NUMER_DOKUMENTU, iif(pozListy.dulica is null,osobaDec.ulica,pozListy.dulica) as OSOBADEC_ULICA, iif(pozListy.dmiejscowosc is null,osobaDec.miejscowosc,pozListy.dmiejscowosc) as OSOBADEC_MIEJSCOWOSC, osobaDec.poczta as OSOBADEC_POCZTA, iif(pozListy.dnr_domu is null,osobaDec.nr_domu,pozListy.dnr_domu) as OSOBADEC_NR_DOMU, iif(pozListy.dnr_lokalu is null,osobaDec.nr_lokalu,pozListy.dnr_lokalu) as OSOBADEC_NR_LOKALU, osobaDec.inne1 OSOBADEC_INNE1, osobaDec.inne2 OSOBADEC_INNE2, osobaDec.inne3 OSOBADEC_INNE3, osobaDec.inne4 OSOBADEC_INNE4, "
		+ "podmiot.id_podmiotu as PODMIOT_ID, podmiot.nazwa as PODMIOT_NAZWA, podmiot.typ as PODMIOT_TYP, podmiot.wojewodztwo as PODMIOT_WOJEWODZTWO, podmiot.miejscowosc as PODMIOT_MIEJSCOWOSC, podmiot.bank as PODMIOT_BANK, podmiot.uwagi as PODMIOT_UWAGI, podmiot.nr_konta as PODMIOT_NRKONTA,podmiot.ulica as PODMIOT_ULICA,podmiot.kod_pocztowy as PODMIOT_KOD_POCZTOWY,podmiot.nr_domu as PODMIOT_NR_DOMU,podmiot.nr_lokalu as PODMIOT_NR_LOKALU,podmiot.poczta as PODMIOT_POCZTA,  swiad.data_od as SWIADCZENIE_DATA_OD, swiad.data_do as SWIADCZENIE_DATA_DO, swiad.kwota as SWIADCZENIE_KWOTA, swiad.kwota2 as SWIADCZENIE_KWOTA2, swiad.kod_swiadczenia as SWIADCZENIE_KOD,swiad.podstawa as PODSTAWA, swiad.PODSTAWA2 as PODSTAWA2, zalacznik1.id as ZALACZNIK1_ID, zalacznik1.wartosc_numeric as CENA_POWSZEDNIE, zalacznik2.wartosc_numeric as CENA_SWIATECZNE, zalacznik2.id as ZALACZNIK2_ID, "
		+ "pozListy.status as POZ_STATUS, de.id_decyzji as ID_DECYZJI, de.sposob_liczenia_uslug as SPOSOB_LICZENIA_USLUG, de.urz_nr as NUMER_DECYZJI, osobaSwiad.id_osoby as OSSW_ID_OSOBY, osobaSwiad.imie as OSSW_IMIE, osobaSwiad.nazwisko as OSSW_NAZWISKO, po.nr_konta as KONTO_INDYWIDUALNE, po.bank as KONTO_INDYWIDUALNE_UWAGI, "
		+ " EXTRACT(YEAR FROM har.data_za) as ROK, EXTRACT(MONTH FROM har.data_za) as MIESIAC, "
		+ "lista.data as dataListy, lista.data_do as dataDoListy, lista.nazwa as nazwaListy, lista.opis_przelew as listaOpisPrzelew, har.data_za as harDataZa, har.data_realizacji as harDataRealizacji, WARTOSC_VARCHAR_2")
		.append(" from pozycja_listy pozListy")
		.append(" join lista on pozListy.id_listy = lista.id_listy")
		.append(" join harmonogram har on pozListy.id_harmonogramu = har.id_harmonogramu")
		.append(" left join pozycja_naleznosci on pozycja_naleznosci.id_harmonogramu = har.id_harmonogramu")
		.append(" left join osoba os on har.id_odbiorcy_osoba = os.id_osoby")
		.append(" join swiadczenie swiad on har.id_swiadczenia = swiad.id_swiadczenia")
		.append(" join decyzja de on swiad.id_decyzji=de.id_decyzji")
		.append(" join osoba osobaDec on de.id_osoby = osobaDec.id_osoby")
		.append(" join osoba osobaSwiad on swiad.id_na_kogo = osobaSwiad.id_osoby")
		.append(" left join podmiot_gosp podmiot on har.id_odbiorcy_instytucja = podmiot.id_podmiotu")
		.append(" left join podmiot_osoba po on podmiot.id_podmiotu = po.id_podmiotu and po.id_osoby = osobaDec.id_osoby")
		.append(" left join zalacznik_do_swiadczenia zalacznik1 on swiad.id_swiadczenia = zalacznik1.id_swiadczenia and zalacznik1.klucz = '")
		.append("CENA_SWIADCZENIA_POWSZEDNIE").append("' ")
		.append(" left join zalacznik_do_swiadczenia zalacznik2 on swiad.id_swiadczenia = zalacznik2.id_swiadczenia and zalacznik2.klucz = '")
		.append("CENA_SWIADCZENIA_SWIATECZNE").append("' ")
		.append(" left join zalacznik_do_swiadczenia zalacznik3 on swiad.id_swiadczenia = zalacznik3.id_swiadczenia and zalacznik3.klucz = '")
		.append("GODZIN_DZIENNIE").append("' ")
		.append(" left join zalacznik_do_swiadczenia zalacznik4 on swiad.id_swiadczenia = zalacznik4.id_swiadczenia and zalacznik4.klucz = '")
		.append("GODZIN_DZIENNIE_SWIATECZNE").append("' ")
		.append(" left join zalacznik_do_swiadczenia zalacznik5 on swiad.id_swiadczenia = zalacznik5.id_swiadczenia and zalacznik5.klucz = '")
		.append("ODPLATNOSC_PROCENTOWA").append("' ")
		.append(" left join zalacznik_do_swiadczenia zalacznik6 on swiad.id_swiadczenia = zalacznik6.id_swiadczenia and zalacznik6.klucz = '")
		.append("ODPLATNOSC_KWOTOWA").append("' ")
		.append(" left join zalacznik_do_swiadczenia adresat_posilku on swiad.id_swiadczenia = adresat_posilku.id_swiadczenia and adresat_posilku.id_osoby = swiad.id_na_kogo and (adresat_posilku.klucz = '")
		.append("ADRESAT_POSILKU").append("' or adresat_posilku.klucz = '")
		.append("ADRESAT_POSILKU_CELOWKI").append("') ")
		.append(" left join wniosek on wniosek.ID_WNIOSKU = de.ID_WNIOSKU left join ZALACZNIK_DO_WNIOSKU on ZALACZNIK_DO_WNIOSKU.id_wniosku=wniosek.id_wniosku")
		.append(" where ").append(warunki)
		.append(" group by adresat_posilku,zalacznik3,zalacznik4,zalacznik5,zalacznik6,naleznosc1,naleznosc3,naleznosc2,ID_LISTY,NUMER_LISTY,SPOSOB_LISTY,TERMIN_LISTY,HAR_ID_HARMONOGRAMU,HAR_KWOTA,HAR_KWOTA2,HAR_ODPLATNOSC,HAR_ODPLATNOSC_RODZ,HAR_STATUS,HAR_TERMIN_REALIZACJI,HAR_SPOSOB_REALIZACJI,HARMONOGRAM_ILOSC,HARMONOGRAM_ILOSC_SW,POZ_ID,POZ_KOR_KWOTA_WL,POZ_KOR_KWOTA_CE,osobaHarId,OS_MATKA,OS_OJCIEC,  OS_PESEL, OS_KARTOTEKA,  OS_IMIE,  OS_NAZWISKO,  OS_ULICA,  OS_MIEJSCOWOSC,  OS_KOD_POCZTOWY,  OS_POCZTA,  OS_NR_DOMU,  OS_NR_LOKALU,  OS_NUMER_DOKUMENTU,  OS_NR_KONTA, OSOBADEC_CITY, OSOBADEC_TELEFON,  OSOBADEC_WOJEWODZTWO,  OSOBADEC_GMINA,  OSOBADEC_KOD_POCZTOWY, OSOBADEC_ID_OSOBY, OSOBADEC_KOD_OBYWATELSTWA, OSOBADEC_PLEC,  OSOBADEC_DATA_UR, OSOBADEC_NR_KONTA, OSOBADEC_BANK, OSOBADEC_PESEL , OSOBADEC_KARTOTEKA,  OSOBADEC_NIP, OSOBADEC_IMIE, OSOBADEC_IMIE_MATKI, OSOBADEC_IMIE_OJCA,  OSOBADEC_IMIE2,  OSOBADEC_NAZWISKO, OSOBADEC_TYP_DOKUMENTU, OSOBADEC_NUMER_DOKUMENTU, OSOBADEC_ULICA,  OSOBADEC_MIEJSCOWOSC, OSOBADEC_POCZTA,  OSOBADEC_NR_DOMU,  OSOBADEC_NR_LOKALU, OSOBADEC_INNE1,  OSOBADEC_INNE2,  OSOBADEC_INNE3,  OSOBADEC_INNE4, PODMIOT_ID, PODMIOT_NAZWA,PODMIOT_TYP,PODMIOT_WOJEWODZTWO,PODMIOT_MIEJSCOWOSC,PODMIOT_BANK,PODMIOT_UWAGI,PODMIOT_NRKONTA,PODMIOT_ULICA,PODMIOT_KOD_POCZTOWY,PODMIOT_NR_DOMU,PODMIOT_NR_LOKALU,PODMIOT_POCZTA,SWIADCZENIE_DATA_OD,SWIADCZENIE_DATA_DO,SWIADCZENIE_KWOTA,SWIADCZENIE_KWOTA2,SWIADCZENIE_KOD,PODSTAWA,PODSTAWA2,ZALACZNIK1_ID,CENA_POWSZEDNIE,CENA_SWIATECZNE,ZALACZNIK2_ID,POZ_STATUS,ID_DECYZJI,SPOSOB_LICZENIA_USLUG,NUMER_DECYZJI,OSSW_ID_OSOBY,OSSW_IMIE,OSSW_NAZWISKO,KONTO_INDYWIDUALNE,KONTO_INDYWIDUALNE_UWAGI,ROK,MIESIAC,dataListy,dataDoListy,nazwaListy,listaOpisPrzelew,harDataZa,harDataRealizacji, WARTOSC_VARCHAR_2 ")
		.append(" order by ").append(orderBy);
		
		// Every call prints the reformatted query to standard output, in addition to the debug
		// log.
		System.out.println("\n\n\n"+convertSqlRequest(zapytanie)+"\n\n\n");
		
		Vector wektor = new Vector();
		ResultSet rs = null;
		try{
			
			log.debug(zapytanie.toString());
			// Only the first row of dane_Uzytkownika is read. If the table is empty, both flags
			// stay false.
			rs = con.prepareStatement("select czy_Odplatnosc_Jest_Kosztem_Ops, parametry from dane_Uzytkownika").executeQuery();
			if(rs.next()){
				if(rs.getInt("czy_Odplatnosc_Jest_Kosztem_Ops")==1){
					odplatnoscKosztem = true;
				}
				// Only the character at index 52 of parametry is read. If parametry is null or
				// shorter than 53 characters this throws, and the outer catch then returns an
				// empty vector.
				if("1".equals(rs.getString("parametry").substring(52,53))){
					centralneNaWlasne = true;
				}
			}
			
			rs = con.prepareStatement(zapytanie.toString()).executeQuery();
			HashMap map = new HashMap();
			
			while(rs.next()){
				
				// The joins can give one schedule several rows, for example several
				// pozycja_naleznosci rows or application attachments. Only the first row returned
				// for each HAR_ID_HARMONOGRAMU is kept, so orderBy decides which receivable and
				// attachment values are used.
				if(hormony.contains(rs.getString("HAR_ID_HARMONOGRAMU")))
					continue;
				else
					hormony.add(rs.getString("HAR_ID_HARMONOGRAMU"));
				
				// A new map is made for each row. Reusing one instance would make every element of
				// the vector the same map.
				map = new HashMap();
				
				// getDouble returns 0 for SQL NULL, so amounts and receivables missing from the
				// left joins count as 0 in every sum below.
				double wlasna = rs.getDouble("HAR_KWOTA");
				double centra = rs.getDouble("HAR_KWOTA2");;
					
				map.put("poz.status",rs.getString("POZ_STATUS"));
				map.put("kwotaStr",NumberUtils.getProperPolishDouble(wlasna));
				map.put("kwotaDouble",new Double(wlasna));
				map.put("kwota2Str",NumberUtils.getProperPolishDouble(centra));
				map.put("kwota2Double",new Double(centra));
				map.put("kwotaSumaStr",NumberUtils.getProperPolishDouble(new Double(wlasna).doubleValue()+new Double(centra).doubleValue()));
				map.put("kwotaSumaDouble",new Double(new Double(wlasna).doubleValue()+new Double(centra).doubleValue()));
				map.put("naleznosc1",new Double(rs.getDouble("naleznosc1")));
				map.put("naleznosc2",new Double(rs.getDouble("naleznosc2")));
				map.put("naleznosc3",new Double(rs.getDouble("naleznosc3")));
				map.put("naleznosc",new Double(new Double(rs.getDouble("naleznosc1")).doubleValue()+new Double(rs.getDouble("naleznosc2")).doubleValue()+new Double(rs.getDouble("naleznosc3")).doubleValue()));
				Double nalaleznosc = (Double) map.get("naleznosc");
				map.put("naleznoscStr",NumberUtils.getProperPolishDouble(new Double(new Double(rs.getDouble("naleznosc1")).doubleValue()+new Double(rs.getDouble("naleznosc2")).doubleValue()+new Double(rs.getDouble("naleznosc3")).doubleValue())));
				map.put("har.odplatnosc",new Double(rs.getDouble("HAR_ODPLATNOSC")));
				map.put("har.odplatnoscRodz",new Double(rs.getDouble("HAR_ODPLATNOSC_RODZ")));
				// kwotaWl-Nal is the own amount less all receivables, e.g. 300 − 50 = 250.
				// kwotaZl- is the central amount unchanged.
				map.put("kwotaWl-Nal", (wlasna-(Double)map.get("naleznosc")));
				map.put("kwotaZl-", centra );
				if(odplatnoscKosztem){
					// When the fee is a cost, it is added back. Sum 500, receivables 50 and fee 20
					// give 470, rounded.
					map.put("kwotaOstatecznaDouble",NumberUtils.round(new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue()).doubleValue()+((Double)map.get("har.odplatnosc")).doubleValue()));
					// The text leaves the receivable out when it is not positive, giving sum plus
					// fee, e.g. 500 + 20 = 520. A negative receivable therefore makes the text
					// differ from kwotaOstatecznaDouble.
					if(((Double)map.get("naleznosc"))>0){
						map.put("kwotaOstatecznaStr",NumberUtils.getProperPolishDouble(new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue()+((Double)map.get("har.odplatnosc")).doubleValue())));
					}
					else{
						map.put("kwotaOstatecznaStr",NumberUtils.getProperPolishDouble(new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()+((Double)map.get("har.odplatnosc")).doubleValue())));
					}
					map.put("kwotaOstatecznaStrWynik",NumberUtils.getProperPolishDouble(new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue()+((Double)map.get("har.odplatnosc")).doubleValue())));
				}
				else{
					// This unrounded value is replaced by the rounded one put under the same key
					// below.
					map.put("kwotaOstatecznaDouble",new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue()));
					if(((Double)map.get("naleznosc"))>0){
						// With a positive receivable, the text is the difference followed by
						// "<BR>(" sum "-" receivables ")", e.g. 450 then (500-50) in the
						// getProperPolishDouble format. The text carries an HTML line break.
						map.put("kwotaOstatecznaStr",NumberUtils.getProperPolishDouble(new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue()))+"<BR>("+((String)map.get("kwotaSumaStr"))+"-"+((String)map.get("naleznoscStr"))+")");
					}
					else{
						map.put("kwotaOstatecznaStr",(String)map.get("kwotaSumaStr"));
					}
					map.put("kwotaOstatecznaDouble",NumberUtils.round(new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue())));
					map.put("kwotaOstatecznaStrWynik",NumberUtils.getProperPolishDouble(new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue())));
					
				}
				map.put("har.data_realizacji",rs.getString("harDataRealizacji"));
				map.put("har.id_harmonogramu",rs.getString("HAR_ID_HARMONOGRAMU"));
				map.put("har.status",rs.getString("HAR_STATUS"));
				map.put("har.termin_realizacji",rs.getString("HAR_TERMIN_REALIZACJI"));
				map.put("har.sposob_realizacji",rs.getString("HAR_SPOSOB_REALIZACJI"));
				map.put("har.ilosc",rs.getString("HARMONOGRAM_ILOSC"));
				map.put("har.iloscSw",rs.getString("HARMONOGRAM_ILOSC_SW"));
				// The price is stored only when both values are nonzero, so the key is absent
				// rather than holding Infinity or NaN. 300 over 10 units gives 30.
				if(wlasna!=0&&rs.getDouble("HARMONOGRAM_ILOSC")!=0)
					map.put("har.cena",new Double(wlasna/rs.getDouble("HARMONOGRAM_ILOSC")));
				map.put("podmiot.id",rs.getString("PODMIOT_ID"));
				map.put("lista.sp_relizacji", rs.getString("SPOSOB_LISTY"));
				map.put("podmiot.nazwa",rs.getString("PODMIOT_NAZWA"));
				map.put("podmiot.typ",rs.getString("PODMIOT_TYP"));
				map.put("podmiot.wojewodztwo",rs.getString("PODMIOT_WOJEWODZTWO"));
				map.put("podmiot.miejscowosc",rs.getString("PODMIOT_MIEJSCOWOSC"));
				map.put("podmiot.bank",rs.getString("PODMIOT_BANK"));
				map.put("podmiot.nr_konta",rs.getString("PODMIOT_NRKONTA"));
				map.put("podmiot.ulica",rs.getString("PODMIOT_ULICA"));
				map.put("podmiot.kod",rs.getString("PODMIOT_KOD_POCZTOWY"));
				map.put("podmiot.uwagi",rs.getString("PODMIOT_UWAGI"));
				map.put("podmiot.nrdomu",rs.getString("PODMIOT_NR_DOMU"));
				map.put("podmiot.nrlokalu",rs.getString("PODMIOT_NR_LOKALU"));
				map.put("podmiot.poczta",rs.getString("PODMIOT_POCZTA"));
				// A five-character code gets a hyphen after its second character, "12345" →
				// "12-345". Other non-empty lengths are copied as they are, and a null or empty
				// code leaves the key unset.
				if(map.get("podmiot.kod")!=null && map.get("podmiot.kod").toString().length()>0){
					if(map.get("podmiot.kod").toString().length()==5){
						map.put("podmiot.kodFormatowany",(new StringBuilder(map.get("podmiot.kod").toString())).insert(2,"-").toString());					
					}
					else{
						map.put("podmiot.kodFormatowany",map.get("podmiot.kod"));
					}
				}
				PodmiotGosp podmiot = new PodmiotGosp();
				podmiot.setKodPocztowy(rs.getString("PODMIOT_KOD_POCZTOWY"));
				podmiot.setPoczta(rs.getString("PODMIOT_POCZTA"));
				podmiot.setMiejscowosc(rs.getString("PODMIOT_MIEJSCOWOSC"));
				podmiot.setUlica(rs.getString("PODMIOT_ULICA"));
				podmiot.setNrDomu(rs.getString("PODMIOT_NR_DOMU"));
				podmiot.setNrLokalu(rs.getString("PODMIOT_NR_LOKALU"));
				String[] adresyPodmiot = AdresUtils.getAdresSafeMode(podmiot);
				map.put("adresyPodmiot1",adresyPodmiot[0]);
				map.put("adresyPodmiot2",adresyPodmiot[1]);								
				map.put("pozListy.id_pozycji",rs.getString("POZ_ID"));
				map.put("pozListy.korekta_kwota_wlasna",rs.getString("POZ_KOR_KWOTA_WL"));
				map.put("pozListy.korekta_kwota_centralna",rs.getString("POZ_KOR_KWOTA_CE"));
				map.put("osobaHarId",rs.getString("osobaHarId"));
				map.put("os.pesel",rs.getString("OS_PESEL"));
				map.put("os.kartoteka",rs.getString("OS_KARTOTEKA"));
				map.put("os.imie",rs.getString("OS_IMIE"));
				map.put("os.nazwisko",rs.getString("OS_NAZWISKO"));
				map.put("os.ulica",rs.getString("OS_ULICA"));
				map.put("os.miejscowosc",rs.getString("OS_MIEJSCOWOSC"));
				map.put("os.kod_pocztowy",rs.getString("OS_KOD_POCZTOWY"));
				map.put("os.poczta",rs.getString("OS_POCZTA"));
				map.put("os.nr_domu" ,rs.getString("OS_NR_DOMU"));
				map.put("os.nr_lokalu",rs.getString("OS_NR_LOKALU"));
				map.put("os.numer_dokumentu",rs.getString("OS_NUMER_DOKUMENTU"));
				map.put("os.nr_konta",rs.getString("OS_NR_KONTA"));		
				map.put("os.imie_matki",rs.getString("OS_MATKA"));		
				map.put("os.imie_ojca",rs.getString("OS_OJCIEC"));
				Osoba osoba = new Osoba();
				osoba.setUlica(rs.getString("OS_ULICA"));
				osoba.setMiejscowosc(rs.getString("OS_MIEJSCOWOSC"));
				osoba.setKodPocztowy(rs.getString("OS_KOD_POCZTOWY"));
				osoba.setPoczta(rs.getString("OS_POCZTA"));
				osoba.setNrDomu(rs.getString("OS_NR_DOMU"));
				osoba.setNrLokalu(rs.getString("OS_NR_LOKALU"));
				String[] adresy = AdresUtils.getAdresSafeMode(osoba);
				map.put("adresyOs1",adresy[0]);
				map.put("adresyOs2",adresy[1]);
				// adresyOs3 is the first address line with "UL." and commas removed and " m. "
				// turned into "/": "UL. Polna 5 m. 3" → "Polna 5/3". replaceAll takes a regex, so
				// the dot in " m. " matches any character.
				String ad = adresy[0].replace("UL.", "");
				ad = ad.replaceAll(",", "");
				if(adresy[0]!=null)
					map.put("adresyOs3",ad.replaceAll(" m. ","/").trim());
				map.put("osobaDec.id_osoby",rs.getString("OSOBADEC_ID_OSOBY"));
				map.put("osobaDecId",rs.getString("OSOBADEC_ID_OSOBY"));
				
				map.put("osobaDec.data_ur",rs.getString("OSOBADEC_DATA_UR"));
				map.put("osobaDec.nr_konta",rs.getString("OSOBADEC_NR_KONTA"));
				map.put("osobaDec.bank",rs.getString("OSOBADEC_BANK"));
				map.put("osobaDec.pesel",rs.getString("OSOBADEC_PESEL"));
				map.put("osobaDec.kartoteka",rs.getString("OSOBADEC_KARTOTEKA"));
				map.put("osobaDec.nip",rs.getString("OSOBADEC_NIP"));
				map.put("osobaDec.imie",rs.getString("OSOBADEC_IMIE"));
				map.put("osobaDec.imie2",rs.getString("OSOBADEC_IMIE2"));
				map.put("osobaDec.nazwisko",rs.getString("OSOBADEC_NAZWISKO"));
				map.put("osobaDec.plec",rs.getString("OSOBADEC_PLEC"));
				map.put("osobaDec.kod_obywatelstwa",rs.getString("OSOBADEC_KOD_OBYWATELSTWA"));
				map.put("osobaDec.numer_dokumentu",rs.getString("OSOBADEC_NUMER_DOKUMENTU"));
				map.put("osobaDec.ulica",rs.getString("OSOBADEC_ULICA"));
				map.put("osobaDec.miejscowosc",rs.getString("OSOBADEC_MIEJSCOWOSC"));
				map.put("osobaDec.kod_pocztowy",rs.getString("OSOBADEC_KOD_POCZTOWY"));
				map.put("osobaDec.poczta",rs.getString("OSOBADEC_POCZTA"));
				map.put("osobaDec.nr_domu" ,rs.getString("OSOBADEC_NR_DOMU"));
				map.put("osobaDec.nr_lokalu",rs.getString("OSOBADEC_NR_LOKALU"));
				map.put("osobaDec.imie_matki",rs.getString("OSOBADEC_IMIE_MATKI"));		
				map.put("osobaDec.imie_ojca",rs.getString("OSOBADEC_IMIE_OJCA"));		
				map.put("osobaDec.typ_dokumentu",rs.getString("OSOBADEC_TYP_DOKUMENTU"));
				map.put("osobaDec.kod_pocztowy",rs.getString("OSOBADEC_KOD_POCZTOWY"));
				map.put("osobaDec.gmina",rs.getString("OSOBADEC_GMINA"));
				map.put("osobaDec.telefon",rs.getString("OSOBADEC_TELEFON"));
				map.put("osobaDec.wojewodztwo",rs.getString("OSOBADEC_WOJEWODZTWO"));
				map.put("osobaDec.city",rs.getString("OSOBADEC_CITY"));
				map.put("osobaDec.inne1",rs.getString("OSOBADEC_INNE1"));
				map.put("osobaDec.inne2",rs.getString("OSOBADEC_INNE2"));
				map.put("osobaDec.inne3",rs.getString("OSOBADEC_INNE3"));
				map.put("osobaDec.inne4",rs.getString("OSOBADEC_INNE4"));
				osoba = new Osoba();
				osoba.setUlica(rs.getString("OSOBADEC_ULICA"));
				osoba.setMiejscowosc(rs.getString("OSOBADEC_MIEJSCOWOSC"));
				osoba.setKodPocztowy(rs.getString("OSOBADEC_KOD_POCZTOWY"));
				osoba.setPoczta(rs.getString("OSOBADEC_POCZTA"));
				osoba.setNrDomu(rs.getString("OSOBADEC_NR_DOMU" ));
				osoba.setNrLokalu(rs.getString("OSOBADEC_NR_LOKALU"));
				adresy = AdresUtils.getAdresSafeMode(osoba);
				map.put("adresyOsobaDec1",adresy[0]);
				map.put("adresyOsobaDec2",adresy[1]);	
				map.put("swiadczenie.data_od",rs.getString("SWIADCZENIE_DATA_OD"));
				map.put("swiadczenie.data_do",rs.getString("SWIADCZENIE_DATA_DO"));
				map.put("swiadczenie.nazwa",ZasilkiUtils.swiadczeniaMap.get(rs.getString("SWIADCZENIE_KOD")));
				
				map.put("calowka_inne_kod",rs.getString("WARTOSC_VARCHAR_2"));
				
				map.put("swiadczenie.kod",rs.getString("SWIADCZENIE_KOD"));
				map.put("swiadczenie.kwota",new Double(rs.getDouble("SWIADCZENIE_KWOTA")));
				map.put("swiadczenie.kwota2",new Double(rs.getDouble("SWIADCZENIE_KWOTA2")));
				map.put("swiadczenie.podstawa",new Double(rs.getDouble("PODSTAWA")));
				map.put("swiadczenie.podstawa2",new Double(rs.getDouble("PODSTAWA2")));
				map.put("swiadczenieBean",ZasilkiUtils.getZasilekByKod(rs.getString("SWIADCZENIE_KOD")));
				map.put("cena.powszednie",rs.getString("CENA_POWSZEDNIE"));
				map.put("cena.swiateczne",rs.getString("CENA_SWIATECZNE"));
				map.put("zalacznik1.id",rs.getString("ZALACZNIK1_ID"));
				map.put("zalacznik2.id",rs.getString("ZALACZNIK2_ID"));
				map.put("decyzja.id",rs.getString("ID_DECYZJI"));
				map.put("decyzja.sposobLiczeniaUslug",rs.getString("SPOSOB_LICZENIA_USLUG"));
				map.put("decyzja.numer",rs.getString("NUMER_DECYZJI"));
				map.put("lista.id",rs.getString("ID_LISTY"));
				map.put("lista.numer",rs.getString("NUMER_LISTY"));
				map.put("lista.sposob",rs.getString("SPOSOB_LISTY"));
				map.put("lista.termin",rs.getString("TERMIN_LISTY"));
				map.put("ossw.id_osoby",rs.getString("OSSW_ID_OSOBY"));
				map.put("ossw.imie",rs.getString("OSSW_IMIE"));
				map.put("ossw.nazwisko",rs.getString("OSSW_NAZWISKO"));
				map.put("konto_indywidualne", rs.getString("KONTO_INDYWIDUALNE"));
				String konto_indywidualne_uwagi = rs.getString("KONTO_INDYWIDUALNE_UWAGI");
				map.put("po.uwagi", konto_indywidualne_uwagi);

				map.put("rok", rs.getString("ROK"));
				map.put("miesiac", rs.getString("MIESIAC"));
				map.put("lista.data", rs.getString("dataListy"));
				map.put("lista.data_do", rs.getString("dataDoListy"));
				map.put("adresat_posilku", rs.getString("adresat_posilku"));
				map.put("nazwa_listy", rs.getString("nazwaListy"));
				map.put("lista.opis_przelew", rs.getString("listaOpisPrzelew"));
				map.put("harDataZa", rs.getString("harDataZa"));
				
				// Exceptions in this block are swallowed. Keys put before the failure stay, and
				// the row is still added.
				try{
					map.put("godzinP", rs.getString("HARMONOGRAM_ILOSC"));
					map.put("godzinS", rs.getString("HARMONOGRAM_ILOSC_SW"));
					map.put("godzinPd", new Double(rs.getDouble("HARMONOGRAM_ILOSC")));
					map.put("godzinSd", new Double(rs.getDouble("HARMONOGRAM_ILOSC_SW")));
					// Daily hours from the GODZIN_DZIENNIE attachment times the schedule count,
					// e.g. 4 × 20 = 80. A missing attachment reads as 0.
					map.put("godzinyP", new Double(rs.getDouble("zalacznik3"))*rs.getDouble("HARMONOGRAM_ILOSC"));
					map.put("godzinyS", new Double(rs.getDouble("zalacznik4"))*rs.getDouble("HARMONOGRAM_ILOSC_SW"));
					map.put("odplatnoscP", rs.getString("zalacznik5"));
					map.put("odplatnoscK", rs.getString("zalacznik6"));
					
					map.put("kwotaOps", map.get("kwotaSumaDouble"));
					map.put("kwotaKl", map.get("har.odplatnosc"));
					// Without the cost setting this is the sum alone. With it, the fee is added:
					// 500 + 20 = 520.
					if(!odplatnoscKosztem){
						map.put("kwotaSumaOpsKl",(Double)map.get("kwotaSumaDouble"));
					}
					else{
						map.put("kwotaSumaOpsKl",new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()+((Double)map.get("har.odplatnosc")).doubleValue()));
					}
					
				}catch(Exception e){
					int i = 10;
				}
				
				
				wektor.add(map);
			}
			return wektor;
		} catch (Exception e) {
			// Any failure is logged and answered with the rows collected so far, so to the caller
			// an error looks like an empty or short list.
			log.debug(e,e);
			e.printStackTrace();
		} 
		
		return wektor;
		
	}	
	
	/**
	 * Calls TWORZENIE_POZYCJI_LISTY and returns its integer result. On SQLException the select
	 * text is logged and 0 is returned, so 0 also stands for failure. A null idListy throws
	 * NullPointerException on unboxing, which this handler does not catch.
	 */
	public static int tworzeniePozycji(Connection con, String select, Integer idListy
			, String statusPozycji, String statusHarmonogramu){
		CallableStatement cs = null;
	    int i = 0;
		try{
			cs = con.prepareCall(POZYCJE_DODAWAJ);
			cs.registerOutParameter(1, Types.INTEGER);             // result from function
			cs.setInt(2, idListy);
			cs.setString(3, statusPozycji);
			cs.setString(4, statusHarmonogramu);
			cs.setString(5, select);
			cs.executeUpdate();
			i = cs.getInt(1);
		}catch (SQLException e1) {
			log.debug("warunki: "+select);
			e1.printStackTrace();
		} finally {
	         try {
				if (cs != null) 
					cs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
	     }	
		return i;
	}
	
	/**
	 * Gives the same kind of rows as getPozycjeListy, but without position overrides, group by or
	 * the user's fee setting, and with fewer keys. The adresat_posilku join is not limited to the
	 * beneficiary, so repeated rows are removed only by the schedule check.
	 */
	public static Vector getPozycjeListyFRK(Connection con, String warunki, String orderBy){
		
		StringBuffer zapytanie = new StringBuffer();     
		HashSet hormony = new HashSet();
		
		zapytanie.append(" select adresat_posilku.wartosc_varchar as adresat_posilku, zalacznik3.wartosc_numeric as zalacznik3, zalacznik4.wartosc_numeric as zalacznik4, zalacznik5.wartosc_numeric as zalacznik5, zalacznik6.wartosc_numeric as zalacznik6, pozycja_naleznosci.kwota_zwrotu as naleznosc1, pozycja_naleznosci.kwota_zwrotu_wlasna as naleznosc3, pozycja_naleznosci.kwota_odsetek as naleznosc2, lista.id_listy as ID_LISTY, lista.numer as NUMER_LISTY, lista.sposob_realizacji as SPOSOB_LISTY, lista.termin_realizacji as TERMIN_LISTY, "
			+ "har.id_harmonogramu as HAR_ID_HARMONOGRAMU, har.kwota as HAR_KWOTA, har.kwota_centralna as HAR_KWOTA2, har.odplatnosc as HAR_ODPLATNOSC, har.status as HAR_STATUS, har.termin_realizacji as HAR_TERMIN_REALIZACJI, har.sposob_realizacji as HAR_SPOSOB_REALIZACJI, har.ilosc_swiadczen as HARMONOGRAM_ILOSC, har.ilosc_swiadczen2 as HARMONOGRAM_ILOSC_SW, pozListy.id_pozycji as POZ_ID, "
			+ "os.ID_OSOBY as osobaHarId, os.pesel as OS_PESEL, os.nr_kartoteki as OS_KARTOTEKA, os.imie as OS_IMIE, os.nazwisko as OS_NAZWISKO, os.ulica as OS_ULICA, os.miejscowosc as OS_MIEJSCOWOSC, os.kod_pocztowy as OS_KOD_POCZTOWY, os.poczta as OS_POCZTA, os.nr_domu as OS_NR_DOMU, os.nr_lokalu as OS_NR_LOKALU, os.numer_dokumentu as OS_NUMER_DOKUMENTU, os.nr_konta as OS_NR_KONTA, "
			+ "osobaDec.city_karta as OSOBADEC_CITY, osobaDec.telefon as OSOBADEC_TELEFON, osobaDec.wojewodztwo as OSOBADEC_WOJEWODZTWO, osobaDec.gmina as OSOBADEC_GMINA, osobaDec.kod_pocztowy as OSOBADEC_KOD_POCZTOWY, osobaDec.id_osoby as OSOBADEC_ID_OSOBY, osobaDec.kod_obywatelstwa as OSOBADEC_KOD_OBYWATELSTWA, osobaDec.plec as OSOBADEC_PLEC, osobaDec.data_ur as OSOBADEC_DATA_UR, osobaDec.nr_konta as OSOBADEC_NR_KONTA, osobaDec.kod_banku as OSOBADEC_BANK, osobaDec.pesel as OSOBADEC_PESEL, osobaDec.nr_kartoteki as OSOBADEC_KARTOTEKA, osobaDec.nip as OSOBADEC_NIP, osobaDec.imie as OSOBADEC_IMIE, osobaDec.imie2 as OSOBADEC_IMIE2, osobaDec.nazwisko as OSOBADEC_NAZWISKO, osobaDec.kod_rodzaju_dokumentu as OSOBADEC_TYP_DOKUMENTU, osobaDec.numer_dokumentu as OSOBADEC_NUMER_DOKUMENTU, osobaDec.ulica as OSOBADEC_ULICA, osobaDec.miejscowosc as OSOBADEC_MIEJSCOWOSC, osobaDec.kod_pocztowy as OSOBADEC_KOD_POCZTOWY, osobaDec.poczta as OSOBADEC_POCZTA, osobaDec.nr_domu as OSOBADEC_NR_DOMU, osobaDec.nr_lokalu as OSOBADEC_NR_LOKALU, "
			+ "podmiot.id_podmiotu as PODMIOT_ID, podmiot.nazwa as PODMIOT_NAZWA, podmiot.typ as PODMIOT_TYP, podmiot.wojewodztwo as PODMIOT_WOJEWODZTWO, podmiot.miejscowosc as PODMIOT_MIEJSCOWOSC, podmiot.bank as PODMIOT_BANK, podmiot.nr_konta as PODMIOT_NRKONTA, "
			+ "swiad.data_od as SWIADCZENIE_DATA_OD, swiad.data_do as SWIADCZENIE_DATA_DO, swiad.kwota as SWIADCZENIE_KWOTA, swiad.kwota2 as SWIADCZENIE_KWOTA2, swiad.kod_swiadczenia as SWIADCZENIE_KOD, zalacznik1.id as ZALACZNIK1_ID, zalacznik1.wartosc_numeric as CENA_POWSZEDNIE, zalacznik2.wartosc_numeric as CENA_SWIATECZNE, zalacznik2.id as ZALACZNIK2_ID, "
			+ "pozListy.status as POZ_STATUS, de.id_decyzji as ID_DECYZJI, de.urz_nr as NUMER_DECYZJI, osobaSwiad.id_osoby as OSSW_ID_OSOBY, osobaSwiad.imie as OSSW_IMIE, osobaSwiad.nazwisko as OSSW_NAZWISKO, po.nr_konta as KONTO_INDYWIDUALNE, EXTRACT(YEAR FROM har.data_za) as ROK, EXTRACT(MONTH FROM har.data_za) as MIESIAC, lista.data as dataListy, lista.data_do as dataDoListy, "
			+ "lista.nazwa as nazwaListy , swiad.KOD_SWIADCZENIA as kodSwiadczenia, har.data_za as harDataZa")
			.append(" from pozycja_listy pozListy")
			.append(" join lista on pozListy.id_listy = lista.id_listy")
			.append(" join harmonogram har on pozListy.id_harmonogramu = har.id_harmonogramu")
			.append(" left join pozycja_naleznosci on pozycja_naleznosci.id_harmonogramu = har.id_harmonogramu")
			.append(" left join osoba os on har.id_odbiorcy_osoba = os.id_osoby")
			.append(" join swiadczenie swiad on har.id_swiadczenia = swiad.id_swiadczenia")
			.append(" join decyzja de on swiad.id_decyzji=de.id_decyzji")
			.append(" join osoba osobaDec on de.id_osoby = osobaDec.id_osoby")
			.append(" join osoba osobaSwiad on swiad.id_na_kogo = osobaSwiad.id_osoby")
			.append(" left join podmiot_gosp podmiot on har.id_odbiorcy_instytucja = podmiot.id_podmiotu")
			.append(" left join podmiot_osoba po on podmiot.id_podmiotu = po.id_podmiotu and po.id_osoby = osobaDec.id_osoby")
			.append(" left join zalacznik_do_swiadczenia zalacznik1 on swiad.id_swiadczenia = zalacznik1.id_swiadczenia and zalacznik1.klucz = '")
			.append("CENA_SWIADCZENIA_POWSZEDNIE").append("' ")
			.append(" left join zalacznik_do_swiadczenia zalacznik2 on swiad.id_swiadczenia = zalacznik2.id_swiadczenia and zalacznik2.klucz = '")
			.append("CENA_SWIADCZENIA_SWIATECZNE").append("' ")
			.append(" left join zalacznik_do_swiadczenia zalacznik3 on swiad.id_swiadczenia = zalacznik3.id_swiadczenia and zalacznik3.klucz = '")
			.append("GODZIN_DZIENNIE").append("' ")
			.append(" left join zalacznik_do_swiadczenia zalacznik4 on swiad.id_swiadczenia = zalacznik4.id_swiadczenia and zalacznik4.klucz = '")
			.append("GODZIN_DZIENNIE_SWIATECZNE").append("' ")
			.append(" left join zalacznik_do_swiadczenia zalacznik5 on swiad.id_swiadczenia = zalacznik5.id_swiadczenia and zalacznik5.klucz = '")
			.append("ODPLATNOSC_PROCENTOWA").append("' ")
			.append(" left join zalacznik_do_swiadczenia zalacznik6 on swiad.id_swiadczenia = zalacznik6.id_swiadczenia and zalacznik6.klucz = '")
			.append("ODPLATNOSC_KWOTOWA").append("' ")
			.append(" left join zalacznik_do_swiadczenia adresat_posilku on swiad.id_swiadczenia = adresat_posilku.id_swiadczenia and (adresat_posilku.klucz = '")
			.append("ADRESAT_POSILKU").append("' or adresat_posilku.klucz = '")
			.append("ADRESAT_POSILKU_CELOWKI").append("') ")
			.append(" where ")
			.append(warunki).append(" ")
			.append(" order by ").append(orderBy);
							
		Vector wektor = new Vector();
		ResultSet rs = null;
		try{
			
			log.debug(zapytanie.toString());
			rs = con.prepareStatement(zapytanie.toString()).executeQuery();
			HashMap map = new HashMap();
			
			while(rs.next()){
				
				if(hormony.contains(rs.getString("HAR_ID_HARMONOGRAMU")))
					continue;
				else
					hormony.add(rs.getString("HAR_ID_HARMONOGRAMU"));
				
				map = new HashMap();
				
				double wlasna = rs.getDouble("HAR_KWOTA");
				double centra = rs.getDouble("HAR_KWOTA2");;
				
				// For codes containing "STALY_" with harDataZa before the fixed cutoff date, the
				// own amount moves into the central amount: 100 own and 200 central become 0 and
				// 300. A null harDataZa on such a row throws and ends the whole read through the
				// outer catch.
				if(rs.getString("SWIADCZENIE_KOD")!=null&&rs.getString("SWIADCZENIE_KOD").contains("STALY_")&&
				  rs.getDate("harDataZa").before(DateUtils.getDate("2009-08-01"))) {
					centra+=wlasna;
					wlasna=0;
				}
				map.put("poz.status",rs.getString("POZ_STATUS"));
				map.put("kwotaStr",NumberUtils.getProperPolishDouble(wlasna));
				map.put("kwotaDouble",new Double(wlasna));
				map.put("kwota2Str",NumberUtils.getProperPolishDouble(centra));
				map.put("kwota2Double",new Double(centra));
				map.put("kwotaSumaStr",NumberUtils.getProperPolishDouble(new Double(wlasna).doubleValue()+new Double(centra).doubleValue()));
				map.put("kwotaSumaDouble",new Double(new Double(wlasna).doubleValue()+new Double(centra).doubleValue()));
				map.put("naleznosc1",new Double(rs.getDouble("naleznosc1")));
				map.put("naleznosc2",new Double(rs.getDouble("naleznosc2")));
				map.put("naleznosc3",new Double(rs.getDouble("naleznosc3")));
				map.put("naleznosc",new Double(new Double(rs.getDouble("naleznosc1")).doubleValue()+new Double(rs.getDouble("naleznosc2")).doubleValue()+new Double(rs.getDouble("naleznosc3")).doubleValue()));
				map.put("naleznoscStr",NumberUtils.getProperPolishDouble(new Double(new Double(rs.getDouble("naleznosc1")).doubleValue()+new Double(rs.getDouble("naleznosc2")).doubleValue()+new Double(rs.getDouble("naleznosc3")).doubleValue())));
				
				if(((Double)map.get("naleznosc"))>0){
					map.put("kwotaOstatecznaStr",NumberUtils.getProperPolishDouble(new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue()))+"<BR>("+((String)map.get("kwotaSumaStr"))+"-"+((String)map.get("naleznoscStr"))+")");
				}
				else{
					map.put("kwotaOstatecznaStr",(String)map.get("kwotaSumaStr"));
				}
				map.put("kwotaWl-Nal", (wlasna-(Double)map.get("naleznosc")));
				map.put("kwotaZl-", centra );
				// Here the final amount is always sum minus receivables, not rounded. The fee
				// appears only in kwotaSumaOpsKl.
				map.put("kwotaOstatecznaDouble",new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue()));
				
				map.put("kwotaOstatecznaStrWynik",NumberUtils.getProperPolishDouble(new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue())));
				map.put("har.id_harmonogramu",rs.getString("HAR_ID_HARMONOGRAMU"));
				map.put("har.status",rs.getString("HAR_STATUS"));
				map.put("har.termin_realizacji",rs.getString("HAR_TERMIN_REALIZACJI"));
				map.put("har.sposob_realizacji",rs.getString("HAR_SPOSOB_REALIZACJI"));
				map.put("har.ilosc",rs.getString("HARMONOGRAM_ILOSC"));
				map.put("har.iloscSw",rs.getString("HARMONOGRAM_ILOSC_SW"));
				map.put("har.odplatnosc",new Double(rs.getDouble("HAR_ODPLATNOSC")));
				if(wlasna!=0&&rs.getDouble("HARMONOGRAM_ILOSC")!=0)
					map.put("har.cena",new Double(wlasna/rs.getDouble("HARMONOGRAM_ILOSC")));
				map.put("podmiot.id",rs.getString("PODMIOT_ID"));
				map.put("podmiot.nazwa",rs.getString("PODMIOT_NAZWA"));
				map.put("podmiot.typ",rs.getString("PODMIOT_TYP"));
				map.put("podmiot.wojewodztwo",rs.getString("PODMIOT_WOJEWODZTWO"));
				map.put("podmiot.miejscowosc",rs.getString("PODMIOT_MIEJSCOWOSC"));
				map.put("podmiot.bank",rs.getString("PODMIOT_BANK"));
				map.put("podmiot.nr_konta",rs.getString("PODMIOT_NRKONTA"));
				map.put("pozListy.id_pozycji",rs.getString("POZ_ID"));
				map.put("osobaHarId",rs.getString("osobaHarId"));
				map.put("os.pesel",rs.getString("OS_PESEL"));
				map.put("os.kartoteka",rs.getString("OS_KARTOTEKA"));
				map.put("os.imie",rs.getString("OS_IMIE"));
				map.put("os.nazwisko",rs.getString("OS_NAZWISKO"));
				map.put("os.ulica",rs.getString("OS_ULICA"));
				map.put("os.miejscowosc",rs.getString("OS_MIEJSCOWOSC"));
				map.put("os.kod_pocztowy",rs.getString("OS_KOD_POCZTOWY"));
				map.put("os.poczta",rs.getString("OS_POCZTA"));
				map.put("os.nr_domu" ,rs.getString("OS_NR_DOMU"));
				map.put("os.nr_lokalu",rs.getString("OS_NR_LOKALU"));
				map.put("os.numer_dokumentu",rs.getString("OS_NUMER_DOKUMENTU"));
				map.put("os.nr_konta",rs.getString("OS_NR_KONTA"));	
				Osoba osoba = new Osoba();
				osoba.setUlica(rs.getString("OS_ULICA"));
				osoba.setMiejscowosc(rs.getString("OS_MIEJSCOWOSC"));
				osoba.setKodPocztowy(rs.getString("OS_KOD_POCZTOWY"));
				osoba.setPoczta(rs.getString("OS_POCZTA"));
				osoba.setNrDomu(rs.getString("OS_NR_DOMU"));
				osoba.setNrLokalu(rs.getString("OS_NR_LOKALU"));
				String[] adresy = AdresUtils.getAdresSafeMode(osoba);
				map.put("adresyOs1",adresy[0]);
				map.put("adresyOs2",adresy[1]);
				
				map.put("kodSwiadczenia",rs.getString("kodSwiadczenia"));
				
				map.put("osobaDec.id_osoby",rs.getString("OSOBADEC_ID_OSOBY"));
				map.put("osobaDecId",rs.getString("OSOBADEC_ID_OSOBY"));
				map.put("osobaDec.data_ur",rs.getString("OSOBADEC_DATA_UR"));
				map.put("osobaDec.nr_konta",rs.getString("OSOBADEC_NR_KONTA"));
				map.put("osobaDec.bank",rs.getString("OSOBADEC_BANK"));
				map.put("osobaDec.pesel",rs.getString("OSOBADEC_PESEL"));
				map.put("osobaDec.kartoteka",rs.getString("OSOBADEC_KARTOTEKA"));
				map.put("osobaDec.nip",rs.getString("OSOBADEC_NIP"));
				map.put("osobaDec.imie",rs.getString("OSOBADEC_IMIE"));
				map.put("osobaDec.imie2",rs.getString("OSOBADEC_IMIE2"));
				map.put("osobaDec.nazwisko",rs.getString("OSOBADEC_NAZWISKO"));
				map.put("osobaDec.plec",rs.getString("OSOBADEC_PLEC"));
				map.put("osobaDec.kod_obywatelstwa",rs.getString("OSOBADEC_KOD_OBYWATELSTWA"));
				map.put("osobaDec.numer_dokumentu",rs.getString("OSOBADEC_NUMER_DOKUMENTU"));
				map.put("osobaDec.ulica",rs.getString("OSOBADEC_ULICA"));
				map.put("osobaDec.miejscowosc",rs.getString("OSOBADEC_MIEJSCOWOSC"));
				map.put("osobaDec.kod_pocztowy",rs.getString("OSOBADEC_KOD_POCZTOWY"));
				map.put("osobaDec.poczta",rs.getString("OSOBADEC_POCZTA"));
				map.put("osobaDec.nr_domu" ,rs.getString("OSOBADEC_NR_DOMU"));
				map.put("osobaDec.nr_lokalu",rs.getString("OSOBADEC_NR_LOKALU"));
				map.put("osobaDec.typ_dokumentu",rs.getString("OSOBADEC_TYP_DOKUMENTU"));
				map.put("osobaDec.kod_pocztowy",rs.getString("OSOBADEC_KOD_POCZTOWY"));
				map.put("osobaDec.gmina",rs.getString("OSOBADEC_GMINA"));
				map.put("osobaDec.telefon",rs.getString("OSOBADEC_TELEFON"));
				map.put("osobaDec.wojewodztwo",rs.getString("OSOBADEC_WOJEWODZTWO"));
				map.put("osobaDec.city",rs.getString("OSOBADEC_CITY"));
				osoba = new Osoba();
				osoba.setUlica(rs.getString("OSOBADEC_ULICA"));
				osoba.setMiejscowosc(rs.getString("OSOBADEC_MIEJSCOWOSC"));
				osoba.setKodPocztowy(rs.getString("OSOBADEC_KOD_POCZTOWY"));
				osoba.setPoczta(rs.getString("OSOBADEC_POCZTA"));
				osoba.setNrDomu(rs.getString("OSOBADEC_NR_DOMU" ));
				osoba.setNrLokalu(rs.getString("OSOBADEC_NR_LOKALU"));
				adresy = AdresUtils.getAdresSafeMode(osoba);
				map.put("adresyOsobaDec1",adresy[0]);
				map.put("adresyOsobaDec2",adresy[1]);
				
				map.put("swiadczenie.data_od",rs.getString("SWIADCZENIE_DATA_OD"));
				map.put("swiadczenie.data_do",rs.getString("SWIADCZENIE_DATA_DO"));
				map.put("swiadczenie.nazwa",ZasilkiUtils.swiadczeniaMap.get(rs.getString("SWIADCZENIE_KOD")));
				map.put("swiadczenie.kod",rs.getString("SWIADCZENIE_KOD"));
				map.put("swiadczenie.kwota",new Double(rs.getDouble("SWIADCZENIE_KWOTA")));
				map.put("swiadczenie.kwota2",new Double(rs.getDouble("SWIADCZENIE_KWOTA2")));
				map.put("swiadczenieBean",ZasilkiUtils.getZasilekByKod(rs.getString("SWIADCZENIE_KOD")));
				map.put("cena.powszednie",rs.getString("CENA_POWSZEDNIE"));
				map.put("cena.swiateczne",rs.getString("CENA_SWIATECZNE"));
				map.put("zalacznik1.id",rs.getString("ZALACZNIK1_ID"));
				map.put("zalacznik2.id",rs.getString("ZALACZNIK2_ID"));
				map.put("decyzja.id",rs.getString("ID_DECYZJI"));
				map.put("decyzja.numer",rs.getString("NUMER_DECYZJI"));
				map.put("lista.id",rs.getString("ID_LISTY"));
				map.put("lista.numer",rs.getString("NUMER_LISTY"));
				map.put("lista.sposob",rs.getString("SPOSOB_LISTY"));
				map.put("lista.termin",rs.getString("TERMIN_LISTY"));
				map.put("ossw.id_osoby",rs.getString("OSSW_ID_OSOBY"));
				map.put("ossw.imie",rs.getString("OSSW_IMIE"));
				map.put("ossw.nazwisko",rs.getString("OSSW_NAZWISKO"));
				map.put("konto_indywidualne", rs.getString("KONTO_INDYWIDUALNE"));
				map.put("rok", rs.getString("ROK"));
				map.put("miesiac", rs.getString("MIESIAC"));
				map.put("lista.data", rs.getString("dataListy"));
				map.put("lista.data_do", rs.getString("dataDoListy"));
				map.put("adresat_posilku", rs.getString("adresat_posilku"));
				map.put("nazwa_listy", rs.getString("nazwaListy"));

			
				try{
					map.put("godzinP", rs.getString("HARMONOGRAM_ILOSC"));
					map.put("godzinS", rs.getString("HARMONOGRAM_ILOSC_SW"));
					map.put("godzinPd", new Double(rs.getDouble("HARMONOGRAM_ILOSC")));
					map.put("godzinSd", new Double(rs.getDouble("HARMONOGRAM_ILOSC_SW")));
					map.put("odplatnoscP", rs.getString("zalacznik5"));
					map.put("odplatnoscK", rs.getString("zalacznik6"));
					
					map.put("kwotaOps", map.get("kwotaSumaDouble"));
					map.put("kwotaKl", map.get("har.odplatnosc"));
					// Here the fee is always added, unlike getPozycjeListy, where the user setting
					// decides.
					map.put("kwotaSumaOpsKl",new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()+((Double)map.get("har.odplatnosc")).doubleValue()));
					
				}catch(Exception e){
					int i = 10;
				}

				
				wektor.add(map);
							
			}
			return wektor;
		} catch (Exception e) {
			log.debug(e,e);
			e.printStackTrace();
		} 
		
		return wektor;
		
	}	
	
	
	/**
	 * Works out a base for the decision's schedules from dataZa to the end of its month. It
	 * returns the stored or derived base dd, or skladka / 0.09 when czyPrzeliczacZamiastBracKwota
	 * is set. arSkladka is a one-element holder read and written across calls. The connection
	 * belongs to the caller and is not closed.
	 */
	public static double findPodstawaDlaSkladka(Connection con,Integer idDecyzji2,Integer idHarmonogramu,String kodSwiadczenia,java.util.Date dataZa,double[] arSkladka ,boolean czyPrzeliczacZamiastBracKwota ){
		Calendar c = Calendar.getInstance(); 
		// The period starts at dataZa itself, not at the first of its month, and ends on the last
		// day of that month. java.sql.Date.toString writes both bounds as yyyy-mm-dd literals.
		String dateFrom = new java.sql.Date(dataZa.getTime()).toString();
		
		c.setTime(dataZa);
		c.set(Calendar.DATE,c.getActualMaximum(Calendar.DATE));
		
		String dateTo = new java.sql.Date(c.getTimeInMillis()).toString();
		
		boolean bDatareal=true;
		String rodzajDaty = "data_za";
		// bDatareal is always true, so the period always filters on data_realizacji.
		if(bDatareal){
			rodzajDaty = "data_realizacji";
		}
		
		// Sums own plus central amounts of the decision's non-contribution schedules in the
		// period. Grouping by the decision's own columns gives one row. A missing decision gives
		// no row, so the reads below throw and the method falls back to arSkladka.
		String query = new StringBuilder("select count (d.id_decyzji) as LICZNIK, d.id_zmienianej as ZMIANA,d.id_wstrzymywanej as HALT,d.id_wniosku as WNIOSEK, sum( coalesce(harm.kwota,0)+coalesce(harm.kwota_centralna,0) ) as SUMA from "+
				"  decyzja d   LEFT join Swiadczenie s on s.id_decyzji =d.id_decyzji "+
				" and s.kod_swiadczenia not in ('SK_ZDR_01','SK_ZDR_02','SK_ZDR_03','SK_ZDR_04','SK_ZDR_05','SK_EME_01','UCHO_SKLADKA','SKL_FUS_RZ','SKL_FUZ_RZ' )"+
				"LEFT JOIN HARMONOGRAM harm on s.id_swiadczenia=harm.id_swiadczenia and harm.").append(rodzajDaty).append(" >= '")
				.append(dateFrom).append("' ").append("and harm.").append(rodzajDaty).append(" <= '").append(dateTo).append("'")
				.append(" where d.id_decyzji = ").append(idDecyzji2).append("  ").append(" group by d.id_zmienianej,d.id_wstrzymywanej,d.id_wniosku").toString();
		Session session = null;
		Query result = null;
		SessionFactory sessionFactory=null;
		double skladka=0;
		double dd=0;		
		int zmieniana=0;
		int zatrzymana=0;
		int wniosek=0;
		int counter=0;
		try {
			ResultSet rs = null;
			rs = con.prepareStatement(query.toString()).executeQuery();
			rs.next();
			counter = rs.getInt("LICZNIK");
			dd = rs.getDouble("SUMA");
			zmieniana = rs.getInt("ZMIANA");
			zatrzymana = rs.getInt("HALT");
			wniosek = rs.getInt("WNIOSEK");
			// The decision this one changes, else the one it halts, else 0. The queries below
			// exclude this id.
			int nie_moze_byc = (zmieniana != 0) ? zmieniana : ((zatrzymana != 0) ? zatrzymana : 0);
			// For a decision that changes or halts another, the sum is taken instead over the
			// other not-halted decisions of the same application that carry the same kind of link.
			// When both ids are set, the halting filter wins because it is assigned last.
			if((zmieniana!=0 || zatrzymana!=0)){
				String zmiana = "";
				counter=0;
				if(zmieniana!=0)
					zmiana = " and d.id_zmienianej is not null ";
				if(zatrzymana!=0)
					zmiana = " and d.id_wstrzymywanej is not null ";
				String query2 = new StringBuilder("select count(d.id_decyzji) as LICZNIK,  sum( coalesce(harm.kwota,0)+coalesce(harm.kwota_centralna,0) ) as SUMA from Harmonogram harm join Swiadczenie s on s.id_swiadczenia=harm.id_swiadczenia")
							.append(" and s.kod_swiadczenia not in ('SK_ZDR_01','SK_ZDR_02','SK_ZDR_03','SK_ZDR_04','SK_ZDR_05','SK_EME_01','UCHO_SKLADKA','SKL_FUS_RZ','SKL_FUZ_RZ' )")
							.append(" join decyzja d on d.id_decyzji=s.id_decyzji and d.data_wstrzymania is null and d.id_decyzji <> ").append(nie_moze_byc).append(" ").append(zmiana).append(" where d.id_wniosku = ").append(wniosek)
							.append(" and harm.").append(rodzajDaty).append(" >= '").append(dateFrom).append("' ").append(" and harm.").append(rodzajDaty).append(" <= '").append(dateTo).append("'").toString();
			
				rs = null;
				rs = con.prepareStatement(query2.toString()).executeQuery();
				rs.next();
				dd = rs.getDouble("SUMA");
				counter = rs.getInt("LICZNIK");		
			}
			// With no regular amount, the base comes from the contribution schedules. Only the
			// first code group returned is read, and counter stays 0, so the block further down is
			// skipped.
			if(dd==0){
				String zmiana = "";
				counter=0;
				if(zmieniana!=0)
					zmiana = " and d.id_zmienianej is not null ";
				if(zatrzymana!=0)
					zmiana = " and d.id_wstrzymywanej is not null ";
				String query2 = new StringBuilder("select count(d.id_decyzji) as LICZNIK,  sum( coalesce(harm.kwota,0)+coalesce(harm.kwota_centralna,0) ) as SUMA,  sum( coalesce(s.podstawa,0)+coalesce(s.podstawa2,0) ) as PODST ,s.kod_swiadczenia SKOD from Harmonogram harm join Swiadczenie s on s.id_swiadczenia=harm.id_swiadczenia")
							.append(" and s.kod_swiadczenia  in ('SK_ZDR_01','SK_ZDR_02','SK_ZDR_03','SK_ZDR_04','SK_ZDR_05','SK_EME_01','UCHO_SKLADKA','SKL_FUS_RZ','SKL_FUZ_RZ' )")
							.append(" join decyzja d on d.id_decyzji=s.id_decyzji and d.data_wstrzymania is null and d.id_decyzji <> ").append(nie_moze_byc).append(" ").append(zmiana).append(" where d.id_wniosku = ").append(wniosek)
							.append(" and harm.").append(rodzajDaty).append(" >= '").append(dateFrom).append("' ").append(" and harm.").append(rodzajDaty).append(" <= '").append(dateTo).append("'")
							.append(" group by SKOD").toString();
				rs = null;
				rs = con.prepareStatement(query2.toString()).executeQuery();
				rs.next();
				double tempPod =  rs.getDouble("PODST");
				double tHarmon  = rs.getDouble("SUMA");
				// A null SKOD throws at contains and leaves dd at 0.
				String skod=rs.getString("SKOD");
				// base is taken as stored when it matches the contribution rate, otherwise recomputed from the sum
				if((skod.contains("SK_ZDR") || skod.contains("SKL_FUZ_RZ"))){
					double tpod2   =new Double (NumberUtils.roundHalfUp(tempPod));
					double tHar     = new Double (NumberUtils.roundHalfUp(tHarmon));
					// A stored base of 1000 with contributions of 90 gives the ratio 0.09 and is
					// kept. With no stored base, 180 gives 180 / 0.09 = 2000 before rounding. The
					// ratio is compared exactly after rounding to two places.
					if(tpod2>0&&new Double(NumberUtils.roundHalfUpWithPrecision(tHar / tpod2, 2)).doubleValue()==0.09)
						dd=tpod2;
					else
						dd = NumberUtils.roundHalfUp(tHar / 0.09);					
				}
				else{
					double tpod2   =new Double (NumberUtils.roundHalfUp(tempPod));
					double tHar     = new Double (NumberUtils.roundHalfUp(tHarmon));
					// The ratio is checked to four places: a base of 2500 with 688 gives 0.2752
					// and is kept; otherwise the base becomes 688 / 0.2752 = 2500.
					if(tpod2>0 && NumberUtils.roundHalfUpWithPrecision(tHar / tpod2 ,4)==0.2752)
						dd = tpod2;
					else
						dd = NumberUtils.roundHalfUp(tHar / 0.2752);
				}
			}	
			// Runs only when more than one decision was counted and dd was nonzero, because the
			// branch above resets counter. skladka becomes the sum of their contribution
			// schedules.
			if(counter>1){
				String zmiana = "";
				if(zmieniana!=0)
					zmiana = " and d.id_zmienianej is not null ";
				if(zatrzymana!=0)
					zmiana = " and d.id_wstrzymywanej is not null ";
				String query2 = new StringBuilder("select  sum( coalesce(harm.kwota,0)+coalesce(harm.kwota_centralna,0) ) as SUMA from Harmonogram harm join Swiadczenie s on s.id_swiadczenia=harm.id_swiadczenia")
				.append(" and s.kod_swiadczenia  in ('SK_ZDR_01','SK_ZDR_02','SK_ZDR_03','SK_ZDR_04','SK_ZDR_05','SK_EME_01','UCHO_SKLADKA','SKL_FUS_RZ','SKL_FUZ_RZ' )")
				.append(" join decyzja d on d.id_decyzji=s.id_decyzji and d.data_wstrzymania is null and d.id_decyzji <> ").append(nie_moze_byc).append(" ").append(zmiana).append(" where d.id_wniosku = ").append(wniosek)
				.append(" and harm.").append(rodzajDaty).append(" >= '").append(dateFrom).append("' ").append(" and harm.").append(rodzajDaty).append(" <= '").append(dateTo).append("'").toString();
				rs = null;
				rs = con.prepareStatement(query2.toString()).executeQuery();
				rs.next();
				skladka = rs.getDouble("SUMA");
				System.out.println("");
			}			
		} catch (Exception e) {
			e.printStackTrace();
		} 
		// A nonzero skladka is stored in arSkladka[0]. A zero one is replaced by the value left
		// there by an earlier call. The array needs at least one element.
		if(skladka!=0){
			arSkladka[0]=skladka;
		}
		else{
			skladka = arSkladka[0];
		}
		// Recomputes the base from the contribution, ignoring dd: 90 gives 1000.
		if(czyPrzeliczacZamiastBracKwota){
			return skladka/0.09;
		}
		return dd;
		
	}
		
	/**
	 * True when every distinct benefit code on the list starts with typ, ignoring case and
	 * surrounding spaces. A null code makes it false. A list without positions gives true. An
	 * exception is printed and leaves whatever answer was reached so far.
	 */
	public static boolean czyListaZawieraTylkoPodanyTypSwiadczen(Connection con, String typ, String idListy){
		 String sql = new StringBuilder(" select  distinct s.kod_swiadczenia as kodsw  from  lista l  join pozycja_listy pl on pl.id_listy=l.id_listy ") 
		 .append(" join harmonogram h on h.id_harmonogramu=pl.id_harmonogramu  join swiadczenie s on s.id_swiadczenia=h.id_swiadczenia  where  l.id_listy=?").toString();
		 ResultSet rs=null;
		 String kodsw = ""; 
		 boolean tylkoPodanyTyp = true;
		   try {
					PreparedStatement ps = con.prepareStatement(sql.toString());
					ps.setString(1, idListy);
					rs = ps.executeQuery();
					while(rs.next()){
						kodsw = rs.getString("kodsw");
						if(kodsw != null)
							kodsw.trim();
						if(kodsw!=null && kodsw.trim().toLowerCase().startsWith(typ.toLowerCase()))
							continue;
						else{
							tylkoPodanyTyp= false;
							break;
						}
					}
			} catch (Exception e) {
					e.printStackTrace();
			}
		   return tylkoPodanyTyp;
	}
	
	
	/**
	 * Shapes only the console copy; the statement that runs is the unchanged buffer. The patterns
	 * also match inside names and values, which does not matter for printing.
	 */
	private static String convertSqlRequest(CharSequence zapytanie) {
		return zapytanie.toString()
			.replaceAll(",", ",\n")
			.replaceAll("select ", "select \n")
			.replaceAll("from", "\nfrom\n ")
			.replaceAll("left join", "\n    left join")
			.replaceAll("where", "\nwhere\n")
			.replaceAll(" order", "\norder")
			.replaceAll(" by", " by\n")
			.replaceAll(" and", "\n     and")
			;
	}

	/**
	 * Like getPozycjeListy(Connection, String, String), except that czyWlasne and czyZlecone
	 * choose which of the own and commissioned amounts go into the sums, and at least one of them
	 * must be true. OSOBADEC_CITY here always prefers the position's dcity_karta.
	 * HAR_ODPLATNOSC_RODZ is not selected, so har.odplatnoscRodz is never set.
	 */
	public static Vector getPozycjeListy(Connection con, String warunki, String orderBy, boolean czyWlasne, boolean czyZlecone){
		
		StringBuffer zapytanie = new StringBuffer();         
		HashSet hormony = new HashSet();
		boolean odplatnoscKosztem = false;
		boolean centralneNaWlasne = false;
		
		zapytanie
		.append(" select  adresat_posilku.wartosc_varchar as adresat_posilku, zalacznik3.wartosc_numeric as zalacznik3, zalacznik4.wartosc_numeric as zalacznik4, zalacznik5.wartosc_numeric as zalacznik5, zalacznik6.wartosc_numeric as zalacznik6, pozycja_naleznosci.kwota_zwrotu as naleznosc1, pozycja_naleznosci.kwota_zwrotu_wlasna as naleznosc3, pozycja_naleznosci.kwota_odsetek as naleznosc2, lista.id_listy as ID_LISTY, lista.numer as NUMER_LISTY, lista.sposob_realizacji as SPOSOB_LISTY, lista.termin_realizacji as TERMIN_LISTY, har.id_harmonogramu as HAR_ID_HARMONOGRAMU, har.kwota as HAR_KWOTA, har.kwota_centralna as HAR_KWOTA2, har.odplatnosc as HAR_ODPLATNOSC, har.status as HAR_STATUS, har.termin_realizacji as HAR_TERMIN_REALIZACJI, har.sposob_realizacji as HAR_SPOSOB_REALIZACJI, har.ilosc_swiadczen as HARMONOGRAM_ILOSC, har.ilosc_swiadczen2 as HARMONOGRAM_ILOSC_SW, pozListy.id_pozycji as POZ_ID, pozListy.korekta_kwota_wlasna as POZ_KOR_KWOTA_WL, pozListy.korekta_kwota_centralna as POZ_KOR_KWOTA_CE, os.ID_OSOBY as osobaHarId,os.imie_matki as OS_MATKA,os.imie_ojca as OS_OJCIEC, iif(pozListy.pesel is null,os.pesel, pozListy.pesel) as OS_PESEL, os.nr_kartoteki as OS_KARTOTEKA, iif(pozListy.imie is null ,os.imie , pozListy.imie )as OS_IMIE, iif(pozListy.nazwisko  is null,os.nazwisko , pozListy.nazwisko) as OS_NAZWISKO, iif(pozListy.ulica is null ,os.ulica ,pozListy.ulica ) as OS_ULICA, iif(pozListy.miejscowosc  is null,os.miejscowosc ,pozListy.miejscowosc) as OS_MIEJSCOWOSC, iif(pozListy.kod_pocztowy is null ,os.kod_pocztowy,pozListy.kod_pocztowy) as OS_KOD_POCZTOWY, iif(pozListy.poczta is null ,os.poczta,pozListy.poczta) as OS_POCZTA, iif(pozListy.nr_domu is null ,os.nr_domu,pozListy.nr_domu )as OS_NR_DOMU, iif(pozListy.nr_lokalu  is null,os.nr_lokalu,pozListy.nr_lokalu ) as OS_NR_LOKALU, iif(pozListy.numer_dokumentu is null ,os.numer_dokumentu,pozListy.numer_dokumentu) as OS_NUMER_DOKUMENTU, iif(pozListy.nr_konta  is null,os.nr_konta ,pozListy.nr_konta) as OS_NR_KONTA, iif(pozListy.dcity_karta is null,osobaDec.city_karta,pozListy.dcity_karta) as OSOBADEC_CITY, osobaDec.telefon as OSOBADEC_TELEFON, iif(pozListy.dwojewodztwo is null,osobaDec.wojewodztwo,pozListy.dwojewodztwo) as OSOBADEC_WOJEWODZTWO, iif(pozListy.dgmina is null,osobaDec.gmina,pozListy.dgmina) as OSOBADEC_GMINA, iif(pozListy.dkod_pocztowy is null,osobaDec.kod_pocztowy,pozListy.dkod_pocztowy) as OSOBADEC_KOD_POCZTOWY, osobaDec.id_osoby as OSOBADEC_ID_OSOBY, osobaDec.kod_obywatelstwa as OSOBADEC_KOD_OBYWATELSTWA, osobaDec.plec as OSOBADEC_PLEC, iif(pozListy.ddata_ur is null,osobaDec.data_ur,pozListy.ddata_ur) as OSOBADEC_DATA_UR, iif(pozListy.dnr_konta is null,osobaDec.nr_konta,pozListy.dnr_konta) as OSOBADEC_NR_KONTA, osobaDec.kod_banku as OSOBADEC_BANK, iif(pozListy.dpesel is null,osobaDec.pesel ,pozListy.dpesel)as OSOBADEC_PESEL , osobaDec.nr_kartoteki as OSOBADEC_KARTOTEKA, iif(pozListy.dnip is null, osobaDec.nip,pozListy.dnip) as OSOBADEC_NIP, iif(pozListy.dimie is null,osobaDec.imie,pozListy.dimie) as OSOBADEC_IMIE,  osobaDec.imie_matki as OSOBADEC_IMIE_MATKI, osobaDec.imie_ojca as OSOBADEC_IMIE_OJCA, iif(pozListy.dimie2 is null,osobaDec.imie2,pozListy.dimie2) as OSOBADEC_IMIE2, iif(pozListy.dnazwisko is null,osobaDec.nazwisko,pozListy.dnazwisko) as OSOBADEC_NAZWISKO, osobaDec.kod_rodzaju_dokumentu as OSOBADEC_TYP_DOKUMENTU, iif(pozListy.dnumer_dokumentu is null,osobaDec.numer_dokumentu,pozListy.dnumer_dokumentu) as OSOBADEC_NUMER_DOKUMENTU, iif(pozListy.dulica is null,osobaDec.ulica,pozListy.dulica) as OSOBADEC_ULICA, iif(pozListy.dmiejscowosc is null,osobaDec.miejscowosc,pozListy.dmiejscowosc) as OSOBADEC_MIEJSCOWOSC, osobaDec.poczta as OSOBADEC_POCZTA, iif(pozListy.dnr_domu is null,osobaDec.nr_domu,pozListy.dnr_domu) as OSOBADEC_NR_DOMU, iif(pozListy.dnr_lokalu is null,osobaDec.nr_lokalu,pozListy.dnr_lokalu) as OSOBADEC_NR_LOKALU, osobaDec.inne1 OSOBADEC_INNE1, osobaDec.inne2 OSOBADEC_INNE2, osobaDec.inne3 OSOBADEC_INNE3, osobaDec.inne4 OSOBADEC_INNE4, "
		+ "podmiot.id_podmiotu as PODMIOT_ID, podmiot.nazwa as PODMIOT_NAZWA, podmiot.typ as PODMIOT_TYP, podmiot.wojewodztwo as PODMIOT_WOJEWODZTWO, podmiot.miejscowosc as PODMIOT_MIEJSCOWOSC, podmiot.bank as PODMIOT_BANK, podmiot.uwagi as PODMIOT_UWAGI, podmiot.nr_konta as PODMIOT_NRKONTA,podmiot.ulica as PODMIOT_ULICA,podmiot.kod_pocztowy as PODMIOT_KOD_POCZTOWY,podmiot.nr_domu as PODMIOT_NR_DOMU,podmiot.nr_lokalu as PODMIOT_NR_LOKALU,podmiot.poczta as PODMIOT_POCZTA,  swiad.data_od as SWIADCZENIE_DATA_OD, swiad.data_do as SWIADCZENIE_DATA_DO, swiad.kwota as SWIADCZENIE_KWOTA, swiad.kwota2 as SWIADCZENIE_KWOTA2, swiad.kod_swiadczenia as SWIADCZENIE_KOD,swiad.podstawa as PODSTAWA,swiad.PODSTAWA2 as PODSTAWA2, zalacznik1.id as ZALACZNIK1_ID, zalacznik1.wartosc_numeric as CENA_POWSZEDNIE, zalacznik2.wartosc_numeric as CENA_SWIATECZNE, zalacznik2.id as ZALACZNIK2_ID, "
		+ "pozListy.status as POZ_STATUS, de.id_decyzji as ID_DECYZJI, de.sposob_liczenia_uslug as SPOSOB_LICZENIA_USLUG, de.urz_nr as NUMER_DECYZJI, osobaSwiad.id_osoby as OSSW_ID_OSOBY, osobaSwiad.imie as OSSW_IMIE, osobaSwiad.nazwisko as OSSW_NAZWISKO, po.nr_konta as KONTO_INDYWIDUALNE, po.bank as KONTO_INDYWIDUALNE_UWAGI,  "
		+ "EXTRACT(YEAR FROM har.data_za) as ROK, EXTRACT(MONTH FROM har.data_za) as MIESIAC, "
		+ "lista.data as dataListy, lista.data_do as dataDoListy, lista.nazwa as nazwaListy, lista.opis_przelew as listaOpisPrzelew, har.data_za as harDataZa, har.data_realizacji as harDataRealizacji, WARTOSC_VARCHAR_2")
		.append(" from pozycja_listy pozListy")
		.append(" join lista on pozListy.id_listy = lista.id_listy")
		.append(" join harmonogram har on pozListy.id_harmonogramu = har.id_harmonogramu")
		.append(" left join pozycja_naleznosci on pozycja_naleznosci.id_harmonogramu = har.id_harmonogramu")
		.append(" left join osoba os on har.id_odbiorcy_osoba = os.id_osoby")
		.append(" join swiadczenie swiad on har.id_swiadczenia = swiad.id_swiadczenia")
		.append(" join decyzja de on swiad.id_decyzji=de.id_decyzji")
		.append(" join osoba osobaDec on de.id_osoby = osobaDec.id_osoby")
		.append(" join osoba osobaSwiad on swiad.id_na_kogo = osobaSwiad.id_osoby")
		.append(" left join podmiot_gosp podmiot on har.id_odbiorcy_instytucja = podmiot.id_podmiotu")
		.append(" left join podmiot_osoba po on podmiot.id_podmiotu = po.id_podmiotu and po.id_osoby = osobaDec.id_osoby")
		.append(" left join zalacznik_do_swiadczenia zalacznik1 on swiad.id_swiadczenia = zalacznik1.id_swiadczenia and zalacznik1.klucz = '")
		.append("CENA_SWIADCZENIA_POWSZEDNIE").append("' ")
		.append(" left join zalacznik_do_swiadczenia zalacznik2 on swiad.id_swiadczenia = zalacznik2.id_swiadczenia and zalacznik2.klucz = '")
		.append("CENA_SWIADCZENIA_SWIATECZNE").append("' ")
		.append(" left join zalacznik_do_swiadczenia zalacznik3 on swiad.id_swiadczenia = zalacznik3.id_swiadczenia and zalacznik3.klucz = '")
		.append("GODZIN_DZIENNIE").append("' ")
		.append(" left join zalacznik_do_swiadczenia zalacznik4 on swiad.id_swiadczenia = zalacznik4.id_swiadczenia and zalacznik4.klucz = '")
		.append("GODZIN_DZIENNIE_SWIATECZNE").append("' ")
		.append(" left join zalacznik_do_swiadczenia zalacznik5 on swiad.id_swiadczenia = zalacznik5.id_swiadczenia and zalacznik5.klucz = '")
		.append("ODPLATNOSC_PROCENTOWA").append("' ")
		.append(" left join zalacznik_do_swiadczenia zalacznik6 on swiad.id_swiadczenia = zalacznik6.id_swiadczenia and zalacznik6.klucz = '")
		.append("ODPLATNOSC_KWOTOWA").append("' ")
		.append(" left join zalacznik_do_swiadczenia adresat_posilku on swiad.id_swiadczenia = adresat_posilku.id_swiadczenia and adresat_posilku.id_osoby = swiad.id_na_kogo and (adresat_posilku.klucz = '")
		.append("ADRESAT_POSILKU").append("' or adresat_posilku.klucz = '")
		.append("ADRESAT_POSILKU_CELOWKI").append("') ")
		.append(" left join wniosek on wniosek.ID_WNIOSKU = de.ID_WNIOSKU left join ZALACZNIK_DO_WNIOSKU on ZALACZNIK_DO_WNIOSKU.id_wniosku=wniosek.id_wniosku")
		.append(" where ").append(warunki)
		.append(" group by adresat_posilku,zalacznik3,zalacznik4,zalacznik5,zalacznik6,naleznosc1,naleznosc3,naleznosc2,ID_LISTY,NUMER_LISTY,SPOSOB_LISTY,TERMIN_LISTY,HAR_ID_HARMONOGRAMU,HAR_KWOTA,HAR_KWOTA2,HAR_ODPLATNOSC,HAR_STATUS,HAR_TERMIN_REALIZACJI,HAR_SPOSOB_REALIZACJI,HARMONOGRAM_ILOSC,HARMONOGRAM_ILOSC_SW,POZ_ID,POZ_KOR_KWOTA_WL,POZ_KOR_KWOTA_CE,osobaHarId,OS_MATKA,OS_OJCIEC,  OS_PESEL, OS_KARTOTEKA,  OS_IMIE,  OS_NAZWISKO,  OS_ULICA,  OS_MIEJSCOWOSC,  OS_KOD_POCZTOWY,  OS_POCZTA,  OS_NR_DOMU,  OS_NR_LOKALU,  OS_NUMER_DOKUMENTU,  OS_NR_KONTA, OSOBADEC_CITY, OSOBADEC_TELEFON,  OSOBADEC_WOJEWODZTWO,  OSOBADEC_GMINA,  OSOBADEC_KOD_POCZTOWY, OSOBADEC_ID_OSOBY, OSOBADEC_KOD_OBYWATELSTWA, OSOBADEC_PLEC,  OSOBADEC_DATA_UR, OSOBADEC_NR_KONTA, OSOBADEC_BANK, OSOBADEC_PESEL , OSOBADEC_KARTOTEKA,  OSOBADEC_NIP, OSOBADEC_IMIE, OSOBADEC_IMIE_MATKI, OSOBADEC_IMIE_OJCA,  OSOBADEC_IMIE2,  OSOBADEC_NAZWISKO, OSOBADEC_TYP_DOKUMENTU, OSOBADEC_NUMER_DOKUMENTU, OSOBADEC_ULICA,  OSOBADEC_MIEJSCOWOSC, OSOBADEC_POCZTA,  OSOBADEC_NR_DOMU,  OSOBADEC_NR_LOKALU, OSOBADEC_INNE1,  OSOBADEC_INNE2,  OSOBADEC_INNE3,  OSOBADEC_INNE4, PODMIOT_ID, PODMIOT_NAZWA,PODMIOT_TYP,PODMIOT_WOJEWODZTWO,PODMIOT_MIEJSCOWOSC,PODMIOT_BANK,PODMIOT_UWAGI,PODMIOT_NRKONTA,PODMIOT_ULICA,PODMIOT_KOD_POCZTOWY,PODMIOT_NR_DOMU,PODMIOT_NR_LOKALU,PODMIOT_POCZTA,SWIADCZENIE_DATA_OD,SWIADCZENIE_DATA_DO,SWIADCZENIE_KWOTA,SWIADCZENIE_KWOTA2,SWIADCZENIE_KOD,PODSTAWA,PODSTAWA2,ZALACZNIK1_ID,CENA_POWSZEDNIE,CENA_SWIATECZNE,ZALACZNIK2_ID,POZ_STATUS,ID_DECYZJI,SPOSOB_LICZENIA_USLUG,NUMER_DECYZJI,OSSW_ID_OSOBY,OSSW_IMIE,OSSW_NAZWISKO,KONTO_INDYWIDUALNE,KONTO_INDYWIDUALNE_UWAGI,ROK,MIESIAC,dataListy,dataDoListy,nazwaListy,listaOpisPrzelew,harDataZa,harDataRealizacji, WARTOSC_VARCHAR_2 ")
		.append(" order by ").append(orderBy);
		
		System.out.println("\n\n\n"+convertSqlRequest(zapytanie)+"\n\n\n");
		
		Vector wektor = new Vector();
		ResultSet rs = null;
		try{
			
			log.debug(zapytanie.toString());
			rs = con.prepareStatement("select czy_Odplatnosc_Jest_Kosztem_Ops, parametry from dane_Uzytkownika").executeQuery();
			if(rs.next()){
				if(rs.getInt("czy_Odplatnosc_Jest_Kosztem_Ops")==1){
					odplatnoscKosztem = true;
				}
				if("1".equals(rs.getString("parametry").substring(52,53))){
					centralneNaWlasne = true;
				}
			}
			
			rs = con.prepareStatement(zapytanie.toString()).executeQuery();
			HashMap map = new HashMap();
			
			while(rs.next()){
				
				if(hormony.contains(rs.getString("HAR_ID_HARMONOGRAMU")))
					continue;
				else
					hormony.add(rs.getString("HAR_ID_HARMONOGRAMU"));
				
				map = new HashMap();
				
				double wlasna = rs.getDouble("HAR_KWOTA");
				double centra = rs.getDouble("HAR_KWOTA2");;
				
				// Here STALY_ codes move the own amount into the central amount also whenever the
				// character at index 52 of parametry is not "1", not only before the cutoff date.
				if(rs.getString("SWIADCZENIE_KOD")!=null&&rs.getString("SWIADCZENIE_KOD").contains("STALY_")&&
						(rs.getDate("harDataZa").before(DateUtils.getDate("2009-08-01")) || !centralneNaWlasne)) {
					centra+=wlasna;
					wlasna= 0;
					}
					
				map.put("poz.status",rs.getString("POZ_STATUS"));
				// both asked for (the prints' default, the money orders, the transfers to entities): own and commissioned
				if(czyWlasne){
					map.put("kwotaStr",NumberUtils.getProperPolishDouble(wlasna));
					map.put("kwotaDouble",new Double(wlasna));
					map.put("kwota2Str",czyZlecone ? NumberUtils.getProperPolishDouble(centra) : "0");
					// Without czyZlecone the central amount is shown as 0 and left out of the sum:
					// 100 own and 300 central give a sum of 100.
					map.put("kwota2Double",new Double(czyZlecone ? centra : 0));
					map.put("kwotaSumaStr",NumberUtils.getProperPolishDouble(wlasna + (czyZlecone ? centra : 0)));
					map.put("kwotaSumaDouble",new Double(wlasna + (czyZlecone ? centra : 0)));
				}
				else if(czyZlecone){
					map.put("kwotaStr","0");
					map.put("kwotaDouble",new Double(0));
					map.put("kwota2Str",NumberUtils.getProperPolishDouble(centra));
					map.put("kwota2Double",new Double(centra));
					map.put("kwotaSumaStr",NumberUtils.getProperPolishDouble(new Double(centra).doubleValue()));
					map.put("kwotaSumaDouble",new Double(centra).doubleValue());
				}
				
				map.put("naleznosc1",new Double(rs.getDouble("naleznosc1")));
				map.put("naleznosc2",new Double(rs.getDouble("naleznosc2")));
				map.put("naleznosc3",new Double(rs.getDouble("naleznosc3")));
				map.put("naleznosc",new Double(new Double(rs.getDouble("naleznosc1")).doubleValue()+new Double(rs.getDouble("naleznosc2")).doubleValue()+new Double(rs.getDouble("naleznosc3")).doubleValue()));
				Double nalaleznosc = (Double) map.get("naleznosc");
				map.put("naleznoscStr",NumberUtils.getProperPolishDouble(new Double(new Double(rs.getDouble("naleznosc1")).doubleValue()+new Double(rs.getDouble("naleznosc2")).doubleValue()+new Double(rs.getDouble("naleznosc3")).doubleValue())));
				map.put("har.odplatnosc",new Double(rs.getDouble("HAR_ODPLATNOSC")));
				// These two keys still use the unfiltered own and central amounts, whatever
				// czyWlasne and czyZlecone say.
				map.put("kwotaWl-Nal", (wlasna-(Double)map.get("naleznosc")));
				map.put("kwotaZl-", centra );
				if(odplatnoscKosztem){
					map.put("kwotaOstatecznaDouble",NumberUtils.round(new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue()).doubleValue()+((Double)map.get("har.odplatnosc")).doubleValue()));
					if(((Double)map.get("naleznosc"))>0){
						map.put("kwotaOstatecznaStr",NumberUtils.getProperPolishDouble(new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue()+((Double)map.get("har.odplatnosc")).doubleValue())));
					}
					else{
						map.put("kwotaOstatecznaStr",NumberUtils.getProperPolishDouble(new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()+((Double)map.get("har.odplatnosc")).doubleValue())));
					}
					map.put("kwotaOstatecznaStrWynik",NumberUtils.getProperPolishDouble(new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue()+((Double)map.get("har.odplatnosc")).doubleValue())));
				}
				else{
					map.put("kwotaOstatecznaDouble",new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue()));
					if(((Double)map.get("naleznosc"))>0){
						map.put("kwotaOstatecznaStr",NumberUtils.getProperPolishDouble(new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue()))+"<BR>("+((String)map.get("kwotaSumaStr"))+"-"+((String)map.get("naleznoscStr"))+")");
					}
					else{
						map.put("kwotaOstatecznaStr",(String)map.get("kwotaSumaStr"));
					}
					map.put("kwotaOstatecznaDouble",NumberUtils.round(new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue())));
					map.put("kwotaOstatecznaStrWynik",NumberUtils.getProperPolishDouble(new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue())));
					
				}
				map.put("har.data_realizacji",rs.getString("harDataRealizacji"));
				map.put("har.id_harmonogramu",rs.getString("HAR_ID_HARMONOGRAMU"));
				map.put("har.status",rs.getString("HAR_STATUS"));
				map.put("har.termin_realizacji",rs.getString("HAR_TERMIN_REALIZACJI"));
				map.put("har.sposob_realizacji",rs.getString("HAR_SPOSOB_REALIZACJI"));
				map.put("har.ilosc",rs.getString("HARMONOGRAM_ILOSC"));
				map.put("har.iloscSw",rs.getString("HARMONOGRAM_ILOSC_SW"));
				if(wlasna!=0&&rs.getDouble("HARMONOGRAM_ILOSC")!=0)
					map.put("har.cena",new Double(wlasna/rs.getDouble("HARMONOGRAM_ILOSC")));
				map.put("podmiot.id",rs.getString("PODMIOT_ID"));
				map.put("lista.sp_relizacji", rs.getString("SPOSOB_LISTY"));
				map.put("podmiot.nazwa",rs.getString("PODMIOT_NAZWA"));
				map.put("podmiot.typ",rs.getString("PODMIOT_TYP"));
				map.put("podmiot.wojewodztwo",rs.getString("PODMIOT_WOJEWODZTWO"));
				map.put("podmiot.miejscowosc",rs.getString("PODMIOT_MIEJSCOWOSC"));
				map.put("podmiot.bank",rs.getString("PODMIOT_BANK"));
				map.put("podmiot.nr_konta",rs.getString("PODMIOT_NRKONTA"));
				map.put("podmiot.ulica",rs.getString("PODMIOT_ULICA"));
				map.put("podmiot.kod",rs.getString("PODMIOT_KOD_POCZTOWY"));
				map.put("podmiot.uwagi",rs.getString("PODMIOT_UWAGI"));
				map.put("podmiot.nrdomu",rs.getString("PODMIOT_NR_DOMU"));
				map.put("podmiot.nrlokalu",rs.getString("PODMIOT_NR_LOKALU"));
				map.put("podmiot.poczta",rs.getString("PODMIOT_POCZTA"));
				if(map.get("podmiot.kod")!=null && map.get("podmiot.kod").toString().length()>0){
					if(map.get("podmiot.kod").toString().length()==5){
						map.put("podmiot.kodFormatowany",(new StringBuilder(map.get("podmiot.kod").toString())).insert(2,"-").toString());					
					}
					else{
						map.put("podmiot.kodFormatowany",map.get("podmiot.kod"));
					}
				}
				PodmiotGosp podmiot = new PodmiotGosp();
				podmiot.setKodPocztowy(rs.getString("PODMIOT_KOD_POCZTOWY"));
				podmiot.setPoczta(rs.getString("PODMIOT_POCZTA"));
				podmiot.setMiejscowosc(rs.getString("PODMIOT_MIEJSCOWOSC"));
				podmiot.setUlica(rs.getString("PODMIOT_ULICA"));
				podmiot.setNrDomu(rs.getString("PODMIOT_NR_DOMU"));
				podmiot.setNrLokalu(rs.getString("PODMIOT_NR_LOKALU"));
				String[] adresyPodmiot = AdresUtils.getAdresSafeMode(podmiot);
				map.put("adresyPodmiot1",adresyPodmiot[0]);
				map.put("adresyPodmiot2",adresyPodmiot[1]);								
				map.put("pozListy.id_pozycji",rs.getString("POZ_ID"));
				map.put("pozListy.korekta_kwota_wlasna",rs.getString("POZ_KOR_KWOTA_WL"));
				map.put("pozListy.korekta_kwota_centralna",rs.getString("POZ_KOR_KWOTA_CE"));
				map.put("osobaHarId",rs.getString("osobaHarId"));
				map.put("os.pesel",rs.getString("OS_PESEL"));
				map.put("os.kartoteka",rs.getString("OS_KARTOTEKA"));
				map.put("os.imie",rs.getString("OS_IMIE"));
				map.put("os.nazwisko",rs.getString("OS_NAZWISKO"));
				map.put("os.ulica",rs.getString("OS_ULICA"));
				map.put("os.miejscowosc",rs.getString("OS_MIEJSCOWOSC"));
				map.put("os.kod_pocztowy",rs.getString("OS_KOD_POCZTOWY"));
				map.put("os.poczta",rs.getString("OS_POCZTA"));
				map.put("os.nr_domu" ,rs.getString("OS_NR_DOMU"));
				map.put("os.nr_lokalu",rs.getString("OS_NR_LOKALU"));
				map.put("os.numer_dokumentu",rs.getString("OS_NUMER_DOKUMENTU"));
				map.put("os.nr_konta",rs.getString("OS_NR_KONTA"));		
				map.put("os.imie_matki",rs.getString("OS_MATKA"));		
				map.put("os.imie_ojca",rs.getString("OS_OJCIEC"));
				Osoba osoba = new Osoba();
				osoba.setUlica(rs.getString("OS_ULICA"));
				osoba.setMiejscowosc(rs.getString("OS_MIEJSCOWOSC"));
				osoba.setKodPocztowy(rs.getString("OS_KOD_POCZTOWY"));
				osoba.setPoczta(rs.getString("OS_POCZTA"));
				osoba.setNrDomu(rs.getString("OS_NR_DOMU"));
				osoba.setNrLokalu(rs.getString("OS_NR_LOKALU"));
				String[] adresy = AdresUtils.getAdresSafeMode(osoba);
				map.put("adresyOs1",adresy[0]);
				map.put("adresyOs2",adresy[1]);
				String ad = adresy[0].replace("UL.", "");
				ad = ad.replaceAll(",", "");
				if(adresy[0]!=null)
					map.put("adresyOs3",ad.replaceAll(" m. ","/").trim());
				map.put("osobaDec.id_osoby",rs.getString("OSOBADEC_ID_OSOBY"));
				map.put("osobaDecId",rs.getString("OSOBADEC_ID_OSOBY"));
				
				map.put("osobaDec.data_ur",rs.getString("OSOBADEC_DATA_UR"));
				map.put("osobaDec.nr_konta",rs.getString("OSOBADEC_NR_KONTA"));
				map.put("osobaDec.bank",rs.getString("OSOBADEC_BANK"));
				map.put("osobaDec.pesel",rs.getString("OSOBADEC_PESEL"));
				map.put("osobaDec.kartoteka",rs.getString("OSOBADEC_KARTOTEKA"));
				map.put("osobaDec.nip",rs.getString("OSOBADEC_NIP"));
				map.put("osobaDec.imie",rs.getString("OSOBADEC_IMIE"));
				map.put("osobaDec.imie2",rs.getString("OSOBADEC_IMIE2"));
				map.put("osobaDec.nazwisko",rs.getString("OSOBADEC_NAZWISKO"));
				map.put("osobaDec.plec",rs.getString("OSOBADEC_PLEC"));
				map.put("osobaDec.kod_obywatelstwa",rs.getString("OSOBADEC_KOD_OBYWATELSTWA"));
				map.put("osobaDec.numer_dokumentu",rs.getString("OSOBADEC_NUMER_DOKUMENTU"));
				map.put("osobaDec.ulica",rs.getString("OSOBADEC_ULICA"));
				map.put("osobaDec.miejscowosc",rs.getString("OSOBADEC_MIEJSCOWOSC"));
				map.put("osobaDec.kod_pocztowy",rs.getString("OSOBADEC_KOD_POCZTOWY"));
				map.put("osobaDec.poczta",rs.getString("OSOBADEC_POCZTA"));
				map.put("osobaDec.nr_domu" ,rs.getString("OSOBADEC_NR_DOMU"));
				map.put("osobaDec.nr_lokalu",rs.getString("OSOBADEC_NR_LOKALU"));
				map.put("osobaDec.imie_matki",rs.getString("OSOBADEC_IMIE_MATKI"));		
				map.put("osobaDec.imie_ojca",rs.getString("OSOBADEC_IMIE_OJCA"));		
				map.put("osobaDec.typ_dokumentu",rs.getString("OSOBADEC_TYP_DOKUMENTU"));
				map.put("osobaDec.kod_pocztowy",rs.getString("OSOBADEC_KOD_POCZTOWY"));
				map.put("osobaDec.gmina",rs.getString("OSOBADEC_GMINA"));
				map.put("osobaDec.telefon",rs.getString("OSOBADEC_TELEFON"));
				map.put("osobaDec.wojewodztwo",rs.getString("OSOBADEC_WOJEWODZTWO"));
				map.put("osobaDec.city",rs.getString("OSOBADEC_CITY"));
				map.put("osobaDec.inne1",rs.getString("OSOBADEC_INNE1"));
				map.put("osobaDec.inne2",rs.getString("OSOBADEC_INNE2"));
				map.put("osobaDec.inne3",rs.getString("OSOBADEC_INNE3"));
				map.put("osobaDec.inne4",rs.getString("OSOBADEC_INNE4"));
				osoba = new Osoba();
				osoba.setUlica(rs.getString("OSOBADEC_ULICA"));
				osoba.setMiejscowosc(rs.getString("OSOBADEC_MIEJSCOWOSC"));
				osoba.setKodPocztowy(rs.getString("OSOBADEC_KOD_POCZTOWY"));
				osoba.setPoczta(rs.getString("OSOBADEC_POCZTA"));
				osoba.setNrDomu(rs.getString("OSOBADEC_NR_DOMU" ));
				osoba.setNrLokalu(rs.getString("OSOBADEC_NR_LOKALU"));
				adresy = AdresUtils.getAdresSafeMode(osoba);
				map.put("adresyOsobaDec1",adresy[0]);
				map.put("adresyOsobaDec2",adresy[1]);	
				map.put("swiadczenie.data_od",rs.getString("SWIADCZENIE_DATA_OD"));
				map.put("swiadczenie.data_do",rs.getString("SWIADCZENIE_DATA_DO"));
				map.put("swiadczenie.nazwa",ZasilkiUtils.swiadczeniaMap.get(rs.getString("SWIADCZENIE_KOD")));
				
				map.put("calowka_inne_kod",rs.getString("WARTOSC_VARCHAR_2"));
				
				map.put("swiadczenie.kod",rs.getString("SWIADCZENIE_KOD"));
				map.put("swiadczenie.kwota",new Double(rs.getDouble("SWIADCZENIE_KWOTA")));
				map.put("swiadczenie.kwota2",new Double(rs.getDouble("SWIADCZENIE_KWOTA2")));
				map.put("swiadczenie.podstawa",new Double(rs.getDouble("PODSTAWA")));
				map.put("swiadczenie.podstawa2",new Double(rs.getDouble("PODSTAWA2")));
				map.put("swiadczenieBean",ZasilkiUtils.getZasilekByKod(rs.getString("SWIADCZENIE_KOD")));
				map.put("cena.powszednie",rs.getString("CENA_POWSZEDNIE"));
				map.put("cena.swiateczne",rs.getString("CENA_SWIATECZNE"));
				map.put("zalacznik1.id",rs.getString("ZALACZNIK1_ID"));
				map.put("zalacznik2.id",rs.getString("ZALACZNIK2_ID"));
				map.put("decyzja.id",rs.getString("ID_DECYZJI"));
				map.put("decyzja.sposobLiczeniaUslug",rs.getString("SPOSOB_LICZENIA_USLUG"));
				map.put("decyzja.numer",rs.getString("NUMER_DECYZJI"));
				map.put("lista.id",rs.getString("ID_LISTY"));
				map.put("lista.numer",rs.getString("NUMER_LISTY"));
				map.put("lista.sposob",rs.getString("SPOSOB_LISTY"));
				map.put("lista.termin",rs.getString("TERMIN_LISTY"));
				map.put("ossw.id_osoby",rs.getString("OSSW_ID_OSOBY"));
				map.put("ossw.imie",rs.getString("OSSW_IMIE"));
				map.put("ossw.nazwisko",rs.getString("OSSW_NAZWISKO"));
				map.put("konto_indywidualne", rs.getString("KONTO_INDYWIDUALNE"));
				String konto_indywidualne_uwagi = rs.getString("KONTO_INDYWIDUALNE_UWAGI");
				map.put("po.uwagi", konto_indywidualne_uwagi);

				map.put("rok", rs.getString("ROK"));
				map.put("miesiac", rs.getString("MIESIAC"));
				map.put("lista.data", rs.getString("dataListy"));
				map.put("lista.data_do", rs.getString("dataDoListy"));
				map.put("adresat_posilku", rs.getString("adresat_posilku"));
				map.put("nazwa_listy", rs.getString("nazwaListy"));
				map.put("lista.opis_przelew", rs.getString("listaOpisPrzelew"));
				map.put("harDataZa", rs.getString("harDataZa"));
				
				try{
					map.put("godzinP", rs.getString("HARMONOGRAM_ILOSC"));
					map.put("godzinS", rs.getString("HARMONOGRAM_ILOSC_SW"));
					map.put("godzinPd", new Double(rs.getDouble("HARMONOGRAM_ILOSC")));
					map.put("godzinSd", new Double(rs.getDouble("HARMONOGRAM_ILOSC_SW")));
					map.put("godzinyP", new Double(rs.getDouble("zalacznik3"))*rs.getDouble("HARMONOGRAM_ILOSC"));
					map.put("godzinyS", new Double(rs.getDouble("zalacznik4"))*rs.getDouble("HARMONOGRAM_ILOSC_SW"));
					map.put("odplatnoscP", rs.getString("zalacznik5"));
					map.put("odplatnoscK", rs.getString("zalacznik6"));
					
					map.put("kwotaOps", map.get("kwotaSumaDouble"));
					map.put("kwotaKl", map.get("har.odplatnosc"));
					if(!odplatnoscKosztem){
						map.put("kwotaSumaOpsKl",(Double)map.get("kwotaSumaDouble"));
					}
					else{
						map.put("kwotaSumaOpsKl",new Double(((Double)map.get("kwotaSumaDouble")).doubleValue()+((Double)map.get("har.odplatnosc")).doubleValue()));
					}
					
				}catch(Exception e){
					int i = 10;
				}
				
				
				wektor.add(map);
			}
			return wektor;
		} catch (Exception e) {
			log.debug(e,e);
			e.printStackTrace();
		} 
		
		return wektor;
		
	}	
	
}
