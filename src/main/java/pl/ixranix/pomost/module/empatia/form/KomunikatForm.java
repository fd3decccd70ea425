package pl.ixranix.pomost.module.empatia.form;

import javax.servlet.http.HttpServletRequest;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Criteria of the message and dispatch lists of the exchange with the central system: the
 * client, the status looked for and the page (number from 0 and size).
 */
public class KomunikatForm extends MutableValidatorForm {

	private static final long serialVersionUID = 1L;
	private Osoba osoba;
	private String szukanieKomunikatowStatus;
	/**
	 * Integers rather than ints so that an absent value stays null; the list actions then fall
	 * back to page 0 with 20 rows.
	 */
	private Integer strona;
	private Integer ileNaStronie;

	/**
	 * Only a mutable form is cleared; otherwise the criteria and page already held stay through
	 * the reset.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		if (isMutable()) {
			osoba = null;
			szukanieKomunikatowStatus = null;
			strona = null;
			ileNaStronie = null;
		}
	}

	public Osoba getOsoba() {
		return osoba;
	}

	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}

	public String getSzukanieKomunikatowStatus() {
		return szukanieKomunikatowStatus;
	}

	public void setSzukanieKomunikatowStatus(String szukanieKomunikatowStatus) {
		this.szukanieKomunikatowStatus = szukanieKomunikatowStatus;
	}

	public Integer getStrona() {
		return strona;
	}

	public void setStrona(Integer strona) {
		this.strona = strona;
	}

	public Integer getIleNaStronie() {
		return ileNaStronie;
	}

	public void setIleNaStronie(Integer ileNaStronie) {
		this.ileNaStronie = ileNaStronie;
	}
}
