package pl.ixranix.pomost.module.porozumienie.form;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PlanWyplatWplat;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PorozumieniePow;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * Struts form for handling several agreements at once. Besides the single-agreement fields it
 * carries the checkbox maps zaznacz and zaznacz2, the lists shown on the page, and the extension
 * date przedluzDo.
 */
public class PorozumienieZbiorczeForm extends MutableValidatorForm {

	/** obiekt Porozumienia */
	private PorozumieniePow porozumienie;
	/** pola pomocnicze odbierające parametry z formularza */
	//Lista przekazująca dane potrzebne do JSP'a
	private List<Pracownik> listaPracownikow;
	
	private List<PodmiotGosp> listaPodmiotow;
	
	/**
	 * Both maps start empty so indexed setters can store values right after construction.
	 */
	private Map<String, String> zaznacz = new HashMap<String, String>();
	private Map<String, String> zaznacz2 = new HashMap<String, String>();
	
	private String dataOd;
	private String dataPorozumienia;
	private String dataDo;
	private String kwota;
	private String idPlacowki;
	private String idPcpru;
	private String idPracownika1;
	private String idPracownika2;
	private String idDziecka;
	private String idRodziny;
	private String idSzablonu;
	private String przedluzDo;

	/** listy opcji dla liste rozwijanych */
	private List pracownicy;
	private List podmioty;
	private List<PorozumieniePow> listaPorozumien;
	private List szablony;
	private List<Osoba> listaOsob;
	private Object idKlienta;
	private String kwotaMin;
	private String kwotaMax;
	private String obcaOsoba;
	private String odNasCzyDoNas;
	
	private Map<String, PlanWyplatWplat> planWyplat;

	public Object getIdKlienta() {
		return idKlienta;
	}

	public void setIdKlienta(Object idKlienta) {
		this.idKlienta = idKlienta;
	}

	/**
	 * Reset here clears only the agreement, kwota, idRodziny, idSzablonu, the payment plan and
	 * zaznacz. Dates, ids, zaznacz2, przedluzDo and the lists keep their previous values across
	 * requests of a mutable form.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (isMutable()) {
			porozumienie = new PorozumieniePow();
			kwota = null;
			idRodziny = null;
			idSzablonu = null;

			// Left null, so getPlanWyplatValue and setPlanWyplatValue throw NullPointerException
			// until setPlanWyplat supplies a map.
			planWyplat = null;
			// zaznacz gets a new empty map, so checkbox keys missing from the next request read as
			// null instead of their previous value. zaznacz2 gets no such reset and keeps old
			// entries.
			zaznacz = new HashMap<String, String>();
		}
	}

	public String getDataDo() {
		return dataDo;
	}

	public void setDataDo(String dataDo) {
		this.dataDo = dataDo;
	}

	public String getDataOd() {
		return dataOd;
	}

	public void setDataOd(String dataOd) {
		this.dataOd = dataOd;
	}

	public String getIdDziecka() {
		return idDziecka;
	}

	public void setIdDziecka(String idDziecka) {
		this.idDziecka = idDziecka;
	}

	public String getIdPcpru() {
		return idPcpru;
	}

	public void setIdPcpru(String idPcpru) {
		this.idPcpru = idPcpru;
	}

	public String getIdPlacowki() {
		return idPlacowki;
	}

	public void setIdPlacowki(String idPlacowki) {
		this.idPlacowki = idPlacowki;
	}

	public String getIdPracownika1() {
		return idPracownika1;
	}

	public void setIdPracownika1(String idPracownika1) {
		this.idPracownika1 = idPracownika1;
	}

	public String getIdPracownika2() {
		return idPracownika2;
	}

	public void setIdPracownika2(String idPracownika2) {
		this.idPracownika2 = idPracownika2;
	}

	public String getKwota() {
		return kwota;
	}

	public void setKwota(String kwota) {
		this.kwota = kwota;
	}

	public PorozumieniePow getPorozumienie() {
		return porozumienie;
	}

	public void setPorozumienie(PorozumieniePow porozumienie) {
		this.porozumienie = porozumienie;
	}

	public void setPracownicy(List listaPracownikow) {
		this.pracownicy = listaPracownikow;
	}

	public void setPodmioty(List listaPodmiotow) {
		this.podmioty = listaPodmiotow;
	}

	public void setSzablony(List lisaSzabl) {
		this.szablony = lisaSzabl;
	}

	public List getPodmioty() {
		return podmioty;
	}

	public List getPracownicy() {
		return pracownicy;
	}

	public List getSzablony() {
		return szablony;
	}

	public String getDataPorozumienia() {
		return dataPorozumienia;
	}

	public void setDataPorozumienia(String dataPorozumienia) {
		this.dataPorozumienia = dataPorozumienia;
	}

	public String getIdRodziny() {
		return idRodziny;
	}

	public void setIdRodziny(String idRodziny) {
		this.idRodziny = idRodziny;
	}

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		// Starts from the configured validator errors, then applies the same two cross-field
		// checks as the single-agreement form.
		ActionErrors errors = super.validate(mapping, request);

		// An error is added only when getRodzinaZastepcza returns an object whose inner
		// getRodzinaZastepcza is null. A null outer object passes.
		if ((porozumienie.getCzyOddajemyDziecko() == 0)
				&& (porozumienie.getRodzajMiejscaPrzebywania() == 1)
				&& (porozumienie.getRodzinaZastepcza() != null)
				&& (porozumienie.getRodzinaZastepcza().getRodzinaZastepcza() == null))
			errors.add("error.por.blednaRodzina", new ActionMessage(
					"error.por.blednaRodzina"));
		// For getRodzajMiejscaPrzebywania 0, idPlacowki must be only digits after trim. For
		// example " 7 " passes, while null or "" is rejected.
		if ((porozumienie.getCzyOddajemyDziecko() == 0)
				&& (porozumienie.getRodzajMiejscaPrzebywania() == 0)
				&& (idPlacowki == null || !idPlacowki.trim().matches("\\d+")))
			errors.add("error.por.blednaPlacowka", new ActionMessage(
					"error.por.blednaPlacowka"));

		return errors;
	}

	public String getIdSzablonu() {
		return idSzablonu;
	}

	public void setIdSzablonu(String idSzablonu) {
		this.idSzablonu = idSzablonu;
	}

	/**
	 * @return the planWyplat
	 */
	public Map<String, PlanWyplatWplat> getPlanWyplat() {
		return planWyplat;
	}

