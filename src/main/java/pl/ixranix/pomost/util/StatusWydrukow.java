package pl.ixranix.pomost.util;

import java.util.HashMap;
import java.util.Map;

public class StatusWydrukow {

	/** Mozliwa wartosc statusu - do druku */
	public static final String DO_DRUKU = "1";	
	
	/** Mozliwa wartosc statusu - wydrukowane */
	public static final String WYDRUKOWANE = "2";
	
	/** Mozliwa wartosc statusu - drukowane do druku */
	public static final String DO_DRUKU_BIS = "3";
	
	public static String getDO_DRUKU() {
		return DO_DRUKU;
	}

	public static String getDO_DRUKU_BIS() {
		return DO_DRUKU_BIS;
	}

	public static String getWYDRUKOWANE() {
		return WYDRUKOWANE;
	}
	
	/**
	 * Raw map from status code to its display label; it is public and mutable.
	 */
	public static final Map tekst = new HashMap();
	
	static {
		tekst.put(DO_DRUKU, "Do druku");
		tekst.put(DO_DRUKU_BIS, "Drukowane do druku");
		tekst.put(WYDRUKOWANE, "Wydrukowane");
	}

	public static Map getTekst() {
		return tekst;
	}

	
	
}
