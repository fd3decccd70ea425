package pl.ixranix.pomost.module.decyzja.form;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Skierowanie;
import pl.ixranix.pomost.orm.Wniosek;

/**
 * Form for a referral and its notice, with ids kept as strings and checked in validate.
 */
public class SkierowanieForm extends MutableValidatorForm {

	private Skierowanie skr;

	private String wydrukSkr;
	private String idWniosku;
	private String idPlacowki;
	private String idKierowanego;
	private String idSzablZawiadomienia;
	private String idSzablSkierowania;

	private Wniosek wniosek;
	private String dataOd;
	private String dataDo;
	private String data;
	private String czasPrzedluzenia;
	private String hiddenIdSkierowania;

	private String wydrukTemp;
	
	private String skierowanieCzyZawiadomienie;

	// Walidacja wprowadzanych danych
	@Override
	public ActionErrors validate(ActionMapping arg0, HttpServletRequest arg1) {
		ActionErrors errors = new ActionErrors();

		// Numer skierowania
		if (skr.getNumer() == null || skr.getNumer().trim().length() == 0) {
			errors.add("error.Skr.Numer", new ActionMessage("error.Skr.Numer"));
		}

		// Szablon skierowania
		try {
			Integer.valueOf(idSzablSkierowania);
		} catch (NumberFormatException e) {
			errors.add("error.Skr.SzSkr", new ActionMessage("error.Skr.SzSkr"));
		}

		// Szablon zawiadomienia
		try {
			Integer.valueOf(idSzablZawiadomienia);
		} catch (NumberFormatException e) {
			errors.add("error.Skr.SzZaw", new ActionMessage("error.Skr.SzZaw"));
		}

		// Placowka skierowania
		try {
			Integer.valueOf(idPlacowki);
		} catch (NumberFormatException e) {
			errors.add("error.Skr.Plac", new ActionMessage("error.Skr.Plac"));
		}

		return errors;
	}

	public String getHiddenIdSkierowania() {
		return hiddenIdSkierowania;
	}

	public void setHiddenIdSkierowania(String hiddenIdSkierowania) {
		this.hiddenIdSkierowania = hiddenIdSkierowania;
	}

	public String getCzasPrzedluzenia() {
		return czasPrzedluzenia;
	}

	public void setCzasPrzedluzenia(String czasPrzedluzenia) {
		this.czasPrzedluzenia = czasPrzedluzenia;
	}

	public String getDataOd() {
		return dataOd;
	}

	public void setDataOd(String dataOd) {
		this.dataOd = dataOd;
	}

	public String getDataDo() {
		return dataDo;
	}

	public void setDataDo(String dataDo) {
		this.dataDo = dataDo;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public Wniosek getWniosek() {
		return wniosek;
	}

	public void setWniosek(Wniosek wniosek) {
		this.wniosek = wniosek;
	}

	public Skierowanie getSkr() {
		return skr;
	}

	public void setSkr(Skierowanie skr) {
		this.skr = skr;
	}

	public String getWydrukSkr() {
		return wydrukSkr;
	}

	public void setWydrukSkr(String wydrukSkr) {
		this.wydrukSkr = wydrukSkr;
	}

	public String getIdWniosku() {
		return idWniosku;
	}

	public void setIdWniosku(String idWniosku) {
		this.idWniosku = idWniosku;
	}

	public String getIdPlacowki() {
		return idPlacowki;
	}

	public void setIdPlacowki(String idPlacowki) {
		this.idPlacowki = idPlacowki;
	}

	public String getIdKierowanego() {
		return idKierowanego;
	}

	public void setIdKierowanego(String idKierowanego) {
		this.idKierowanego = idKierowanego;
	}

	public String getIdSzablZawiadomienia() {
		return idSzablZawiadomienia;
	}

	public void setIdSzablZawiadomienia(String idSzablZawiadomienia) {
		this.idSzablZawiadomienia = idSzablZawiadomienia;
	}

	public String getIdSzablSkierowania() {
		return idSzablSkierowania;
	}

	public void setIdSzablSkierowania(String idSzablSkierowania) {
		this.idSzablSkierowania = idSzablSkierowania;
	}

	public String getWydrukTemp() {
		return wydrukTemp;
	}

	public void setWydrukTemp(String wydrukTemp) {
		this.wydrukTemp = wydrukTemp;
	}

	/**
	 * The parent reset runs only for a mutable form, so a non-mutable one keeps every field,
	 * including skr, across requests.
	 */
	@Override
	public void reset(ActionMapping arg0, ServletRequest arg1) {
		if (isMutable()) {
			super.reset(arg0, arg1);
		}
	}

	/**
	 * Czym jest ta wartość ? Służy do rozpoznania w którą stronę powinien iść
	 * wydruk - do Skierowania czy do zawiadomienia
	 * 
	 * @return the skierowanieCzyZawiadomienie
	 */
	public String getSkierowanieCzyZawiadomienie() {
		// Returns the raw string as set; no value is checked here.
		return skierowanieCzyZawiadomienie;
	}

	/**
	 * Czym jest ta wartość ? Służy do rozpoznania w którą stronę powinien iść
	 * wydruk - do Skierowania czy do zawiadomienia
	 * 
	 * @param skierowanieCzyZawiadomienie
	 *            the skierowanieCzyZawiadomienie to set
	 */
	public void setSkierowanieCzyZawiadomienie(
			String skierowanieCzyZawiadomienie) {
		this.skierowanieCzyZawiadomienie = skierowanieCzyZawiadomienie;
	}

}
