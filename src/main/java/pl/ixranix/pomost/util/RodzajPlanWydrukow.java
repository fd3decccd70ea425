package pl.ixranix.pomost.util;

import java.util.HashMap;
import java.util.Map;

public class RodzajPlanWydrukow {
	/**
	 * Code for the only print plan type, mapped to its label in tekst.
	 */
	public static final String ZWROTKA = "1";
	
	public static String getZWROTKA() {
		return ZWROTKA;
	}

	/**
	 * Public mutable map; callers can change the shared labels.
	 */
	public static final Map tekst = new HashMap();
	static {
		tekst.put(ZWROTKA, "Zwrotka");
	}
	public static Map getTekst() {
		return tekst;
	}
	
}
