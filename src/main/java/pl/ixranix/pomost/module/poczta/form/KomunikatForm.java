package pl.ixranix.pomost.module.poczta.form;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Search criteria for the message list in KomunikatAction.
 */
public class KomunikatForm extends MutableValidatorForm {
	
	private static final long serialVersionUID = 1L;
	
	private String szukanieKomunikatowIlePokazac;
	private String szukanieKomunikatowStatus;
	private Osoba osoba;
	
	public String getSzukanieKomunikatowIlePokazac() {
		return szukanieKomunikatowIlePokazac;
	}
	public void setSzukanieKomunikatowIlePokazac(String szukanieKomunikatowIlePokazac) {
		this.szukanieKomunikatowIlePokazac = szukanieKomunikatowIlePokazac;
	}
	public String getSzukanieKomunikatowStatus() {
		return szukanieKomunikatowStatus;
	}
	public void setSzukanieKomunikatowStatus(String szukanieKomunikatowStatus) {
		this.szukanieKomunikatowStatus = szukanieKomunikatowStatus;
	}
	public Osoba getOsoba() {
		return osoba;
	}
	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}
	/**
	 * Clears the person and sets the list defaults; ile pokazac starts at "100" and status at an
	 * empty string, not null.
	 */
	public void reset(){
		this.osoba = null;
		this.szukanieKomunikatowIlePokazac = "100";
		this.szukanieKomunikatowStatus = "";
	}
	
}
