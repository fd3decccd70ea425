package pl.ixranix.pomost.module.system.form;

import java.util.Map;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Form for the payer export screen. All fields are request strings, and parsing them is left to
 * the caller.
 */
public class PlatnikForm extends MutableValidatorForm {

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
	private Map<String, Integer> osobyPlatnik;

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
	 * This is a no-argument overload, not the Struts reset(ActionMapping, HttpServletRequest), so
	 * the framework does not call it by itself. It also leaves coEksportowac, dataWazna,
	 * podzialGminaPCPR and osobyPlatnik untouched.
	 */
	public void reset() {
		if (isMutable()) {
			rok = null;
			miesiac = null;
			nip = null;
			regon = null;
			nazwa = null;
			lista1 = null;
			lista2 = null;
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

	/**
	 * Never initialised here, so this returns null until a caller sets a map.
	 */
	public Map<String, Integer> getOsobyPlatnik() {
		return osobyPlatnik;
	}

	public void setOsobyPlatnik(Map<String, Integer> osobyPlatnik) {
		this.osobyPlatnik = osobyPlatnik;
	}

	private String listaOd;
	private String listaDo;

	public String getListaOd() {
		return listaOd;
	}

	public void setListaOd(String listaOd) {
		this.listaOd = listaOd;
	}

	public String getListaDo() {
		return listaDo;
	}

	public void setListaDo(String listaDo) {
		this.listaDo = listaDo;
	}
}
