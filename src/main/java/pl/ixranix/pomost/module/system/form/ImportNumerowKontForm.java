package pl.ixranix.pomost.module.system.form;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Holds the uploaded file, the Osoba records read from the database, the file entries keyed by
 * Integer, and the checked entries keyed by string.
 */
public class ImportNumerowKontForm extends MutableValidatorForm {

	private static final long serialVersionUID = 1L;
	private FormFile file;
	private List<Osoba> osobyZBazy = new ArrayList<>();
	private Map<Integer, Osoba> mapaPliku = new HashMap<>();
	private Map<String, String> zaznaczoneOsoby = new HashMap<>();

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);

		// On a mutable form, reset copies the values of a fresh instance. The previous request's
		// list and maps are replaced by new empty ones. Otherwise they are kept.
		if (isMutable()) {
			ImportNumerowKontFormObject.assign(this, new ImportNumerowKontForm());
		}
	}

	public FormFile getFile() {
		return file;
	}

	public void setFile(FormFile file) {
		this.file = file;
	}

	public List<Osoba> getOsobyZBazy() {
		return osobyZBazy;
	}

	public void setOsobyZBazy(List<Osoba> osobyZBazy) {
		this.osobyZBazy = osobyZBazy;
	}

	public Map<Integer, Osoba> getMapaPliku() {
		return mapaPliku;
	}

	public void setMapaPliku(Map<Integer, Osoba> mapaPliku) {
		this.mapaPliku = mapaPliku;
	}

	public Map<String, String> getZaznaczoneOsoby() {
		return zaznaczoneOsoby;
	}

	public void setZaznaczoneOsoby(Map<String, String> zaznaczoneOsoby) {
		this.zaznaczoneOsoby = zaznaczoneOsoby;
	}

	/**
	 * Mapped-property accessors, so a request field zaznaczoneOsobyValue(key) reads or writes one
	 * map entry. A missing key reads as null.
	 */
	public void setZaznaczoneOsobyValue(String key, String value) {
		this.zaznaczoneOsoby.put(key, value);
	}

	public String getZaznaczoneOsobyValue(String key) {
		return this.zaznaczoneOsoby.get(key);
	}
}