	/**
	 * @param planWyplat the planWyplat to set
	 */
	public void setPlanWyplat(Map<String, PlanWyplatWplat> planWyplat) {
		this.planWyplat = planWyplat;
	}
	
	public PlanWyplatWplat getPlanWyplatValue(String key) {
		return planWyplat.get(key);
	}

	public void setPlanWyplatValue(String key, PlanWyplatWplat val) {
		this.planWyplat.put(key, val);
	}
	
	

	public List<PorozumieniePow> getListaPorozumien() {
		return listaPorozumien;
	}

	public void setListaPorozumien(List<PorozumieniePow> listaPorozumien) {
		this.listaPorozumien = listaPorozumien;
	}

	public List<Osoba> getListaOsob() {
		return listaOsob;
	}

	public void setListaOsob(List<Osoba> listaOsob) {
		this.listaOsob = listaOsob;
	}

	public List<Pracownik> getListaPracownikow() {
		return listaPracownikow;
	}

	public void setListaPracownikow(List<Pracownik> listaPracownikow) {
		this.listaPracownikow = listaPracownikow;
	}

	public List<PodmiotGosp> getListaPodmiotow() {
		return listaPodmiotow;
	}

	public void setListaPodmiotow(List<PodmiotGosp> listaPodmiotow) {
		this.listaPodmiotow = listaPodmiotow;
	}

	public Map<String, String> getZaznacz() {
		return zaznacz;
	}

	public void setZaznacz(Map<String, String> zaznacz) {
		this.zaznacz = zaznacz;
	}

	/**
	 * Indexed read used by the page. It returns null for an unticked key and throws if setZaznacz
	 * stored null.
	 */
	public String getZaznaczValue(String key) {
		return zaznacz.get(key);
	}

	/**
	 * Keys and values come straight from request parameter names and are stored without checks. A
	 * repeated key overwrites the earlier value.
	 */
	public void setZaznaczValue(String k, String v) {
		this.zaznacz.put(k, v);
	}

	/**
	 * @return the kwotaMax
	 */
	public String getKwotaMax() {
		return kwotaMax;
	}

	/**
	 * @param kwotaMax
	 *            the kwotaMax to set
	 */
	public void setKwotaMax(String kwotaMax) {
		this.kwotaMax = kwotaMax;
	}

	/**
	 * @return the kwotaMin
	 */
	public String getKwotaMin() {
		return kwotaMin;
	}

	/**
	 * @param kwotaMin
	 *            the kwotaMin to set
	 */
	public void setKwotaMin(String kwotaMin) {
		this.kwotaMin = kwotaMin;
	}

	public Map<String, String> getZaznacz2() {
		return zaznacz2;
	}

	public void setZaznacz2(Map<String, String> zaznacz2) {
		this.zaznacz2 = zaznacz2;
	}

	/**
	 * Same indexed access as zaznacz, but this map is never recreated in reset.
	 */
	public String getZaznacz2Value(String key) {
		return zaznacz2.get(key);
	}

	/**
	 * Entries accumulate across requests of a mutable form because reset leaves this map
	 * untouched.
	 */
	public void setZaznacz2Value(String k, String v) {
		this.zaznacz2.put(k, v);
	}

	public String getObcaOsoba() {
		return obcaOsoba;
	}

	public void setObcaOsoba(String obcaOsoba) {
		this.obcaOsoba = obcaOsoba;
	}

	public String getOdNasCzyDoNas() {
		return odNasCzyDoNas;
	}

	public void setOdNasCzyDoNas(String odNasCzyDoNas) {
		this.odNasCzyDoNas = odNasCzyDoNas;
	}

	public String getPrzedluzDo() {
		return przedluzDo;
	}

	public void setPrzedluzDo(String przedluzDo) {
		this.przedluzDo = przedluzDo;
	}
	
}
