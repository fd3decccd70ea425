package pl.ixranix.pomost.module.sprawozdanie.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Code tables shared by the report checks. Every entry is a string matched exactly, so leading
 * zeros count ("04" is not "4"). The tables are public static mutable collections, so a change
 * made by one caller is seen by all.
 */
public class ZbcConstsUtils {
	
	/**
	 * Family-composition codes accepted by check W35. Membership is an exact string match, so
	 * "0123" or "123 " are not members.
	 */
	public static Set<String> dopuszczalenKodySkladuRodzW35 = new HashSet<String>(Arrays.asList(
			"123", "124", "125", "126", "127",
			"133", "134", "137", "138",
			"153", "154", "155", "156", "157",
			"211", "219", "221", "229", "230", "320", "400"
	));
	
	/**
	 * Benefit codes left out of the report. Matching is exact, not by prefix. "19001" and "190011"
	 * are separate entries, and "190013" matches neither.
	 */
	public static Set<String> swiadczenieOutOfZBC = new HashSet<String>();
	static {
		swiadczenieOutOfZBC.add("406020");
		swiadczenieOutOfZBC.add("190011");
		swiadczenieOutOfZBC.add("190012");
		swiadczenieOutOfZBC.add("19001");
		swiadczenieOutOfZBC.add("421000");
	}
	
