package pl.ixranix.pomost.module.klient.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.DaneUdostepnione;
import pl.ixranix.pomost.orm.Osoba;

public class DaneUdostepnioneForm extends MutableValidatorForm {
	private static final long serialVersionUID = 1L;

	private DaneUdostepnione daneUdostepnione;

	/**
	 * Starts with a DaneUdostepnione that already holds an empty Osoba, so nested osoba properties
	 * have an object to bind into.
	 */
	public DaneUdostepnioneForm() {
		DaneUdostepnione result = new DaneUdostepnione();
		result.setOsoba(new Osoba());
		daneUdostepnione = result;
	}

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		// Only a mutable form is cleared; a non-mutable one keeps its data across reset.
		if (isMutable()) {
			// Resetting copies the fields of a freshly built form, so this form gets a new
			// DaneUdostepnione with an empty Osoba.
			DaneUdostepnioneFormObject.assign(this, new DaneUdostepnioneForm());
		}		
	}
	
	public DaneUdostepnione getDaneUdostepnione() {
		return daneUdostepnione;
	}
	public void setDaneUdostepnione(DaneUdostepnione daneUdostepnione) {
		this.daneUdostepnione = daneUdostepnione;
	}

	
}
