package pl.ixranix.pomost.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.util.objects.PodsumowanieHelper;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * Static lists and maps must be loaded before any static method here is called, since none of them
 * checks for null.
 */
public class ZasilkiUtils {

	List 											listaDoPodsumowania;

	//Oznaczenie typu zestawu, ktory ma przeliczac od kwot wpisywanych na centralne i wlasne
	public static int[] 					DZIELONE_ZESTAWY = { 1, 3, 31, 30 };
	//Oznaczenie zestawu, ktory wyswietla dane w formie kwotowej
	public static int[] 					KWOTOWE_ZESTAWY   = { 1, 3, 5, 9 };
	//Zaokraglenie w gore do 10 zl ma miec miejsce zawsze, dla wybranych tylko typow setow
	public static int[] 					ZAOKRAGL_10_GORA_ZESTAWY   = { 1, 3, 5, 13 };


	public static List 					listaWszystkichZasilkowINadTypy;//List<ZasilekBean>
	public static List 					listaWszystkichUslug;

	public static Map<String, String> 		kodSprWlasneMap;
	public static Map<String, String> 		kodSprWlasnePowiatMap;
	public static Map<String, String> 		kodSprZleconeMap;
	public static Map<String, String> 		kodSprDofinansowaneMap;
	public static Map<String, String> 		kodSprZleconePowiatMap;

