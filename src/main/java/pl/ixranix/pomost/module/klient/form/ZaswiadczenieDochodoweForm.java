package pl.ixranix.pomost.module.klient.form;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowe;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowePozycja;

/**
 * Formularz potrzebny, aby powiązać ze sobą rekord ZaswiadczenieDochodowe wraz z pozycjami ZaswiadczenieDochodowePozycja
 */
public class ZaswiadczenieDochodoweForm extends MutableValidatorForm {
	private static final long serialVersionUID = 1L;
	private ZaswiadczenieDochodowe zaswiadczenieDochodowe;
	private List<ZaswiadczenieDochodowePozycja> listaPozycji = new ArrayList<>();
	/**
	 * Starts with today's date and an empty Osoba, so nested request parameters under
	 * zaswiadczenieDochodowe have objects to bind into.
	 */
	public ZaswiadczenieDochodoweForm() {
		ZaswiadczenieDochodowe zaswiadczenieDochodowe = new ZaswiadczenieDochodowe();
		zaswiadczenieDochodowe.setData(LocalDate.now());
		zaswiadczenieDochodowe.setOsoba(new Osoba());
		this.zaswiadczenieDochodowe = zaswiadczenieDochodowe;
	}
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		// Only a mutable form is cleared; otherwise the record and positions from earlier requests
		// stay. Clearing takes a new form, so the date becomes today's again and the list empty.
		if (isMutable()) {
			ZaswiadczenieDochodoweFormObject.assign(this, new ZaswiadczenieDochodoweForm());
		}
	}
	public ZaswiadczenieDochodowe getZaswiadczenieDochodowe() {
		return zaswiadczenieDochodowe;
	}
	public void setZaswiadczenieDochodowe(ZaswiadczenieDochodowe zaswiadczenieDochodowe) {
		this.zaswiadczenieDochodowe = zaswiadczenieDochodowe;
	}
	public List<ZaswiadczenieDochodowePozycja> getListaPozycji() {
		return listaPozycji;
	}
	public void setListaPozycji(List<ZaswiadczenieDochodowePozycja> listaPozycji) {
		this.listaPozycji = listaPozycji;
	}
}
