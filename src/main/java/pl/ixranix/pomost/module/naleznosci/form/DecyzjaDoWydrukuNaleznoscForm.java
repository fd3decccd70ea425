package pl.ixranix.pomost.module.naleznosci.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.DecyzjaDoWydrukuNaleznosc;

public class DecyzjaDoWydrukuNaleznoscForm extends MutableValidatorForm {
	private DecyzjaDoWydrukuNaleznosc decyzjaDoWydrukuNaleznosc;
	private Integer idDecyzji;
	public Integer getIdDecyzji() {
		return idDecyzji;
	}
	public void setIdDecyzji(Integer idDecyzji) {
		this.idDecyzji = idDecyzji;
	}
	public DecyzjaDoWydrukuNaleznosc getDecyzjaDoWydrukuNaleznosc() {
		return decyzjaDoWydrukuNaleznosc;
	}
	public void setDecyzjaDoWydrukuNaleznosc(DecyzjaDoWydrukuNaleznosc decyzjaDoWydrukuNaleznosc) {
		this.decyzjaDoWydrukuNaleznosc = decyzjaDoWydrukuNaleznosc;
	}	
	
	/**
	 * Struts calls reset before each request is populated. Only an explicit setMutable(true)
	 * replaces the bean here, and idDecyzji always keeps its value.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (isMutable()) {
			decyzjaDoWydrukuNaleznosc = new DecyzjaDoWydrukuNaleznosc();
		}
	}	
}