	public static List getListaDoPodsumowania()
	{
		// A new list is built on each call from the current contents of
		// listaWszystkichZasilkowINadTypy, so it reflects whatever is loaded at that moment.
		List listaDoPodsumowania = new ArrayList();
		PodsumowanieHelper podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Zasiłki stałe");
		podsumowanie.setKody( buildKodyByZestaw(1) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Zasiłki okresowe");
		podsumowanie.setKody( buildKodyByZestaw(3) );
		listaDoPodsumowania.add(podsumowanie);
		// Zestaw 5 backs two entries, this special one and the plain one below, so both get the
		// same code string. Only the czySpecjalny flag tells them apart.
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Specjalne zasiłki celowe");
		podsumowanie.setKody( buildKodyByZestaw(5) );
		podsumowanie.setCzySpecjalny(true);
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Zasiłki celowe");
		podsumowanie.setKody( buildKodyByZestaw(5) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Posiłki");
		podsumowanie.setKody( buildKodyByZestaw(10) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Posiłki w formie zas.celowego");
		podsumowanie.setKody( buildKodyByZestaw(9) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Pobyt w Dps");
		podsumowanie.setKody( buildKodyByZestaw(15) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Usługi opiekuńcze");
		// Service and in-kind entries use fixed code lists rather than a zestaw lookup.
		podsumowanie.setKody( "USLUGI_01,USLUGI_02,USLUGI_03,USLUGI_04,USLUGI_05" );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Specjalistyczne usługi opiekuńcze");
		podsumowanie.setKody( "USL_SP_01,USL_SP_02,USL_SP_03,USL_SP_04,USL_SP_05,USL_SP_06" );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Specjalistyczne usługi opiekuńcze (dla os. z zab. psych.)");
		podsumowanie.setKody( "US_SPP_01,US_SPP_02,US_SPP_03,US_SPP_04,US_SPP_05,US_SPP_55,US_SPP_06" );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Pomoc rzeczowa");
		podsumowanie.setKody( "UBRANIE,INNA_RZECZOWA" );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Składki emerytalno-rentowe");
		podsumowanie.setKody( buildKodyByZestaw(31) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Składki zdrowotne");
		podsumowanie.setKody( buildKodyByZestaw(30) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Wynagrodzenia dla opiekuna");
		podsumowanie.setKody( buildKodyByZestaw(26) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Wynagrodzenia RZ");
		podsumowanie.setKody( buildKodyByZestaw(17) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Repatrianci");
		podsumowanie.setKody( buildKodyByZestaw(18) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Pomoc na usamodzielnienie");
		podsumowanie.setKody( buildKodyByZestaw(22) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Jednorazowe świadczenie");
		podsumowanie.setKody( buildKodyByZestaw(19) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Pomoc przy zdarzeniu losowym");
		podsumowanie.setKody( buildKodyByZestaw(20) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Utrzymanie dziecka w rodzinie");
		podsumowanie.setKody( buildKodyByZestaw(21) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Pomoc dla uchodźców");
		podsumowanie.setKody( buildKodyByZestaw(23) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Skierowanie do placówek");
		podsumowanie.setKody( buildKodyByZestaw(24) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Pomoc dla cudzoziemców");
		podsumowanie.setKody( buildKodyByZestaw(25) );
		listaDoPodsumowania.add(podsumowanie);
		return listaDoPodsumowania;
	}

	/**
	 * This works on the instance field, not on the list returned by the static getter. It zeroes
	 * the four sums and leaves names and codes in place.
	 */
	public void czyscListeDoPodsumowania()
	{
		PodsumowanieHelper ph = new PodsumowanieHelper();
		for (int s = 0; s < listaDoPodsumowania.size(); s++){
			ph = (PodsumowanieHelper) listaDoPodsumowania.get(s);
			ph.setKwotaCentralne(0.0);
			ph.setKwotaWlasne(0.0);
			ph.setKwotaNaleznosc(0.0);
			ph.setOdplatnosc(0.0);
		}
	}

	/**
	 * If two entries share a code, the later one overwrites the earlier.
	 */
	public static HashMap<String, String> getMapaKodZasilku_OpisDoDecyzji()
	{
		HashMap<String, String> mapa_kod_opis_do_decyzji = new HashMap<String, String>();
		Iterator it = listaWszystkichZasilkowINadTypy.iterator();
		ZasilekBean zasilek = null;
		while(it.hasNext())
		{
			zasilek = (ZasilekBean)it.next();
			mapa_kod_opis_do_decyzji.put( zasilek.getKod(), zasilek.getOpisDoDecyzji() );
		}
		return mapa_kod_opis_do_decyzji;
	}

	/**
	 * A null code returns null. A code with no match also returns null.
	 */
	public static ZasilekBean getZasilekByKod(String kod)
	{
		if (kod == null) return null;
		Iterator it = listaWszystkichZasilkowINadTypy.iterator();
		ZasilekBean zasilek = null;
		while(it.hasNext())
		{
			zasilek = (ZasilekBean)it.next();
			// PORZEB and POGRZEB are treated as the same benefit. This check runs before trim, so
			// " PORZEB" is not caught here.
			if (kod.equalsIgnoreCase("PORZEB") || kod.equalsIgnoreCase("POGRZEB")) kod = "POGRZEB";
			if (kod != null && zasilek != null)
			{
				if (kod.trim().equals(zasilek.getKod()))
				{
					// The caller gets a new bean built from these five fields, not the instance
					// held in the shared list.
					return new ZasilekBean(zasilek.getKod(), zasilek.getKodSprawozdawczy(), zasilek.getOpisDoBox(), 
							zasilek.getOpisDoDecyzji(), zasilek.getZestaw());
				}
			}
		}
		return null;
	}

	/**
	 * Every entry in the array is checked, and a null bean throws NullPointerException. The same
	 * holds for the two methods below.
	 */
	public static boolean isKwotowy(ZasilekBean zasilek)
	{
		boolean kwotowy = false;
		for (int i=0; i<KWOTOWE_ZESTAWY.length; i++){
			if (KWOTOWE_ZESTAWY[i] == zasilek.getZestaw()){
				kwotowy = true;
			}			
		}
		return kwotowy;
	}
	
	public static boolean czyZaokraglDodatkowoGora(ZasilekBean zasilek)
	{
		boolean kwotowy = false;
		for (int i=0; i<ZAOKRAGL_10_GORA_ZESTAWY.length; i++){
			if (ZAOKRAGL_10_GORA_ZESTAWY[i] == zasilek.getZestaw()){
				kwotowy = true;
			}			
		}
		return kwotowy;
	}	
	
	public static boolean isDzielony(ZasilekBean zasilek)
	{
		boolean dzielony = false;
		for (int i=0; i<DZIELONE_ZESTAWY.length; i++){
			if (DZIELONE_ZESTAWY[i] == zasilek.getZestaw()){
				dzielony = true;
			}			
		}
		return dzielony;
	}

	/**
	 * An unknown or null code gives false.
	 */
	public static boolean isDzielony(String kodZasilku)
	{
		ZasilekBean zasik = getZasilekByKod(kodZasilku);
		if(zasik != null && isDzielony(zasik) )
		{
			zasik = null;
			return true;
		}
		else 
			return false;
	}

	/**
	 * Age buckets, for example: age 6 gives "10", ages 7 to 16 give "15", and age 17 gives "25". A
	 * null person or a null birth date also falls back to "25".
	 */
	public static String getAdresatPosilkow(Osoba osoba)
	{
		String adresat = "";
		if (osoba != null  && osoba.getDataUr() != null){
			int lata = DateUtils.getWiek( DateUtils.getDataString( osoba.getDataUr() ) );
			if (lata < 7) adresat = "10";			
			else if (lata >= 7 && lata <= 16) adresat = "15";
			else adresat = "25";
		} else{
			adresat = "25";
		}
		return adresat;
	}


	/**
	 * The base lookup order is zlecone, then wlasne, then wlasne powiat, then zlecone powiat. The
	 * first hit wins before the overrides below are applied.
	 */
	public static String getKodSprawozdSwi(String kodSwiadczenia, String czyBezdomny, double kwota_wlasne, double kwota_centralne)
	{
		String kodSpr = "";
		kodSpr = kodSprZleconeMap.get(kodSwiadczenia.trim());// najpierw swiadczenia zlecone
		if (kodSpr == null)
			kodSpr = kodSprWlasneMap.get(kodSwiadczenia.trim());
		if (kodSpr == null)
			kodSpr = kodSprWlasnePowiatMap.get(kodSwiadczenia.trim());
		if (kodSpr == null)
			kodSpr = kodSprZleconePowiatMap.get(kodSwiadczenia.trim());
		
		// The funding split decides the map. Own funds only uses wlasne, central only uses
		// zlecone, and both uses dofinansowane. If both amounts are zero, the earlier lookup
		// stays.
		if (kodSwiadczenia.substring(0, 4).equals("OKRES") || 
				kodSwiadczenia.substring(0, 5).equals("POSILEK")){//zarowno okresowe i posilki teoretycznie moga byc fin mix lub tylko z jednej strony
			if (kwota_wlasne > 0.0 && kwota_centralne == 0.0)
				kodSpr = kodSprWlasneMap.get(kodSwiadczenia.trim()).toString();
			if (kwota_wlasne == 0.0 && kwota_centralne > 0.0)
				kodSpr = kodSprZleconeMap.get(kodSwiadczenia.trim()).toString();
			if (kwota_wlasne > 0.0 && kwota_centralne > 0.0)
				kodSpr = kodSprDofinansowaneMap.get(kodSwiadczenia.trim()).toString();
		}
		// Only "1" marks a homeless person and switches to the _B codes. A null czyBezdomny throws
		// for CELOWY_14, CELOWY_15 and the funeral codes.
		if (kodSwiadczenia.equals("CELOWY_14") && czyBezdomny.equals("1")){
				kodSpr = kodSprWlasneMap.get("CELOWY_14_B").toString();
		}
		if (kodSwiadczenia.equals("CELOWY_15") && czyBezdomny.equals("1")){
				kodSpr = kodSprWlasneMap.get("CELOWY_15_B").toString();
		}
		// dla pogrzebow osob bezdomnych kod z litera B
		if ( (kodSwiadczenia.equals("POGRZEB") || kodSwiadczenia.equals("PORZEB")) && czyBezdomny.equals("1")){
				kodSpr = kodSprWlasneMap.get("POGRZEB_B").toString();
		}
		// With "0", the funeral code is always taken from kodSprWlasneMap, whichever map matched
		// earlier.
		if ( (kodSwiadczenia.equals("POGRZEB") || kodSwiadczenia.equals("PORZEB")) && czyBezdomny.equals("0")){
				kodSpr = kodSprWlasneMap.get("POGRZEB").toString();
		}
		// If no map produced a code, dofinansowane is the last source. A code absent there throws
		// NullPointerException from toString.
		if (kodSpr == null)
			kodSpr = kodSprDofinansowaneMap.get(kodSwiadczenia.trim()).toString();
		else
		 if (kodSpr == null)
				kodSpr = kodSprWlasneMap.get(kodSwiadczenia.trim()).toString();
		  else
			 if (kodSpr == null)
				 kodSpr = kodSprZleconeMap.get(kodSwiadczenia.trim()).toString();
		if (kodSpr == null) System.out.println("NULL w kodzie swiadczenia: "+kodSwiadczenia);
		return kodSpr;
	}
	
	/**
	 * These getters return the same zestaw numbers that the arrays above and the switch below
	 * compare against.
	 */
	public static int getZESTAW_CELOWE(){
		return 5;
	}
	
	public static int getZESTAW_DPS(){
		return 15;
	}

	public static int getZESTAW_OGOLNE(){
		return 13;
	}
	
	public static int getZESTAW_OKRESOWE(){
		return 3;
	}
	
	public static int getZESTAW_POSILKI(){
		return 10;
	}
	
	public static int getZESTAW_POSILKI_CELOWKA(){
		return 9;
	}
	
	public static int getZESTAW_SKLADKA_EME_REN(){
		return 31;
	}
	
	public static int getZESTAW_SKLADKA_ZDROWOTNA(){
		return 30;
	}
	
	public static int getZESTAW_STALE(){
		return 1;
	}
	
	public static int getZESTAW_USLUGI(){
		return 11;
	}

	public static int getZESTAW_WYNAGRODZENIA_RZ(){
		return 17;
	}

	public static int getZESTAW_REPATRIANCI(){
		return 18;
	}
	
	/**
	 * Every code is followed by a comma, for example "A,B,". No match gives "".
	 */
	public static String buildKodyByZestaw(int zestaw)
	{
		ZasilekBean zasliek = null;
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<listaWszystkichZasilkowINadTypy.size(); i++){
			zasliek =  (ZasilekBean)listaWszystkichZasilkowINadTypy.get(i);
			if ( zestaw ==  zasliek.getZestaw()){
				sb.append( zasliek.getKod() );
				sb.append(",");
			}
		}
		return sb.toString();
	}
	
	/**
	 * Each code is quoted and the final comma is cut, for example "'A','B'". At least one match is
	 * required, because an empty buffer makes substring(0, -1) throw.
	 */
	public static String buildKodyByZestaw2(int zestaw){
		ZasilekBean zasilek = null;
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<listaWszystkichZasilkowINadTypy.size(); i++){
			zasilek =  (ZasilekBean)listaWszystkichZasilkowINadTypy.get(i);
			if ( zestaw ==  zasilek.getZestaw()){
				sb.append("'");
				sb.append( zasilek.getKod() );
				sb.append("'");
				sb.append(",");
			}
		}
		return sb.substring(0,sb.length() - 1);//skracamy o ostatni przecinek
	}	
	
	/**
	 * Codes come back in the order of the master list, unsorted.
	 */
	public static List buildKodyByZestawList(int zestaw)
	{
		List lista = new ArrayList();
		ZasilekBean zasilek = null;
		for (int i=0; i<listaWszystkichZasilkowINadTypy.size(); i++){
			zasilek =  (ZasilekBean)listaWszystkichZasilkowINadTypy.get(i);
			if ( zestaw ==  zasilek.getZestaw()){
				lista.add( zasilek.getKod() );
			}
		}
		return lista;
	}	

	/**
	 * A zestaw not listed here gives "".
	 */
	public static String getZasilekNazwaZestaw(ZasilekBean zb)
	{
		String nazwaZestawu = "";
		switch( zb.getZestaw() )
		{
		case 1:
			nazwaZestawu = "ZASIŁEK STAŁY"; break;
		case 3:
			nazwaZestawu = "ZASIŁEK OKRESOWY"; break;
		case 5:
			nazwaZestawu = "ZASIŁEK CELOWY"; break;
		case 9:
			nazwaZestawu = "ZASIŁEK POSIŁKI CELOWE"; break;
		case 10:
			nazwaZestawu = "ZASIŁEK POSIŁKI"; break;
		case 15:
			nazwaZestawu = "ZASIŁEK DPS"; break;
		case 11:
			nazwaZestawu = "ZASIŁEK USŁUGI"; break;
		case 13:
			nazwaZestawu = "ZASIŁEK OGÓLNY"; break;
		case 30:
			nazwaZestawu = "SKŁADKA ZDROWOTNA"; break;
		case 31:
			nazwaZestawu = "SKŁADKA EM-REN"; break;
		case 17:
			nazwaZestawu = "WYNAGRODZENIA DLA RZ"; break;
		case 20:
			nazwaZestawu = "ZESTAW LOSOWE RZ"; break;
		case 21:
			nazwaZestawu = "ZASIŁKI UTRZYMANIE DZ RZ"; break;
		case 22:
			nazwaZestawu = "ZASIŁKI USAMODZIELNIENIE RZ"; break;
		case 23:
			nazwaZestawu = "ZASIŁKI UCHODŹCY lub Och. Uz."; break;
		case 18:
			nazwaZestawu = "ZESTAW REPATRIANCI"; break;
		case 25:
			nazwaZestawu = "ZESTAW CUDZOZIEMCY"; break;
		}
		return nazwaZestawu;			
	}

	
	/**
	 * The code must exist, otherwise getZasilekByKod returns null and getZestaw throws. The list
	 * is copied before sorting so that sorting leaves the built list untouched.
	 */
	public boolean isOstatniZasilekWZestawie(String kod)
	{
		int zestaw = getZasilekByKod(kod).getZestaw();
		List zasilkiWZestawie = new ArrayList( buildKodyByZestawList(zestaw) );	
		Collections.sort(zasilkiWZestawie);
		String kodlast = (String)zasilkiWZestawie.get(zasilkiWZestawie.size()-1);	
		
		// wyjatki, w ktorych ostatni zasilek zestawu nie jest ostatnim w kolejnosci alfabetycznej
		if (zestaw == 3 && kod.equals("OKRES_07"))
			return true;
		if (zestaw == 10 && kod.equals("POSILEK_06"))
			return true;
		if (zestaw == 22 && kod.equals("USM_RZ"))
			return true;
		return kod.equals(kodlast);				
	}
	
	public static List getListaWszystkichUslug(){
		return listaWszystkichUslug;
	}
}
