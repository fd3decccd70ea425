package pl.ixranix.pomost.util.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Meal kinds. The numbers are not in declaration order.
 */
public class TypPosilku {

    public static final Integer pelenObiad = 1;
    public static final Integer mlekoBulkaKanapki = 3;
    public static final Integer calodzienneWyzywienie = 4;
    public static final Integer jednoDanieGorace = 2;

    /**
     * Keyed by the String form of each Integer. For example, pelenObiad 1 is stored under "1".
     */
    public static final Map<String, String> tekst = new HashMap<String, String>();

    public static String getTekst(String k) {
        return tekst.get(k);
    }
    /**
     * Null gives null. Otherwise the Integer is converted to a string so it matches the String
     * keys. An unknown code gives null.
     */
    public static String getTekst(Integer k) {
    	if (k == null) {
    		return null;
    	}
        return tekst.get(k.toString());
    }

	public static Integer getCalodzienneWyzywienie() {
		return calodzienneWyzywienie;
	}

	public static Integer getJednoDanieGorace() {
		return jednoDanieGorace;
	}

	public static Integer getMlekoBulkaKanapki() {
		return mlekoBulkaKanapki;
	}

	public static Integer getPelenObiad() {
		return pelenObiad;
	}

	public static Map<String, String> getTekst() {
		return tekst;
	}
    
    static {
        // The Integer constants are declared above this block, so they are already set when it
        // runs.
        tekst.put(pelenObiad.toString(), "pełen obiad");
        tekst.put(jednoDanieGorace.toString(), "jedno danie gorące");
        tekst.put(calodzienneWyzywienie.toString(), "całodzienne wyżywienie");
        tekst.put(mlekoBulkaKanapki.toString(), "mleko, bułka/kanapki");

    }

}
