package pl.ixranix.pomost.util.piecza;

import java.util.HashMap;
import java.util.Map;

/**
 * Status codes for foster care. 130, 132 and 133 also mark the family as professional, and 140
 * marks a family children's home.
 */
public class KodStatusuPieczyZastepczej {

	public static final String NIEZAWODOWA_NIESPOKREWNIONA = "120";
	public static final String NIEZAWODOWA_SPOKREWNIONA = "110";
	public static final String ZAWODOWA = "130";
	public static final String ZAWODOWA_SPECJALISTYCZNA = "132";
	public static final String ZAWODOWA_POGOTOWIE_RODZINNE = "133";
	public static final String RODZINNY_DOM_DZIECKA = "140";
	/**
	 * The keys are repeated as literals, so changing a constant above also needs the matching key
	 * changed here.
	 */
	public static Map<String, String> mapKodStatusPiecza = null;

	static {

		// The map is filled once, when the class loads. A lookup of an unknown code returns null.
		mapKodStatusPiecza = new HashMap<String, String>();

		mapKodStatusPiecza.put("120", "rodzina niezawodowa");
		mapKodStatusPiecza.put("110", "rodzina spokrewniona z dzieckiem");
		mapKodStatusPiecza.put("130", "zawodowa");
		mapKodStatusPiecza.put("132", "zawodowa specjalistyczna");
		mapKodStatusPiecza.put("133", "zawodowa o charakterze pogotowia rodzinnego");
		mapKodStatusPiecza.put("140", "rodzinny dom dziecka");
	}

	public static String getNiezawodowaNiespokrewniona() {
		return NIEZAWODOWA_NIESPOKREWNIONA;
	}

	public static String getNiezawodowaSpokrewniona() {
		return NIEZAWODOWA_SPOKREWNIONA;
	}

	public static String getZawodowa() {
		return ZAWODOWA;
	}

	public static String getZawodowaSpecjalistyczna() {
		return ZAWODOWA_SPECJALISTYCZNA;
	}

	public static String getZawodowaPogotowieRodzinne() {
		return ZAWODOWA_POGOTOWIE_RODZINNE;
	}

	public static String getRodzinnyDomDziecka() {
		return RODZINNY_DOM_DZIECKA;
	}

	/**
	 * Returns the shared map itself, so changes made by a caller are seen by every other user.
	 */
	public static Map<String, String> getMapKodStatusPiecza() {
		return mapKodStatusPiecza;
	}

}
