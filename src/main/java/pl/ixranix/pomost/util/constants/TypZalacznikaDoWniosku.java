package pl.ixranix.pomost.util.constants;

import java.util.HashMap;

/**
 Zawiera typy załączników do wniosków
 */

public class TypZalacznikaDoWniosku {
	
	
	/**
	 * Raw map filled once in the static block below with keys "dokument1" to "dokument7" mapped to
	 * attachment descriptions; it is public and mutable, so any caller can add or replace entries.
	 */
	public static HashMap zalacznikiWniosekUchodzca = new HashMap();

	/**
	 * These values are stored codes, not display text, so changing one breaks lookups of records
	 * already saved under the old code.
	 */
	public static final String IL_OS_RODZINA = "IL_OS_RODZINA";	

	/**
	 * RZ_RODZAJ_POMOCY and RZ_RODZAJ_POMOCY_2 are separate codes ("RZ" and "RZ_ZMIANY"); keep them
	 * distinct.
	 */
	public static final String RZ_RODZAJ_POMOCY = "RZ";	
	public static final String RZ_RODZAJ_POMOCY_2 = "RZ_ZMIANY";	
	public static final String RZ_USAMODZIELENIENIE_I_NAUKA = "RZ_USAM";
	public static final String RZ_USAMODZIELNIENIE_POMOC = "RZ_RODZ_POMOC";
	public static final String RZ_ZALACZONY_DOKUMENT = "RZ_ZALACZONO";
	
	public static final String RZ_RODZAJ_POMOCY_CUDZOZIEMIEC = "CUDZOZIEMIEC";
	
	static{
		// Keys run "dokument1" to "dokument7"; a HashMap keeps no order, so callers wanting them
		// in sequence must sort the keys.
		zalacznikiWniosekUchodzca.put("dokument1", "pisemna deklaracja o zamiarze zamieszkania na terenie danego wojewodztwa");
		zalacznikiWniosekUchodzca.put("dokument2", "pisemne oświadczenie że z podobnym wnioskiem nie wystąpił uchodźca w innym wojewodztwie,");
		zalacznikiWniosekUchodzca.put("dokument3", "pisemne oświadczenie do gotowości do przystąpienia do programu integracji");
		zalacznikiWniosekUchodzca.put("dokument4", "decyzja Prezesa Urzędu do Spraw Repatriacji i Cudzoziemców lub decyzja Rady do Spraw Uchodźców o nadaniu statusu uchodźcy");
		zalacznikiWniosekUchodzca.put("dokument5", "dokument podróży przewidziany w Konwencji Genewskiej wydany przez Prezesa Urzędu do Spraw Repatriacji i Cudzoziemców");
		zalacznikiWniosekUchodzca.put("dokument6", "karta pobytu wydana w związku z nadaniem statusu uchodźcy na terytorium Rzeczypospolitej Polskiej");
		zalacznikiWniosekUchodzca.put("dokument7", "inne dokumenty którymi dysponuje uchodźca mogące pomóc w opracowaniu programu integracji");
	}

//BEGIN KODY SKIEROWAŃ
 

	public static final String PIECZA_MIESZKANIE_REMONT_INNE = "MSZK_RMNT_INN"; 
	/**
	 * Every code in this block must stay unique, because a duplicate would make two referral types
	 * read back as one.
	 */
	public static final String PIECZA_USAMODZIELNIENIE_I_NAUKA = "USAM_NAUK";
	public static final String PIECZA_USAMODZIELNIENIE_POMOC = "USAM_POMOC";		
	public static final String DOKUMENT = "DOK";
	
	public static final String PRZYZNANIE_POSILKU_ID_OSOBY = "PPIO";
	
	public static final String ZASILEK_CELOWY_CEL = "ZCC";	
	public static final String UDZIELENIE_SCHRONIENIA_TYP = "UST";
	public static final String O_PRZYZNANIE_UBRANIA_TYP = "OPUT";
	public static final String O_OPLACANIE_SKLADEK = "OSKL";
	public static final String FORMA_POSILKU = "FORMA_POSILKU";
	
	public static final String SCHRONIENIE_ID_OSOBY = "SCH_ID_OS";
	
	/**
	 * Placement codes share the "UM_" prefix, except the homeless shelter code, which also starts
	 * with "UM_" but uses "SCHBZ".
	 */
	public static final String UMIESZCZENIE_W_DPS = "UM_UD";
	public static final String SKIEROWANIE_DO_DOMU_DLA_MATEK = "UM_SDDDM";
	public static final String SKIEROWANIE_DO_CIS = "UM_SDC";
	public static final String UMIESZCZENIE_W_RDP = "UM_UWRDP";
	public static final String POBYT_W_MIESZKANIU_CHRONIONYM = "UM_PWMC";
	public static final String POBYT_W_OSRODKU_OPIEKUNCZYM = "UM_PWOO"; 
	public static final String POBYT_W_NOCLEGOWNI = "UM_PWN";
	public static final String POBYT_W_DZIENNYM_DOMU_POMOCY = "UM_PWDDP";
	public static final String POBYT_W_SRODOWISOWYM_DOMU_SAMOPOMOCY = "UM_PWSDS";
	public static final String POBYT_W_SCHRONISKU_DLA_BEZDOMNYCH = "UM_SCHBZ";
	
	public static final String RZ_PODSTAWA_SKIEROWANIA = "RZ_SKIER";
	public static final String RZ_SKIEROWANIE_PLACOWKA = "RZ_PLACOW";
	public static final String RZ_SKIEROWANIE_DANE = "RZ_SKR_DAT";
	public static final String RZ_PODSTAWA_KROTKOTRWALY = "RZ_SKR_KROT";
	
	public static final String RZ_DZIECKO_UMIESZCZONE = "DZIEC_UM_RZ";
	
	public static final String ZASILEK_OKRESOWY_CEL = "CEL_OKRESOWEGO";	
	
	public static final String SCHRONIENIE_ORZECZENIE = "SCHR_ORZECZ";
//END KODY SKIEROWAŃ
	
	public static String getPOBYT_W_DZIENNYM_DOMU_POMOCY() {
		return POBYT_W_DZIENNYM_DOMU_POMOCY;
	}

	public static String getPOBYT_W_MIESZKANIU_CHRONIONYM() {
		return POBYT_W_MIESZKANIU_CHRONIONYM;
	}

	public static String getPOBYT_W_NOCLEGOWNI() {
		return POBYT_W_NOCLEGOWNI;
	}

	public static String getPOBYT_W_OSRODKU_OPIEKUNCZYM() {
		return POBYT_W_OSRODKU_OPIEKUNCZYM;
	}

	public static String getPOBYT_W_SRODOWISOWYM_DOMU_SAMOPOMOCY() {
		return POBYT_W_SRODOWISOWYM_DOMU_SAMOPOMOCY;
	}

	public static String getSKIEROWANIE_DO_CIS() {
		return SKIEROWANIE_DO_CIS;
	}

	public static String getSKIEROWANIE_DO_DOMU_DLA_MATEK() {
		return SKIEROWANIE_DO_DOMU_DLA_MATEK;
	}

	public static String getUMIESZCZENIE_W_DPS() {
		return UMIESZCZENIE_W_DPS;
	}

	public static String getUMIESZCZENIE_W_RDP() {
		return UMIESZCZENIE_W_RDP;
	}
	
	public static String getPOBYT_W_SCHRONISKU_DLA_BEZDOMNYCH() {
		return POBYT_W_SCHRONISKU_DLA_BEZDOMNYCH;
	}


}
