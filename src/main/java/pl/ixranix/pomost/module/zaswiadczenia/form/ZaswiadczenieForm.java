package pl.ixranix.pomost.module.zaswiadczenia.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.SzablonZaswiadczenia;

/**
 * Form that carries one SzablonZaswiadczenia template between the page and the action.
 */
public class ZaswiadczenieForm extends MutableValidatorForm {

	private SzablonZaswiadczenia szablonZaswiadczenia;

	public SzablonZaswiadczenia getSzablonZaswiadczenia() {
		return szablonZaswiadczenia;
	}

	public void setSzablonZaswiadczenia(SzablonZaswiadczenia szablonZaswiadczenia) {
		this.szablonZaswiadczenia = szablonZaswiadczenia;
	}

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Only a mutable form gets a fresh empty template on reset; otherwise the template bound
		// earlier is kept as it is.
		if (isMutable()) {
			szablonZaswiadczenia = new SzablonZaswiadczenia();
		}
	}

}
