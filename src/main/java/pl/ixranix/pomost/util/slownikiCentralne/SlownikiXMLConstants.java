package pl.ixranix.pomost.util.slownikiCentralne;

/**
 * Element names compared case-insensitively by both handlers; several contain Polish letters, so
 * the file must be read in the right encoding.
 */
public class SlownikiXMLConstants {
	public final static String EL_SLOWNIKI = "słowniki";
	public final static String EL_SLOWNIK = "słownik";
	public final static String EL_NAZWA = "nazwa";
	public final static String EL_KOD = "kod";
	public final static String EL_OPIS = "opis";
	public final static String EL_POZYCJE = "pozycje";
	public final static String EL_POZYCJA = "pozycja";
	public final static String EL_KOD_SPR = "kod_spr";
	public final static String EL_PARAMETRY = "parametry";
	public final static String EL_PARAMETR = "parametr";
	public final static String EL_WARTOSCI = "wartości";
	public final static String EL_WARTOSC = "wartość";
	public final static String EL_WERSJA = "wersja";
	public final static String EL_NR_WERSJI = "nr_wersji";
	public final static String EL_DATA_OD = "data_od";
	public final static String EL_DATA_DO = "data_do";

	public final static String EL_WAR_LOG = "war_log";
	public final static String EL_WAR_RZECZ = "war_rzecz";
	public final static String EL_WAR_CALK = "war_całk";
	public final static String EL_WAR_TEKST = "war_tekst";
	public final static String EL_WAR_DAT = "war_dat";
	
	public final static String EL_METRYCZKA = "metryczka";
	public final static String EL_NUMER_ZESTAWU = "nr_zestawu";

	
	/**
	 * Set by SlownikiHandlerWersja; zero until a version has been read.
	 */
	public static short WERSJA;
}
