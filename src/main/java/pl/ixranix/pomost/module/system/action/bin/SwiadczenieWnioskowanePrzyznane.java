package pl.ixranix.pomost.module.system.action.bin;

import java.util.HashSet;
import java.util.Set;

/**
 * Mutable holder for one benefit record; most values are Strings stored without parsing, while the
 * two amounts are doubles.
 */
public class SwiadczenieWnioskowanePrzyznane {

	private String idSwiadczenia;
	private String idRodziny;
	private String naKogo;
	private String kodRodzajuSwiadczenia;
	private String formaSwiadczenia;
	/**
	 * Defaults to "TAK" only for objects made with the no-argument constructor; the full
	 * constructor overwrites it, even with null.
	 */
	private String dlaRodziny = "TAK";
	/**
	 * Raw Set with no element type, so any objects may be stored in it and callers must cast what
	 * they read back.
	 */
	private Set problemy;
	/**
	 * Double amounts default to 0.0 when unset, so a zero here cannot be told apart from a value
	 * that was never given.
	 */
	private double kwota;
	private double kwota2;
	private String swiadczeniobiorca;
	private String dataPrzyznaniaOd;
	private String dataPrzyznaniaDo;

	private String wartosc;
	private String miesiecznaLiczba;
	private String odbierajacyOsoba;
	private String odbierajacyPodmiot;
	private String kodSposobuWyplaty;
	/**
	 * Static and public, so this one set is shared by every instance and every caller, and stays
	 * filled until something clears it; HashSet is not synchronized, so concurrent use needs
	 * outside locking.
	 */
	public static Set<Integer> ideki=new HashSet<Integer>();
	
	/**
	 * Leaves every field null except dlaRodziny and the zeroed amounts; values are expected to
	 * come through the setters.
	 */
	public SwiadczenieWnioskowanePrzyznane() {
	}
	
	/**
	 * Note that naKogo comes before idRodziny here while the fields are declared the other way
	 * round; both are Strings, so a swap compiles silently.
	 */
	public SwiadczenieWnioskowanePrzyznane(String idSwiadczenia, String naKogo,
			String idRodziny, String kodRodzajuSwiadczenia,
			String formaSwiadczenia, String dlaRodziny, Set problemy,
			String swiadczeniobiorca, String dataPrzyznaniaOd,
			String dataPrzyznaniaDo, String wartosc, double kwota, double kwota2,String miesiecznaLiczba,
			String odbierajacyOsoba, String odbierajacyPodmiot,
			String kodSposobuWyplaty) {
		this.idSwiadczenia = idSwiadczenia;
		this.naKogo = naKogo;
		this.idRodziny = idRodziny;
		this.kodRodzajuSwiadczenia = kodRodzajuSwiadczenia;
		this.formaSwiadczenia = formaSwiadczenia;
		this.dlaRodziny = dlaRodziny;
		// The given Set is stored as the same reference, so later changes by the caller show up in
		// this object and the reverse.
		this.problemy = problemy;
		this.swiadczeniobiorca = swiadczeniobiorca;
		this.dataPrzyznaniaOd = dataPrzyznaniaOd;
		this.dataPrzyznaniaDo = dataPrzyznaniaDo;
		
		this.wartosc = wartosc;
		this.kwota = kwota;
		this.kwota2 = kwota2;
		this.miesiecznaLiczba = miesiecznaLiczba;
		this.odbierajacyOsoba = odbierajacyOsoba;
		this.odbierajacyPodmiot = odbierajacyPodmiot;
		this.kodSposobuWyplaty = kodSposobuWyplaty;
	}

	public String getIdSwiadczenia() {
		return idSwiadczenia;
	}

	public void setIdSwiadczenia(String idSwiadczenia) {
		this.idSwiadczenia = idSwiadczenia;
	}

	public String getIdRodziny() {
		return idRodziny;
	}

	public void setIdRodziny(String idRodziny) {
		this.idRodziny = idRodziny;
	}

	public String getKodRodzajuSwiadczenia() {
		return kodRodzajuSwiadczenia;
	}

	public void setKodRodzajuSwiadczenia(String kodRodzajuSwiadczenia) {
		this.kodRodzajuSwiadczenia = kodRodzajuSwiadczenia;
	}

	public String getFormaSwiadczenia() {
		return formaSwiadczenia;
	}

	public void setFormaSwiadczenia(String formaSwiadczenia) {
		this.formaSwiadczenia = formaSwiadczenia;
	}

	public String getDlaRodziny() {
		return dlaRodziny;
	}

	public void setDlaRodziny(String dlaRodziny) {
		this.dlaRodziny = dlaRodziny;
	}

	public Set getProblemy() {
		return problemy;
	}

	public void setProblemy(Set problemy) {
		this.problemy = problemy;
	}

	public String getSwiadczeniobiorca() {
		return swiadczeniobiorca;
	}

	public void setSwiadczeniobiorca(String swiadczeniobiorca) {
		this.swiadczeniobiorca = swiadczeniobiorca;
	}

	public String getDataPrzyznaniaOd() {
		return dataPrzyznaniaOd;
	}

	public void setDataPrzyznaniaOd(String dataPrzyznaniaOd) {
		this.dataPrzyznaniaOd = dataPrzyznaniaOd;
	}

	public String getDataPrzyznaniaDo() {
		return dataPrzyznaniaDo;
	}

	public void setDataPrzyznaniaDo(String dataPrzyznaniaDo) {
		this.dataPrzyznaniaDo = dataPrzyznaniaDo;
	}

	

	public String getWartosc() {
		return wartosc;
	}

	public void setWartosc(String wartosc) {
		this.wartosc = wartosc;
	}

	public String getMiesiecznaLiczba() {
		return miesiecznaLiczba;
	}

	public void setMiesiecznaLiczba(String miesiecznaLiczba) {
		this.miesiecznaLiczba = miesiecznaLiczba;
	}

	public String getOdbierajacyOsoba() {
		return odbierajacyOsoba;
	}

	public void setOdbierajacyOsoba(String odbierajacyOsoba) {
		this.odbierajacyOsoba = odbierajacyOsoba;
	}

	public String getOdbierajacyPodmiot() {
		return odbierajacyPodmiot;
	}

	public void setOdbierajacyPodmiot(String odbierajacyPodmiot) {
		this.odbierajacyPodmiot = odbierajacyPodmiot;
	}

	public String getKodSposobuWyplaty() {
		return kodSposobuWyplaty;
	}

	public void setKodSposobuWyplaty(String kodSposobuWyplaty) {
		this.kodSposobuWyplaty = kodSposobuWyplaty;
	}

	public double getKwota() {
		return kwota;
	}

	public void setKwota(double kwota) {
		this.kwota = kwota;
	}

	public double getKwota2() {
		return kwota2;
	}

	public void setKwota2(double kwota2) {
		this.kwota2 = kwota2;
	}

	public String getNaKogo() {
		return naKogo;
	}

	public void setNaKogo(String naKogo) {
		this.naKogo = naKogo;
	}
	
}
