package pl.ixranix.pomost.module.lista.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Lista;

/**
 * Struts form for the basic data of a list, with header and footer ids.
 */
public class ListaDanePodstawoweForm extends MutableValidatorForm {
	
	private Lista lista;
	private String data;
	private Integer filia;
	private String dataUtworzenia;
	
	private String idNaglowka;
	private String idStopki;
	
	public String getIdNaglowka() {
		return idNaglowka;
	}

	public void setIdNaglowka(String idNaglowka) {
		this.idNaglowka = idNaglowka;
	}

	public String getIdStopki() {
		return idStopki;
	}

	public void setIdStopki(String idStopki) {
		this.idStopki = idStopki;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public Lista getLista() {
		return lista;
	}

	public void setLista(Lista lista) {
		this.lista = lista;
	}

	/**
	 * filia is not cleared here, so it keeps its last value across resets. Dates and header and
	 * footer ids go back to null, and lista gets a new empty object.
	 */
	public void reset(ActionMapping arg0, HttpServletRequest arg1) {
		if (isMutable()) {
			lista = new Lista();
			data = null;
			dataUtworzenia = null;
			idNaglowka = null;
			idStopki = null;
		}
	}

	public Integer getFilia() {
		return filia;
	}

	public void setFilia(Integer filia) {
		this.filia = filia;
	}

	public String getDataUtworzenia() {
		return dataUtworzenia;
	}

	public void setDataUtworzenia(String dataUtworzenia) {
		this.dataUtworzenia = dataUtworzenia;
	}
	
}
