package pl.ixranix.pomost.module.wydruki.form;

import javax.servlet.http.HttpServletRequest;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Criteria of the PDF/HTML printouts: printout name, period, year, matter, district, worker and
 * the contact data printed on them.
 */
public class WydrukiPdfForm extends MutableValidatorForm {

	private static final long serialVersionUID = 1L;
	private String wydrukNazwa;
	private String idPracownika;
	private String rejon;
	private String telefon;
	private String fax;
	private String adresatPrawy;
	private String dataOd;
	private String dataDo;
	private String rok;
	private String wSprawie;

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		if (isMutable()) {
			WydrukiPdfFormObject.assign(this, new WydrukiPdfForm());
		}
	}

	public String getWydrukNazwa() {
		return wydrukNazwa;
	}

	public void setWydrukNazwa(String wydrukNazwa) {
		this.wydrukNazwa = wydrukNazwa;
	}

	public String getIdPracownika() {
		return idPracownika;
	}

	public void setIdPracownika(String idPracownika) {
		this.idPracownika = idPracownika;
	}

	public String getRejon() {
		return rejon;
	}

	public void setRejon(String rejon) {
		this.rejon = rejon;
	}

	public String getTelefon() {
		return telefon;
	}

	public void setTelefon(String telefon) {
		this.telefon = telefon;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getAdresatPrawy() {
		return adresatPrawy;
	}

	public void setAdresatPrawy(String adresatPrawy) {
		this.adresatPrawy = adresatPrawy;
	}

	public String getDataOd() {
		return dataOd;
	}

	public void setDataOd(String dataOd) {
		this.dataOd = dataOd;
	}

	public String getDataDo() {
		return dataDo;
	}

	public void setDataDo(String dataDo) {
		this.dataDo = dataDo;
	}

	public String getRok() {
		return rok;
	}

	public void setRok(String rok) {
		this.rok = rok;
	}

	/**
	 * The lower-case w after "get" keeps the bean property name wSprawie, matching the field. A
	 * getter named getWSprawie would give the property WSprawie instead.
	 */
	public String getwSprawie() {
		return wSprawie;
	}

	public void setwSprawie(String wSprawie) {
		this.wSprawie = wSprawie;
	}
}
