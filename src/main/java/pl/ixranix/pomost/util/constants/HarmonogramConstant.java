/*
 * Defines four schedule status keys, "1" to "4", with static getters, and two lookup maps from
 * each key to a full label and a short label, both filled in static initializers when the class
 * loads.
 */
package pl.ixranix.pomost.util.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Schedule status keys "1" to "4"; the status and statusShort maps use the same keys written as
 * literals, so both must be updated when a key changes.
 */
public class HarmonogramConstant {
    public final static String ZAPLANOWANY_KEY = "1";
    public static String getANULOWANE_KEY() {
        return ANULOWANE_KEY;
    }

    public static String getWSTRZYMANE_KEY() {
        return WSTRZYMANE_KEY;
    }
    /**
     * Each key value must stay distinct, because a repeated value would make the later put in each
     * map overwrite the earlier label.
     */
    public final static String ZREALIZOWANE_KEY = "2";
    public final static String ANULOWANE_KEY = "3";
    public final static String WSTRZYMANE_KEY = "4";
    
    

    public static String getZAPLANOWANY_KEY ( ) {
        return ZAPLANOWANY_KEY;
    }

    public static String getZREALIZOWANE_KEY ( ) {
        return ZREALIZOWANE_KEY;
    }
    
    /**
     * A key outside "1" to "4" gets null from get.
     */
    public static Map status = new HashMap();
    static {
        status.put(ZAPLANOWANY_KEY, "Zaplanowana");
        status.put(ZREALIZOWANE_KEY, "Zrealizowana");
        status.put(ANULOWANE_KEY, "Anulowana");
        status.put(WSTRZYMANE_KEY, "Wstrzymana");
    }
    
    /**
     * Filled with the same four constants as status, so both maps always cover identical keys.
     */
    public static Map statusShort = new HashMap();
    static {
        statusShort.put(ZAPLANOWANY_KEY, "Zapl.");
        statusShort.put(ZREALIZOWANE_KEY, "Real.");
        statusShort.put(ANULOWANE_KEY, "Anul.");
        statusShort.put(WSTRZYMANE_KEY, "Wstrz.");
    }
    
}
