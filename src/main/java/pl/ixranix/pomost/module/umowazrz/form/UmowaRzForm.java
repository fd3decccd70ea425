package pl.ixranix.pomost.module.umowazrz.form;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.UmowaRz;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Struts form for a contract. Reset and validate also handle the template and notice fields the
 * contract is built from.
 */
public class UmowaRzForm extends MutableValidatorForm {

	private List listaDzieci;
	
	private UmowaRz umowaRz;

	private String idRz;

	private String idRodzBiol;

	private String idNaKogo;

	private String nazwaRodziny;

	private String nazwaRodzinyBiol;

	private String naKogo;

	private String przyjetyRz;

	private String idPrzyjetegoRz;

	private String dataZawarcia;

	private String kodRodzajuRodziny;

	private String numer;
	
	private short czyWyrok;
	
	private short status;

	private short podstawa;
	
	private String dataOd;

	private String dataDo;

	private short czyPogotowieRodzinne;

	private short czyAktualna;

	private String tresc;

	private List listaRodzajowUmow;

	private String rodzajSzablonu;

	private String nazwaSzablonu;

	private String idSzablonu;

	private String idSzablonuPowiadomienia;
	
	private List listaSzablonowPowiadomienia;
	
	private List listaOsobRz;
	
	private boolean rzEdycja;

	public String getNazwaSzablonu() {
		return nazwaSzablonu;
	}

	public void setNazwaSzablonu(String nazwaSzablonu) {
		this.nazwaSzablonu = nazwaSzablonu;
	}

	public String getRodzajSzablonu() {
		return rodzajSzablonu;
	}

	public void setRodzajSzablonu(String rodzajSzablonu) {
		this.rodzajSzablonu = rodzajSzablonu;
	}

	public UmowaRz getUmowaRz() {
		return umowaRz;
	}

