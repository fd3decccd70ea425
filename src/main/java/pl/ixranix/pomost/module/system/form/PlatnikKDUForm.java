package pl.ixranix.pomost.module.system.form;

import java.util.Map;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Zachowuje wpisane do formularza dane.
 * @Deprecated nie korzystać z tego!
 * 
 *
 */
@Deprecated
public class PlatnikKDUForm extends MutableValidatorForm {

	private static final long serialVersionUID = 1L;

	private String rok;
	private String miesiac;
	private String nip;
	private String regon;
	private String nazwa;
	private String lista1;
	private String lista2;
	private String coEksportowac;
	private String dataWazna;
	private String podstawaWg;
	private String podzialGminaPCPR;
	
	/**
	 * Keyed by PESEL, with the payer number as the value.
	 */
	private Map<String, Integer> osobyPlatnik; // klucz - PESEL, liczba płatnika
	
	
	
	public String getPodzialGminaPCPR() {
		return podzialGminaPCPR;
	}

	public void setPodzialGminaPCPR(String podzialGminaPCPR) {
		this.podzialGminaPCPR = podzialGminaPCPR;
	}

	public String getPodstawaWg() {
		return podstawaWg;
	}

	public void setPodstawaWg(String podstawaWg) {
		this.podstawaWg = podstawaWg;
	}

	/**
	 * Clears the inputs only while the form is mutable, so a non-mutable form keeps its values.
	 */
	public void reset() {
		if(isMutable()) {
			rok = null;
			miesiac = null;
			nip = null;
			regon = null;
			nazwa = null;
			lista1 = null;
			lista2 = null;
			// coEksportowac, dataWazna, podzialGminaPCPR and osobyPlatnik are not cleared here and
			// keep their values across resets.
			podstawaWg = null;
		}
	}
	
	public String getCoEksportowac() {
		return coEksportowac;
	}

	public void setCoEksportowac(String coEksportowac) {
		this.coEksportowac = coEksportowac;
	}
	
	public String getMiesiac() {
		return miesiac;
	}

	public void setMiesiac(String miesiac) {
		this.miesiac = miesiac;
	}

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

	public String getNip() {
		return nip;
	}

	public void setNip(String nip) {
		this.nip = nip;
	}

	public String getRegon() {
		return regon;
	}

	public void setRegon(String regon) {
		this.regon = regon;
	}

	public String getRok() {
		return rok;
	}

	public void setRok(String rok) {
		this.rok = rok;
	}

	public String getLista1() {
		return lista1;
	}

	public void setLista1(String lista1) {
		this.lista1 = lista1;
	}

	public String getLista2() {
		return lista2;
	}

	public void setLista2(String lista2) {
		this.lista2 = lista2;
	}

	public String getDataWazna() {
		return dataWazna;
	}

	public void setDataWazna(String dataWazna) {
		this.dataWazna = dataWazna;
	}

	public Map<String, Integer> getOsobyPlatnik() {
		return osobyPlatnik;
	}

	public void setOsobyPlatnik(Map<String, Integer> osobyPlatnik) {
		this.osobyPlatnik = osobyPlatnik;
	}

}
