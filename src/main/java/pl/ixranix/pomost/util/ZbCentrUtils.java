package pl.ixranix.pomost.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Static lookup tables for family composition codes, keyed by string codes; all maps are filled
 * once in the static block and handed out as the same mutable instances by the getters.
 */
public class ZbCentrUtils {

	/**
	 * Upper bound on persons per family composition code; 99 acts as the open-ended ceiling, e.g.
	 * "127" allows 9 to 99 persons.
	 */
	public static Map<String, Integer> skladRodzinyMaxIloscOsobMap = new HashMap<String, Integer>();

	/**
	 * Lower bound per composition code; every key here also appears in the max map, so min and max
	 * lookups for the same code never differ in whether they return null.
	 */
	public static Map<String, Integer> skladRodzinyMinIloscOsobMap;
	public static Map<String, String> stopienPokrewPlecMap;
	public static Map<String, String> stanCywilnyPlecMap;
	public static Map<String, ArrayList<String>> mapaStPokrew_SkladRodz;

	static {

		// "000" spans 0 to 99, so it never rejects any count.
		skladRodzinyMaxIloscOsobMap.put("000", 99);
		skladRodzinyMaxIloscOsobMap.put("110", 2);
		skladRodzinyMaxIloscOsobMap.put("121", 3);
		skladRodzinyMaxIloscOsobMap.put("122", 4);
		skladRodzinyMaxIloscOsobMap.put("123", 5);
		skladRodzinyMaxIloscOsobMap.put("124", 6);
		skladRodzinyMaxIloscOsobMap.put("125", 7);
		skladRodzinyMaxIloscOsobMap.put("126", 8);
		skladRodzinyMaxIloscOsobMap.put("127", 99);
		skladRodzinyMaxIloscOsobMap.put("131", 2);
		skladRodzinyMaxIloscOsobMap.put("132", 3);
		skladRodzinyMaxIloscOsobMap.put("133", 4);
		skladRodzinyMaxIloscOsobMap.put("134", 99);
		skladRodzinyMaxIloscOsobMap.put("135", 2);
		skladRodzinyMaxIloscOsobMap.put("136", 3);
		skladRodzinyMaxIloscOsobMap.put("137", 4);
		skladRodzinyMaxIloscOsobMap.put("138", 99);
		skladRodzinyMaxIloscOsobMap.put("140", 2);
		// "140X" carries the same 2..2 bounds as "140"; keys are matched exactly, so the suffix
		// needs its own entry.
		skladRodzinyMaxIloscOsobMap.put("140X", 2);
		skladRodzinyMaxIloscOsobMap.put("151", 3);
		skladRodzinyMaxIloscOsobMap.put("152", 4);
		skladRodzinyMaxIloscOsobMap.put("153", 5);
		skladRodzinyMaxIloscOsobMap.put("154", 6);
		skladRodzinyMaxIloscOsobMap.put("155", 7);
		skladRodzinyMaxIloscOsobMap.put("156", 8);
		skladRodzinyMaxIloscOsobMap.put("157", 99);
		skladRodzinyMaxIloscOsobMap.put("211", 99);
		skladRodzinyMaxIloscOsobMap.put("219", 99);
		skladRodzinyMaxIloscOsobMap.put("221", 99);
		skladRodzinyMaxIloscOsobMap.put("229", 99);
		skladRodzinyMaxIloscOsobMap.put("230", 99);
		// "310" is the only code fixed at exactly one person.
		skladRodzinyMaxIloscOsobMap.put("310", 1);
		skladRodzinyMaxIloscOsobMap.put("320", 99);
		skladRodzinyMaxIloscOsobMap.put("400", 99);

		skladRodzinyMinIloscOsobMap = new HashMap<String, Integer>();

		skladRodzinyMinIloscOsobMap.put("000", 0);
		skladRodzinyMinIloscOsobMap.put("110", 2);
		skladRodzinyMinIloscOsobMap.put("121", 3);
		skladRodzinyMinIloscOsobMap.put("122", 4);
		skladRodzinyMinIloscOsobMap.put("123", 5);
		skladRodzinyMinIloscOsobMap.put("124", 6);
		skladRodzinyMinIloscOsobMap.put("125", 7);
		skladRodzinyMinIloscOsobMap.put("126", 8);
		skladRodzinyMinIloscOsobMap.put("127", 9);
		skladRodzinyMinIloscOsobMap.put("131", 2);
		skladRodzinyMinIloscOsobMap.put("132", 3);
		skladRodzinyMinIloscOsobMap.put("133", 4);
		skladRodzinyMinIloscOsobMap.put("134", 5);
		skladRodzinyMinIloscOsobMap.put("135", 2);
		skladRodzinyMinIloscOsobMap.put("136", 3);
		skladRodzinyMinIloscOsobMap.put("137", 4);
		skladRodzinyMinIloscOsobMap.put("138", 5);
		skladRodzinyMinIloscOsobMap.put("140", 2);
		skladRodzinyMinIloscOsobMap.put("140X", 2);
		skladRodzinyMinIloscOsobMap.put("151", 3);
		skladRodzinyMinIloscOsobMap.put("152", 4);
		skladRodzinyMinIloscOsobMap.put("153", 5);
		skladRodzinyMinIloscOsobMap.put("154", 6);
		skladRodzinyMinIloscOsobMap.put("155", 7);
		skladRodzinyMinIloscOsobMap.put("156", 8);
		skladRodzinyMinIloscOsobMap.put("157", 9);
		skladRodzinyMinIloscOsobMap.put("211", 2);
		skladRodzinyMinIloscOsobMap.put("219", 2);
		skladRodzinyMinIloscOsobMap.put("221", 3);
		skladRodzinyMinIloscOsobMap.put("229", 3);
		skladRodzinyMinIloscOsobMap.put("230", 4);
		skladRodzinyMinIloscOsobMap.put("310", 1);
		skladRodzinyMinIloscOsobMap.put("320", 2);
		skladRodzinyMinIloscOsobMap.put("400", 1);

		// Maps a relationship code to a sex code: even codes give "2", odd give "1", and "00",
		// "90", "91", "99" give "0"; codes such as "23" to "25" are absent and return null.
		stopienPokrewPlecMap = new HashMap<String, String>();

		stopienPokrewPlecMap.put("02", "2");
		stopienPokrewPlecMap.put("04", "2");
		stopienPokrewPlecMap.put("06", "2");
		stopienPokrewPlecMap.put("08", "2");
		stopienPokrewPlecMap.put("10", "2");
		stopienPokrewPlecMap.put("12", "2");
		stopienPokrewPlecMap.put("14", "2");
		stopienPokrewPlecMap.put("16", "2");
		stopienPokrewPlecMap.put("18", "2");
		stopienPokrewPlecMap.put("20", "2");
		stopienPokrewPlecMap.put("22", "2");
		stopienPokrewPlecMap.put("27", "2");
		stopienPokrewPlecMap.put("01", "1");
		stopienPokrewPlecMap.put("03", "1");
		stopienPokrewPlecMap.put("05", "1");
		stopienPokrewPlecMap.put("07", "1");
		stopienPokrewPlecMap.put("09", "1");
		stopienPokrewPlecMap.put("11", "1");
		stopienPokrewPlecMap.put("13", "1");
		stopienPokrewPlecMap.put("15", "1");
		stopienPokrewPlecMap.put("17", "1");
		stopienPokrewPlecMap.put("19", "1");
		stopienPokrewPlecMap.put("21", "1");
		stopienPokrewPlecMap.put("26", "1");
		stopienPokrewPlecMap.put("90", "0");
		stopienPokrewPlecMap.put("91", "0");
		stopienPokrewPlecMap.put("99", "0");
		stopienPokrewPlecMap.put("00", "0");

		// Same even/odd rule as the relationship map, for marital-status codes "00" to "12".
		stanCywilnyPlecMap = new HashMap<String, String>();

		stanCywilnyPlecMap.put("02", "2");
		stanCywilnyPlecMap.put("04", "2");
		stanCywilnyPlecMap.put("06", "2");
		stanCywilnyPlecMap.put("08", "2");
		stanCywilnyPlecMap.put("10", "2");
		stanCywilnyPlecMap.put("12", "2");
		stanCywilnyPlecMap.put("01", "1");
		stanCywilnyPlecMap.put("03", "1");
		stanCywilnyPlecMap.put("05", "1");
		stanCywilnyPlecMap.put("07", "1");
		stanCywilnyPlecMap.put("09", "1");
		stanCywilnyPlecMap.put("11", "1");
		stanCywilnyPlecMap.put("00", "0");

		// kody skladu rodziny dopuszczalne dla danego stopnia pokrewienstwa
		mapaStPokrew_SkladRodz = new HashMap<String, ArrayList<String>>();

		// A fresh list is created before each put, so the entries for each key never share a list
		// and editing one key's list leaves the others unchanged.
		ArrayList<String> lista = new ArrayList<String>();
		lista.add("121");
		lista.add("122");
		lista.add("123");
		lista.add("124");
		lista.add("125");
		lista.add("126");
		lista.add("127");
		lista.add("131");
		lista.add("132");
		lista.add("133");
		lista.add("134");
		lista.add("135");
		lista.add("136");
		lista.add("137");
		lista.add("138");
		lista.add("151");
		lista.add("152");
		lista.add("153");
		lista.add("154");
		lista.add("155");
		lista.add("156");
		lista.add("157");
		lista.add("211");
		lista.add("219");
		lista.add("221");
		lista.add("229");
		lista.add("230");
		lista.add("320");
		lista.add("400");

		// "03", "04" and "24" get identical lists; "110", "140", "140X" and "310" are absent from
		// them.
		mapaStPokrew_SkladRodz.put("03", lista);

		lista = new ArrayList<String>();

		lista.add("121");
		lista.add("122");
		lista.add("123");
		lista.add("124");
		lista.add("125");
		lista.add("126");
		lista.add("127");
		lista.add("131");
		lista.add("132");
		lista.add("133");
		lista.add("134");
		lista.add("135");
		lista.add("136");
		lista.add("137");
		lista.add("138");
		lista.add("151");
		lista.add("152");
		lista.add("153");
		lista.add("154");
		lista.add("155");
		lista.add("156");
		lista.add("157");
		lista.add("211");
		lista.add("219");
		lista.add("221");
		lista.add("229");
		lista.add("230");
		lista.add("320");
		lista.add("400");

		mapaStPokrew_SkladRodz.put("04", lista);

		lista = new ArrayList<String>();

		lista.add("121");
		lista.add("122");
		lista.add("123");
		lista.add("124");
		lista.add("125");
		lista.add("126");
		lista.add("127");
		lista.add("131");
		lista.add("132");
		lista.add("133");
		lista.add("134");
		lista.add("135");
		lista.add("136");
		lista.add("137");
		lista.add("138");
		lista.add("151");
		lista.add("152");
		lista.add("153");
		lista.add("154");
		lista.add("155");
		lista.add("156");
		lista.add("157");
		lista.add("211");
		lista.add("219");
		lista.add("221");
		lista.add("229");
		lista.add("230");
		lista.add("320");
		lista.add("400");

		mapaStPokrew_SkladRodz.put("24", lista);

		lista = new ArrayList<String>();

		lista.add("110");
		lista.add("121");
		lista.add("122");
		lista.add("123");
		lista.add("124");
		lista.add("125");
		lista.add("126");
		lista.add("127");

		lista.add("211");
		lista.add("221");
		lista.add("230");
		lista.add("320");
		lista.add("400");

		// "15" and "16" allow "110" and the "12x" codes, but none of the "13x" or "15x" codes.
		mapaStPokrew_SkladRodz.put("15", lista);

		lista = new ArrayList<String>();

		lista.add("110");
		lista.add("121");
		lista.add("122");
		lista.add("123");
		lista.add("124");
		lista.add("125");
		lista.add("126");
		lista.add("127");

		lista.add("211");
		lista.add("221");
		lista.add("230");
		lista.add("320");
		lista.add("400");

		mapaStPokrew_SkladRodz.put("16", lista);

	}

	/**
	 * Returns the live map, not a copy; changes made by callers are seen everywhere.
	 */
	public static Map<String, Integer> getSkladRodzinyMaxIloscOsobMap() {
		return skladRodzinyMaxIloscOsobMap;
	}

	public static Map<String, Integer> getSkladRodzinyMinIloscOsobMap() {
		return skladRodzinyMinIloscOsobMap;
	}

	public static Map<String, String> getStopienPokrewPlecMap() {
		return stopienPokrewPlecMap;
	}

	public static Map<String, String> getStanCywilnyPlecMap() {
		return stanCywilnyPlecMap;
	}

	public static Map<String, ArrayList<String>> getMapaStPokrew_SkladRodz() {
		return mapaStPokrew_SkladRodz;
	}

}
