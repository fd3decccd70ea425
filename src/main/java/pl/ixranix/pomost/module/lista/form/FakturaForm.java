package pl.ixranix.pomost.module.lista.form;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Faktura;
import pl.ixranix.pomost.orm.PozycjaFaktury;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Struts form backing the invoice screen: the invoice header, one item being edited, the item list
 * and the search filters for invoices.
 */
public class FakturaForm extends MutableValidatorForm {

	private Faktura faktura;
	private String data;
	private String idPodmiotu;
	private String idSzablonu;
	private PozycjaFaktury pozycja;
	
	List<PozycjaFaktury> listaPozycji;
	
	private String dataOd;
	private String dataDo;
	private String numerStartWith;
	private String nazwaStartWith;
	
	/**
	 * Only a mutable form is cleared, so a form marked immutable keeps its values across requests.
	 * A fresh invoice gets today's date, so setData can always write into it.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (isMutable()) {
			faktura = new Faktura();
			faktura.setData(DateUtils.getData(DateUtils.getActualDate()));
			data = null;
			idPodmiotu = null;
			pozycja = new PozycjaFaktury();
		}
	}
	
	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		// Which checks run depends on the reqCode parameter; any other reqCode, or none, returns
		// an empty error set.
		if ("saveFakturaAndAddPozycje".equals(request.getParameter("reqCode")) ||
				"saveFaktura".equals(request.getParameter("reqCode"))) {
			
			// A null or empty invoice number fails, but a number of only spaces passes.
			if (this.getFaktura().getNumer() == null || this
					.getFaktura()
					.getNumer()
					.length() == 0)
				errors.add("errors.required", new ActionMessage(
						"errors.required", "Numer faktury"));
			
			if (this.getFaktura().getData() == null)
				errors.add("errors.required", new ActionMessage(
						"errors.required", "Data faktury"));
			
		} else if ("savePozycje".equals(request.getParameter("reqCode"))) {
			
			// Item checks only test for null, so zero or negative amounts and counts pass.
			if (this.getPozycja().getKwota1() == null)
				errors.add("errors.required", new ActionMessage(
						"errors.required", "Kwota własne"));
			if (this.getPozycja().getKwota2() == null)
				errors.add("errors.required", new ActionMessage(
						"errors.required", "Kwota centralne"));
			if (this.getPozycja().getIloscSwiadczen() == null)
				errors.add("errors.required", new ActionMessage(
						"errors.required", "Ilość świadczeń"));
			
			
		}
		
		return errors;
	}

	public Faktura getFaktura() {
		return faktura;
	}

	public void setFaktura(Faktura faktura) {
		this.faktura = faktura;
	}

	public String getData() {
		return data;
	}

	/**
	 * The raw text is always kept, even when it can't be parsed (the invoice's date is then null).
	 * A null faktura is swallowed.
	 */
	public void setData(String data) {
		this.data = data;
		try {
			faktura.setData(DateUtils.getData(data));
		} catch (Exception e) {
		}
	}

	public String getIdPodmiotu() {
		return idPodmiotu;
	}

	public void setIdPodmiotu(String idPodmiotu) {
		this.idPodmiotu = idPodmiotu;
	}

	public PozycjaFaktury getPozycja() {
		return pozycja;
	}

	public void setPozycja(PozycjaFaktury pozycja) {
		this.pozycja = pozycja;
	}

	public List<PozycjaFaktury> getListaPozycji() {
		return listaPozycji;
	}

	public void setListaPozycji(List<PozycjaFaktury> listaPozycji) {
		this.listaPozycji = listaPozycji;
	}

	public String getIdSzablonu() {
		return idSzablonu;
	}

	public void setIdSzablonu(String idSzablonu) {
		this.idSzablonu = idSzablonu;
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

	public String getNumerStartWith() {
		return numerStartWith;
	}

	public void setNumerStartWith(String numerStartWith) {
		this.numerStartWith = numerStartWith;
	}

	public String getNazwaStartWith() {
		return nazwaStartWith;
	}

	public void setNazwaStartWith(String nazwaStartWith) {
		this.nazwaStartWith = nazwaStartWith;
	}
	
}
