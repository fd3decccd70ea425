package pl.ixranix.pomost.module.pisma.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Pismo;

/**
 * Form bean carrying one Pismo and a date string; reset replaces the Pismo only while the form is
 * marked mutable.
 */
public class PismoForm extends MutableValidatorForm {

	private Pismo pismo;

	private String data;
	
	
	public Pismo getPismo() {
		return pismo;
	}

	public void setPismo(Pismo pismo) {
		this.pismo = pismo;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// When not mutable, reset leaves the current Pismo in place.
		if (isMutable()) {
			pismo = new Pismo();
		}
	}
	
	

}
