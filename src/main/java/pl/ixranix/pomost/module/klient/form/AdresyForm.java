package pl.ixranix.pomost.module.klient.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.AdresOsoba;

/**
 * Form bean for one address of a client: the address itself, its link to the person and the
 * client's id. reset gives fresh objects only while the form is mutable, so the nested
 * properties ("adres.ulica", "adresOsoba....") can be bound on save.
 */
public class AdresyForm extends MutableValidatorForm {

	private static final long serialVersionUID = 1L;
	private Integer idKlienta;
	/**
	 * Created up front so nested request parameters such as adres.ulica have an object to bind
	 * into; population fails on a null nested bean.
	 */
	private Adres adres = new Adres();
	private AdresOsoba adresOsoba = new AdresOsoba();

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		if (isMutable()) {
			AdresyFormObject.assign(this, new AdresyForm());
		}
	}

	public Integer getIdKlienta() {
		return idKlienta;
	}

	public void setIdKlienta(Integer idKlienta) {
		this.idKlienta = idKlienta;
	}

	public Adres getAdres() {
		return adres;
	}

	public void setAdres(Adres adres) {
		this.adres = adres;
	}

	public AdresOsoba getAdresOsoba() {
		return adresOsoba;
	}

	public void setAdresOsoba(AdresOsoba adresOsoba) {
		this.adresOsoba = adresOsoba;
	}
}
