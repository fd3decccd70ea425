package pl.ixranix.pomost.module.decyzja.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.DecyzjaDoWydruku;

/**
 * Form holding one printout decision object.
 */
public class DecyzjaDoWydrukuForm extends MutableValidatorForm {
	
	private DecyzjaDoWydruku decyzjaDoWydruku;

	public DecyzjaDoWydruku getDecyzjaDoWydruku() {
		return decyzjaDoWydruku;
	}

	public void setDecyzjaDoWydruku(DecyzjaDoWydruku decyzjaDoWydruku) {
		this.decyzjaDoWydruku = decyzjaDoWydruku;
	}

	/**
	 * Only a mutable form gets a fresh object on reset; otherwise the current object is kept
	 * between requests.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (isMutable()) {
			this.decyzjaDoWydruku = new DecyzjaDoWydruku();
		}
	}

}
