package pl.ixranix.pomost.util.piecza;

/**
 * Code values for the kind of foster family. 110 and 120 are the same strings as in
 * KodStatusuPieczyZastepczej and RodzajPieczyZastepczej, so the calculator's constructor accepts a
 * code from any of these tables.
 */
public class KodRodzajuRodzinyZastepczej {

	public static final String RODZINA_ZASTEPCZA_SPOKR = "110";
	public static final String RODZINA_ZASTEPCZA_NSPOKR = "120";
	public static final String RODZINA_ZASTEPCZA_ZAW_NSPOKR_WIELODZIETNA = "131";
	public static final String RODZINA_ZASTEPCZA_ZAW_NSPOKR_SPEC = "132";
	public static final String RODZINA_ZASTEPCZA_ZAW_NSPOKR_PR = "133";
	public static final String RODZINA_ZASTEPCZA_ZAW_NSPOKR_SPEC_DZ_NIEDOSTOSOWANE_SPOLECZNIE = "134";
	public static final String RODZINA_ZASTEPCZA_ZAW_NSPOKR_SPEC_DZ_PROBLEMY_LUB_DYSFUNKCJE = "135";

	/**
	 * The entries are listed in the same order as the constants above. Only the getters, not this
	 * array, are read by ObliczWynagrodzeniePiecza.
	 */
	public static final String kody[] = { RODZINA_ZASTEPCZA_SPOKR, RODZINA_ZASTEPCZA_NSPOKR,
			RODZINA_ZASTEPCZA_ZAW_NSPOKR_WIELODZIETNA, RODZINA_ZASTEPCZA_ZAW_NSPOKR_SPEC,
			RODZINA_ZASTEPCZA_ZAW_NSPOKR_SPEC, RODZINA_ZASTEPCZA_ZAW_NSPOKR_PR,
			RODZINA_ZASTEPCZA_ZAW_NSPOKR_SPEC_DZ_NIEDOSTOSOWANE_SPOLECZNIE,
			RODZINA_ZASTEPCZA_ZAW_NSPOKR_SPEC_DZ_PROBLEMY_LUB_DYSFUNKCJE };

	public static String getRODZINA_ZASTEPCZA_SPOKR() {
		return RODZINA_ZASTEPCZA_SPOKR;
	}

	public static String getRODZINA_ZASTEPCZA_NSPOKR() {
		return RODZINA_ZASTEPCZA_NSPOKR;
	}

	/**
	 * The calculator treats codes 131 to 135 as a professional family. Only 133 also marks it as a
	 * family emergency home.
	 */
	public static String getRODZINA_ZASTEPCZA_ZAW_NSPOKR_WIELODZIETNA() {
		return RODZINA_ZASTEPCZA_ZAW_NSPOKR_WIELODZIETNA;
	}

	public static String getRODZINA_ZASTEPCZA_ZAW_NSPOKR_SPEC() {
		return RODZINA_ZASTEPCZA_ZAW_NSPOKR_SPEC;
	}

	public static String getRODZINA_ZASTEPCZA_ZAW_NSPOKR_PR() {
		return RODZINA_ZASTEPCZA_ZAW_NSPOKR_PR;
	}

	public static String getRODZINA_ZASTEPCZA_ZAW_NSPOKR_SPEC_DZ_NIEDOSTOSOWANE_SPOLECZNIE() {
		return RODZINA_ZASTEPCZA_ZAW_NSPOKR_SPEC_DZ_NIEDOSTOSOWANE_SPOLECZNIE;
	}

	public static String getRODZINA_ZASTEPCZA_ZAW_NSPOKR_SPEC_DZ_PROBLEMY_LUB_DYSFUNKCJE() {
		return RODZINA_ZASTEPCZA_ZAW_NSPOKR_SPEC_DZ_PROBLEMY_LUB_DYSFUNKCJE;
	}

}
