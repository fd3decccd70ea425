package pl.ixranix.pomost.dao.impl;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;

public class SprawozdanieDAOJDBC {

	private static final Log log = LogFactory.getLog(SprawozdanieDAOJDBC.class);
	String dataOd;
	String dataDo;
	HashSet swiadRokMies = new HashSet();
	HashSet setWszRodzZeSwDzial3 = new HashSet();
	HashSet skasujTo = new HashSet();
	HashSet skasujToDzial3Wiersz1 = new HashSet();
	HashSet interwencjaKryzysowaRodziny;
	int interwencjaKryzysowaOsob;
	HashMap mapa = new HashMap();
	Vector errors = new Vector();

	/**
	     *
	     * @param wiersz oznaczenie wiersza
	     * @return lista osob, dla ktorych wykazywany jest dany wiersz sprawozdania
	     */
	public ArrayList findListaOsobWiersz(String wiersz) {
		ArrayList al = new ArrayList();
		ResultSet rs = null;
		String query = "select distinct osoba.id_osoby, osoba.imie, osoba.nazwisko, osoba.PESEL from OSOBA join telbelia03 on osoba.ID_OSOBY = telbelia03.ID_OSOBY where telbelia03.WIERSZ = '" + wiersz + "' order by nazwisko, imie";
		rs = execute(query);
		Osoba osoba = null;
		try {
			while (rs.next()) {
				osoba = new Osoba();
				osoba.setIdOsoby(rs.getInt("id_osoby"));
				osoba.setImie(rs.getString("imie"));
				osoba.setNazwisko(rs.getString("nazwisko"));
				osoba.setPesel(rs.getString("pesel"));
				al.add(osoba);
			}
		} catch (Exception e) {
		}
		return al;
	}

	public HashMap WykonajGetTelbeliaGrupaPracownikow(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String grupaPrac) {
		mapa = new HashMap();
		getTelbeliaGrupaPrac(dataPocz, dataKonc, harStatusPozycjiLubHarmonogramu, kodSwiadczenia, wiersz, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, null, grupaPrac);
		return mapa;
	}

