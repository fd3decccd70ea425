package pl.ixranix.pomost.module.system.action.bin;

/**
 * Plain mutable holder with every field kept as a String, so dates, codes and flags are stored
 * exactly as given and never parsed or checked here.
 */
public class ProgramInt {
	
	private String id;
	private String osoba;
	private String adres;
	private String opiniaGminy;
	
	private String opiniaPowiatu;
	/**
	 * Kept as a String like the other date fields, so any ordering or comparison of these dates
	 * depends on the text format chosen by the caller.
	 */
	private String dataZawarciaUmowy;
	private String nrUmowy;

	private String dataWaznosciUmowy;
	private String opisUmowy;
	private String zakresDzialanOsoby;

	private String zakresDzialanJops;
	private String dataUbezpieczenie;
	private String opiekunProgramu;
	
	private String uwagi;
	private String dataZakonczeniaRealizacji;
	private String kodZakonczeniaReal;

	private String kodZakonczeniaUmowy;
	private String opisZakonczenia;
	private String przekazany;
	private String zatwierdzony;
	private String numer;

	private String dataWywiadu;
	/**
	 * Holds a flag as text rather than a boolean; whatever values the caller uses are passed
	 * through unchanged.
	 */
	private String czyAktualizacja;
	private String pracownik;
	private String rodzina;
	
	
	/**
	 * Takes all 25 values positionally and all of type String, so the compiler cannot catch two
	 * arguments passed in swapped order; callers must follow this exact parameter order.
	 */
	public ProgramInt(String id, String osoba, String adres,
			String opiniaGminy, String opiniaPowiatu,
			String dataZawarciaUmowy, String nrUmowy,
			String dataWaznosciUmowy, String opisUmowy,
			String zakresDzialanOsoby, String zakresDzialanJops,
			String dataUbezpieczenie, String opiekunProgramu, String uwagi,
			String dataZakonczeniaRealizacji, String kodZakonczeniaReal,
			String kodZakonczeniaUmowy, String opisZakonczenia,
			String przekazany, String zatwierdzony, String numer,
			String dataWywiadu, String czyAktualizacja, String pracownik, String rodzina) {
		
		// Each argument is stored as is: null stays null and empty strings are kept, so readers of
		// the getters must handle both.
		this.id = id;
		this.osoba = osoba;
		this.adres = adres;
		this.opiniaGminy = opiniaGminy;
		
		this.opiniaPowiatu = opiniaPowiatu;
		this.dataZawarciaUmowy = dataZawarciaUmowy;
		this.nrUmowy = nrUmowy;

		this.dataWaznosciUmowy = dataWaznosciUmowy;
		this.opisUmowy = opisUmowy;
		this.zakresDzialanOsoby = zakresDzialanOsoby;

		this.zakresDzialanJops = zakresDzialanJops;
		this.dataUbezpieczenie = dataUbezpieczenie;
		this.opiekunProgramu = opiekunProgramu;
		
		this.uwagi = uwagi;
		this.dataZakonczeniaRealizacji = dataZakonczeniaRealizacji;
		this.kodZakonczeniaReal = kodZakonczeniaReal;

		this.kodZakonczeniaUmowy = kodZakonczeniaUmowy;
		this.opisZakonczenia = opisZakonczenia;
		this.przekazany = przekazany;
		this.zatwierdzony = zatwierdzony;
		this.numer = numer;

		this.dataWywiadu = dataWywiadu;
		this.czyAktualizacja = czyAktualizacja;
		this.pracownik = pracownik;
		this.rodzina = rodzina;
	}
	
	
	


