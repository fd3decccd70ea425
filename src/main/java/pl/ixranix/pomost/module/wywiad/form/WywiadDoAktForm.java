package pl.ixranix.pomost.module.wywiad.form;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Filter criteria for the interview report; every value stays the raw request string, and parsing
 * is left to whoever reads the form.
 */
public class WywiadDoAktForm extends MutableValidatorForm {

	private String dataHarmOd;	
	private String dataHarmDo;
	private String czyTylkoZrealizowane;
	private String ileMiesWywiadWazny;
	private String rodzajWywiadu;
	private String idPracownika;
	private String rejon;
	private String dataWnioskuOd;
	private String dataWnioskuDo;
	private String maxIlDniWczesWywiad;
	private String maxIlDniPozWywiad;
	public String getMaxIlDniWczesWywiad() {
		return maxIlDniWczesWywiad;
	}

	public void setMaxIlDniWczesWywiad(String maxIlDniWczesWywiad) {
		this.maxIlDniWczesWywiad = maxIlDniWczesWywiad;
	}

	public String getMaxIlDniPozWywiad() {
		return maxIlDniPozWywiad;
	}

	public void setMaxIlDniPozWywiad(String maxIlDniPozWywiad) {
		this.maxIlDniPozWywiad = maxIlDniPozWywiad;
	}

	public String getPoziom() {
		return poziom;
	}

	public void setPoziom(String poziom) {
		this.poziom = poziom;
	}

	private String poziom;	
	
	private String celowkiBilet;

	public String getCelowkiBilet() {
		return celowkiBilet;
	}

	public void setCelowkiBilet(String celowkiBilet) {
		this.celowkiBilet = celowkiBilet;
	}	
	
	/**
	 * This takes no arguments, so it is not the Struts reset(ActionMapping, HttpServletRequest)
	 * override and the framework will not call it; callers must. It clears only while mutable, and
	 * null means the filter is unset.
	 */
	public void reset() {
		if (isMutable()) {
			dataHarmOd = null;
			dataHarmDo = null;
			czyTylkoZrealizowane = null;
			ileMiesWywiadWazny = null;
			rodzajWywiadu = null;
			idPracownika = null;
			rejon = null;
			dataWnioskuOd = null;
			dataWnioskuDo = null;
			maxIlDniWczesWywiad = null;
			maxIlDniPozWywiad = null;
			poziom= null;
			celowkiBilet = null;
		}
	}
	
	public String getDataHarmOd() {
		return dataHarmOd;
	}
	public void setDataHarmOd(String dataHarmOd) {
		this.dataHarmOd = dataHarmOd;
	}

	public String getDataHarmDo() {
		return dataHarmDo;
	}

	public void setDataHarmDo(String dataHarmDo) {
		this.dataHarmDo = dataHarmDo;
	}

	public String getCzyTylkoZrealizowane() {
		return czyTylkoZrealizowane;
	}

	public void setCzyTylkoZrealizowane(String czyTylkoZrealizowane) {
		this.czyTylkoZrealizowane = czyTylkoZrealizowane;
	}

	public String getIleMiesWywiadWazny() {
		return ileMiesWywiadWazny;
	}

	public void setIleMiesWywiadWazny(String ileMiesWywiadWazny) {
		this.ileMiesWywiadWazny = ileMiesWywiadWazny;
	}

	public String getRodzajWywiadu() {
		return rodzajWywiadu;
	}

	public void setRodzajWywiadu(String rodzajWywiadu) {
		this.rodzajWywiadu = rodzajWywiadu;
	}

	public String getIdPracownika() {
		return idPracownika;
	}

	public void setIdPracownika(String idPracownika) {
		this.idPracownika = idPracownika;
	}

	public String getRejon() {
		return rejon;
	}

	public void setRejon(String rejon) {
		this.rejon = rejon;
	}

	public String getDataWnioskuOd() {
		return dataWnioskuOd;
	}

	public void setDataWnioskuOd(String dataWnioskuOd) {
		this.dataWnioskuOd = dataWnioskuOd;
	}

	public String getDataWnioskuDo() {
		return dataWnioskuDo;
	}

	public void setDataWnioskuDo(String dataWnioskuDo) {
		this.dataWnioskuDo = dataWnioskuDo;
	}
	
	
	
}
