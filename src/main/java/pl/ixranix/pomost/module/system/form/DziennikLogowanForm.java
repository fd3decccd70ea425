package pl.ixranix.pomost.module.system.form;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Filter criteria for the login log search. Every field stays a raw string as submitted, and no
 * reset is defined, so values can linger between requests on a reused instance.
 */
public class DziennikLogowanForm extends MutableValidatorForm {
	private String idPracownika;
	private String szDataOd;
	private String szDataDo;
	private String szIP;
	private String szCzyUdane;
	
	public String getSzDataOd() {
		return szDataOd;
	}
	public void setSzDataOd(String szDataOd) {
		this.szDataOd = szDataOd;
	}
	public String getSzDataDo() {
		return szDataDo;
	}
	public void setSzDataDo(String szDataDo) {
		this.szDataDo = szDataDo;
	}
	public String getSzIP() {
		return szIP;
	}
	public void setSzIP(String szIP) {
		this.szIP = szIP;
	}
	public String getSzCzyUdane() {
		return szCzyUdane;
	}
	public void setSzCzyUdane(String szCzyUdane) {
		this.szCzyUdane = szCzyUdane;
	}

	public String getIdPracownika() {
		return idPracownika;
	}
	public void setIdPracownika(String idPracownika) {
		this.idPracownika = idPracownika;
	}
}
