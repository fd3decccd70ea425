package pl.ixranix.pomost.module.porozumienie.form;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.PlanWyplatWplat;
import pl.ixranix.pomost.orm.PorozumieniePow;

/**
 * Struts form for a single agreement: holds the agreement object plus the raw string fields from
 * the page, which stay unparsed here.
 */
public class PorozumienieForm extends MutableValidatorForm {

	/** obiekt Porozumienia */
	private PorozumieniePow porozumienie;
	/** pola pomocnicze odbierające parametry z formularza */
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

	/** listy opcji dla liste rozwijanych */
	private List pracownicy;
	private List podmioty;
	private List szablony;
	private Object idKlienta;
	private String kwotaMin;
	private String kwotaMax;

	private Map<String, PlanWyplatWplat> planWyplat;

	public Object getIdKlienta() {
		return idKlienta;
	}

	public void setIdKlienta(Object idKlienta) {
		this.idKlienta = idKlienta;
	}

	/**
	 * Only a mutable form is cleared. Otherwise the agreement and the typed fields survive into
	 * the next request. The option lists, idKlienta and kwotaMin/kwotaMax are never cleared here.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (isMutable()) {
			// A fresh agreement object gives request parameters a target to populate. validate
			// dereferences it without a null check.
			porozumienie = new PorozumieniePow();

			dataOd = null;
			dataDo = null;
			kwota = null;
			idPlacowki = null;
			idPcpru = null;
			idPracownika1 = null;
			idPracownika2 = null;
			idDziecka = null;
			dataPorozumienia = null;
			idRodziny = null;
			idSzablonu = null;

			// After reset the payment plan map is null, so getPlanWyplatValue and
			// setPlanWyplatValue throw NullPointerException until setPlanWyplat supplies a map.
			planWyplat = null;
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
		pracownicy = listaPracownikow;
	}

	public void setPodmioty(List listaPodmiotow) {
		podmioty = listaPodmiotow;
	}

	public void setSzablony(List lisaSzabl) {
		szablony = lisaSzabl;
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
		// Starts from the errors of the configured validator rules and adds the two cross-field
		// checks below.
		ActionErrors errors = super.validate(mapping, request);

		// Rejects the case where getCzyOddajemyDziecko is 0, getRodzajMiejscaPrzebywania is 1 and
		// a getRodzinaZastepcza object exists whose own getRodzinaZastepcza is null. A null outer
		// object passes this check.
		if ((porozumienie.getCzyOddajemyDziecko() == 0)
				&& (porozumienie.getRodzajMiejscaPrzebywania() == 1)
				&& (porozumienie.getRodzinaZastepcza() != null)
				&& (porozumienie.getRodzinaZastepcza()
						.getRodzinaZastepcza() == null))
			errors.add("error.por.blednaRodzina", new ActionMessage(
					"error.por.blednaRodzina"));
		// When getRodzajMiejscaPrzebywania is 0, idPlacowki must be digits only after trimming.
		// Null, empty, "12a" or "-3" are rejected, while " 42 " passes.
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
	
	/**
	 * Throws NullPointerException while planWyplat is null, for example right after reset.
	 */
	public PlanWyplatWplat getPlanWyplatValue(String key) {
		return planWyplat.get(key);
	}

	public void setPlanWyplatValue(String key, PlanWyplatWplat val) {
		this.planWyplat.put(key, val);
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
	
}
