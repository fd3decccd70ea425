package pl.ixranix.pomost.dao.impl;

import java.sql.ResultSet;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;

public class SprawozdanieDAOJDBC {
	
	private static final Log log = LogFactory.getLog(SprawozdanieDAOJDBC.class);

	HashMap mapa = new HashMap();
	Vector errors = new Vector();
	HashSet swiadRokMies = new HashSet();

	/**
	 * Builds the query for the meal ("dozywianie") reports, reads the result set,
	 * totals persons, families and amounts, and stores the figures in mapa under
	 * the report row keys derived from wiersz.
	 */
	public void getDozywianieAll (String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,String kodSwiadczenia, String wiersz,  
			String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia){
	
		long czasWykonania = System.currentTimeMillis();
		HashMap zwrotyMap = new HashMap();
		HashMap zaNalezne = new HashMap();
		HashMap pozNaleznosciMap = new HashMap();
		HashSet osobyLiczZwroty = new HashSet();
		
		String zwrotyNaleznosci = "";
		
		if (liczZwroty) {
			
			zwrotyNaleznosci = 
				", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData" +
				", pozycja_naleznosci.id as pozNaleznoscId" +
				", pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue" +
				", pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue" +
				", pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki" +
				", zwrot.data as zwrotData" +
				", zwrot.kwota as zwrotValue" +
				", zwrot.kwota_wlasna as zwrotWlasnaValue" +
				", zwrot.odsetki as zwrotOdsetki" +
				", zwrot.id as zwrotId ";							
		}
		
		String query = 
			" select "+
			
			"decyzja.id_osoby as osDec" +
			", osoba_rodzina.przynaleznosc_do as przynaleznoscDo" +
			", osoba_rodzina.przynaleznosc_od as przynaleznoscOd" +
			", harmonogram.data_realizacji as harData" +
			", swiadczenie.id_swiadczenia as idSwiadczenia" +
			", swiadczenie.kod_swiadczenia as kodSwiadczenia" +
			", harmonogram.id_harmonogramu as harmonium" +
			", adresat_posilku.id_osoby as adresat_id" +
			", osoba.id_osoby as osobaId" +
			", harmonogram.id_swiadczenia" +
			", rodzina.id_rodziny" +
			", wywiadDecyzja.liczba_osob as wywiadOsobDec" +
			", kmviewtable.iloscOsobWywiad as WywiadOsobRodz" +
			", EXTRACT(YEAR FROM harmonogram.data_za) as ROK" +
			", EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac" +
			", harmonogram.kwota as kwota" +
			",harmonogram.kwota_centralna as kwota_centralna" +
			", harmonogram.odplatnosc as odplatnosc" +
			", harmonogram.ilosc_swiadczen as ilosc_swiadczen" +
			",harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2" +
			", kmviewtable.iloscosob as kmviewosoby" +
			", swiadczenie.czy_Refundowane as czyRefundowane" +
			", pozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna" +
			", pozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna" +
			", pozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1" +
			", pozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2" +
			zwrotyNaleznosci +
			
			" from swiadczenie" +
			" join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia"+
			" join osoba on osoba.id_osoby = swiadczenie.id_na_kogo"+
			" join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby"+
			" join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny"+
			" join kmviewtable on kmviewtable.rodzina = rodzina.id_rodziny"+
			" join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji"+
			" left join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu"+
			" left join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu" +
			" left join lista on lista.id_listy = pozycja_listy.id_listy" +
			" left join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = swiadczenie.id_swiadczenia and (typ_posilku.klucz is null or typ_posilku.klucz = 'TYP_POSILKU' )";

		if (wiersz != null && wiersz.length()>5 && (wiersz.indexOf("$III_") == 0 || wiersz.indexOf("$I_2_") == 0  || wiersz.indexOf("$I_3_") == 0) ) {
			query = query +
				" join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia and "+
				"(swiadczenie.kod_swiadczenia = 'POSILEK_04' or swiadczenie.kod_swiadczenia = 'POSILEK_01' or swiadczenie.kod_swiadczenia = 'POSILEK_02' or adresat_posilku.id_osoby = osoba.id_osoby) " +
				"and (adresat_posilku.klucz is null or adresat_posilku.klucz = 'ADRESAT_POSILKU' or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA'   )";
		}
		else {
			query = query + 
			" join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia and "+
			"(adresat_posilku.klucz is null or adresat_posilku.klucz = 'ADRESAT_POSILKU' or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA'   )" +
			" and adresat_posilku.wartosc_varchar in ('10','15','25') ";
		}

		if (liczZwroty) {
			
			query = query + 
			" left join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia"+			 
			
			" left join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia"+			
			" left join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id "; 
		}
		
		query = query + 
			" where "+ kodSwiadczenia + " and " +badanaData + "" + " >= '"+ dataPocz + "' and "+badanaData + " <= '"+dataKonc+"'"+
			" and  ( " +harStatusPozycjiLubHarmonogramu+" )";
		if (filia != null) {
			query = query + " and osoba.filia="+filia+" ";
		}
		query = query + " order by harmonogram.id_harmonogramu" ;
		
		log.debug(" "+query);
		System.out.println("Dozywianie, wiersz +"+wiersz+": "+query);
		

		
		ResultSet rs = execute(query);
		
		System.out.print("czas wykonania zapytania: "+(System.currentTimeMillis()-czasWykonania));
		
		HashSet osoby = new HashSet();
		HashSet osobyDec = new HashSet();
		
		HashMap rodziny = new HashMap();
		HashMap rodzinaOsoby = new HashMap();		
		HashMap liczebnoscRodzinyOsoby = new HashMap();		
		
		int iloscOsob = 0;
		int iloscSwiadczen = 0;
		int iloscSwiadczenHarm = 0;
		double sumaSwiadczen = 0;
		double sumaSwiadczenWlasne = 0;
		double sumaSwiadczenDotacja = 0;
		double sumaNaleznosci = 0;
		double sumaZwrotow = 0;
		
		Date przynaleznoscOd = null;
		Date przynaleznoscDo = null;
		Date harData = null;
		
		int liczba=0;
		
		int iloscCzlonkow=0;
		
		Integer idDodanejOsoby = null;
		
		if (rs != null) {
			mapa.put (wiersz, new Integer(osoby.size()));
		}
		
		try {
			int harmonium = 0;
			swiadRokMies = new HashSet();
			while (rs.next()) {
				

					if (rs.getInt("adresat_id")!=0 && rs.getString("kodSwiadczenia") != null && !rs.getString("kodSwiadczenia").trim().equals("POSILEK_04")) {
						idDodanejOsoby = new Integer(rs.getInt("adresat_id")); 
						osoby.add (idDodanejOsoby);
					}
					else {
						idDodanejOsoby = new Integer (new Integer(rs.getInt("osobaid")).intValue()); 
						osoby.add (idDodanejOsoby);
					}
					
					osobyDec.add (new Integer(rs.getInt("osobaid")));
					
					try {
						
						if (liczZwroty && rs.getString("pozNaleznoscData")!=null && 
								(rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0)
								&&
								!pozNaleznosciMap.containsKey(""+rs.getInt("pozNaleznoscId"))
								&& DateUtils.dateBetweenOrEqual (DateUtils.getData(dataPocz),  DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))
								
								) {
							
							sumaNaleznosci += rs.getDouble("pozNaleznoscValue") + rs.getDouble("pozNaleznoscWlasnaValue");
							sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
							sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");										
							sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");										
							
							pozNaleznosciMap.put(""+rs.getInt("pozNaleznoscId"), "");
						}

						if (liczZwroty && rs.getString("zwrotData")!=null && (rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0)
								&& !zwrotyMap.containsKey (""+rs.getInt("zwrotId"))
								&& DateUtils.dateBetweenOrEqual (DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))
								) {
							
							sumaZwrotow += rs.getDouble("zwrotValue") + rs.getDouble("zwrotWlasnaValue");

							sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
							sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");										
							sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");
							
							zwrotyMap.put(""+rs.getInt("zwrotId"), "");
							
						}
					} catch (Exception e) {
						System.out.println("EXCEPTION. ");
						e.printStackTrace();
					}
				
					przynaleznoscOd = rs.getDate("przynaleznoscOd");
					przynaleznoscDo = rs.getDate("przynaleznoscDo");
					harData = rs.getDate("harData");
					
					if ((przynaleznoscOd == null && przynaleznoscDo == null) ||
						(przynaleznoscDo!=null && przynaleznoscOd == null && !(przynaleznoscDo.before(harData))) ||
						(przynaleznoscOd!=null && !przynaleznoscOd.after(harData) && przynaleznoscDo == null) ||
								
						(przynaleznoscOd!=null && przynaleznoscDo!=null && 
								
							!(przynaleznoscOd.after(harData)) && !(przynaleznoscDo.before(harData))
							&& !rodziny.containsKey(new Integer (  rs.getInt("id_rodziny"))))) {
						
						rodzinaOsoby.put(idDodanejOsoby, new Integer(rs.getInt("id_rodziny")));
						
						if (!rodziny.containsKey(new Integer (  rs.getInt("id_rodziny") )))
						{
							if (rs.getInt("WYWIADOSOBDEC")!=0)
								iloscCzlonkow = rs.getInt("WYWIADOSOBDEC");
							else
							if (rs.getInt("WYWIADOSOBRODZ")!=0)
								iloscCzlonkow = rs.getInt("WYWIADOSOBRODZ");
							else
							if (rs.getInt("KMVIEWOSOBY")!=0)
								iloscCzlonkow = rs.getInt("KMVIEWOSOBY");
							else 
							{
							iloscCzlonkow = 1;	
							errors.add ("Rodzina "+rs.getString("osobaId")+" nie ma przypisanej rodziny");
							}
							iloscOsob += iloscCzlonkow;
							
							rodziny.put(new Integer (  rs.getInt("id_rodziny") ), new Integer(iloscCzlonkow));							
							liczebnoscRodzinyOsoby.put(idDodanejOsoby, new Integer(iloscCzlonkow));
							 
						}
						else
						{
							if (rs.getInt("WYWIADOSOBDEC")!=0)
								iloscCzlonkow = rs.getInt("WYWIADOSOBDEC");
							else
							if (rs.getInt("WYWIADOSOBRODZ")!=0)
								iloscCzlonkow = rs.getInt("WYWIADOSOBRODZ");
							else
							if (rs.getInt("KMVIEWOSOBY")!=0)
								iloscCzlonkow = rs.getInt("KMVIEWOSOBY");
							else 
							{
							iloscCzlonkow = 1;	
							errors.add ("Rodzina "+rs.getString("osobaId")+" nie ma przypisanej rodziny");
							}
							
							if (iloscCzlonkow > ((Integer) rodziny.get (new Integer (  rs.getInt("id_rodziny") ))).intValue())
							{
								iloscOsob += iloscCzlonkow - ((Integer) rodziny.get (new Integer (  rs.getInt("id_rodziny") ))).intValue();
								rodziny.put (new Integer (  rs.getInt("id_rodziny") ), new Integer(iloscCzlonkow));	
								liczebnoscRodzinyOsoby.put(idDodanejOsoby, new Integer(iloscCzlonkow));
							}
						}
				}
									
				if (harmonium == rs.getInt("harmonium"))																																		
					continue;
				
				harmonium = rs.getInt("harmonium");


				
				if ("w".equals(dodajOdplatnosc)) {
					sumaSwiadczen += rs.getDouble("odplatnosc");
					sumaSwiadczenWlasne += rs.getDouble("odplatnosc");
				} else if ("c".equals(dodajOdplatnosc)) {
					sumaSwiadczen += rs.getDouble("odplatnosc");					
					sumaSwiadczenDotacja += rs.getDouble("odplatnosc");					
				};				
								
				iloscSwiadczen++;										
				sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
				sumaSwiadczenWlasne = sumaSwiadczenWlasne + rs.getDouble("kwota");;
				sumaSwiadczenDotacja = sumaSwiadczenDotacja + rs.getDouble("kwota_centralna");;

				if (liczKorekty == 1) {
					sumaSwiadczen = sumaSwiadczen + rs.getDouble("korektaKwotaWlasna") +  rs.getDouble("korektaKwotaCentralna");
					sumaSwiadczenWlasne += rs.getDouble("korektaKwotaWlasna");
					sumaSwiadczenDotacja += rs.getDouble("korektaKwotaCentralna");
				}
				else if (liczKorekty == -1) {
					sumaSwiadczen = sumaSwiadczen - rs.getDouble("korektaKwotaWlasna") -  rs.getDouble("korektaKwotaCentralna");
					sumaSwiadczenWlasne -= rs.getDouble("korektaKwotaWlasna");
					sumaSwiadczenDotacja -= rs.getDouble("korektaKwotaCentralna");

				}
					
			
				
				if (!getObecnoscSwiadczenieRokMiesiac(rs)) {
					if (rs.getInt("ilosc_swiadczen")>0) {
						iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen");
						iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen2");
						if (liczKorekty == 1)
							iloscSwiadczenHarm += rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
						else
						if (liczKorekty == -1)
							iloscSwiadczenHarm -= rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
					}
					else
					{
						iloscSwiadczenHarm++;
					}
				}
			}					
		}
		catch (Exception e) {
			log.warn("CATCHED EXCEPTION. WIERSZ "+wiersz); e.printStackTrace();
		}
		
		if (rs != null) {
			if (wiersz.substring(0,3).equals("$I_")) {
				mapa.put(wiersz, new Integer(osoby.size()));				
			}
			if (wiersz.substring(0,3).equals("$0_")) {
				mapa.put(wiersz, new Integer(osoby.size()));				
			}			

		
			if (wiersz.equals("$0_1_2")) {
				mapa.put("$I_7_2", new Integer (NumberUtils.roundSpr(sumaSwiadczenWlasne).intValue()+NumberUtils.roundSpr(sumaSwiadczenDotacja).intValue()));
				mapa.put("$I_8_2", NumberUtils.roundSpr(sumaSwiadczenWlasne));				
				mapa.put("$I_9_2", NumberUtils.roundSpr(sumaSwiadczenDotacja));				
			}
	
			if (wiersz.equals("$0_1_3")) {
				mapa.put("$I_7_3", new Integer (NumberUtils.roundSpr(sumaSwiadczenWlasne).intValue()+NumberUtils.roundSpr(sumaSwiadczenDotacja).intValue()));
				mapa.put("$I_8_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));				
				mapa.put("$I_9_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));				
			}
				
			if (wiersz.substring(0,6).equals("$II_1_")) {
				mapa.put("$II_1_"+wiersz.substring(6,7), new Integer(osobyDec.size()));				
				mapa.put("$II_2_"+wiersz.substring(6,7), new Integer(rodziny.size()));				
				mapa.put("$II_3_"+wiersz.substring(6,7), new Integer(iloscOsob));				
				mapa.put("$II_4_"+wiersz.substring(6,7), new Integer(iloscSwiadczenHarm));				
				mapa.put("$II_5_"+wiersz.substring(6,7), new Integer(NumberUtils.roundSpr(sumaSwiadczenWlasne).intValue()+NumberUtils.roundSpr(sumaSwiadczenDotacja).intValue()));
				mapa.put("$II_6_"+wiersz.substring(6,7), NumberUtils.roundSpr(sumaSwiadczenWlasne));				
				mapa.put("$II_7_"+wiersz.substring(6,7), NumberUtils.roundSpr(sumaSwiadczenDotacja));				
				if (((Integer) mapa.get("$II_4_"+wiersz.substring(6,7))).intValue() > 0) {
					mapa.put("$II_8_"+wiersz.substring(6,7), NumberUtils.getProperPolishDoubleDot(((Integer)mapa.get("$II_5_"+wiersz.substring(6,7))).doubleValue()/((Integer)mapa.get("$II_4_"+wiersz.substring(6,7))).doubleValue()));
				}
				else {
					mapa.put("$II_8_"+wiersz.substring(6,7), NumberUtils.getProperPolishDoubleDot(0.0));				
				}
			} 
			
			if (wiersz.substring(0,4).equals("$III")) {
				mapa.put(wiersz, new Integer(osoby.size()));				
			
				if (wiersz.substring(0,7).equals("$III_1_")) {
					mapa.put("$III_13_"+wiersz.substring(7,8), new Integer (NumberUtils.roundSpr(sumaSwiadczenWlasne).intValue()+NumberUtils.roundSpr(sumaSwiadczenDotacja).intValue()));
					mapa.put("$III_14_"+wiersz.substring(7,8), NumberUtils.roundSpr(sumaSwiadczenWlasne));				
					mapa.put("$III_15_"+wiersz.substring(7,8), NumberUtils.roundSpr(sumaSwiadczenDotacja));				
					mapa.put("$III_8_"+wiersz.substring(7,8), new Integer (iloscSwiadczenHarm));				
					if (((Integer) mapa.get("$III_8_"+wiersz.substring(7,8))).intValue() > 0) {
						mapa.put("$III_16_"+wiersz.substring(7,8), NumberUtils.getProperPolishDoubleDot(((Integer)mapa.get("$III_13_"+wiersz.substring(7,8))).doubleValue()/((Integer)mapa.get("$III_8_"+wiersz.substring(7,8))).doubleValue()));
					}
					else {
						mapa.put("$III_16_"+wiersz.substring(7,8), NumberUtils.getProperPolishDoubleDot(0.0));				
					}
				}	
				
				try {
					
					if (wiersz.substring(0,8).equals("$III_1_9")) {

						mapa.put("$III_13_2", new Integer (((Integer)mapa.get("$III_13_4")).intValue()).intValue() + ((Integer)mapa.get("$III_13_6")).intValue() + ((Integer)mapa.get("$III_13_8")).intValue());
						mapa.put("$III_13_3", new Integer (((Integer)mapa.get("$III_13_5")).intValue()).intValue() + ((Integer)mapa.get("$III_13_7")).intValue() + ((Integer)mapa.get("$III_13_9")).intValue());
						mapa.put("$III_14_2", new Integer (((Integer)mapa.get("$III_14_4")).intValue()).intValue() + ((Integer)mapa.get("$III_14_6")).intValue() + ((Integer)mapa.get("$III_14_8")).intValue());
						mapa.put("$III_14_3", new Integer (((Integer)mapa.get("$III_14_5")).intValue()).intValue() + ((Integer)mapa.get("$III_14_7")).intValue() + ((Integer)mapa.get("$III_14_9")).intValue());
						mapa.put("$III_15_2", new Integer (((Integer)mapa.get("$III_15_4")).intValue()).intValue() + ((Integer)mapa.get("$III_15_6")).intValue() + ((Integer)mapa.get("$III_15_8")).intValue());
						mapa.put("$III_15_3", new Integer (((Integer)mapa.get("$III_15_5")).intValue()).intValue() + ((Integer)mapa.get("$III_15_7")).intValue() + ((Integer)mapa.get("$III_15_9")).intValue());
						
						if (((Integer)mapa.get("$III_8_2")).intValue() > 0) {
							mapa.put("$III_16_2", NumberUtils.getProperPolishDoubleDot(((Integer)mapa.get("$III_13_2")).doubleValue()/((Integer)mapa.get("$III_8_2")).doubleValue()));
						} else {
							mapa.put("$III_16_2", NumberUtils.getProperPolishDoubleDot(0.0));
						}
						
						if (((Integer)mapa.get("$III_8_3")).intValue() > 0) {
							mapa.put("$III_16_3", NumberUtils.getProperPolishDoubleDot(((Integer)mapa.get("$III_13_3")).doubleValue()/((Integer)mapa.get("$III_8_3")).doubleValue()));
						} else {
							mapa.put("$III_16_3", NumberUtils.getProperPolishDoubleDot(0.0));
						}

						
					}					
				}
				catch (Exception e){					
				}
				

				if (wiersz.substring(0,7).equals("$III_2_")) {
					mapa.put("$III_9_"+wiersz.substring(7,8), new Integer (iloscSwiadczenHarm));				
				}

				if (wiersz.substring(0,7).equals("$III_3_")) {
					mapa.put("$III_10_"+wiersz.substring(7,8), new Integer (iloscSwiadczenHarm));				
				}
				
				if (wiersz.substring(0,7).equals("$III_4_")) {
					mapa.put("$III_11_"+wiersz.substring(7,8), new Integer (iloscSwiadczenHarm));				
				}

				if (wiersz.substring(0,7).equals("$III_5_")) {
					mapa.put("$III_12_"+wiersz.substring(7,8), new Integer (iloscSwiadczenHarm));				
				}
				
				if (wiersz.substring(0,8).equals("$III_1_2")) {
					mapa.put("$III_6_2", new Integer(rodziny.size()));	
					mapa.put("$III_7_2", new Integer(iloscOsob));
				}
				if (wiersz.substring(0,8).equals("$III_1_3")) {
					mapa.put("$III_6_3", new Integer(rodziny.size()));	
					mapa.put("$III_7_3", new Integer(iloscOsob));
				}
			}			
			
			if (wiersz.equals("TELBELIA$2B_11")) {

				
				mapa.put("$2B_11_1", new Integer(osoby.size() ));
				mapa.put("$2B_11_2", new Integer(iloscSwiadczenHarm ));
				mapa.put("$2B_11_3", NumberUtils.roundSpr(sumaSwiadczen));
				mapa.put("$2B_11_4", new Integer(rodziny.size() ));
				mapa.put("$2B_11_5", new Integer(iloscOsob ));
			}
			
			if (wiersz.substring(0,3).equals("$I_")) {
				mapa.put(wiersz, new Integer(osoby.size()));				
			}				
		}
		else {
			mapa.put(wiersz, new Integer(0));	
		}

		
		System.out.println(", czas razem z przetworzeniem zapytania: "+(System.currentTimeMillis()-czasWykonania));
	}
	

}