	public ResultSet getTelbeliaGrupaPrac(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, String grupaPrac) {
		HashMap zwrotyMap = new HashMap();
		HashMap naleznosciMap = new HashMap();
		HashMap pozNaleznosciMap = new HashMap();
		String tpWiecejNaleznosci = "";
		if (liczZwroty) {
			tpWiecejNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, " +
					"pozycja_naleznosci.id as pozNaleznoscId, " +
					"pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, " +
					"pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, " +
					"pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, " +
					"zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, " +
					"zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
		}
		String query = " select osoba_rodzina.przynaleznosc_do as przynaleznoscDo, " +
				"osoba_rodzina.przynaleznosc_od as przynaleznoscOd, " +
				"harmonogram.data_realizacji as harData, " +
				"swiadczenie.id_swiadczenia as idSwiadczenia, " +
				"swiadczenie.kod_swiadczenia as kodSwiadczenia, " +
				"harmonogram.id_harmonogramu as harmonium, " +
				"wywiadDecyzja.kod_skladu_rodziny, " +
				"kmviewtable.KODSKLADURODZINYWYWIAD, " +
				"wywiadDecyzja.emer_rent, " +
				"kmviewtable.EMER_RENTWYWIAD, " +
				"osoba.id_osoby as osobaId, " +
				"harmonogram.id_swiadczenia, " +
				"rodzina.id_rodziny, " +
				"rodzina.typ_miejscowosci as miejscowosc, " +
				"wywiadDecyzja.liczba_osob as wywiadOsobDec, " +
				"wywiadDecyzja.liczba_dzieci as wywiadDzieciDec, " +
				"kmviewtable.iloscOsobWywiad as wywiadOsobRodz, " +
				"kmviewtable.ILOSCDZIECIWYWIAD as wywiadDzieciRodz, " +
				"EXTRACT(YEAR FROM harmonogram.data_za) as ROK, " +
				"EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, " +
				"harmonogram.kwota as kwota, " +
				"harmonogram.kwota_centralna as kwota_centralna, " +
				"harmonogram.odplatnosc as odplatnosc, " +
				"harmonogram.ilosc_swiadczen as ilosc_swiadczen, " +
				"harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2, " +
				"kmviewtable.iloscosob as kmviewosoby, " +
				"swiadczenie.czy_Refundowane as czyRefundowane, " +
				"pozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna, " +
				"pozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna, " +
				"pozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1, " +
				"pozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2" +
				tpWiecejNaleznosci +
				" from swiadczenie" +
				" join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia" +
				" join osoba on osoba.id_osoby = swiadczenie.id_na_kogo" +
				" join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby" +
				" join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny" +
				" join kmviewtable on kmviewtable.rodzina = rodzina.id_rodziny" +
				" join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji" +
				" left join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu" +
				" left join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu" +
				" left join lista on lista.id_listy = pozycja_listy.id_listy";

		if (liczZwroty) {
			query = query + " left join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia" +
					" left join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia" +
					" left join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
		}

		query = query + " where (" + kodSwiadczenia + ") and " + badanaData + " >= '" + dataPocz + "' and " + badanaData + " <= '" + dataKonc + "'" +
				" and  (" + harStatusPozycjiLubHarmonogramu + " )";

		if (filia != null) {
			query = query + " and osoba.filia=" + filia + " ";
		}
		if (grupaPrac != null && !grupaPrac.equals("")) {
			query = query + " and osoba.grupa_prac = " + grupaPrac + " ";
		}
		//sortowanie po harmonogramie potrzebne do liczenia kazdej pozycji harmonogramu tylko raz
		query = query + " order by harmonogram.id_harmonogramu, wywiadDecyzja.liczba_osob, kmviewtable.iloscOsobWywiad desc";

		log.debug(query);
		if (true) {
			System.out.println("wiersz: " + wiersz + ": " + query + " ");
		}
		long czas = System.currentTimeMillis();
		ResultSet rs = execute(query);
		if (true) {
			System.out.print("czas wykonania sql: " + (System.currentTimeMillis() - czas) + " ");
		}

		HashSet osobyDec = new HashSet();
		int iloscSwiadczen = 0;
		double sumaSwiadczen = 0d;
		HashSet rodziny = new HashSet();
		HashSet rodzinyWies = new HashSet();
		int iloscOsob = 0;
		double sumaSwiadczenWlasne = 0d;
		double sumaSwiadczenDotacja = 0d;
		double tpSumaNaleznosci = 0d;
		double tpSumaZwrotow = 0d;
		if (wiersz.equals("$E5")) {
			return rs;
		}
        Date przynaleznoscOd = null;
        Date przynaleznoscDo = null;
        Date harData = null;
		try {
			int harmonium = 0;
			swiadRokMies = new HashSet();
			while (rs.next()) {
				osobyDec.add(new Integer(rs.getInt("osobaid")));
                przynaleznoscOd = rs.getDate("przynaleznoscOd");
                przynaleznoscDo = rs.getDate("przynaleznoscDo");
                harData = rs.getDate("harData");
				//rodzina jest uwzgledniana, gdy data realizacji (harData) miesci sie w okresie przynaleznosci osoby do rodziny
				if (((przynaleznoscOd == null) && (przynaleznoscDo == null)) ||
						((przynaleznoscDo != null) && (przynaleznoscOd == null) && !przynaleznoscDo.before(harData)) ||
						((przynaleznoscOd != null) && (przynaleznoscOd.before(harData) || przynaleznoscOd.equals(harData)) && (przynaleznoscDo == null)) ||
						((przynaleznoscOd != null) && (przynaleznoscDo != null) && (przynaleznoscOd.before(harData) || przynaleznoscOd.equals(harData)) && !przynaleznoscDo.before(harData)
								&& !rodziny.contains(new Integer(rs.getInt("id_rodziny"))))
						) {

					//swiadczenia CELOWY_16 nie wliczaja rodziny ani osob
					if (!"CELOWY_16".equals(rs.getString("kodSwiadczenia"))) {
						//osoby w rodzinie liczone sa tylko raz na rodzine
						if (!rodziny.contains(new Integer(rs.getInt("id_rodziny")))) {
							int ilosc1 = iloscOsob;
							if (rs.getInt("WYWIADOSOBDEC") != 0) {
								iloscOsob = iloscOsob + rs.getInt("WYWIADOSOBDEC");
							} else if (rs.getInt("WYWIADOSOBRODZ") != 0) {
								iloscOsob = iloscOsob + rs.getInt("WYWIADOSOBRODZ");
							} else if (rs.getInt("KMVIEWOSOBY") != 0) {
								iloscOsob = iloscOsob + rs.getInt("KMVIEWOSOBY");
							} else {
								iloscOsob++;
								errors.add("Rodzina " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
							}
							if ("$2A_3".equals(wiersz) && iloscOsob - ilosc1 > 1) {
								System.out.println("Osoba samotnie gospodarujaca, a ma w rodzinie " + (iloscOsob - ilosc1) + " czlonkow. Osoba id: " + rs.getInt("osobaid"));
							}
						}
						rodziny.add(new Integer(rs.getInt("id_rodziny")));
						if (rs.getString("miejscowosc") != null && rs.getString("miejscowosc").equals("1")) {
							rodzinyWies.add(new Integer(rs.getInt("id_rodziny")));
						}
					}
				} else {
					if (!rodziny.contains(new Integer(rs.getInt("id_rodziny")))) {
						"$3A_1".equals(wiersz);
					}
				}

				//obsluga zwrotow i naleznosci - kazda pozycja naleznosci i kazdy zwrot z okresu odejmowane sa tylko raz
				try {
					if (liczZwroty) {
						if ((rs.getString("pozNaleznoscData") != null) && (rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0) && !pozNaleznosciMap.containsKey(rs.getInt("pozNaleznoscId") + "")) {
							if (DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
								tpSumaNaleznosci += rs.getDouble("pozNaleznoscValue") + rs.getDouble("pozNaleznoscWlasnaValue");
								sumaSwiadczenWlasne = sumaSwiadczenWlasne - rs.getDouble("pozNaleznoscWlasnaValue");
								sumaSwiadczenDotacja = sumaSwiadczenDotacja - rs.getDouble("pozNaleznoscValue");
								sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");
								pozNaleznosciMap.put(rs.getInt("pozNaleznoscId") + "", "");
							}
						}
						if ((rs.getString("zwrotData") != null) && (rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0) && !zwrotyMap.containsKey(rs.getInt("zwrotId") + "")) {
							if (DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
								tpSumaZwrotow += rs.getDouble("zwrotValue") + rs.getDouble("zwrotWlasnaValue");
								sumaSwiadczenWlasne = sumaSwiadczenWlasne - rs.getDouble("zwrotWlasnaValue");
								sumaSwiadczenDotacja = sumaSwiadczenDotacja - rs.getDouble("zwrotValue");
								sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");
								zwrotyMap.put(rs.getInt("zwrotId") + "", "");
							}
						}
					}
				} catch (Exception ee) {
					System.out.println("EXCEPTION. ");
					ee.printStackTrace();
				}

				//kolejne wiersze tej samej pozycji harmonogramu nie sa liczone ponownie
				if (harmonium == rs.getInt("harmonium")) {
					continue;
				}
				harmonium = rs.getInt("harmonium");
				if (1 == rs.getInt("czyRefundowane")) {
					System.out.println("wiersz " + wiersz + ", osobaId: " + new Integer(rs.getInt("osobaid")) + ", refundowane swiadczenie - nie wrzucono kwot, idSwiadczenia: " + rs.getString("idSwiadczenia"));
				} else {
					if ("w".equals(dodajOdplatnosc)) {//odplatnosc do srodkow wlasnych
						sumaSwiadczen += rs.getDouble("odplatnosc");
						sumaSwiadczenWlasne += rs.getDouble("odplatnosc");
					} else if ("c".equals(dodajOdplatnosc)) {//odplatnosc do dotacji
						sumaSwiadczen += rs.getDouble("odplatnosc");
						sumaSwiadczenDotacja += rs.getDouble("odplatnosc");
					}

					sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
					sumaSwiadczenWlasne += rs.getDouble("kwota");
					sumaSwiadczenDotacja += rs.getDouble("kwota_centralna");
					if (liczKorekty == +1) {
						sumaSwiadczen = sumaSwiadczen + rs.getDouble("korektaKwotaWlasna") + rs.getDouble("korektaKwotaCentralna");
						sumaSwiadczenWlasne += rs.getDouble("korektaKwotaWlasna");
						sumaSwiadczenDotacja += rs.getDouble("korektaKwotaCentralna");
					} else if (liczKorekty == -1) {
						sumaSwiadczen = sumaSwiadczen - rs.getDouble("korektaKwotaWlasna") - rs.getDouble("korektaKwotaCentralna");
						sumaSwiadczenWlasne = sumaSwiadczenWlasne - rs.getDouble("korektaKwotaWlasna");
						sumaSwiadczenDotacja = sumaSwiadczenDotacja - rs.getDouble("korektaKwotaCentralna");
					}
				}

				if (!getObecnoscSwiadczenieRokMiesiac(rs)) {
					if (rs.getInt("ilosc_swiadczen") > 0) {
						iloscSwiadczen += rs.getInt("ilosc_swiadczen");
						iloscSwiadczen += rs.getInt("ilosc_swiadczen2");
						if (liczKorekty == +1) {
							iloscSwiadczen = iloscSwiadczen + rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
						} else if (liczKorekty == -1) {
							iloscSwiadczen = iloscSwiadczen - rs.getInt("korektaIloscSwiadczen1") - rs.getInt("korektaIloscSwiadczen2");
						}
					} else {
						iloscSwiadczen++;
					}
				}
			}
		} catch (Exception e) {
			log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
			e.printStackTrace();
		}

		skasujTo = rodziny;
		if (wiersz.equals("$3A_1")) skasujToDzial3Wiersz1 = rodziny;

		if (rs != null) {
			mapa.put(wiersz + "_1", new Integer(osobyDec.size()));
			mapa.put(wiersz + "_2", new Integer(iloscSwiadczen));
			mapa.put(wiersz + "_3", NumberUtils.roundSpr(sumaSwiadczen));
			mapa.put(wiersz + "_4", new Integer(rodziny.size()));
			mapa.put(wiersz + "_5", new Integer(iloscOsob));
			mapa.put(wiersz + "_6", new Integer(rodzinyWies.size()));

			if (wiersz.equals("$2B_2")) {
				mapa.put("$2B_3_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));
				mapa.put("$2B_4_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));
			}

			try {
				if (wiersz.substring( 0 , 3 ).equals( "$E5" )) {
					mapa.put(wiersz + "rodzin", new Integer(rodziny.size()));
					mapa.put(wiersz + "wsi", new Integer(rodzinyWies.size()));
					mapa.put(wiersz + "osob", new Integer(iloscOsob));
				}
			} catch (Exception ee) {
				//wiersz krotszy niz 3 znaki
			}
		}
		if (wiersz.equals("$INTERWENCJA")) {
			interwencjaKryzysowaRodziny = rodziny;
			interwencjaKryzysowaOsob = iloscOsob;
		}
		if (wiersz.equals("$3A_1")) {
			setWszRodzZeSwDzial3 = rodziny;
		}

		return null;
	}

	public HashMap wrzucPieczeGmina(String dataOd, String dataDo) {
		this.dataOd = dataOd;
		this.dataDo = dataDo;
		mapa = new HashMap();
		wrzucPieczeTabelaA1();
		wrzucPieczeTabelaB1();
		wrzucPieczeTabelaC1();
		return mapa;
	}

	public HashMap wrzucPieczePowiat(String dataOd, String dataDo) {
		this.dataOd = dataOd;
		this.dataDo = dataDo;
		mapa = new HashMap();
		wrzucPieczeTabelaPA1();
		wrzucPieczeTabelaPB1();
		wrzucPieczeTabelaPC1();
		wrzucPieczeTabelaPD1();
		wrzucPieczeTabelaPE1();
		wrzucPieczeTabelaPF1();
		wrzucPieczeTabelaPG1();
		doPieczaPowiatCzysty();
		return mapa;
	}
}
