package pl.ixranix.pomost.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Accumulates totals per benefit code in a static map shared by all callers until
 * resetPodsumowanie is called.
 */
public class Podsumowanie {

	public static Map<String, Podsumowanie> podsumowania = new HashMap<String, Podsumowanie>();
	public static void resetPodsumowanie() {
		// Replaces the map rather than clearing it, so lists taken earlier keep their old
		// contents.
		podsumowania = new HashMap<String, Podsumowanie>();
	}
	public static List getPodsumowanieList() {
		return new ArrayList<Podsumowanie>(podsumowania.values());
	}
	public static void addKwoty(String kodSwiadczenia, double sumaOdplatnosci, double sumaKwot, double iloscHarmow, double sredniaIlosc, double sumaIlosci) {
		Podsumowanie p = podsumowania.get(kodSwiadczenia);
		if (p == null) {
			p = new Podsumowanie();
			// The label is taken from the first call for this code; the lookup must return
			// non-null for any code passed in.
			p.swiadczenie = ZasilkiUtils.getZasilekByKod(kodSwiadczenia).getOpisDoBox();
		}
		p.sumaKwot += sumaKwot;
		p.sumaOdplatnosci += sumaOdplatnosci;
		p.ilosci += iloscHarmow;
		// Averages passed in are summed, not averaged again.
		p.sumSrIlosci +=sredniaIlosc;
		p.sumaIlosci +=sumaIlosci;
		podsumowania.put(kodSwiadczenia, p);
	}
	
	
	private String swiadczenie = "";
	
	
	private double sumaKwot = 0;
	private double sumaOdplatnosci = 0;
	private double ilosci = 0;

	private double sumSrIlosci = 0;
	private double sumaIlosci = 0;
	/**
	 * Divides by the count of harmonogramy; with a count of zero the double division gives NaN or
	 * Infinity, not an exception.
	 */
	public String getSredniaOdplatnosc() {
		double odpl =0;
		odpl = sumaOdplatnosci/ilosci;
		return NumberUtils.getProperPolishDouble(odpl);
	}

	/**
	 * @return the sredniaKwota
	 */
	public String getSredniaKwota() {
		double odpl =0;
		odpl = sumaKwot/ilosci;
		return NumberUtils.getProperPolishDouble(odpl);

	}


	/**
	 * @return the sredniaIlosc
	 */
	public String getSredniaIlosc() {
		double il =0;
		il = sumaIlosci/ilosci;
		return NumberUtils.getProperPolishDouble(il);
	}

	/**
	 * @return the sumaIlosci
	 */
	public String getSumaIlosci() {
		return NumberUtils.getProperPolishDouble(sumaIlosci);
	}

	/**
	 * @return the sumaKwot
	 */
	public String getSumaKwot() {
		return NumberUtils.getProperPolishDouble(sumaKwot);
	}

	/**
	 * @return the swiadczenie
	 */
	public String getSwiadczenie() {
		return swiadczenie;
	}



	
}
