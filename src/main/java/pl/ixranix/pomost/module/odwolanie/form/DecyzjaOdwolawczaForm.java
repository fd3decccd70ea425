package pl.ixranix.pomost.module.odwolanie.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.DecyzjaOdwolawcza;

public class DecyzjaOdwolawczaForm extends MutableValidatorForm {

	private DecyzjaOdwolawcza decyzjaOdwolawcza;
	/**
	 * Raw submitted text, reset to empty rather than null.
	 */
	private String dataPodjecia;
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Struts calls reset before copying request parameters in; when the form is not mutable,
		// earlier values are kept.
		if (isMutable()) {
			// Nested request parameters need a non-null bean to populate.
			setDecyzjaOdwolawcza(new DecyzjaOdwolawcza());
			setDataPodjecia("");
		}
	}
	/**
	 * @return the decyzjaOdwolawcza
	 */
	public DecyzjaOdwolawcza getDecyzjaOdwolawcza() {
		return decyzjaOdwolawcza;
	}
	/**
	 * @param decyzjaOdwolawcza the decyzjaOdwolawcza to set
	 */
	public void setDecyzjaOdwolawcza(DecyzjaOdwolawcza decyzjaOdwolawcza) {
		this.decyzjaOdwolawcza = decyzjaOdwolawcza;
	}
	/**
	 * @return the dataPodjecia
	 */
	public String getDataPodjecia() {
		return dataPodjecia;
	}
	/**
	 * @param dataPodjecia the dataPodjecia to set
	 */
	public void setDataPodjecia(String dataPodjecia) {
		this.dataPodjecia = dataPodjecia;
	}	
}
