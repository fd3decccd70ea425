package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.Kwota;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.constants.PozycjaListyConstant;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class WydrukiZbiorczeDAOJDBC {
	public static final Date dataGranicznaStaleCentralneWlasne = DateUtils.getData("2009-08-01");

	public static HashMap getListaSwiadczenZrealizowanych(Connection con, String dataOd, String dataDo, String swiadczenia, String ldataOd, String ldataDo,
			String rejon, String grupaPrac, Map pracownikWarunki, boolean dataZListy, boolean listaNieodebrane, boolean bodliczajZwroty, String kodSposobuRealizacji, String podmiotGosp,
			boolean rozbijCelowki, String zwrotSposob, String podmiotyIn, boolean bierzZWywiadDlaUsm, StringBuffer sb, String korekta, String ttn, String tableNameTempOsoby, boolean staleCentralneWlasne,
			String[] podmioty, String dataRealizacjiOd, String dataRealizacjiDo, Integer dataNaleznosci) {

		HashMap kwoty = new HashMap();
		new ArrayList();
		String swiadczeniaNieodebraneWarunek = "";
		String szczegolowoCelowki = "";
		
		java.sql.Statement stZreal = null;
		try {
			stZreal = con.createStatement();
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		
		Map<String, Map<String, Kwota>> celowkaRodzaj = new HashMap();
		new HashMap();
		List<Integer> listaSwiadczenUsmRz = new ArrayList<Integer>();
		List<Integer> listaSwiadczenUsmPlacowki = new ArrayList<Integer>();

		if (bierzZWywiadDlaUsm) {
			listaSwiadczenUsmRz = helperZastepczePlacowki(con, true);
			listaSwiadczenUsmPlacowki = helperZastepczePlacowki(con, false);
		}

		if (rozbijCelowki) {
			szczegolowoCelowki = szczegolowoCelowki + "left join zalacznik_do_swiadczenia zds on "
					+ "swi.id_swiadczenia=zds.id_swiadczenia and zds.klucz like '%CELSWIADCZENIALIKE%' ";
		}

		String CELOWKI_NA = rozbijCelowki ? " zds.wartosc_varchar as CELOWKA_NA," : "";

		if (!listaNieodebrane) {
			swiadczeniaNieodebraneWarunek = " and pozycja_listy.status not in ('" + PozycjaListyConstant.STATUS_NIEODEBRANA + "','"
					+ PozycjaListyConstant.STATUS_ANULOWANA + "') ";
		} else {
			swiadczeniaNieodebraneWarunek = " and pozycja_listy.status not in ('" + PozycjaListyConstant.STATUS_ANULOWANA + "') ";
		}

		String joinRejonString = "";
		String whereRejonIs = "";
		if (rejon != null && rejon.length() > 0) {
			joinRejonString = " join osoba os on swi.id_na_kogo=os.id_osoby ";// join z tabela osoby jest wystarczajocy? :)
			whereRejonIs = " and os.rejon = '" + rejon.replace("'", "''") + "' ";
		}

		String whereGrupaPracIs = "";
		if (grupaPrac != null && grupaPrac.length() > 0) {
			joinRejonString = " join osoba os on swi.id_na_kogo=os.id_osoby ";// join z tabela osoby jest wystarczajocy? :)
			whereGrupaPracIs = " and os.grupa_prac = '" + grupaPrac.replace("'", "''") + "' ";

		}
		String warunkiPracownik = "";
		Integer idPracownika = (Integer) pracownikWarunki.get("decyzja");
		if (idPracownika != null) {
			warunkiPracownik = warunkiPracownik + " and d.ID_PRACOWNIKA  = " + idPracownika;
		}
		idPracownika = (Integer) pracownikWarunki.get("wniosek");
		if (idPracownika != null) {
			warunkiPracownik = warunkiPracownik + " and wn.ID_PRACOWNIKA  = " + idPracownika;
		}
		idPracownika = (Integer) pracownikWarunki.get("wywiad");
		if (idPracownika != null) {
			warunkiPracownik = warunkiPracownik + " and w.ID_PRACOWNIKA  = " + idPracownika;
		}
		swiadczenia = swiadczenia != null && swiadczenia.length() > 0 ? swiadczenia.substring(0, swiadczenia.length() - 1) : "";
		String swiadczenieWarunek = "";

		if (swiadczenia.length() > 0) {
			swiadczenieWarunek = swiadczenieWarunek + " and swi.kod_swiadczenia in (" + swiadczenia + ") ";
		}

		String warunekData = " where 1=1  ";
		String warunekDataLista = "";

		if (DateUtils.isDate(ldataOd) || DateUtils.isDate(ldataDo)) {
			if (ldataOd == null || ldataOd.length() < 1) {
				ldataOd = "1980-01-01";
			}

			if (ldataDo == null || ldataDo.length() < 1) {
				ldataDo = "3000-01-01";
			}

			warunekDataLista = warunekDataLista + " and  lista.data between '" + ldataOd + "' and '" + ldataDo + "' ";
		}

		if (DateUtils.isDate(dataRealizacjiOd) || DateUtils.isDate(dataRealizacjiDo)) {
			if (dataRealizacjiOd == null || dataRealizacjiOd.length() < 1) {
				dataRealizacjiOd = "1980-01-01";
			}

			if (dataRealizacjiDo == null || dataRealizacjiDo.length() < 1) {
				dataRealizacjiDo = "3000-01-01";
			}

			warunekData = warunekData + " and harm.data_realizacji between '" + dataRealizacjiOd + "' and '" + dataRealizacjiDo + "' ";
		}

		if (DateUtils.isDate(dataOd) || DateUtils.isDate(dataDo)) {

			if (dataOd == null || dataOd.length() < 1) {
				dataOd = "1980-01-01";
			}

			if (dataDo == null || dataDo.length() < 1) {
				dataDo = "3000-01-01";
			}

			warunekData = warunekData + " and harm.data_za between '" + dataOd + "' and '" + dataDo + "' ";
		}

		String naleznosciString = "";

		naleznosciString = naleznosciString + " left join harmonogram hpn on pn.id_harmonogramu=hpn.id_harmonogramu   ";

		String sposobOrPodmiotString = "";
		if (kodSposobuRealizacji.trim().length() > 0) {
			sposobOrPodmiotString = " and harm.SPOSOB_REALIZACJI like  '" + kodSposobuRealizacji.replace("'", "''") + "' ";
		} else if (podmiotGosp.trim().length() > 0 || (podmiotyIn != null && podmiotyIn.length() > 2) || (podmioty != null && podmioty.length > 0)) {

			if (podmiotyIn != null && podmiotyIn.length() > 2) {
				sposobOrPodmiotString = " and harm.ID_ODBIORCY_INSTYTUCJA in " + podmiotyIn + " ";
			}

			if (podmiotGosp.trim().length() > 0) {
				sposobOrPodmiotString = " and harm.ID_ODBIORCY_INSTYTUCJA = " + Long.parseLong(podmiotGosp.trim()) + " ";
			}
			boolean multi = false;

			String podmiotyMulti = " and harm.ID_ODBIORCY_INSTYTUCJA in  (5555555555";
			if (podmioty != null) {
				for (String str : podmioty) {
					if (str != null && str.length() > 0) {
						podmiotyMulti = podmiotyMulti + "," + Long.parseLong(str.trim());
						multi = true;
					}
				}
			}

			podmiotyMulti = podmiotyMulti + ")";

			if (multi) {
				sposobOrPodmiotString = podmiotyMulti;
			}
		}
		String zwrotData = "";
		String naleznoscData = "";

		String dataOd1 = "1980-01-01";
		String dataDo1 = "3000-01-01";

		if ("data".equals(zwrotSposob)) {
			switch (dataNaleznosci) {
			case 0:
				dataOd1 = DateUtils.isDate(ldataOd) ? ldataOd : "1980-01-01";
				dataDo1 = DateUtils.isDate(ldataDo) ? ldataDo : "3000-01-01";
				break;
			case 1:
				dataOd1 = DateUtils.isDate(dataOd) ? dataOd : "1980-01-01";
				dataDo1 = DateUtils.isDate(dataDo) ? dataDo : "3000-01-01";
				break;
			case 2:
				dataOd1 = DateUtils.isDate(dataRealizacjiOd) ? dataRealizacjiOd : "1980-01-01";
				dataDo1 = DateUtils.isDate(dataRealizacjiDo) ? dataRealizacjiDo : "3000-01-01";
				break;
			}
		}

		if ("data".equals(zwrotSposob)) {
			zwrotData = " and  zw.data between '" + dataOd1 + "' and '" + dataDo1 + "' ";
			naleznoscData = " and  pn.FAKTYCZNA_DATA_REALIZACJI between '" + dataOd1 + "' and '" + dataDo1 + "' ";
		}

		String nalHarmJoin = " pn.ID_HARMONOGRAMU = harm.ID_HARMONOGRAMU " + naleznoscData + " ";
		String naleznoscJoin = " nn.id=pn.id_naleznosci " + naleznoscData + " ";

		String joinRodzajNalezn = "";
		if (!DateUtils.isDate(ldataOd) && !DateUtils.isDate(ldataDo)) {
			// po dacie realizacji
			joinRodzajNalezn = naleznoscJoin;
		} else { // po liscie
			joinRodzajNalezn = nalHarmJoin;
		}
		String koretkaCoalesceWl = "coalesce(pozycja_listy.KOREKTA_KWOTA_WLASNA,0) ";
		String korektaCoalesceCe = "coalesce(pozycja_listy.KOREKTA_KWOTA_CENTRALNA,0) ";

		String korektaWlasne = "";
		String korektaCentralne = "";

		if (!"nie_uwzgledniaj".equals(korekta)) {
			korektaWlasne = korekta + koretkaCoalesceWl;
			korektaCentralne = korekta + korektaCoalesceCe;
		}

		String andSbWO = "";
		if (sb != null) {
			andSbWO = "  and swi.ID_NA_KOGO in " + sb + " ";

		}

		String joinOsobaZWyszukiwania = "";
		if (ttn != null) {
			andSbWO = "";
			joinOsobaZWyszukiwania = " join " + ttn + " ttn  on ttn.id_osoby= swi.ID_NA_KOGO ";
		}

		String sql = 
				"select pn.FAKTYCZNA_DATA_REALIZACJI as PNDATAREAL" + 
				",harm.id_harmonogramu as HARMONOGRAMAJDI" +
				",harm.data_realizacji as DATA" + 
				",swi.id_swiadczenia as SWIADCZENIE," + 
				CELOWKI_NA + 
				"coalesce(harm.kwota,0)" +
				korektaWlasne + " as kwota, " + 
				"coalesce(harm.kwota_centralna,0)" +
				korektaCentralne + " as kwotac," + 
				"harm.ILOSC_SWIADCZEN as ilosc," + 
				"harm.ILOSC_SWIADCZEN2 as ilosc2," + 
				"swi.kod_swiadczenia as kod, " + 
				"swi.ID_NA_KOGO as ID_OSOBY," + 
				"o.imie as IMIE," + 
				"o.nazwisko as NAZWISKO," + 
				"o.pesel as PESEL," + 
				"coalesce(zw.kwota_wlasna,0) as ZWROTWLASNA," + 
				"coalesce(zw.kwota ,0)as ZWROTKWOTA," + 
				"coalesce(zw.odsetki,0) as ZWROTODSETKI," + 
				"coalesce(zw.kwota_wlasna,0)+coalesce(zw.kwota,0) as ZWROTSTALE," + 
				"zw.id as ZWROTID, " + 
				"swi.rodzaj_celowki as RODZAJCELOWKI, " +
				"coalesce(pn.KWOTA_ZWROTU,0) as  naleznosci_kwota,"
				+ "coalesce(pn.KWOTA_ZWROTU_WLASNA,0) as naleznosci_wlasna," + 
				"coalesce(pn.KWOTA_ODSETEK,0) as naleznosci_odsetki," + 
				"coalesce(pn.KWOTA_ZWROTU_WLASNA,0)+coalesce(pn.KWOTA_ZWROTU,0) as NALEZNOSCSTALE ," + 
				"pn.id as PNID " + 
				"from swiadczenie swi " + 
				joinOsobaZWyszukiwania + 
				"join harmonogram harm " + 				"\t\t\t on harm.id_swiadczenia = swi.id_swiadczenia " + 
				andSbWO + 
				sposobOrPodmiotString + 
				"join pozycja_listy    " + 				"\t\t\t on pozycja_listy.id_harmonogramu = harm.id_harmonogramu " + 
				swiadczeniaNieodebraneWarunek + 
				"join lista            " + 				"\t\t\t on lista.id_listy = pozycja_listy.id_listy " + 
				warunekDataLista + 
				"join decyzja d        " + 				"\t\t\t on swi.id_decyzji = d.id_decyzji " + 
				"left join osoba o on o.id_osoby = swi.ID_NA_KOGO " + 
				"left join wniosek wn  " + 				"\t\t\t on d.id_wniosku= wn.id_wniosku " + 
				"left join wywiad w    " + 				"\t\t\t on d.id_wywiadu= w.id_wywiadu " + 
				"left join zwrot zw   " + 				"\t    \t on zw.id_swiadczenia= swi.id_swiadczenia " + 
				zwrotData + 
				"left join naleznosc nn     " + 
				"\t on nn.SWIADCZENIE_NIENALEZNIE_POBRANE = swi.id_swiadczenia " + 
				szczegolowoCelowki + 
				"left join pozycja_naleznosci pn on  " + 
				 		joinRodzajNalezn + 
				naleznosciString + 
				joinRejonString + 
				warunekData + 
				swiadczenieWarunek + 
				warunkiPracownik + 
				whereRejonIs + 
				whereGrupaPracIs;

		System.out.println("wydruk zbiorcze zreal: " + sql);

		ResultSet rs = null;

		Map rodzajeCelowekSumy = new HashMap();
		Set zwrotyCelowkiOdjete = new HashSet();
		Set naleznosciCelowkiOdjete = new HashSet();

		double celowkiZwykle = 0;
		double celowkiZwykleWl = 0;
		double celowkiZwykleDlug = 0;
		double celowkiZwykleDlugWl = 0;

		double celowkiSpecjalne = 0;
		double celowkiSpecjalneWl = 0;
		double celowkiSpecjalneDlug = 0;
		double celowkiSpecjalneDlugWl = 0;

		double celowkiZwrotne = 0;
		double celowkiZwrotneWl = 0;
		double celowkiZwrotneDlug = 0;
		double celowkiZwrotneDlugWl = 0;
		
		long time1 = System.currentTimeMillis();
		int licz1 = 0;
		int licz2 = 0;
		try {
			rs = con.prepareStatement(sql).executeQuery();
			new HashMap();

			//Zmienna aby sprawdzic czy dodac kwote do bilansu
			int harmonogram_zawsze_unikalny = 0;
			while (rs.next()) {
				String kod = rs.getString("kod");
				String rodzajCelowki = rs.getString("RODZAJCELOWKI");
				Date dataHarmonogramu = rs.getDate("DATA");
				boolean dataPrzedZmianaSposobuWyplatyCelowkiWlasne = dataHarmonogramu.before(dataGranicznaStaleCentralneWlasne);

				Integer idSwiadczenia = rs.getInt("SWIADCZENIE");

				if (bierzZWywiadDlaUsm) {

					if (listaSwiadczenUsmRz.contains(idSwiadczenia)) {
						kod = "USM_RZ";
						licz1++;
					} else if (listaSwiadczenUsmPlacowki.contains(idSwiadczenia)) {
						kod = "USM_PLAC";
						licz1++;
					} else {
						if (kod.contains("USM_")) {
							licz2++;
							System.out.println("DEBUG ::BAD---------" + kod + "   id :" + idSwiadczenia);
							System.out.println("licznik OK " + licz1 + " licznik2 BAD" + licz2 +"ALL"+ (licz1+licz2));
						} 

					}

				}

				ZasilekBean zb = ZasilkiUtils.getZasilekByKod(kod);
				int kod_zestawu = zb.getZestaw();

				if (rs.getDouble("ZWROTKWOTA") > 0) {
					if (kwoty.get(kod + "_zwrot") != null) {
						Map zw = (Map) kwoty.get(kod + "_zwrot");
						double kwota = 0;
						double odsetki = 0;
						Double kwotapodsetki = new Double(0D);

						try {
							kwota = rs.getDouble("ZWROTKWOTA");
							odsetki = rs.getDouble("ZWROTODSETKI");
							kwotapodsetki = new Double(kwota + odsetki);
							insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_ZW_" + kod);
						} catch (SQLException sqle) {
						}

						zw.put(new Integer(rs.getInt("ZWROTID")), kwotapodsetki);
					} else {
						Map zw = new HashMap();
						kwoty.put(kod + "_zwrot", zw);
						double kwota = 0;
						double odsetki = 0;
						Double kwotapodsetki = new Double(0D);

						try {
							kwota = rs.getDouble("ZWROTKWOTA");
							odsetki = rs.getDouble("ZWROTODSETKI");
							kwotapodsetki = new Double(kwota + odsetki);
							insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_ZW_" + kod);
						} catch (SQLException sqle) {
						}

						zw.put(new Integer(rs.getInt("ZWROTID")), kwotapodsetki);
					}
				}
				if (rs.getDouble("ZWROTWLASNA") > 0) {
					if (kwoty.get(kod + "_zwrotwlasna") != null) {
						insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_ZW_" + kod);
						Map zw = (Map) kwoty.get(kod + "_zwrotwlasna");
						double kwota = 0;
						Double kwotas = new Double(0D);

						try {
							kwota = rs.getDouble("ZWROTWLASNA");
							kwotas = new Double(kwota);
						} catch (SQLException sqle) {
						}

						zw.put(new Integer(rs.getInt("ZWROTID")), kwotas);
					} else {
						Map zw = new HashMap();
						kwoty.put(kod + "_zwrotwlasna", zw);
						double kwota = 0;

						insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_ZW_" + kod);
						try {
							kwota = rs.getDouble("ZWROTWLASNA");
						} catch (SQLException sqle) {
						}

						zw.put(new Integer(rs.getInt("ZWROTID")), new Double(kwota));
					}
				}

				Integer pnId = new Integer(rs.getInt("PNID"));

				if (rs.getDouble("naleznosci_kwota") > 0) {
					Map m = (Map) kwoty.get(kod + "_naleznoscMAP");
					if (m == null) {
						m = new HashMap();
					}

					if (dateNullTrue(rs.getDate("PNDATAREAL"))
							|| DateUtils.dateBetweenOrEqual(DateUtils.getData(dataOd1), DateUtils.getData(dataDo1), rs.getDate("PNDATAREAL"))) {
						insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_ZW_" + kod);
						m.put(pnId, new Double(rs.getDouble("naleznosci_kwota")));
						kwoty.put(kod + "_naleznoscMAP", m);
					}
				}

				if (rs.getDouble("naleznosci_wlasna") > 0) {
					Map m = (Map) kwoty.get(kod + "_naleznoscwlasnaMAP");
					if (m == null) {
						m = new HashMap();
					}
					if (dateNullTrue(rs.getDate("PNDATAREAL"))
							|| DateUtils.dateBetweenOrEqual(DateUtils.getData(dataOd1), DateUtils.getData(dataDo1), rs.getDate("PNDATAREAL"))) {
						m.put(pnId, new Double(rs.getDouble("naleznosci_wlasna")));
						kwoty.put(kod + "_naleznoscwlasnaMAP", m);
						insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_ZW_" + kod);
					}
				}

				if (harmonogram_zawsze_unikalny != rs.getInt("HARMONOGRAMAJDI")) {
					harmonogram_zawsze_unikalny = rs.getInt("HARMONOGRAMAJDI");

					if (rs.getDouble("kwota") != 0D) {
						Double k;
						if (kwoty.get(kod + "_wl") != null) {
							k = (Double) kwoty.get(kod + "_wl");
						} else {
							k = new Double(0D);
						}
						insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_WL_" + kod);

						//wl
						kwoty.put(kod + "_wl", new Double(k.doubleValue() + rs.getDouble("kwota")));
					}
					if (rs.getDouble("kwotac") != 0D) {
						insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_CE_" + kod);
						Double k;
						if (kwoty.get(kod + "_c") != null) {
							k = (Double) kwoty.get(kod + "_c");
						} else {
							k = new Double(0D);
						}
						kwoty.put(kod + "_c", new Double(k.doubleValue() + rs.getDouble("kwotac")));
					}
					if (rs.getDouble("ilosc") > 0D) {
						Double k;
						if (kwoty.get(kod + "_ilosc2") != null) {
							k = (Double) kwoty.get(kod + "_ilosc2");
						} else {
							k = new Double(0D);
						}
						kwoty.put(kod + "_ilosc2", new Double(k.doubleValue() + rs.getDouble("ilosc")));
					}
					if (rs.getDouble("ilosc2") > 0D) {
						Double k;
						if (kwoty.get(kod + "_ilosc2") != null) {
							k = (Double) kwoty.get(kod + "_ilosc2");
						} else {
							k = new Double(0D);
						}
						kwoty.put(kod + "_ilosc2", new Double(k.doubleValue() + rs.getDouble("ilosc2")));
					}

					if (5 == kod_zestawu) {
						Integer zwrotAjdi = new Integer(rs.getInt("ZWROTID"));
						Integer nalezAjdi = new Integer(rs.getInt("PNID"));
						//rodzaj celowki "w rozbiciu"
						if (rozbijCelowki && (rs.getString("CELOWKA_NA") != null)) {

							Map<String, Kwota> mm = (Map) (celowkaRodzaj.get(kod));
							String rodzaj = rs.getString("CELOWKA_NA");
							Kwota kwotaPoprzednia = new Kwota();

							if (mm == null) {
								mm = new HashMap();
								mm.put(rodzaj, kwotaPoprzednia);
								celowkaRodzaj.put(kod, mm);

							} else {

								Kwota okk = (Kwota) mm.get(rodzaj);
								if (okk == null) {
									mm.put(rodzaj, kwotaPoprzednia);
								} else {
									kwotaPoprzednia = okk;
								}

							}

							Kwota nowaKwota = new Kwota();
							nowaKwota.setCentralna(rs.getDouble("kwotac"));
							nowaKwota.setWlasna(rs.getDouble("kwota"));
							nowaKwota.addNaleznosc(nalezAjdi, rs.getDouble("naleznosci_wlasna"), true);
							nowaKwota.addNaleznosc(nalezAjdi, rs.getDouble("naleznosci_kwota"), false);
							nowaKwota.addZwrot(zwrotAjdi, rs.getDouble("ZWROTWLASNA"), true);
							nowaKwota.addZwrot(zwrotAjdi, rs.getDouble("ZWROTKWOTA"), false);
							kwotaPoprzednia.addKwota(nowaKwota);

							if (nowaKwota.getCentralna() != 0D) {
								insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_CE_" + kod + "_"
										+ rodzaj);
							}
							if (nowaKwota.getWlasna() != 0D) {
								insertKomorkaBilansu(stZreal, tableNameTempOsoby, rs.getInt("ID_OSOBY"), rs.getString("IMIE"), rs.getString("NAZWISKO"), rs.getString("PESEL"), "REAL_WL_" + kod + "_"
										+ rodzaj);
							}
						}

						if ((rodzajCelowki != null) && !(rodzajCelowki.equals("")) && !(rodzajCelowki.equals(DecyzjaConstant.KOD_ZWYKLY))) {
							if (rodzajCelowki.equals(DecyzjaConstant.KOD_ZWROTNE)) {
								celowkiZwrotne += rs.getDouble("kwotac");
								celowkiZwrotneWl += rs.getDouble("kwota");

								if (!zwrotyCelowkiOdjete.contains(nalezAjdi)) {
									celowkiZwrotneDlugWl -= rs.getDouble("naleznosci_wlasna");
									celowkiZwrotneDlug -= rs.getDouble("naleznosci_kwota");
								}

								if (!naleznosciCelowkiOdjete.contains(nalezAjdi)) {
									naleznosciCelowkiOdjete.add(nalezAjdi);
									celowkiZwrotneDlugWl -= rs.getDouble("ZWROTWLASNA");
									celowkiZwrotneDlug -= rs.getDouble("ZWROTKWOTA");
								}

							} else if (rodzajCelowki.equals(DecyzjaConstant.KOD_SPECJALNY)) {
								celowkiSpecjalne += rs.getDouble("kwotac");
								celowkiSpecjalneWl += rs.getDouble("kwota");

								if (!zwrotyCelowkiOdjete.contains(nalezAjdi)) {
									celowkiSpecjalneDlugWl -= rs.getDouble("naleznosci_wlasna");
									celowkiSpecjalneDlug -= rs.getDouble("naleznosci_kwota");
								}

								if (!naleznosciCelowkiOdjete.contains(nalezAjdi)) {
									naleznosciCelowkiOdjete.add(nalezAjdi);
									celowkiSpecjalneDlugWl -= rs.getDouble("ZWROTWLASNA");
									celowkiSpecjalneDlug -= rs.getDouble("ZWROTKWOTA");
								}

							}
						} else {//czyli kod_zwykly

							celowkiZwykle += rs.getDouble("kwotac");
							celowkiZwykleWl += rs.getDouble("kwota");

							if (!zwrotyCelowkiOdjete.contains(zwrotAjdi)) {
								zwrotyCelowkiOdjete.add(zwrotAjdi);
								celowkiZwykleDlugWl -= rs.getDouble("naleznosci_wlasna");
								celowkiZwykleDlug -= rs.getDouble("naleznosci_kwota");
							}

							if (!naleznosciCelowkiOdjete.contains(nalezAjdi)) {
								naleznosciCelowkiOdjete.add(nalezAjdi);
								celowkiZwykleDlugWl -= rs.getDouble("ZWROTWLASNA");
								celowkiZwykleDlug -= rs.getDouble("ZWROTKWOTA");
							}

						}

					}
				}
			}

			rodzajeCelowekSumy.put("dlug_" + DecyzjaConstant.KOD_ZWYKLY, new Double(celowkiZwykleDlugWl + celowkiZwykleDlug));
			rodzajeCelowekSumy.put("dlug_" + DecyzjaConstant.KOD_ZWROTNE, new Double(celowkiZwrotneDlugWl + celowkiZwrotneDlug));
			rodzajeCelowekSumy.put("dlug_" + DecyzjaConstant.KOD_SPECJALNY, new Double(celowkiSpecjalneDlugWl + celowkiSpecjalneDlug));

			if (!bodliczajZwroty) {
				celowkiZwykleDlugWl = 0D;
				celowkiZwykleDlug = 0D;
				celowkiZwrotneDlugWl = 0D;
				celowkiZwrotneDlug = 0D;
				celowkiSpecjalneDlugWl = 0D;
				celowkiSpecjalneDlug = 0D;
			}

			rodzajeCelowekSumy.put("wlasne_" + DecyzjaConstant.KOD_ZWYKLY, new Double(celowkiZwykleWl));
			rodzajeCelowekSumy.put("wlasne_" + DecyzjaConstant.KOD_ZWROTNE, new Double(celowkiZwrotneWl));
			rodzajeCelowekSumy.put("wlasne_" + DecyzjaConstant.KOD_SPECJALNY, new Double(celowkiSpecjalneWl));

			rodzajeCelowekSumy.put("centra_" + DecyzjaConstant.KOD_ZWYKLY, new Double(celowkiZwykle));
			rodzajeCelowekSumy.put("centra_" + DecyzjaConstant.KOD_ZWROTNE, new Double(celowkiZwrotne));
			rodzajeCelowekSumy.put("centra_" + DecyzjaConstant.KOD_SPECJALNY, new Double(celowkiSpecjalne));

			rodzajeCelowekSumy.put(DecyzjaConstant.KOD_ZWYKLY, new Double(celowkiZwykle + celowkiZwykleWl + celowkiZwykleDlug + celowkiZwykleDlugWl));
			rodzajeCelowekSumy.put(DecyzjaConstant.KOD_ZWROTNE, new Double(celowkiZwrotne + celowkiZwrotneWl + celowkiZwrotneDlug + celowkiZwrotneDlugWl));
			rodzajeCelowekSumy.put(DecyzjaConstant.KOD_SPECJALNY, new Double(celowkiSpecjalne + celowkiSpecjalneWl + celowkiSpecjalneDlug + celowkiSpecjalneDlugWl));

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		System.out.println("czas jednego zapytania bilans /zrealizowane/ :" + (System.currentTimeMillis()-time1)/1000 + " [s]");
		Map kwoty2 = new HashMap(kwoty);
		Set entrySet = kwoty.entrySet();
		Iterator it = entrySet.iterator();

		while (it.hasNext()) {
			Map.Entry el = (Map.Entry) it.next();
			String key = (String) el.getKey();
			Object val = el.getValue();
			double sumaNaleznosci = 0;
			if (val != null && val instanceof Map && key.substring(key.lastIndexOf('_'), key.length()).equals("_naleznoscMAP")) {

				Map naleznosci = (Map) val;
				Collection col = naleznosci.values();
				Iterator iter = col.iterator();

				while (iter.hasNext()) {
					Double naleznoscZMapki = (Double) iter.next();
					double zwrotz = naleznoscZMapki.doubleValue();
					sumaNaleznosci += zwrotz;
				}

				String putKlucz = key.substring(0, key.lastIndexOf('_'));
				putKlucz += "_naleznosc";
				kwoty2.put(putKlucz, new Double(sumaNaleznosci));
			}

			sumaNaleznosci = 0;
			if (val != null && val instanceof Map && key.substring(key.lastIndexOf('_'), key.length()).equals("_naleznoscwlasnaMAP")) {

				Map naleznosci = (Map) val;
				Collection col = naleznosci.values();
				Iterator iter = col.iterator();

				while (iter.hasNext()) {
					Double naleznoscZMapki = (Double) iter.next();
					double zwrotz = naleznoscZMapki.doubleValue();
					sumaNaleznosci += zwrotz;
				}

				String putKlucz = key.substring(0, key.lastIndexOf('_'));
				putKlucz += "_naleznoscwlasna";
				kwoty2.put(putKlucz, new Double(sumaNaleznosci));
			}
		}

		kwoty = (HashMap) kwoty2;
		kwoty2 = new HashMap(kwoty);
		entrySet = kwoty.entrySet();
		Iterator it1 = entrySet.iterator();

		while (it1.hasNext()) {
			Map.Entry el = (Map.Entry) it1.next();
			String key = (String) el.getKey();
			Object val = el.getValue();
			double sumaZwrotow = 0;
			if (val != null && val instanceof Map && key.substring(key.lastIndexOf('_'), key.length()).equals("_zwrot")) {
				Map zwroty = (Map) val;
				Collection col = zwroty.values();
				Iterator iter = col.iterator();
				while (iter.hasNext()) {
					Double zwrotzodsetkami = (Double) iter.next();
					double zwrotz = zwrotzodsetkami.doubleValue();
					sumaZwrotow += zwrotz;
				}
				kwoty2.put(key, new Double(sumaZwrotow));
			}

			sumaZwrotow = 0;
			if (val != null && val instanceof Map && key.substring(key.lastIndexOf('_'), key.length()).equals("_zwrotwlasna")) {
				Map zwroty = (Map) val;
				Collection col = zwroty.values();
				Iterator iter = col.iterator();
				while (iter.hasNext()) {
					Double zwrotzodsetkami = (Double) iter.next();
					double zwrotz = zwrotzodsetkami.doubleValue();
					sumaZwrotow += zwrotz;
				}
				kwoty2.put(key, new Double(sumaZwrotow));
			}
		}

		if (rozbijCelowki) {
			kwoty2.put("celowkiRozbicie", celowkaRodzaj);
		}
		kwoty2.put("Celowki_Sumy_Mapa", rodzajeCelowekSumy);
		System.out.println("licznik OK: " + licz1 + " licznik2 BAD: " + licz2+" ALL: "+ (licz1+licz2));
		commitBatch(stZreal);
		return (HashMap) kwoty2;
	}

}
