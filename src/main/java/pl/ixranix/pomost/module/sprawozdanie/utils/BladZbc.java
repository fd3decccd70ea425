package pl.ixranix.pomost.module.sprawozdanie.utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Error record for the report. It is ordered by message text only, so a sorted list is
 * alphabetical by message. Two records with the same text compare as 0 even when their symbols or
 * ids differ, so a TreeSet keeps only one of them.
 */
public class BladZbc implements Comparable<BladZbc>, Serializable {
	
	/**
	 * Symbol values for setSymbol. They are compared as plain strings, so changing a value changes
	 * which records match it.
	 */
	public final static String BLAD_OGLNY = "BLAD_OGLNY";
	public final static String BRAK_RODZINY = "BRAK_RODZINY";
	public final static String BRAK_PLCI = "BRAK_PLCI";
	
	/**
	 * nie ma żadnych osób
	 */
	public final static String BRAK_OSOB = "BRAK_OSOB";
	
	public final static String BRAK_SWIADCZEN = "BRAK_SWIADCZEN";
	public final static String BRAK_POD_DEC_ODM = "BRAK_POD_DEC_ODM";
	
	/**
	 * nie ma typu wniosku
	 */
	public final static String BRAK_TYPU_WNIOSKU = "BRAK_TYPU_WNIOSKU";
	
	public final static String BRAK_KODU_KLASY_MIEJSCOWOSCI = "BRAK_KODU_KLASY_MIEJSCOWOSCI";
	public final static String BRAK_KODU_POZ_NA_RYN_PRACY = "BRAK_KODU_POZ_NA_RYN_PRACY";
	public final static String BRAK_KODU_ST_ZDROWIA = "BRAK_KODU_ST_ZDROWIA";
	public final static String BRAK_KODU_ST_CYWILNEGO = "BRAK_KODU_ST_CYWILNEGO";
	public final static String KODU_SKLADU_RODZINY_NULL = "KODU_SKLADU_RODZINY_NULL";
	public final static String KOD_POKR_PLEC = "KOD_POKR_PLEC";
	public final static String KOD_POKR_Z_Z_GLR = "KOD_POKR_Z_Z_GLR";
	public final static String NIE_PODANO_DATY_ORZECZENIA = "NIE_PODANO_DATY_ORZECZENIA";
	public final static String NIEPOPR_STOPIEN_ORZECZENIA = "NIEPOPR_STOPIEN_ORZECZENIA";
	public final static String BLAD_STRUKTURY_NIEPOPRAWNA_LICZBA = "BLAD_STRUKTURY_NIEPOPRAWNA_LICZBA";
	public final static String NIE_PR_ILOSC_OSOB = "NIE_PR_ILOSC_OSOB";
	
	public final static String W02 = "W02";
	public final static String W03 = "W03";
	public final static String W04 = "W04";
	public final static String W05a = "W05a";
	public final static String W08 = "W08";
	public final static String W09 = "W09";
	public final static String W09a = "W09a";
	public final static String W10 = "W10";
	public final static String W11 = "W11";
	public final static String W12 = "W12";
	public final static String W13 = "W13";
	public final static String W14 = "W14";
	public final static String W15 = "W15";
	public final static String W16 = "W16";
	public final static String W17 = "W17";
	public final static String W18 = "W18";
	public final static String W19 = "W19";
	public final static String W20 = "W20";
	public final static String W22 = "W22";
	public final static String W23 = "W23";
	public final static String W24 = "W24";
	public final static String W26 = "W26";
	public final static String W27 = "W27";
	public final static String W28 = "W28";
	public final static String W29 = "W29";
	public final static String W30 = "W30";
	public final static String W31 = "W31";
	public final static String W32 = "W32";
	public final static String W33 = "W33";
	public final static String W34 = "W34";
	public final static String W35 = "W35";
	public final static String W36 = "W36";

	/**
	 * Starts as "" rather than null, so a record built with the no-arg constructor still sorts and
	 * prints. Setting it to null makes compareTo throw NullPointerException.
	 */
	private String komunikat = "";
	private String symbol = "";
	private Integer idOsoby = null;
	private Integer idDecyzji = null;
	private Integer idWywiadu = null;
	private Integer idWywiaduUsam = null;
	private Integer idWniosku = null;
	private String kodRodzOpSyt = null;
	private boolean poprawionywZbiorze = false;
	private boolean isBladPCPR = false;
	private boolean isBladOPS = false;
	
