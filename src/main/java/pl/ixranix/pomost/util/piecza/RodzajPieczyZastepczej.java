package pl.ixranix.pomost.util.piecza;

import java.util.HashMap;
import java.util.Map;

/**
 * Kinds of foster care. The constructor of ObliczWynagrodzeniePiecza matches placements against
 * RODZINA_POMOCOWA (150) to detect a supporting family.
 */
public class RodzajPieczyZastepczej {
	
	/**
	 * These fields are not final. Reassigning one changes every later comparison, but the map keys
	 * stay as they were filled at class load.
	 */
	public static String NIEZAWODOWA_RODZINA_ZASTEPCZA =  "120";
	public static String ZAWODOWA_RODZINA_ZASTEPCZA =  "130";
	public static String RODZINNY_DOM_DZIECKA =  "140";
	public static String RODZINA_ZASTEPCZA_SPOKREWNIONA =  "110";
	public static String RODZINA_POMOCOWA =  "150";
	
	/**
	 * Keys are the codes as they stood when the class loaded. An unknown code looks up as null.
	 */
	public static Map<String,String> kodPieczyZastepczej = new HashMap<String,String>();
	static {
		kodPieczyZastepczej.put(NIEZAWODOWA_RODZINA_ZASTEPCZA, "niezawodowa rodzina zastępcza");
		kodPieczyZastepczej.put(ZAWODOWA_RODZINA_ZASTEPCZA, "zawodowa rodzina zastępcza");
		kodPieczyZastepczej.put(RODZINNY_DOM_DZIECKA, "rodzinny dom dziecka");
		kodPieczyZastepczej.put(RODZINA_ZASTEPCZA_SPOKREWNIONA, "rodzina zastępcza spokrewniona");
		kodPieczyZastepczej.put(RODZINA_POMOCOWA, "rodzina pomocowa");
	}

	
	public static String getNIEZAWODOWA_RODZINA_ZASTEPCZA() {
		return NIEZAWODOWA_RODZINA_ZASTEPCZA;
	}

	public static String getZAWODOWA_RODZINA_ZASTEPCZA() {
		return ZAWODOWA_RODZINA_ZASTEPCZA;
	}

	public static String getRODZINNY_DOM_DZIECKA() {
		return RODZINNY_DOM_DZIECKA;
	}

	public static String getRODZINA_ZASTEPCZA_SPOKREWNIONA() {
		return RODZINA_ZASTEPCZA_SPOKREWNIONA;
	}

	public static String getRODZINA_POMOCOWA() {
		return RODZINA_POMOCOWA;
		
	}

	/**
	 * Returns the shared map itself, not a copy.
	 */
	public static Map<String, String> getKodPieczyZastepczej() {
		return kodPieczyZastepczej;
	}

	
}
