package pl.ixranix.pomost.module.klient.form;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.PlanPracy;

/**
 * Form bean for a work plan. Only the plan object itself is cleared on reset.
 */
public class PlanPracyForm extends MutableValidatorForm {

	private PlanPracy planPracy;
	/**
	 * Raw list of assistants to choose from. It is set from outside and never cleared by reset.
	 */
	private List listaAsystentowDoWyboru;
	private String terminRozpoczecia;
	private String terminZakonczenia;
	private String dataPlanu;
	private String idAsystenta;


	/**
	 * Only planPracy is nulled. The date strings, idAsystenta and the assistant list keep their
	 * previous values between requests unless they are overwritten.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest req) {
		if (isMutable()) {
			planPracy = null;
		}
	}

	public PlanPracy getPlanPracy() {
		return planPracy;
	}

	public void setPlanPracy(PlanPracy planPracy) {
		this.planPracy = planPracy;
	}

	public List getListaAsystentowDoWyboru() {
		return listaAsystentowDoWyboru;
	}

	public void setListaAsystentowDoWyboru(List listaAsystentowDoWyboru) {
		this.listaAsystentowDoWyboru = listaAsystentowDoWyboru;
	}

	public String getTerminRozpoczecia() {
		return terminRozpoczecia;
	}

	public void setTerminRozpoczecia(String terminRozpoczecia) {
		this.terminRozpoczecia = terminRozpoczecia;
	}

	public String getTerminZakonczenia() {
		return terminZakonczenia;
	}

	public void setTerminZakonczenia(String terminZakonczenia) {
		this.terminZakonczenia = terminZakonczenia;
	}

	public String getDataPlanu() {
		return dataPlanu;
	}

	public void setDataPlanu(String dataPlanu) {
		this.dataPlanu = dataPlanu;
	}

	public String getIdAsystenta() {
		return idAsystenta;
	}

	public void setIdAsystenta(String idAsystenta) {
		this.idAsystenta = idAsystenta;
	}

	private String idSzablonu;
	private String szablonWydruku;

	public String getIdSzablonu() {
		return idSzablonu;
	}

	public void setIdSzablonu(String idSzablonu) {
		this.idSzablonu = idSzablonu;
	}

	public String getSzablonWydruku() {
		return szablonWydruku;
	}

	public void setSzablonWydruku(String szablonWydruku) {
		this.szablonWydruku = szablonWydruku;
	}
}
