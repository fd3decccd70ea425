package pl.ixranix.pomost.util.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Klasa definiuje stałe opisujące status wniosku o skierowanie
 * 0 Nie skierowanie
 * 1 Złożony
 * 2 Rozpatrywany
 * 3 Sprawa umorzona
 *
 */

public class WniosekOSkierowanie {
	
	 
	/**
	 * Codes 0 to 3 are the keys of kodTekstKrotki below, so a new status needs an entry there too.
	 */
	public  static final   Integer  NIE_SKIEROWANIE =0;
	public  static final   Integer  WNIOSEK_ZLOZONY =1;
	public  static final   Integer  WNIOSEK_ROZPATRYWANY = 2;
	public  static final   Integer  SPRAWA_UMORZONA = 3;
	/**
	 * These texts end with a trailing space, except tekstSPRAWA_UMORZONA; the kodTekstKrotki
	 * entries carry no trailing space.
	 */
	public  static final   String  tekstNIE_SKIEROWANIE = "nie skierowanie ";
	public  static final   String  tekstWNIOSEK_ZLOZONY = "złożony ";
	public  static final   String  tekstWNIOSEK_ROZPATRYWANY = "rozpatrywany ";
	public  static final   String  tekstSPRAWA_UMORZONA = "umorzony";
		  


	public static Integer getNIE_SKIEROWANIE() {
		return NIE_SKIEROWANIE;
	}



	public static Integer getWNIOSEK_ZLOZONY() {
		return WNIOSEK_ZLOZONY;
	}



	public static Integer getWNIOSEK_ROZPATRYWANY() {
		return WNIOSEK_ROZPATRYWANY;
	}



	public static Integer getSPRAWA_UMORZONA() {
		return SPRAWA_UMORZONA;
	}



	public static String getTekstNIE_SKIEROWANIE() {
		return tekstNIE_SKIEROWANIE;
	}



	public static String getTekstWNIOSEK_ZLOZONY() {
		return tekstWNIOSEK_ZLOZONY;
	}



	public static String getTekstWNIOSEK_ROZPATRYWANY() {
		return tekstWNIOSEK_ROZPATRYWANY;
	}



	public static String getTekstSPRAWA_UMORZONA() {
		return tekstSPRAWA_UMORZONA;
	}



	public static final Map<Integer, String> kodTekstKrotki = new HashMap<Integer, String>();
		  	static{
		  		kodTekstKrotki.put(NIE_SKIEROWANIE, "nie skierowanie");
		  		kodTekstKrotki.put(WNIOSEK_ZLOZONY, "złożony");
		  		kodTekstKrotki.put(WNIOSEK_ROZPATRYWANY, "rozpatrywany");
		  		kodTekstKrotki.put(SPRAWA_UMORZONA, "umorzony");
		  	}
		
		/**
		 * Returns null for null or any code outside 0 to 3.
		 */
		public static final String tekst(Integer i) {
			return kodTekstKrotki.get(i);
		}
		
		/**
		 * Parses the text as an integer first; non-numeric text gives "", while a number with no
		 * entry gives null.
		 */
		public static final String tekst(String i) {
			try {
				Integer j = new Integer(i);
				return kodTekstKrotki.get(j);
			} catch (NumberFormatException e) {
				return "";
			}
		}
		
		

}
