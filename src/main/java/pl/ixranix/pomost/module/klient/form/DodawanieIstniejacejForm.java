package pl.ixranix.pomost.module.klient.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Form state for adding an existing person. While mutable, reset sets status back to "prepare" and
 * clears the other fields to null.
 */
public class DodawanieIstniejacejForm extends MutableValidatorForm implements Cloneable {
	private String status = null;
	private String idPrzyjetego = null;
	private String typPrzyjetego = null;
	private Osoba klient = null;
	
	public void reset(ActionMapping mapping, HttpServletRequest reques) {
		if (isMutable()) {
			status = "prepare";
			idPrzyjetego = null;
			typPrzyjetego = null;
			klient = null;
		}
	}
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getIdPrzyjetego() {
		return idPrzyjetego;
	}
	public void setIdPrzyjetego(String idPrzyjetego) {
		this.idPrzyjetego = idPrzyjetego;
	}
	public String getTypPrzyjetego() {
		return typPrzyjetego;
	}
	public void setTypPrzyjetego(String typPrzyjetego) {
		this.typPrzyjetego = typPrzyjetego;
	}
	public Osoba getKlient() {
		return klient;
	}
	public void setKlient(Osoba klient) {
		this.klient = klient;
	}

}