	private Map<String, Integer> mapaId = new HashMap<String, Integer>();
	
	public BladZbc() {
	}
	
	public BladZbc(final String komunikat) {
		this.komunikat = komunikat;
	}
	
	public BladZbc(final String komunikat, final String symbol) {
		this.komunikat = komunikat;
		this.symbol = symbol;
	}
	
	public String getKomunikat() {
		return komunikat;
	}

	public void setKomunikat(final String komunikat) {
		this.komunikat = komunikat;
	}
	
	public void addToKomunikat(final String addToKomunikat) {
		// String.valueOf stops a null message from throwing, but the null becomes text: null
		// followed by "x" gives "nullx". A null argument also appends "null".
		this.komunikat = new StringBuilder(String.valueOf(komunikat)).append(addToKomunikat).toString();
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(final String symbol) {
		this.symbol = symbol;
	}
	
	/**
	 * Returns the held map itself, not a copy, so changes made by the caller show up in this
	 * record.
	 */
	public Map<String, Integer> getMapaId() {
		return mapaId;
	}

	/**
	 * Replaces the map reference. Passing null makes later getMapaId calls return null.
	 */
	public void setMapaId(final Map<String, Integer> mapaId) {
		this.mapaId = mapaId;
	}
	
	@Override
	public String toString() {
		return komunikat;
	}
	
	@Override
	public int compareTo(final BladZbc bladZbc) {
		// Throws NullPointerException when either message is null.
		return komunikat.compareTo(bladZbc.komunikat);
	}
	
	public Integer getIdOsoby() {
		return idOsoby;
	}

	public void setIdOsoby(final Integer idOsoby) {
		this.idOsoby = idOsoby;
	}
	
	/**
	 * Null or unparsable text leaves the previous id unchanged. For example, "12a" is ignored and
	 * "12" sets 12.
	 */
	public void setIdOsoby(final String idOsoby) {
		try {
			this.idOsoby = new Integer(idOsoby);
		} catch(Exception e) {
			return;
		}
	}
	
	public Integer getIdDecyzji() {
		return idDecyzji;
	}

	public void setIdDecyzji(final Integer idDecyzji) {
		this.idDecyzji = idDecyzji;
	}
	
	public Integer getIdWywiadu() {
		return idWywiadu;
	}
	
	/**
	 * Same rule as setIdOsoby(String): bad input is dropped silently and the old value stays.
	 */
	public void setIdWywiadu(final String idWywiadu) {
		try {
			this.idWywiadu = new Integer(idWywiadu);
		} catch(Exception e) {
			return;
		}
	}
	
	public void setIdWywiadu(final Integer idWywiadu) {
		this.idWywiadu = idWywiadu;
	}
	
	public Integer getIdWniosku() {
		return idWniosku;
	}

	public void setIdWniosku(final Integer idWniosku) {
		this.idWniosku = idWniosku;
	}

	public boolean isPoprawionywZbiorze() {
		return poprawionywZbiorze;
	}

	public void setPoprawionywZbiorze(final boolean poprawionywZbiorze) {
		this.poprawionywZbiorze = poprawionywZbiorze;
	}

	public boolean isBladPCPR() {
		return isBladPCPR;
	}

	public void setBladPCPR(final boolean isBladPCPR) {
		this.isBladPCPR = isBladPCPR;
	}

	public boolean isBladOPS() {
		return isBladOPS;
	}

	public void setBladOPS(final boolean isBladOPS) {
		this.isBladOPS = isBladOPS;
	}
	public void setKodRodzOpSyt(final String kodRodzOpSyt) {
		this.kodRodzOpSyt = kodRodzOpSyt;
	}

	public String getKodRodzOpSyt() {
		return kodRodzOpSyt;
	}

	public Integer getIdWywiaduUsam() {
		return idWywiaduUsam;
	}

	public void setIdWywiaduUsam(final Integer idWywiaduUsam) {
		this.idWywiaduUsam = idWywiaduUsam;
	}
	
	
}
