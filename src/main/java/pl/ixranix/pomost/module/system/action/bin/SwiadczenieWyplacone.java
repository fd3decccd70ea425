package pl.ixranix.pomost.module.system.action.bin;

/**
 * Mutable holder for one paid benefit record; identifiers, dates and counts are kept as Strings
 * without parsing, and only the two amounts are numeric.
 */
public class SwiadczenieWyplacone {

	private String idSwiadczeniaWyplaconego;
	private String idSwiadczenia;
	private String idListy;
	private String swiadczeniobiorca;
	private String idDecyzji;
	private String data;
	private String kodWSwiadczenia;
	private String sposobRealizacji;
	private String dataZa;
	private String idOdbiorcyOsoba;
	private String idOdbiorcyPodmiot;
	/**
	 * The counts are Strings, so any arithmetic on them requires parsing by the caller, which must
	 * handle null or non-numeric text.
	 */
	private String iloscSwiadczen;
	private String iloscSwiadczen2;
	private String wartosc;
	/**
	 * The amounts use double, so sums of many values may pick up binary rounding error.
	 */
	private double kwota1;
	private double kwota2;
	
/**
 * Holds a flag as text; the values it may take are decided by the callers, not checked here.
 */
private String czyBezdomny;
	
	public String getIdSwiadczeniaWyplaconego() {
		return idSwiadczeniaWyplaconego;
	}

	public void setIdSwiadczeniaWyplaconego(String idSwiadczeniaWyplaconego) {
		this.idSwiadczeniaWyplaconego = idSwiadczeniaWyplaconego;
	}

	public String getIdSwiadczenia() {
		return idSwiadczenia;
	}

	public void setIdSwiadczenia(String idSwiadczenia) {
		this.idSwiadczenia = idSwiadczenia;
	}

	public String getIdListy() {
		return idListy;
	}

	public void setIdListy(String idListy) {
		this.idListy = idListy;
	}

	public String getSwiadczeniobiorca() {
		return swiadczeniobiorca;
	}

	public void setSwiadczeniobiorca(String swiadczeniobiorca) {
		this.swiadczeniobiorca = swiadczeniobiorca;
	}

	public String getIdDecyzji() {
		return idDecyzji;
	}

	public void setIdDecyzji(String idDecyzji) {
		this.idDecyzji = idDecyzji;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getKodWSwiadczenia() {
		return kodWSwiadczenia;
	}

	public void setKodWSwiadczenia(String kodWSwiadczenia) {
		this.kodWSwiadczenia = kodWSwiadczenia;
	}

	public String getSposobRealizacji() {
		return sposobRealizacji;
	}

	public void setSposobRealizacji(String sposobRealizacji) {
		this.sposobRealizacji = sposobRealizacji;
	}

	public String getDataZa() {
		return dataZa;
	}

	public void setDataZa(String dataZa) {
		this.dataZa = dataZa;
	}

	public String getIdOdbiorcyOsoba() {
		return idOdbiorcyOsoba;
	}

	public void setIdOdbiorcyOsoba(String idOdbiorcyOsoba) {
		this.idOdbiorcyOsoba = idOdbiorcyOsoba;
	}

	public String getIdOdbiorcyPodmiot() {
		return idOdbiorcyPodmiot;
	}

	public void setIdOdbiorcyPodmiot(String idOdbiorcyPodmiot) {
		this.idOdbiorcyPodmiot = idOdbiorcyPodmiot;
	}

	public String getIloscSwiadczen() {
		return iloscSwiadczen;
	}

	public void setIloscSwiadczen(String iloscSwiadczen) {
		this.iloscSwiadczen = iloscSwiadczen;
	}

	public String getIloscSwiadczen2() {
		return iloscSwiadczen2;
	}

	public void setIloscSwiadczen2(String iloscSwiadczen2) {
		this.iloscSwiadczen2 = iloscSwiadczen2;
	}

	public String getWartosc() {
		return wartosc;
	}

	public void setWartosc(String wartosc) {
		this.wartosc = wartosc;
	}

	public double getKwota1() {
		return kwota1;
	}

	public void setKwota1(double kwota1) {
		this.kwota1 = kwota1;
	}

	public double getKwota2() {
		return kwota2;
	}

	public void setKwota2(double kwota2) {
		this.kwota2 = kwota2;
	}

	/**
	 * This is the only constructor, so every instance must be built with all 17 values in this
	 * exact order; most are Strings, so swapped arguments still compile.
	 */
	public SwiadczenieWyplacone(String idSwiadczeniaWyplaconego,
			String idSwiadczenia, String idListy, String swiadczeniobiorca,
			String idDecyzji, String data, String kodWSwiadczenia,
			String sposobRealizacji, String dataZa, String idOdbiorcyOsoba,
			String idOdbiorcyPodmiot, String iloscSwiadczen,
			String iloscSwiadczen2, String wartosc, double kwota1, double kwota2,String czyBezdomny) {
		// Calls the Object constructor, which would run anyway without this line.
		super();
		this.idSwiadczeniaWyplaconego = idSwiadczeniaWyplaconego;
		this.idSwiadczenia = idSwiadczenia;
		this.idListy = idListy;
		this.swiadczeniobiorca = swiadczeniobiorca;
		this.idDecyzji = idDecyzji;
		this.data = data;
		this.kodWSwiadczenia = kodWSwiadczenia;
		this.sposobRealizacji = sposobRealizacji;
		this.dataZa = dataZa;
		this.idOdbiorcyOsoba = idOdbiorcyOsoba;
		this.idOdbiorcyPodmiot = idOdbiorcyPodmiot;
		this.iloscSwiadczen = iloscSwiadczen;
		this.iloscSwiadczen2 = iloscSwiadczen2;
		this.wartosc = wartosc;
		this.kwota1 = kwota1;
		this.kwota2 = kwota2;
		this.czyBezdomny = czyBezdomny;
	}

	public String getCzyBezdomny() {
		return czyBezdomny;
	}

	public void setCzyBezdomny(String czyBezdomny) {
		this.czyBezdomny = czyBezdomny;
	}

	
}