	/**
	 * Getters and setters below only read or replace the field, with no validation, so an object
	 * can be left in any mix of set and unset values.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOsoba() {
		return osoba;
	}

	public void setOsoba(String osoba) {
		this.osoba = osoba;
	}

	public String getAdres() {
		return adres;
	}

	public void setAdres(String adres) {
		this.adres = adres;
	}

	public String getOpiniaGminy() {
		return opiniaGminy;
	}

	public void setOpiniaGminy(String opiniaGminy) {
		this.opiniaGminy = opiniaGminy;
	}

	public String getOpiniaPowiatu() {
		return opiniaPowiatu;
	}

	public void setOpiniaPowiatu(String opiniaPowiatu) {
		this.opiniaPowiatu = opiniaPowiatu;
	}

	public String getDataZawarciaUmowy() {
		return dataZawarciaUmowy;
	}

	public void setDataZawarciaUmowy(String dataZawarciaUmowy) {
		this.dataZawarciaUmowy = dataZawarciaUmowy;
	}

	public String getNrUmowy() {
		return nrUmowy;
	}

	public void setNrUmowy(String nrUmowy) {
		this.nrUmowy = nrUmowy;
	}

	public String getDataWaznosciUmowy() {
		return dataWaznosciUmowy;
	}

	public void setDataWaznosciUmowy(String dataWaznosciUmowy) {
		this.dataWaznosciUmowy = dataWaznosciUmowy;
	}

	public String getOpisUmowy() {
		return opisUmowy;
	}

	public void setOpisUmowy(String opisUmowy) {
		this.opisUmowy = opisUmowy;
	}

	public String getZakresDzialanOsoby() {
		return zakresDzialanOsoby;
	}

	public void setZakresDzialanOsoby(String zakresDzialanOsoby) {
		this.zakresDzialanOsoby = zakresDzialanOsoby;
	}

	public String getZakresDzialanJops() {
		return zakresDzialanJops;
	}

	public void setZakresDzialanJops(String zakresDzialanJops) {
		this.zakresDzialanJops = zakresDzialanJops;
	}

	public String getDataUbezpieczenie() {
		return dataUbezpieczenie;
	}

	public void setDataUbezpieczenie(String dataUbezpieczenie) {
		this.dataUbezpieczenie = dataUbezpieczenie;
	}

	public String getOpiekunProgramu() {
		return opiekunProgramu;
	}

	public void setOpiekunProgramu(String opiekunProgramu) {
		this.opiekunProgramu = opiekunProgramu;
	}

	public String getUwagi() {
		return uwagi;
	}

	public void setUwagi(String uwagi) {
		this.uwagi = uwagi;
	}

	public String getDataZakonczeniaRealizacji() {
		return dataZakonczeniaRealizacji;
	}

	public void setDataZakonczeniaRealizacji(String dataZakonczeniaRealizacji) {
		this.dataZakonczeniaRealizacji = dataZakonczeniaRealizacji;
	}

	public String getKodZakonczeniaReal() {
		return kodZakonczeniaReal;
	}

	public void setKodZakonczeniaReal(String kodZakonczeniaReal) {
		this.kodZakonczeniaReal = kodZakonczeniaReal;
	}

	public String getKodZakonczeniaUmowy() {
		return kodZakonczeniaUmowy;
	}

	public void setKodZakonczeniaUmowy(String kodZakonczeniaUmowy) {
		this.kodZakonczeniaUmowy = kodZakonczeniaUmowy;
	}

	public String getOpisZakonczenia() {
		return opisZakonczenia;
	}

	public void setOpisZakonczenia(String opisZakonczenia) {
		this.opisZakonczenia = opisZakonczenia;
	}

	public String getPrzekazany() {
		return przekazany;
	}

	public void setPrzekazany(String przekazany) {
		this.przekazany = przekazany;
	}

	public String getZatwierdzony() {
		return zatwierdzony;
	}

	public void setZatwierdzony(String zatwierdzony) {
		this.zatwierdzony = zatwierdzony;
	}

	public String getNumer() {
		return numer;
	}

	public void setNumer(String numer) {
		this.numer = numer;
	}

	public String getDataWywiadu() {
		return dataWywiadu;
	}

	public void setDataWywiadu(String dataWywiadu) {
		this.dataWywiadu = dataWywiadu;
	}

	public String getCzyAktualizacja() {
		return czyAktualizacja;
	}

	public void setCzyAktualizacja(String czyAktualizacja) {
		this.czyAktualizacja = czyAktualizacja;
	}

	public String getPracownik() {
		return pracownik;
	}

	public void setPracownik(String pracownik) {
		this.pracownik = pracownik;
	}

	public String getRodzina() {
		return rodzina;
	}

	public void setRodzina(String rodzina) {
		this.rodzina = rodzina;
	}



}
