package pl.ixranix.pomost.module.system.otm.form;

import javax.servlet.http.HttpServletRequest;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Which person of an interview received from the central system is being matched with a client:
 * the interview, the person's 1-based position on its list of persons, the client chosen and the
 * family.
 */
public class OsobaZWywiaduOtmForm extends MutableValidatorForm {

	private static final long serialVersionUID = 1L;
	private Integer idWywiaduOtm;
	private int lpNaLiscie;
	private Integer idOsoby;
	private Integer idRodziny;

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		// Fields are cleared only while the form is mutable. A locked form keeps its values
		// through the reset Struts runs before populating it.
		if (isMutable()) {
			idWywiaduOtm = null;
			// 0 is below the 1-based range, so it stands for no position chosen.
			lpNaLiscie = 0;
			idOsoby = null;
			idRodziny = null;
		}
	}

	public Integer getIdWywiaduOtm() {
		return idWywiaduOtm;
	}

	public void setIdWywiaduOtm(Integer idWywiaduOtm) {
		this.idWywiaduOtm = idWywiaduOtm;
	}

	public int getLpNaLiscie() {
		return lpNaLiscie;
	}

	public void setLpNaLiscie(int lpNaLiscie) {
		this.lpNaLiscie = lpNaLiscie;
	}

	public Integer getIdOsoby() {
		return idOsoby;
	}

	public void setIdOsoby(Integer idOsoby) {
		this.idOsoby = idOsoby;
	}

	public Integer getIdRodziny() {
		return idRodziny;
	}

	public void setIdRodziny(Integer idRodziny) {
		this.idRodziny = idRodziny;
	}
}