	public void setUmowaRz(UmowaRz umowaRz) {
		this.umowaRz = umowaRz;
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

	public String getDataZawarcia() {
		return dataZawarcia;
	}

	public void setDataZawarcia(String dataZawarcia) {
		this.dataZawarcia = dataZawarcia;
	}

	public String getIdRz() {
		return idRz;
	}

	public void setIdRz(String idRz) {
		this.idRz = idRz;
	}

	public String getKodRodzajuRodziny() {
		return kodRodzajuRodziny;
	}

	public void setKodRodzajuRodziny(String kodRodzajuRodziny) {
		this.kodRodzajuRodziny = kodRodzajuRodziny;
	}

	public String getNaKogo() {
		return naKogo;
	}

	public void setNaKogo(String naKogo) {
		this.naKogo = naKogo;
	}

	public String getNazwaRodziny() {
		return nazwaRodziny;
	}

	public void setNazwaRodziny(String nazwaRodziny) {
		this.nazwaRodziny = nazwaRodziny;
	}

	public String getNumer() {
		return numer;
	}

	public void setNumer(String numer) {
		this.numer = numer;
	}

	public String getPrzyjetyRz() {
		return przyjetyRz;
	}

	public void setPrzyjetyRz(String przyjetyRz) {
		this.przyjetyRz = przyjetyRz;
	}

	public short getStatus() {
		return status;
	}

	public String getIdPrzyjetegoRz() {
		return idPrzyjetegoRz;
	}

	public void setIdPrzyjetegoRz(String idPrzyjetegoRz) {
		this.idPrzyjetegoRz = idPrzyjetegoRz;
	}

	public short getCzyAktualna() {
		return czyAktualna;
	}

	public void setCzyAktualna(short czyAktualna) {
		this.czyAktualna = czyAktualna;
	}

	public void setCzyPogotowieRodzinne(short czyPogotowieRodzinne) {
		this.czyPogotowieRodzinne = czyPogotowieRodzinne;
	}

	public void setCzyWyrok(short czyWyrok) {
		this.czyWyrok = czyWyrok;
	}

	public short getCzyPogotowieRodzinne() {
		return czyPogotowieRodzinne;

	}

	public short getCzyWyrok() {
		return czyWyrok;

	}

	public String getNazwaRodzinyBiol() {
		return nazwaRodzinyBiol;
	}

	public void setNazwaRodzinyBiol(String nazwaRodzinyBiol) {
		this.nazwaRodzinyBiol = nazwaRodzinyBiol;
	}

	public String getIdRodzBiol() {
		return idRodzBiol;
	}

	public void setIdRodzBiol(String idRodzBiol) {
		this.idRodzBiol = idRodzBiol;
	}

	public void setStatus(short status) {
		this.status = status;
	}
	
	public String getIdNaKogo() {
		return idNaKogo;
	}

	public void setIdNaKogo(String idNaKogo) {
		this.idNaKogo = idNaKogo;
	}

	/**
	 * While mutable, text fields go back to empty strings rather than null, status to 1 and the
	 * short flags to 0, so the page gets defined values before binding. The lists, the basis flag
	 * and the edit flag are not reset.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (isMutable()) {

			czyAktualna = 0;
			czyPogotowieRodzinne = 0;
			czyWyrok = 0;
			dataDo = "";
			dataOd = "";
			idNaKogo = "";
			idPrzyjetegoRz = "";
			idRodzBiol = "";
			idRz = "";
			kodRodzajuRodziny = "";
			naKogo = "";
			nazwaRodziny = "";
			nazwaRodzinyBiol = "";
			numer = "";
			przyjetyRz = "";
			status = 1;
			// A fresh empty contract object, so a bound form never keeps the contract from an
			// earlier request.
			umowaRz = new UmowaRz();
			// Template ids go back to null, so when the request does not send them the null checks
			// in validate report them as missing.
			rodzajSzablonu = null;
			nazwaSzablonu = null;
			idSzablonu = null;
			idSzablonuPowiadomienia = null;
			tresc = "";
		}

	}

	public List getListaRodzajowUmow() {
		return listaRodzajowUmow;
	}

	public void setListaRodzajowUmow(List listaRodzajowUmow) {
		this.listaRodzajowUmow = listaRodzajowUmow;
	}

	public String getIdSzablonu() {
		return idSzablonu;
	}

	public void setIdSzablonu(String idSzablonu) {
		this.idSzablonu = idSzablonu;
	}

	public String getTresc() {
		return tresc;
	}

	public void setTresc(String tresc) {
		this.tresc = tresc;
	}

	public String getIdSzablonuPowiadomienia() {
		return idSzablonuPowiadomienia;
	}

	public void setIdSzablonuPowiadomienia(String idSzablonuPowiadomienia) {
		this.idSzablonuPowiadomienia = idSzablonuPowiadomienia;
	}

	public List getListaSzablonowPowiadomienia() {
		return listaSzablonowPowiadomienia;
	}

	public void setListaSzablonowPowiadomienia(List listaSzablonowPowiadomienia) {
		this.listaSzablonowPowiadomienia = listaSzablonowPowiadomienia;
	}
	
	/**
	 * Adds form-specific checks on top of the configured rules. Each failure is keyed by its own
	 * message key, so several errors can be shown at once.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

		ActionErrors errors = super.validate(mapping, request);
				
		// Checked without trim, so whitespace alone passes here, while the text and the admitted
		// person id below are trimmed before the check.
		if(idSzablonuPowiadomienia == null || idSzablonuPowiadomienia.length() == 0){
			errors.add("error.SzablonPowiadomienia", new ActionMessage("error.SzablonPowiadomienia"));
		}
		
		if(tresc == null || tresc.trim().length() == 0){
			errors.add("error.TrescUmRz", new ActionMessage("error.TrescUmRz"));
		}
		
		if(idPrzyjetegoRz == null || idPrzyjetegoRz.trim().length() == 0){
			errors.add("error.WybierzPrzyjetego", new ActionMessage("error.WybierzPrzyjetego"));
		}
		
		// A null date is reported as the same error as a badly formed one.
		if (dataZawarcia == null || !DateUtils.isDate(dataZawarcia)){
			errors.add("error.dataUmowy", new ActionMessage("error.dataUmowy"));				

		}
		
		// These request attributes are set whether or not validation fails, so the input page
		// shown again on errors can still draw its person list and edit state. The flag from the
		// request parameter is passed back as it came in.
		request.setAttribute("czyMoznaUmiescic",request.getParameter("czyMoznaUmiescic"));
		request.setAttribute("listaOsobRZ", listaOsobRz);
		request.setAttribute("RZ_edycja", rzEdycja);
		return errors;
	}

	public void setListaOsobRz(List listaOsobRz) {
		this.listaOsobRz = listaOsobRz;
	}

	public List getListaOsobRz() {
		return listaOsobRz;
	}
	public boolean isRzEdycja() {
		return rzEdycja;
	}
	public void setRzEdycja(boolean rzEdycja) {
		this.rzEdycja = rzEdycja;
	}

	public short getPodstawa() {
		return podstawa;
	}

	public void setPodstawa(short podstawa) {
		this.podstawa = podstawa;
	}

	public List getListaDzieci() {
		return listaDzieci;
	}

	public void setListaDzieci(List listaDzieci) {
		this.listaDzieci = listaDzieci;
	}

}
