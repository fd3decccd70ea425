package pl.ixranix.pomost.module.decyzja.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.SzablonWydrukuUniwersalny;

/**
 * Form for a universal print template and its kind.
 */
public class SzablonUniForm extends MutableValidatorForm {

	private SzablonWydrukuUniwersalny szablon;

	private String rodzaj;

	public String getRodzaj() {
		return rodzaj;
	}

	public void setRodzaj(String rodzaj) {
		this.rodzaj = rodzaj;
	}

	public SzablonWydrukuUniwersalny getSzablon() {
		return szablon;
	}

	public void setSzablon(SzablonWydrukuUniwersalny szablon) {
		this.szablon = szablon;
	}

	/**
	 * Only a mutable form gets an empty template; rodzaj is never cleared here.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (isMutable()) {
			szablon = new SzablonWydrukuUniwersalny();
		}
	}

}
