package pl.ixranix.pomost.module.pracownik.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Struts form for an employee record; the date fields are kept as typed text and are also parsed
 * into pracownik.
 */
public class PracownikForm extends MutableValidatorForm {
	private Pracownik pracownik;
	private String czyZablokowany;
	private String stareHaslo;
	private Grupa grupa;
	private String iloscDopNieprLog;
	private String dataZatrudnienia;
	private String dataZwolnienia;
	
	public String getIloscDopNieprLog() {
		return iloscDopNieprLog;
	}

	public void setIloscDopNieprLog(String iloscDopNieprLog) {
		this.iloscDopNieprLog = iloscDopNieprLog;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping
	 * , javax.servlet.http.HttpServletRequest)
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (isMutable()) {
			this.pracownik = new Pracownik();
			// Defaults: not blocked ("0") and zero allowed failed logins, both kept as strings.
			this.czyZablokowany = "0";
			this.stareHaslo = "";
			this.iloscDopNieprLog = "0";
			this.grupa = new Grupa();
		}
	}

	/**
	 * @return Returns the pracownik.
	 */
	public Pracownik getPracownik() {
		return pracownik;
	}

	/**
	 * @param pracownik
	 *            The pracownik to set.
	 */
	public void setPracownik(Pracownik pracownik) {
		this.pracownik = pracownik;
	}

	/**
	 * @return Returns the czyZablokowany.
	 */
	public String getCzyZablokowany() {
		return czyZablokowany;
	}

	/**
	 * @param czyZablokowany
	 *            The czyZablokowany to set.
	 */
	public void setCzyZablokowany(String czyZablokowany) {
		this.czyZablokowany = czyZablokowany;
	}

	/**
	 * @return Returns the stareHaslo.
	 */
	public String getStareHaslo() {
		return stareHaslo;
	}

	/**
	 * @param stareHaslo
	 *            The stareHaslo to set.
	 */
	public void setStareHaslo(String stareHaslo) {
		this.stareHaslo = stareHaslo;
	}

	/**
	 * @return Returns the grupa.
	 */
	public Grupa getGrupa() {
		return grupa;
	}

	/**
	 * @param grupa
	 *            The grupa to set.
	 */
	public void setGrupa(Grupa grupa) {
		this.grupa = grupa;
	}
	
        /**
         * Requires pracownik to be non-null; a null pracownik is only printed, leaving the raw text
         * stored but the entity date unchanged. Unreadable text leaves the entity without a date.
         */
        public void setDataZatrudnienia(String dataZatrudnienia) {
		try {
			this.dataZatrudnienia = dataZatrudnienia;
			this.pracownik.setDataZatrudnienia(DateUtils.getData(dataZatrudnienia));
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Follows the same rule as setDataZatrudnienia: the raw text is stored first, so it survives a
	 * failed parse.
	 */
	public void setDataZwolnienia(String dataZwolnienia) {
		try {
			this.dataZwolnienia = dataZwolnienia;
			this.pracownik.setDataZwolnienia(DateUtils.getData(dataZwolnienia));
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public String getDataZatrudnienia() {
		return dataZatrudnienia;
	}

	public String getDataZwolnienia() {
		return dataZwolnienia;
	}

}
