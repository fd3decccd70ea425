package pl.ixranix.pomost.module.system.form;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Numeric fields start at 0.0 and string fields start empty, so the view can render them before
 * any input arrives. A setter can still store null.
 */
public class KonwersjaForm extends MutableValidatorForm {
	private Double akw = 0.0;
	private Double akc = 0.0;
	private Double procent = 0.0;
	private String d1 = "";
	private String d2 = "";
	private String statusHarmonogramu = "";

	public String getStatusHarmonogramu() {
		return statusHarmonogramu;
	}

	public void setStatusHarmonogramu(String statusHarmonogramu) {
		this.statusHarmonogramu = statusHarmonogramu;
	}

	public Double getAkw() {
		return akw;
	}

	public void setAkw(Double akw) {
		this.akw = akw;
	}

	public Double getAkc() {
		return akc;
	}

	public void setAkc(Double akc) {
		this.akc = akc;
	}

	public Double getProcent() {
		return procent;
	}

	public void setProcent(Double procent) {
		this.procent = procent;
	}

	public String getD1() {
		return d1;
	}

	public void setD1(String d1) {
		this.d1 = d1;
	}

	public String getD2() {
		return d2;
	}

	public void setD2(String d2) {
		this.d2 = d2;
	}

}
