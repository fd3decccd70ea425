package pl.ixranix.pomost.module.notaKsiegowa.form;

import javax.servlet.http.HttpServletRequest;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.NotaKsiegowa;

/**
 * Fields of the accounting note edit page: the note (number, dates, issuer, charged party, account,
 * remarks), one of its positions (date, basis, title, amount, status) and the person it is for.
 * Ids, dates and the amount travel as text; the action parses them. errors collects the messages of
 * one request.
 */
public class NotaKsiegowaForm extends MutableValidatorForm {

	/**
	 * Fixed at 1 for Java serialization of the form.
	 */
	private static final long serialVersionUID = 1L;
	private String idNoty;
	private String numerNoty;
	private String dataNoty;
	private String dataPlatnosci;
	private String idObciazanego;
	private String idWystawcy;
	private String numerKonta;
	private String uwagi;
	private String idPozycjiNoty;
	private String dataPozycjiNoty;
	private String kodPodstawyObciazenia;
	private String podstawaObciazenia;
	private String tytulObciazenia;
	private String kwotaObciazenia;
	private String status;
	private String idOsoby;
	private String idOsobyWPieczy;
	/**
	 * Entity loaded for the page. It is cleared on reset along with the text fields.
	 */
	private NotaKsiegowa notaKsiegowa;
	/**
	 * Created with the form, so getErrors is non-null even before the first reset.
	 */
	private ActionErrors errors = new ActionErrors();

	/**
	 * Struts calls reset before it fills the form from a request. Fields are cleared only while
	 * the form is mutable, so an action that set mutable to false keeps the values it loaded
	 * through the next reset.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Runs first and whatever the mutable flag is, so the base class's own reset is never
		// skipped.
		super.reset(mapping, request);
		if (isMutable()) {
			idNoty = null;
			numerNoty = null;
			dataNoty = null;
			dataPlatnosci = null;
			idObciazanego = null;
			idWystawcy = null;
			numerKonta = null;
			uwagi = null;
			idPozycjiNoty = null;
			dataPozycjiNoty = null;
			kodPodstawyObciazenia = null;
			podstawaObciazenia = null;
			tytulObciazenia = null;
			kwotaObciazenia = null;
			status = null;
			idOsoby = null;
			idOsobyWPieczy = null;
			notaKsiegowa = null;
			// Replaced with a new, empty ActionErrors rather than null. Messages from an earlier
			// request are dropped, and callers can add to the errors without a null check.
			errors = new ActionErrors();
		}
	}

	public String getIdNoty() {
		return idNoty;
	}

	public void setIdNoty(String idNoty) {
		this.idNoty = idNoty;
	}

	public String getNumerNoty() {
		return numerNoty;
	}

	public void setNumerNoty(String numerNoty) {
		this.numerNoty = numerNoty;
	}

	public String getDataNoty() {
		return dataNoty;
	}

	public void setDataNoty(String dataNoty) {
		this.dataNoty = dataNoty;
	}

	public String getDataPlatnosci() {
		return dataPlatnosci;
	}

	public void setDataPlatnosci(String dataPlatnosci) {
		this.dataPlatnosci = dataPlatnosci;
	}

	public String getIdObciazanego() {
		return idObciazanego;
	}

	public void setIdObciazanego(String idObciazanego) {
		this.idObciazanego = idObciazanego;
	}

	public String getIdWystawcy() {
		return idWystawcy;
	}

	public void setIdWystawcy(String idWystawcy) {
		this.idWystawcy = idWystawcy;
	}

	public String getNumerKonta() {
		return numerKonta;
	}

	public void setNumerKonta(String numerKonta) {
		this.numerKonta = numerKonta;
	}

	public String getUwagi() {
		return uwagi;
	}

	public void setUwagi(String uwagi) {
		this.uwagi = uwagi;
	}

	public String getIdPozycjiNoty() {
		return idPozycjiNoty;
	}

	public void setIdPozycjiNoty(String idPozycjiNoty) {
		this.idPozycjiNoty = idPozycjiNoty;
	}

	public String getDataPozycjiNoty() {
		return dataPozycjiNoty;
	}

	public void setDataPozycjiNoty(String dataPozycjiNoty) {
		this.dataPozycjiNoty = dataPozycjiNoty;
	}

	public String getKodPodstawyObciazenia() {
		return kodPodstawyObciazenia;
	}

	public void setKodPodstawyObciazenia(String kodPodstawyObciazenia) {
		this.kodPodstawyObciazenia = kodPodstawyObciazenia;
	}

	public String getPodstawaObciazenia() {
		return podstawaObciazenia;
	}

	public void setPodstawaObciazenia(String podstawaObciazenia) {
		this.podstawaObciazenia = podstawaObciazenia;
	}

	public String getTytulObciazenia() {
		return tytulObciazenia;
	}

	public void setTytulObciazenia(String tytulObciazenia) {
		this.tytulObciazenia = tytulObciazenia;
	}

	public String getKwotaObciazenia() {
		return kwotaObciazenia;
	}

	public void setKwotaObciazenia(String kwotaObciazenia) {
		this.kwotaObciazenia = kwotaObciazenia;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getIdOsoby() {
		return idOsoby;
	}

	public void setIdOsoby(String idOsoby) {
		this.idOsoby = idOsoby;
	}

	public String getIdOsobyWPieczy() {
		return idOsobyWPieczy;
	}

	public void setIdOsobyWPieczy(String idOsobyWPieczy) {
		this.idOsobyWPieczy = idOsobyWPieczy;
	}

	public NotaKsiegowa getNotaKsiegowa() {
		return notaKsiegowa;
	}

	public void setNotaKsiegowa(NotaKsiegowa notaKsiegowa) {
		this.notaKsiegowa = notaKsiegowa;
	}

	public ActionErrors getErrors() {
		return errors;
	}

	public void setErrors(ActionErrors errors) {
		this.errors = errors;
	}
}
