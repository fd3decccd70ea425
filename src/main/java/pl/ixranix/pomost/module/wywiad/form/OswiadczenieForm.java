package pl.ixranix.pomost.module.wywiad.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Oswiadczenie;

/**
 * Struts form that holds the declaration being edited, its filing date as typed text and the id of
 * the interview it belongs to.
 */
public class OswiadczenieForm extends MutableValidatorForm {

	private Oswiadczenie oswiadczenie;

	private String dataZlozenia;
	
	private String idWywiadu;
	public String getIdWywiadu() {
		return idWywiadu;
	}

	public void setIdWywiadu(String idWywiadu) {
		this.idWywiadu = idWywiadu;
	}

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// The form is cleared only while mutable, so an action can fill it, lock it and keep those
		// values through a later reset.
		if (isMutable()) {
			setOswiadczenie(new Oswiadczenie());
			setDataZlozenia("");
		}
	}

	public String getDataZlozenia() {
		return dataZlozenia;
	}

	public void setDataZlozenia(String dataZlozenia) {
		this.dataZlozenia = dataZlozenia;
	}



	public Oswiadczenie getOswiadczenie() {
		return oswiadczenie;
	}

	public void setOswiadczenie(Oswiadczenie oswiadczenie) {
		this.oswiadczenie = oswiadczenie;
	}
}
