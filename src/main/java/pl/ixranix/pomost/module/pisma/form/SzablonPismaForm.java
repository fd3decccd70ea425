package pl.ixranix.pomost.module.pisma.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.SzablonPisma;

/**
 * Form bean for one SzablonPisma; reset replaces it only while the form is marked mutable.
 */
public class SzablonPismaForm extends MutableValidatorForm {

	private SzablonPisma szablonPisma;

	public SzablonPisma getSzablonPisma() {
		return szablonPisma;
	}

	public void setSzablonPisma(SzablonPisma szablonPisma) {
		this.szablonPisma = szablonPisma;
	}


	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// When not mutable, reset leaves the current template in place.
		if (isMutable()) {
			szablonPisma = new SzablonPisma();
		}
	}

	
}
