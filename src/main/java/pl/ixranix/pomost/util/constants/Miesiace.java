package pl.ixranix.pomost.util.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts.util.LabelValueBean;

/**
 * Lookup tables of Polish month and weekday names. Every map is keyed by a numeric string, "1" to
 * "12" for months, never by an Integer.
 */
public class Miesiace {
	public static Map<String, String> miesiace = new HashMap<>();
    /**
     * Copy taken once in the static block. The setters below swap the live map but never touch
     * this copy.
     */
    public static Map miesiaceStored;
	/**
	 * Locative form, used after "w" ("in"). For example, "3" gives "marcu".
	 */
	public static Map miesiaceW;
    public static Map miesiaceWStored;
	/**
	 * Genitive form, used in "from/to" date phrases. For example, "3" gives "marca".
	 */
	public static Map miesiaceOdDo;
    public static Map miesiaceOdDoStored;
	/**
	 * Built in Monday-to-Sunday order for display. The values use the same numbering as
	 * Calendar.DAY_OF_WEEK, where Sunday is "1".
	 */
	public static List dniTygodniaList;
	public static Map dniTygodniaMap;
    public static Map dniTygodniaMapStored;
    
	static {
		miesiace.put("1","Styczeń");
		miesiace.put("2","Luty");
		miesiace.put("3","Marzec");
		miesiace.put("4","Kwiecień");
		miesiace.put("5","Maj");
		miesiace.put("6","Czerwiec");
		miesiace.put("7","Lipiec");
		miesiace.put("8","Sierpień");
		miesiace.put("9","Wrzesień");
		miesiace.put("10","Październik");
		miesiace.put("11","Listopad");
		miesiace.put("12","Grudzień");
        // Snapshot copy. Later puts into miesiace do not reach it, and the reverse also holds.
        miesiaceStored = new HashMap(miesiace);
		
		miesiaceW = new HashMap();
		miesiaceW.put("1","styczniu");
		miesiaceW.put("2","lutym");
		miesiaceW.put("3","marcu");
		miesiaceW.put("4","kwietniu");
		miesiaceW.put("5","maju");
		miesiaceW.put("6","czerwcu");
		miesiaceW.put("7","lipcu");
		miesiaceW.put("8","sierpniu");
		miesiaceW.put("9","wrześniu");
		miesiaceW.put("10","październiku");
		miesiaceW.put("11","listopadzie");
		miesiaceW.put("12","grudniu");
        miesiaceWStored = new HashMap(miesiaceW);
		
		miesiaceOdDo = new HashMap();
		miesiaceOdDo.put("1","stycznia");
		miesiaceOdDo.put("2","lutego");
		miesiaceOdDo.put("3","marca");
		miesiaceOdDo.put("4","kwietnia");
		miesiaceOdDo.put("5","maja");
		miesiaceOdDo.put("6","czerwca");
		miesiaceOdDo.put("7","lipca");
		miesiaceOdDo.put("8","sierpnia");
		miesiaceOdDo.put("9","września");
		miesiaceOdDo.put("10","października");
		miesiaceOdDo.put("11","listopada");
		miesiaceOdDo.put("12","grudnia");
        miesiaceOdDoStored = new HashMap(miesiaceOdDo);
		
		dniTygodniaList = new ArrayList();
		dniTygodniaMap = new HashMap();
		// This list is ordered Monday first, but its values still follow the Calendar numbering,
		// so Sunday ("1") comes last.
		dniTygodniaList.add(new LabelValueBean("poniedziałek","2"));
		dniTygodniaList.add(new LabelValueBean("wtorek","3"));
		dniTygodniaList.add(new LabelValueBean("środa","4"));
		dniTygodniaList.add(new LabelValueBean("czwartek","5"));
		dniTygodniaList.add(new LabelValueBean("piątek","6"));
		dniTygodniaList.add(new LabelValueBean("sobota","7"));
		dniTygodniaList.add(new LabelValueBean("niedziela","1"));
		dniTygodniaMap.put("2","poniedziałek");
		dniTygodniaMap.put("3","wtorek");
		dniTygodniaMap.put("4","środa");
		dniTygodniaMap.put("5","czwartek");
		dniTygodniaMap.put("6","piątek");
		dniTygodniaMap.put("7","sobota");
		dniTygodniaMap.put("1","niedziela");
        // Snapshot of the day map taken after all seven entries are in.
        dniTygodniaMapStored = new HashMap(dniTygodniaMap);
	}
	public static Map getMiesiace() {
		return miesiace;
	}
	/**
	 * The setters replace the shared static reference for every caller. The *Stored copies keep
	 * the original content.
	 */
	public static void setMiesiace(Map miesiace) {
		Miesiace.miesiace = miesiace;
	}
	public static Map getMiesiaceW() {
		return miesiaceW;
	}
	public static void setMiesiaceW(Map miesiaceW) {
		Miesiace.miesiaceW = miesiaceW;
	}
	public static Map getMiesiaceOdDo() {
		return miesiaceOdDo;
	}
	public static void setMiesiaceOdDo(Map miesiaceOdDo) {
		Miesiace.miesiaceOdDo = miesiaceOdDo;
	}
	public static List getDniTygodniaList() {
		return dniTygodniaList;
	}
	public static void setDniTygodniaList(List dniTygodniaList) {
		Miesiace.dniTygodniaList = dniTygodniaList;
	}

	public static Map getDniTygodniaMap() {
		return dniTygodniaMap;
	}

	public static void setDniTygodniaMap(Map dniTygodniaMap) {
		Miesiace.dniTygodniaMap = dniTygodniaMap;
	}
    
	/**
	 * Rebuilds the day list from dniTygodniaMap. HashMap iteration order is not defined, so the
	 * Monday-first order is not kept. An empty map gives an empty list.
	 */
	public static void createLabels(){
        dniTygodniaList = new ArrayList();
        for (Object ome : dniTygodniaMap.entrySet()) {
        	// The cast is unchecked. It relies on the map holding only String keys and values.
        	Map.Entry<String,String> me = (Map.Entry<String, String>) ome;
            dniTygodniaList.add(new LabelValueBean(me.getValue(), me.getKey()));
        }    
	}
}
