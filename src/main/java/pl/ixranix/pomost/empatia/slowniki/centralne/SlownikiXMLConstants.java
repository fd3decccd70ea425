package pl.ixranix.pomost.empatia.slowniki.centralne;

/**
 * Element names are compared with equalsIgnoreCase, so letter case in the XML does not matter, but
 * the Polish diacritics must match exactly.
 */
public final class SlownikiXMLConstants {
	public static final String EL_SLOWNIKI = "słowniki";
	
	public static final String EL_SLOWNIK = "słownik";
	public static final String EL_NAZWA = "nazwa";
	public static final String EL_KOD = "kod";
	public static final String EL_OPIS = "opis";
	public static final String EL_POZYCJE = "pozycje";
	public static final String EL_POZYCJA = "pozycja";
	public static final String EL_KOD_SPR = "kod_spr";
	
	public static final String EL_PARAMETRY = "parametry";
	public static final String EL_PARAMETR = "parametr";
	public static final String EL_WARTOSCI = "wartości";
	public static final String EL_WARTOSC = "wartość";
	
	public static final String EL_WERSJA = "wersja";
	public static final String EL_NR_WERSJI = "nr_wersji";
	
	public static final String EL_DATA_OD = "data_od";
	public static final String EL_DATA_DO = "data_do";
	
	public static final String EL_WAR_LOG = "war_log";
	public static final String EL_WAR_RZECZ = "war_rzecz";
	public static final String EL_WAR_CALK = "war_całk";
	public static final String EL_WAR_TEKST = "war_tekst";
	public static final String EL_WAR_DAT = "war_dat";
	
	public static final String EL_METRYCZKA = "metryczka";
	public static final String EL_NUMER_ZESTAWU = "nr_zestawu";
	
	/**
	 * This is mutable shared state written by SlownikiHandlerWersja, and its value is zero until a
	 * header has been parsed.
	 */
	public static short WERSJA;
	
	/**
	 * Hermetyzacja
	 */
	private SlownikiXMLConstants() {
		// Do nothing
	}
}
