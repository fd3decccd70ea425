package pl.ixranix.pomost.module.postanowieniaRz.form;

import javax.servlet.http.HttpServletRequest;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Edit page of a template of a foster-family ruling: the template's id, name and text.
 */
public class PostanowieniaRzForm extends MutableValidatorForm {

	private static final long serialVersionUID = 1L;
	private String id;
	private String nazwa;
	private String tresc;

	/**
	 * Reset clears id, nazwa and tresc only while the form is mutable; with mutable off the values
	 * already set survive a reset.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		if (isMutable()) {
			id = null;
			nazwa = null;
			tresc = null;
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

	public String getTresc() {
		return tresc;
	}

	public void setTresc(String tresc) {
		this.tresc = tresc;
	}
}
