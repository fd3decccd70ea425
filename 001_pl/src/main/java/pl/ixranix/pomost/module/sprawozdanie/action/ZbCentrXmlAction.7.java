package pl.ixranix.pomost.module.sprawozdanie.action;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import javax.sql.DataSource;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.sprawozdanie.form.SprawozdanieForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ZbCentrUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;

public class ZbCentrXmlAction extends SecureDispatchAction {
	
	/**
	 * Line breaks use the Windows line-ending constant throughout the XML fragment.
	 */
	private static final String nastLinia = ConstantStandard.KONIEC_LINII_WINDOWS;

	private DataSource dataSource;

	/**
	 * This is shared across calls and never cleared here, so messages accumulate per instance. The
	 * TreeSet drops identical messages and keeps them sorted.
	 */
	private Set<String> bledyZbc = new TreeSet<String>();

	private Map wywiadyOsob = new HashMap();
	
	private Map<String,String> mapaStopienPokrewPlec = ZbCentrUtils.getStopienPokrewPlecMap();
	private Map<String,String> mapaStanCywPlec = ZbCentrUtils.getStanCywilnyPlecMap();

	/**
	 * metoda generująca fragment XML z sytuacjami świadczeniobiorcy
	 * 
	 * @param sprawozdForm
	 *            formularz
	 * @param daneOps
	 *            Dane Operatora
	 * @return fragment xml
	 */
	public String genSytuacjeSwiad(SprawozdanieForm sprawozdForm, DaneUzytkownika daneOps) {
		StringBuffer linia = new StringBuffer();
		StringBuffer dane = new StringBuffer();

		Connection con = null;

		String listaSchorzen = "";

		int numerWyw = 0;

		Set keySet = null;
		PreparedStatement ps = null;
		ResultSet set = null;
		PreparedStatement ps2 = null;
		ResultSet set2 = null;
		PreparedStatement ps3 = null;
		ResultSet set3 = null;
		Set kluczeDoch = null;
		Iterator kluczeit = null;

		String kodPozycjiNaRynkuPracy = "";
		String kodStanuZdrowia = "";
		String dataUr = "";
		String stanCywilny = "";
		String kodPokrewienstwa = "";
		String kodRoliWRodzinie = "";
		String kodWyksztalcenia = "";
		String stanCywilnyWywiad = "";
		String stanCywilnyOsoba = "";
		String kodRoliWRodzinieWywiad = "";
		String kodRoliWRodzinieOsoba = "";
		String kodPokrewienstwaWywiad = "";
		String kodPokrewienstwaOsoba = "";

		Integer plec = null;
		String nazwisko = "";
		String imie = "";
		String pesel = "";
		Integer idWywiadOsoby = null;

		String zrodloDoch = "";
		double kwotaDoch = 0.0;
		Map mapaDoch = new HashMap();
		String dochodyOs = "";
		String dataOrzeczenia = "";
		String kodOrzeczenia = "";
		Integer typOsoby = null;
		Integer iloscOsob = null;
		String dataWywiadu = "";

		try {
			con = dataSource.getConnection();

			keySet = wywiadyOsob.keySet();

			Iterator itOsoba = keySet.iterator();

			String key = null;

			String sql = "select KOD_POZYCJI_NA_RYNKU_PRACY, KOD_STANU_ZDROWIA,DATA_UR, "
					+ "wo.KOD_STANU_CYWILNEGO as STAN_CYW_WYWIAD, "
					+ "wo.KOD_ROLI_W_RODZINIE as ROLA_RODZ_WYWIAD, osoba.KOD_STANU_CYWILNEGO as STAN_CYW_OSOBA, "
					+ "KOD_ROLI_W_RODZINE, KOD_ROLI_W_RODZINIE_OK, KOD_POKR_Z_GLW_RODZ, "
					+ "KOD_WYKSZTALCENIA, KOD_RODZAJU_WYKSZTALCENIA, PLEC, osoba.NAZWISKO, PESEL, REJON, "
					+ "osoba.IMIE, TYP, LICZBA_OSOB, DATA_WYWIADU, KOD_SKLADU_RODZINY, RODZAJ_OPISU_SYT, "
					+ "pracownik.NAZWISKO as PR_NAZWISKO, pracownik.imie as PR_IMIE "
					+ "from wywiad_osoba wo join wywiad on wo.id_wywiadu = wywiad.id_wywiadu join osoba on "
					+ "osoba.id_osoby = wo.id_osoby left join pracownik on pracownik.id_pracownika = "
					+ "osoba.ID_WPROWADZAJACEGO  where id_osoba_wywiad = ?";

			String sqlDochody = "select * from WYWIAD_OSOBA_dochod where id_osoba_wywiad = ?";

			String sqlSchorzenia = "select * from WYWIAD_OSOBA_SCHORZENIE where id_osoba_wywiad = ?";

			ps = con.prepareStatement(sql);

			ps2 = con.prepareStatement(sqlDochody);

			ps3 = con.prepareStatement(sqlSchorzenia);

			while (itOsoba.hasNext()) {

				// Keys of wywiadyOsob must be numeric strings: a non-numeric key throws
				// NumberFormatException, which ends the whole loop in the catch below and drops
				// all later persons.
				key = (String) itOsoba.next();

				idWywiadOsoby = new Integer(key);

				ps.setInt(1, idWywiadOsoby.intValue());

				set = ps.executeQuery();

				// Several rows for one key overwrite each other, so the last row wins; with no row
				// at all, every value keeps what the previous person set (null or "" only for the
				// first person).
				while (set.next()) {
					stanCywilnyWywiad = set.getString("STAN_CYW_WYWIAD");
					stanCywilnyOsoba = set.getString("STAN_CYW_OSOBA");

					kodPokrewienstwaWywiad = set.getString("KOD_POKR_Z_GLW_RODZ");
					kodPokrewienstwaOsoba = set.getString("KOD_ROLI_W_RODZINE");

					kodRoliWRodzinieWywiad = set.getString("ROLA_RODZ_WYWIAD");
					kodRoliWRodzinieOsoba = set.getString("KOD_ROLI_W_RODZINIE_OK");

					kodPozycjiNaRynkuPracy = set.getString("KOD_POZYCJI_NA_RYNKU_PRACY");
					kodStanuZdrowia = set.getString("KOD_STANU_ZDROWIA");
					dataUr = set.getString("DATA_UR");

					kodWyksztalcenia = set.getString("KOD_RODZAJU_WYKSZTALCENIA");

					plec = set.getInt("PLEC");

					nazwisko = set.getString("NAZWISKO");
					pesel = set.getString("PESEL");
					imie = set.getString("IMIE");

					typOsoby = set.getInt("TYP");
					iloscOsob = set.getInt("LICZBA_OSOB");
					dataWywiadu = set.getString("DATA_WYWIADU");
				}

				// The interview value takes precedence over the person value. When both are null,
				// kodRoliWRodzinie keeps the previous person's value, because it is not reset.
				if (kodRoliWRodzinieWywiad != null)
					kodRoliWRodzinie = kodRoliWRodzinieWywiad;
				else if (kodRoliWRodzinieOsoba != null)
					kodRoliWRodzinie = kodRoliWRodzinieOsoba;

				// Interview value, then person value, then "00" as the fallback; the same order is
				// used for marital status below.
				if (kodPokrewienstwaWywiad != null)
					kodPokrewienstwa = kodPokrewienstwaWywiad;
				else if (kodPokrewienstwaOsoba != null)
					kodPokrewienstwa = kodPokrewienstwaOsoba;
				else
					kodPokrewienstwa = "00";

				if (stanCywilnyWywiad != null)
					stanCywilny = stanCywilnyWywiad;
				else if (stanCywilnyOsoba != null)
					stanCywilny = stanCywilnyOsoba;
				else
					stanCywilny = "00";

				linia = new StringBuffer();
				linia.append("<Syt_" + "\u015a" + "wiad>").append(nastLinia);
				numerWyw++;

				linia.append("<Id_Syt_" + "\u015a" + "wiad>").append(idWywiadOsoby).append("</Id_Syt_" + "\u015a" + "wiad>")
						.append(nastLinia);
				if (dataUr != null && dataUr.length() > 0) {
					linia.append("<Data_Urodz>").append(dataUr).append("</Data_Urodz>").append(nastLinia);
					// Birth dates after 2010-01-01 or before 1910-01-01 are reported but still
					// written to the XML.
					if (dataUr != null && (DateUtils.getData(dataUr).after(DateUtils.getData("2010-01-01")) || DateUtils
							.getData(dataUr).before(DateUtils.getData("1910-01-01")))) {
						bledyZbc.add("<td><b>" + nazwisko.trim() + " " + imie.trim() + "</b><br>" + "Pesel: "
								+ pesel + "</td><td>" + 
								"Niepoprawna data urodzenia dla osoby" + "</td>");
					}
				}
				if (stanCywilny != null && stanCywilny.length() > 0) {
					linia.append("<Kod_St_Cyw>").append(stanCywilny.trim()).append("</Kod_St_Cyw>").append(nastLinia);
					if(stanCywilny != null && !stanCywilny.trim().equals("00") &&
							!mapaStanCywPlec.get(stanCywilny.trim()).equals(plec.toString())){
						bledyZbc.add("<td><b>" + nazwisko.trim() + " " + imie.trim()
								+ "</b><br>" + "Pesel: " + pesel + "</td><td>" +"Nieprawid" + "\u0142" + "owe dane dla osoby - stan cywilny nie zgadza si\u0119 z p" + "\u0142" + "ci" + "\u0105" + " osoby" + "</td>");
					}
				}

				// normalizacja roli w rodzinie: 1 - głowa rodziny, 2 - pozostali
				if (kodRoliWRodzinie != null && kodRoliWRodzinie.length() > 0) {

					// A one-person household always gets role "1". Code "9" maps to "2", and "0"
					// falls back to TYP (1 gives "1"). Other codes pass through unchanged.
					if (iloscOsob.intValue() == 1 && !kodRoliWRodzinie.equals("1"))
						kodRoliWRodzinie = "1";
					else if (kodRoliWRodzinie.equals("9"))
						kodRoliWRodzinie = "2";
					else if (kodRoliWRodzinie.equals("0")) {
						if (typOsoby.intValue() == 1)
							kodRoliWRodzinie = "1";
						else
							kodRoliWRodzinie = "2";
					}
				} else {
					if (iloscOsob.intValue() == 1 || typOsoby.intValue() == 1)
						kodRoliWRodzinie = "1";
					else
						kodRoliWRodzinie = "2";
				}

				linia.append(new StringBuilder("<Kod_Rol_Rodz>").append(kodRoliWRodzinie).append("</Kod_Rol_Rodz>")
						.toString()).append(nastLinia);

				// Role "1" or a one-person household forces relationship "98". A two-character
				// code whose sex in the map is neither "0" nor this person's PLEC is reset to "00"
				// and reported.
				if (kodPokrewienstwa != null && kodRoliWRodzinie.equals("1") && !kodPokrewienstwa.trim().equals("98")) {
					kodPokrewienstwa = "98";
				} else if (iloscOsob.intValue() == 1) {
					kodPokrewienstwa = "98";
				} else if (kodPokrewienstwa != null && kodPokrewienstwa.trim().length() == 2 && mapaStopienPokrewPlec.get(kodPokrewienstwa.trim()) != null && 
						!mapaStopienPokrewPlec.get(kodPokrewienstwa.trim()).equals("0") && !mapaStopienPokrewPlec.get(kodPokrewienstwa.trim()).equals(plec.toString())) {
					kodPokrewienstwa = "00";
					bledyZbc.add("<td><b>" + nazwisko.trim() + " " + imie.trim() + "</b><br>" + "Pesel: "
							+ pesel + "</td><td>" + 
							"Nieprawid" + "\u0142" + "owe dane dla osoby - kod pokrewie" + "\u0144" + "stwa nie zgadza sie z p" + "\u0142" + "ci" + "\u0105" + " osoby" + "</td>");
				}	else if (kodPokrewienstwa == null) {
					if (iloscOsob.intValue() == 1 || typOsoby.intValue() == 1)
						kodPokrewienstwa = "98";
					else
						kodPokrewienstwa = "00";
					bledyZbc.add("<td><b>" + nazwisko.trim() + " " + imie.trim() + "</b><br>" + "Pesel: "
							+ pesel + "</td><td>" + 
							"Prosz\u0119 uzupe" + "\u0142" + "ni\u0107 kod pokrewie" + "\u0144" + "stwa z g" + "\u0142" + "ow" + "\u0105" + " rodziny dla osoby" + "</td>");
				}

				linia.append(
						new StringBuilder("<Kod_Pok_Z_G\u0142>").append(kodPokrewienstwa)
								.append("</Kod_Pok_Z_G" + "\u0142" + ">").toString()).append(nastLinia);

				// After the mapping above, both checks can still fire, for example for a null
				// relationship code with TYP 1 in a multi-person household.
				if (kodRoliWRodzinie.equals("1") && !kodPokrewienstwa.equals("98")) {
					bledyZbc.add("<td><b>" + nazwisko.trim() + " " + imie.trim() + "</b><br>" + "Pesel: "
							+ pesel + "</td><td>W wywiadzie z dnia: <b>" + dataWywiadu + "</b>, g" + "\u0142" + "owa rodziny powinna miec pokrewienstwo 'nie dotyczy'. Je" + "\u015b" + "li podana osoba nie jest g" + "\u0142" + "ow" + "\u0105"
									+ " rodziny, prosz\u0119 poprawi\u0107 informacj\u0119 o jej roli w rodzinie. Je" + "\u015b" + "li ta osoba jest g" + "\u0142" + "ow" + "\u0105"
									+ " rodziny, prosz" + "\u0119" + " zmieni\u0107 jej pokrewie" + "\u0144" + "stwo na 'nie dotyczy' (W08) " + "</td>");
				}
				if (kodPokrewienstwa.equals("98") && !kodRoliWRodzinie.equals("1")) {
					bledyZbc.add("<td><b>" + nazwisko.trim() + " " + imie.trim() + "</b><br>" + "Pesel: "
							+ pesel + "</td><td>W wywiadzie z dnia: <b>" + dataWywiadu + "</b>, g" + "\u0142" + "owa rodziny powinna miec pokrewienstwo 'nie dotyczy'. Je" + "\u015b" + "li podana osoba nie jest g" + "\u0142" + "ow" + "\u0105"
									+ " rodziny, prosz\u0119 poprawi\u0107 informacj\u0119 o jej roli w rodzinie. Je" + "\u015b" + "li ta osoba jest g" + "\u0142" + "ow" + "\u0105"
									+ " rodziny, prosz" + "\u0119" + " zmieni\u0107 jej pokrewie" + "\u0144" + "stwo na 'nie dotyczy' (W08) " + "</td>");
				}

				if (kodPokrewienstwa != null && stanCywilny != null) {
					// Relationship "15" requires marital status "03" or "11", and "16" requires
					// "04" or "12". Mismatches are only reported; the XML is written unchanged.
					if (kodPokrewienstwa.trim().equals("15")
							&& (!stanCywilny.trim().equals("03") && !stanCywilny.trim().equals("11"))) {
						bledyZbc.add("<td><b>" + nazwisko.trim() + " " + imie.trim() + "</b><br>" + "Pesel: "
								+ pesel + "</td><td>" + 
								"Nieprawidlowo wybrany kod stopnia pokrewienstwa w porownaniu do kodu stanu cywilnego (lub nie wybrano stanu cywilnego) (W05a)" + "</td>");
					}
					if (kodPokrewienstwa.trim().equals("16")
							&& (!stanCywilny.trim().equals("04") && !stanCywilny.trim().equals("12"))) {
						bledyZbc.add("<td><b>" + nazwisko.trim() + " " + imie.trim() + "</b><br>" + "Pesel: "
								+ pesel + "</td><td>" + 
								"Nieprawidlowo wybrany kod stopnia pokrewienstwa w porownaniu do kodu stanu cywilnego (lub nie wybrano stanu cywilnego) (W05a)" + "</td>");
					}
				}

				// This assumes the value has at least 2 characters; a shorter one throws and ends
				// the whole loop.
				if (kodWyksztalcenia != null && kodWyksztalcenia.length() > 0)
					linia.append("<Kod_Rodz_Wyk>").append(kodWyksztalcenia.substring(0, 2)).append("</Kod_Rodz_Wyk>")
							.append(nastLinia);
				if (idWywiadOsoby != null && kodPozycjiNaRynkuPracy != null && kodPozycjiNaRynkuPracy.length() > 0)
					linia.append("<Kod_Poz_Ryn_Pr>").append(kodPozycjiNaRynkuPracy.trim().substring(0, 1)).append(
							"</Kod_Poz_Ryn_Pr>").append(nastLinia);

				ps2.setInt(1, idWywiadOsoby.intValue());

				set2 = ps2.executeQuery();

				zrodloDoch = "";
				kwotaDoch = 0.0;
				mapaDoch = new HashMap();
				// Rows with the same source code overwrite each other in the map, so only the last
				// amount for each code is kept.
				while (set2.next()) {
					zrodloDoch = set2.getString("KOD_RODZAJU_DOCHODU");
					kwotaDoch = set2.getDouble("KWOTA_DOCHODU");
					mapaDoch.put(zrodloDoch, new Double(kwotaDoch));
				}
				kluczeDoch = mapaDoch.keySet();
				kluczeit = kluczeDoch.iterator();
				dochodyOs = "";
				Double kwotaDochOs;
				int numerZr = 0;
				// najwyżej cztery źródła dochodu na osobę
				for (int xx = 0; xx < mapaDoch.size() && xx < 4; xx++) {
					// The map's iteration order decides which four sources are kept when a person
					// has more than four, and which numbers _1.._4 they get.
					key = (String) kluczeit.next();
					kwotaDochOs = (Double) mapaDoch.get(key);
					// Source "22" is always written with amount 0.0, even when a positive amount
					// is stored.
					if(key.trim().equals("22") && kwotaDochOs > 0) kwotaDochOs = 0.0;
					if (kwotaDochOs > 0) {
						numerZr++;
						dochodyOs += "<" + "\u0179" + "r" + "\u00f3" + "d_" + numerZr + ">" + key.trim() + "</" + "\u0179" + "r" + "\u00f3" + "d_" + numerZr + ">" + nastLinia;
						dochodyOs += "<" + "Kw_Mies_" + numerZr + ">" + kwotaDochOs.doubleValue() + "</Kw_Mies_" + numerZr + ">" + nastLinia;
					} else if(key.trim().equals("22") || key.trim().equals("00")){
						numerZr++;
						dochodyOs += "<" + "\u0179" + "r" + "\u00f3" + "d_" + numerZr + ">" + key.trim() + "</" + "\u0179" + "r" + "\u00f3" + "d_" + numerZr + ">" + nastLinia;
						dochodyOs += "<" + "Kw_Mies_" + numerZr + ">" + kwotaDochOs.doubleValue() + "</Kw_Mies_" + numerZr + ">" + nastLinia;
					}
				}
				if (dochodyOs.length() > 0)
					linia.append("<Dochody>").append(nastLinia).append(dochodyOs).append("</Dochody>").append(
							nastLinia);
				if (idWywiadOsoby != null && kodStanuZdrowia != null && kodStanuZdrowia.length() > 0)
					linia.append("<Kod_Stanu_Zdr>").append(kodStanuZdrowia.trim().substring(0, 1)).append(
							"</Kod_Stanu_Zdr>").append(nastLinia);

				// pobieranie schorzeń dla osób
				ps3.setInt(1, idWywiadOsoby.intValue());

				set3 = ps3.executeQuery();

				dataOrzeczenia = "";
				kodOrzeczenia = "";
				listaSchorzen = "";
				// Only the last row decides Czy_Ust_Gr_Inw and Kod_Orz_O_Niep. Any row at all,
				// even one without a date, makes Czy_Niepełnosp "Tak".
				while (set3.next()) {
					dataOrzeczenia = set3.getString("DATA_ORZECZENIA_OD");
					kodOrzeczenia = set3.getString("KOD_ORZECZENIA_NIEPELNOSPR");

					if (dataOrzeczenia != null && dataOrzeczenia.length() > 0) {
						listaSchorzen = "<Czy_Ust_Gr_Inw>Tak</Czy_Ust_Gr_Inw>" + nastLinia;
					} else {
						listaSchorzen = "<Czy_Ust_Gr_Inw>Nie</Czy_Ust_Gr_Inw>" + nastLinia;
					}
					if (kodOrzeczenia != null && kodOrzeczenia.trim().length() > 0)
						listaSchorzen += "<Kod_Orz_O_Niep>" + kodOrzeczenia.substring(0, 2) + "</Kod_Orz_O_Niep>"
								+ nastLinia;

				}
				if (listaSchorzen.length() > 0) {
					linia.append("<Czy_Niepe" + "\u0142" + "nosp>Tak</Czy_Niepe" + "\u0142" + "nosp>").append(nastLinia);
					linia.append(listaSchorzen);
				} else {
					linia.append("<Czy_Niepe" + "\u0142" + "nosp>Nie</Czy_Niepe" + "\u0142" + "nosp>").append(nastLinia);
				}

				linia.append("</Syt_" + "\u015a" + "wiad>").append(nastLinia);

				dane.append(linia);

			}

		} catch (Exception e) {
			// An exception is only printed. Persons already appended to dane are still returned,
			// so the output can be partial with no sign to the caller.
			e.printStackTrace();
		} finally {
			try {
				if (con != null)
					con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		// When no person produced output, an empty string is returned rather than an empty wrapper
		// element.
		if (dane.length() > 0)
			return "<Sytuacje_" + "\u015a" + "wiad>" + dane.toString() + "</Sytuacje_" + "\u015a" + "wiad>" + nastLinia;
		return "";
	}
}