	/**
	 * Maps a benefit code to the code it is reported under. No target is itself a key, so one
	 * get() gives the final code. Adding a target that is also a key would mean repeating the
	 * lookup.
	 */
	public static HashMap<String, String> swiadczenieKodReplaceMap = new HashMap<String, String>();
	static {
    	swiadczenieKodReplaceMap.put("102015", "221030");
    	swiadczenieKodReplaceMap.put("102010", "221010");
    	swiadczenieKodReplaceMap.put("102020", "221020");
    	swiadczenieKodReplaceMap.put("102025", "221030");
    	
    	// Short and detailed codes are brought to one six-character code. "212" and every 2120x0
    	// code become "212000".
    	swiadczenieKodReplaceMap.put("212", "212000");
    	swiadczenieKodReplaceMap.put("212010", "212000");
    	swiadczenieKodReplaceMap.put("212020", "212000");
    	swiadczenieKodReplaceMap.put("212030", "212000");
    	swiadczenieKodReplaceMap.put("212040", "212000");
    	swiadczenieKodReplaceMap.put("212050", "212000");
    	swiadczenieKodReplaceMap.put("212060", "212000");
    	swiadczenieKodReplaceMap.put("212070", "212000");
    	
    	// The "x" in these keys is a literal character, not a wildcard. Only the exact text
    	// "214x10" matches.
    	swiadczenieKodReplaceMap.put("214x10", "214010");
    	swiadczenieKodReplaceMap.put("214x20", "214020");
    	
    	swiadczenieKodReplaceMap.put("318000", "318010");
    	swiadczenieKodReplaceMap.put("318030", "318010");
    	
    	swiadczenieKodReplaceMap.put("408021", "408020");
    	swiadczenieKodReplaceMap.put("408022", "408020");
    	swiadczenieKodReplaceMap.put("408023", "408020");
    	swiadczenieKodReplaceMap.put("408024", "408020");
    	swiadczenieKodReplaceMap.put("408025", "408020");
    	swiadczenieKodReplaceMap.put("408026", "408020");
    	swiadczenieKodReplaceMap.put("408027", "408020");
    	swiadczenieKodReplaceMap.put("408031", "408030");
    	swiadczenieKodReplaceMap.put("408032", "408030");
    	swiadczenieKodReplaceMap.put("408033", "408030");
    	swiadczenieKodReplaceMap.put("408034", "408030");
    	swiadczenieKodReplaceMap.put("408035", "408030");
    	swiadczenieKodReplaceMap.put("408036", "408030");
    	swiadczenieKodReplaceMap.put("408037", "408030");
    	
    	swiadczenieKodReplaceMap.put("40803A", "408038");
    	swiadczenieKodReplaceMap.put("40803B", "408038");
    	swiadczenieKodReplaceMap.put("408041", "408040");
    	swiadczenieKodReplaceMap.put("408042", "408040");
    	swiadczenieKodReplaceMap.put("408043", "408040");
    	swiadczenieKodReplaceMap.put("408044", "408040");
    	swiadczenieKodReplaceMap.put("408045", "408040");
    	swiadczenieKodReplaceMap.put("408046", "408040");
    	swiadczenieKodReplaceMap.put("408047", "408040");
    	
    	swiadczenieKodReplaceMap.put("40804A", "408048");
    	swiadczenieKodReplaceMap.put("40804B", "408048");
    	swiadczenieKodReplaceMap.put("408051", "408050");
    	swiadczenieKodReplaceMap.put("408052", "408050");
    	swiadczenieKodReplaceMap.put("408053", "408050");
    	swiadczenieKodReplaceMap.put("408054", "408050");
    	swiadczenieKodReplaceMap.put("408055", "408050");
    	swiadczenieKodReplaceMap.put("408056", "408050");
    	swiadczenieKodReplaceMap.put("408057", "408050");
    	swiadczenieKodReplaceMap.put("408058", "408050");
    	
    	swiadczenieKodReplaceMap.put("40805A", "408050");
    	swiadczenieKodReplaceMap.put("40805B", "408050");
    	swiadczenieKodReplaceMap.put("408061", "408060");
    	swiadczenieKodReplaceMap.put("408062", "408060");
    	swiadczenieKodReplaceMap.put("408063", "408060");
    	swiadczenieKodReplaceMap.put("408064", "408060");
    	swiadczenieKodReplaceMap.put("408065", "408060");
    	swiadczenieKodReplaceMap.put("408066", "408060");
    	swiadczenieKodReplaceMap.put("408067", "408060");
    	
    	swiadczenieKodReplaceMap.put("40806A", "408068");
    	swiadczenieKodReplaceMap.put("40806B", "408068");
    	swiadczenieKodReplaceMap.put("408071", "408070");
    	swiadczenieKodReplaceMap.put("408072", "408070");
    	swiadczenieKodReplaceMap.put("408073", "408070");
    	swiadczenieKodReplaceMap.put("408074", "408070");
    	swiadczenieKodReplaceMap.put("408075", "408070");
    	swiadczenieKodReplaceMap.put("408076", "408070");
    	swiadczenieKodReplaceMap.put("408077", "408070");
    	
    	swiadczenieKodReplaceMap.put("40807A", "408078");
    	swiadczenieKodReplaceMap.put("40807B", "408078");
    	swiadczenieKodReplaceMap.put("408081", "408080");
    	swiadczenieKodReplaceMap.put("408082", "408080");
    	swiadczenieKodReplaceMap.put("408083", "408080");
    	swiadczenieKodReplaceMap.put("408084", "408080");
    	swiadczenieKodReplaceMap.put("408085", "408080");
    	swiadczenieKodReplaceMap.put("408086", "408080");
    	swiadczenieKodReplaceMap.put("408087", "408080");
    	
    	swiadczenieKodReplaceMap.put("40808A", "408088");
    	swiadczenieKodReplaceMap.put("40808B", "408088");
    	swiadczenieKodReplaceMap.put("408091", "408090");
    	swiadczenieKodReplaceMap.put("408092", "408090");
    	swiadczenieKodReplaceMap.put("408093", "408090");
    	swiadczenieKodReplaceMap.put("408094", "408090");
    	swiadczenieKodReplaceMap.put("408095", "408090");
    	swiadczenieKodReplaceMap.put("408096", "408090");
    	swiadczenieKodReplaceMap.put("408097", "408090");
    	
    	swiadczenieKodReplaceMap.put("40809A", "408098");
    	swiadczenieKodReplaceMap.put("40809B", "408098");
    	swiadczenieKodReplaceMap.put("408101", "408100");
    	swiadczenieKodReplaceMap.put("408102", "408100");
    	swiadczenieKodReplaceMap.put("408103", "408100");
    	swiadczenieKodReplaceMap.put("408104", "408100");
    	swiadczenieKodReplaceMap.put("408105", "408100");
    	swiadczenieKodReplaceMap.put("408106", "408100");
    	swiadczenieKodReplaceMap.put("408107", "408100");
    	
    	swiadczenieKodReplaceMap.put("40810A", "408108");
    	swiadczenieKodReplaceMap.put("40810B", "408108");
    	swiadczenieKodReplaceMap.put("408111", "408110");
    	swiadczenieKodReplaceMap.put("408112", "408110");
    	swiadczenieKodReplaceMap.put("408113", "408110");
    	swiadczenieKodReplaceMap.put("408114", "408110");
    	swiadczenieKodReplaceMap.put("408115", "408110");
    	swiadczenieKodReplaceMap.put("408116", "408110");
    	swiadczenieKodReplaceMap.put("408117", "408110");
    	
    	swiadczenieKodReplaceMap.put("40811A", "408118");
    	swiadczenieKodReplaceMap.put("40811B", "408118");
    	swiadczenieKodReplaceMap.put("408121", "408120");
    	swiadczenieKodReplaceMap.put("408122", "408120");
    	swiadczenieKodReplaceMap.put("408123", "408120");
    	swiadczenieKodReplaceMap.put("408124", "408120");
    	swiadczenieKodReplaceMap.put("408125", "408120");
    	swiadczenieKodReplaceMap.put("408126", "408120");
    	swiadczenieKodReplaceMap.put("408127", "408120");
    	
    	swiadczenieKodReplaceMap.put("40812A", "408128");
    	swiadczenieKodReplaceMap.put("40812B", "408128");
    	swiadczenieKodReplaceMap.put("408131", "408130");
    	swiadczenieKodReplaceMap.put("408132", "408130");
    	swiadczenieKodReplaceMap.put("408133", "408130");
    	swiadczenieKodReplaceMap.put("408134", "408130");
    	swiadczenieKodReplaceMap.put("408135", "408130");
    	swiadczenieKodReplaceMap.put("408136", "408130");
    	swiadczenieKodReplaceMap.put("408137", "408130");
    	
    	swiadczenieKodReplaceMap.put("40813A", "408138");
    	swiadczenieKodReplaceMap.put("40813B", "408138");
    	// The "x" is literal here too. "409x01" matches only itself, and the targets keep the "x".
    	swiadczenieKodReplaceMap.put("409x01", "409x00");
    	swiadczenieKodReplaceMap.put("409x02", "409x00");
    	swiadczenieKodReplaceMap.put("409x03", "409x00");
    	swiadczenieKodReplaceMap.put("409x04", "409x00");
    	swiadczenieKodReplaceMap.put("409x05", "409x00");
    	swiadczenieKodReplaceMap.put("409x06", "409x00");
    	swiadczenieKodReplaceMap.put("409x07", "409x00");
    	
    	swiadczenieKodReplaceMap.put("409x09", "409x08");
    	swiadczenieKodReplaceMap.put("409x10", "409x08");
    	// "409000" maps to "409x11", which has a literal "x" and is not itself a key.
    	swiadczenieKodReplaceMap.put("409000", "409x11");

    	swiadczenieKodReplaceMap.put("41601", "416010");
    	swiadczenieKodReplaceMap.put("416011", "416010");
    	swiadczenieKodReplaceMap.put("416012", "416010");
    	swiadczenieKodReplaceMap.put("416013", "416010");
    	swiadczenieKodReplaceMap.put("416014", "416010");
    	swiadczenieKodReplaceMap.put("416015", "416010");
    	swiadczenieKodReplaceMap.put("416016", "416010");
    	swiadczenieKodReplaceMap.put("416018", "416010");
    	swiadczenieKodReplaceMap.put("416019", "416010");
    	swiadczenieKodReplaceMap.put("41602", "416020");
    	swiadczenieKodReplaceMap.put("416021", "416020");
    	swiadczenieKodReplaceMap.put("416022", "416020");
    	swiadczenieKodReplaceMap.put("416023", "416020");
    	swiadczenieKodReplaceMap.put("416024", "416020");
    	swiadczenieKodReplaceMap.put("416025", "416020");
    	swiadczenieKodReplaceMap.put("416026", "416020");
    	swiadczenieKodReplaceMap.put("416027", "416020");
    	swiadczenieKodReplaceMap.put("416028", "416020");
    	swiadczenieKodReplaceMap.put("416029", "416020");
    	swiadczenieKodReplaceMap.put("416041", "416040");
    	swiadczenieKodReplaceMap.put("416042", "416040");
    	swiadczenieKodReplaceMap.put("416043", "416040");
    	swiadczenieKodReplaceMap.put("416044", "416040");
    	swiadczenieKodReplaceMap.put("416045", "416040");
    	swiadczenieKodReplaceMap.put("416046", "416040");
    	swiadczenieKodReplaceMap.put("416048", "416040");
    	swiadczenieKodReplaceMap.put("416049", "416040");
    	swiadczenieKodReplaceMap.put("41604A", "416040");
    	swiadczenieKodReplaceMap.put("41604B", "416040");
    	swiadczenieKodReplaceMap.put("416111", "416110");
    	swiadczenieKodReplaceMap.put("416112", "416110");
    	swiadczenieKodReplaceMap.put("416113", "416110");
    	swiadczenieKodReplaceMap.put("416114", "416110");
    	swiadczenieKodReplaceMap.put("416115", "416110");
    	swiadczenieKodReplaceMap.put("416116", "416110");
    	swiadczenieKodReplaceMap.put("416117", "416110");
    	swiadczenieKodReplaceMap.put("416118", "416110");
    	swiadczenieKodReplaceMap.put("416119", "416110");
    	swiadczenieKodReplaceMap.put("41611A", "416110");
    	swiadczenieKodReplaceMap.put("41611B", "416110");
    	swiadczenieKodReplaceMap.put("416121", "416120");
    	swiadczenieKodReplaceMap.put("416122", "416120");
    	swiadczenieKodReplaceMap.put("416123", "416120");
    	swiadczenieKodReplaceMap.put("416124", "416120");
    	swiadczenieKodReplaceMap.put("416125", "416120");
    	swiadczenieKodReplaceMap.put("416126", "416120");
    	swiadczenieKodReplaceMap.put("416127", "416120");
    	swiadczenieKodReplaceMap.put("416128", "416120");
    	swiadczenieKodReplaceMap.put("416129", "416120");
    	swiadczenieKodReplaceMap.put("41612A", "416120");
    	swiadczenieKodReplaceMap.put("41612B", "416120");
    	swiadczenieKodReplaceMap.put("416131", "416130");
    	swiadczenieKodReplaceMap.put("416132", "416130");
    	swiadczenieKodReplaceMap.put("416133", "416130");
    	swiadczenieKodReplaceMap.put("416134", "416130");
    	swiadczenieKodReplaceMap.put("416135", "416130");
    	swiadczenieKodReplaceMap.put("416136", "416130");
    	swiadczenieKodReplaceMap.put("416137", "416130");
    	swiadczenieKodReplaceMap.put("416138", "416130");
    	swiadczenieKodReplaceMap.put("416139", "416130");
    	swiadczenieKodReplaceMap.put("41613A", "416130");
    	swiadczenieKodReplaceMap.put("41613B", "416130");
    	swiadczenieKodReplaceMap.put("417012", "417010");
    	swiadczenieKodReplaceMap.put("417014", "417010");
    	swiadczenieKodReplaceMap.put("417016", "417010");
    	swiadczenieKodReplaceMap.put("417018", "417010");
    	// The order of these puts matters, because a later put for the same key overwrites an
    	// earlier one. "417024" and "417026" are put twice below and end up as "417010", not
    	// "417021".
    	swiadczenieKodReplaceMap.put("41702", "417021");
    	swiadczenieKodReplaceMap.put("417022", "417021");
    	swiadczenieKodReplaceMap.put("417024", "417021");
    	swiadczenieKodReplaceMap.put("417026", "417021");
    	swiadczenieKodReplaceMap.put("417028", "417021");
    	swiadczenieKodReplaceMap.put("417011", "417010");
    	swiadczenieKodReplaceMap.put("417024", "417010");
    	swiadczenieKodReplaceMap.put("417026", "417010");
    	swiadczenieKodReplaceMap.put("417034", "417010");
		swiadczenieKodReplaceMap.put("41703A", "41703G");
		swiadczenieKodReplaceMap.put("41703B", "41703G");
		swiadczenieKodReplaceMap.put("41703C", "41703G");
		swiadczenieKodReplaceMap.put("417031", "41703G");
		swiadczenieKodReplaceMap.put("417032", "41703G");
		swiadczenieKodReplaceMap.put("417033", "41703G");
		// "417034" was already put above as "417010". This later put wins, so it ends up as
		// "41703G".
		swiadczenieKodReplaceMap.put("417034", "41703G");
		swiadczenieKodReplaceMap.put("417035", "41703G");
		swiadczenieKodReplaceMap.put("41703D", "41703G");
		swiadczenieKodReplaceMap.put("417036", "41703G");
		swiadczenieKodReplaceMap.put("417037", "41703G");
		swiadczenieKodReplaceMap.put("41703E", "41703G");
		swiadczenieKodReplaceMap.put("417038", "41703G");
		swiadczenieKodReplaceMap.put("417039", "41703G");
		swiadczenieKodReplaceMap.put("41703F", "41703G");
	}
	
