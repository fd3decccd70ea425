package pl.ixranix.pomost.module.dps.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.DecyzjaDps;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Form backing a DPS decision. The date and the payment amounts are held as text; the pattern and
 * template ids are Integers.
 */
public class DecyzjaDpsForm extends MutableValidatorForm {

	private DecyzjaDps decyzjaDps;
	private Integer idWniosku;
	private Osoba osoba;
	private String dataPodjecia;
	private Integer idWzorca;
	private Integer idSzablonu;
	private String odplatnoscOsoba;
	private String odplatnoscRodzina;
	private String odplatnoscOps;
	private String idDps;

	@Override
	public void reset(
			@SuppressWarnings("unused") final ActionMapping mapping,
			@SuppressWarnings("unused") final HttpServletRequest request) {
		// Only a mutable form is cleared. Struts calls reset before populating from the request,
		// so an immutable form keeps its previous values.
		if (isMutable()) {
			// Fresh beans rather than null, so nested request fields such as decyzjaDps.* and
			// osoba.* have an object to be set on.
			setDecyzjaDps(new DecyzjaDps());
			// Id fields go back to null, while text fields go back to the empty string.
			setIdWniosku(null);
			setOsoba(new Osoba());
			setDataPodjecia("");
			setIdWzorca(null);
			setIdSzablonu(null);
			setOdplatnoscOsoba("");
			setOdplatnoscRodzina("");
			setOdplatnoscOps("");
			setIdDps("");
		}
	}

	/* GET & SET */
	public DecyzjaDps getDecyzjaDps() {
		return decyzjaDps;
	}

	public void setDecyzjaDps(DecyzjaDps decyzjaDps) {
		this.decyzjaDps = decyzjaDps;
	}

	public String getDataPodjecia() {
		return dataPodjecia;
	}

	public void setDataPodjecia(String dataPodjecia) {
		this.dataPodjecia = dataPodjecia;
	}

	public Osoba getOsoba() {
		return osoba;
	}

	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}

	public Integer getIdWniosku() {
		return idWniosku;
	}

	public void setIdWniosku(Integer idWniosku) {
		this.idWniosku = idWniosku;
	}

	public Integer getIdWzorca() {
		return idWzorca;
	}

	public void setIdWzorca(Integer idWzorca) {
		this.idWzorca = idWzorca;
	}

	public Integer getIdSzablonu() {
		return idSzablonu;
	}

	public void setIdSzablonu(Integer idSzablonu) {
		this.idSzablonu = idSzablonu;
	}

	public String getOdplatnoscOps() {
		return odplatnoscOps;
	}

	public void setOdplatnoscOps(String odplatnoscOps) {
		this.odplatnoscOps = odplatnoscOps;
	}

	public String getOdplatnoscOsoba() {
		return odplatnoscOsoba;
	}

	public void setOdplatnoscOsoba(String odplatnoscOsoba) {
		this.odplatnoscOsoba = odplatnoscOsoba;
	}

	public String getOdplatnoscRodzina() {
		return odplatnoscRodzina;
	}

	public void setOdplatnoscRodzina(String odplatnoscRodzina) {
		this.odplatnoscRodzina = odplatnoscRodzina;
	}

	public String getIdDps() {
		return idDps;
	}

	public void setIdDps(String idDps) {
		this.idDps = idDps;
	}
}
