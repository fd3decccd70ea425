package pl.ixranix.pomost.util.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Codes for list item statuses. The fields are not final, so reassigning one would not rekey the
 * maps built below.
 */
public class PozycjaListyConstant {
    public static String STATUS_ZREALIZOWANA = "2";
    public static String STATUS_ANULOWANA = "3";
    public static String STATUS_ZAWIESZONA = "4";
    public static String STATUS_NIEODEBRANA = "5";
    
    /**
     * Word codes that share the same maps as the numeric status codes.
     */
    public static String STATUS_WLASNA= "wlasna";
    public static String STATUS_CENTRALNA = "centralna";

    /**
     * Full display name for each status code. The fields above are initialised before this block
     * because they are declared earlier.
     */
    public static Map status = new HashMap();

    static {
    status.put(STATUS_ZREALIZOWANA, "Zrealizowana");
    status.put(STATUS_ANULOWANA, "Anulowana");
    status.put(STATUS_ZAWIESZONA, "Zawieszona");
    status.put(STATUS_NIEODEBRANA, "Nieodebrana");
		status.put(STATUS_WLASNA, "Własna");
		status.put(STATUS_CENTRALNA, "Centralna");
  }
	

    /**
     * Short labels for the same keys as status, for narrow columns.
     */
    public static Map statusShort = new HashMap();

    static {
    statusShort.put(STATUS_ZREALIZOWANA, "Zreal.");
    statusShort.put(STATUS_ANULOWANA, "Anul.");
    statusShort.put(STATUS_ZAWIESZONA, "Zawie.");
    statusShort.put(STATUS_NIEODEBRANA, "Nieode.");
		statusShort.put(STATUS_WLASNA, "Włas.");
		statusShort.put(STATUS_CENTRALNA, "Centr.");
  }
}