	/**
	 * Problem-type codes folded into "010". Keys have two or three characters and keep their
	 * leading zeros, so "4" or "8" without the zero are not matched.
	 */
	public static HashMap<String, String> rodzajProblemuKodReplaceMap = new HashMap<String, String>();
	static {
		rodzajProblemuKodReplaceMap.put("999", "010");
		rodzajProblemuKodReplaceMap.put("13", "010");
		rodzajProblemuKodReplaceMap.put("08", "010");
		rodzajProblemuKodReplaceMap.put("04", "010");
		rodzajProblemuKodReplaceMap.put("000", "010");
	}

	/**
	 * Keys are the original 2120x0 codes, which swiadczenieKodReplaceMap turns into "212000". That
	 * code has no entry here, so this map must be read with the code as it was before replacement.
	 * Values are not unique: 212010 and 212040 both give "1", so the map cannot be inverted.
	 */
	public static HashMap<String, String> mapKodSwiadczeniaPobytKodRodzajuOsrodkaWsparcia = new HashMap<String, String>();
	static {
		mapKodSwiadczeniaPobytKodRodzajuOsrodkaWsparcia.put("212010", "1");
		mapKodSwiadczeniaPobytKodRodzajuOsrodkaWsparcia.put("212020", "2");
		mapKodSwiadczeniaPobytKodRodzajuOsrodkaWsparcia.put("212030", "3");
		mapKodSwiadczeniaPobytKodRodzajuOsrodkaWsparcia.put("212040", "1");
		mapKodSwiadczeniaPobytKodRodzajuOsrodkaWsparcia.put("212050", "5");
		mapKodSwiadczeniaPobytKodRodzajuOsrodkaWsparcia.put("212060", "7");
		mapKodSwiadczeniaPobytKodRodzajuOsrodkaWsparcia.put("212070", "8");
	}
	
}
