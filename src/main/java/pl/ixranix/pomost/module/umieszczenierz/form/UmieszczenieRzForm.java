package pl.ixranix.pomost.module.umieszczenierz.form;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.UmieszczenieRz;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.rodzinyzastepcze.RzPodstawaUmieszczenia;

public class UmieszczenieRzForm extends MutableValidatorForm {
	private UmieszczenieRz umieszczenieRz;
	private List listaDzieci;

	private String kodRodzinyZas;
	private String nrUrzedowy;
	private String nrInterwencjiPolicji;

	private String dataOd;
	private String dataDo;
	private String dataUmieszczenia;
	private String dataZawarcia;
	private String dataRejestracjiPolicja;
	private String statusUmieszczenia;
	private String czyZastapionaWyrokiem;
	private String czyAktualne;
	private String czyPolicja;

	private String podstawaUmieszczenia;
	private String podstawaUmowy;
	private String idPracownik;
	private String idUmowaRz;
	private String idUmowaRzPoWyroku;

	private String nazwaRodzinyBiol;
	private String idRodzBiol;

	private String przyjetyRz;
	private String idPrzyjetegoRz;

	private List reqListaUmow;
	private List reqListaWyrokow;
	private String idRz;
	private String nazwaRz;
	private String idOrzecz;

	private String idOrzeczRozwiazanie;
	private String powodOpis;
	private String dataRozwiazania;
	private List listaSzablonowPowiadomienia;
	private String idSzablonuRozwiazania;
	private String tresc;
	private String statusPoprzedni;

	private String kodRodzajuPieczyZastepczej;

	/**
	 * This getter and its setter are an alias for kodRodzajuPieczyZastepczej, so the value can be
	 * bound under either property name.
	 */
	public String getRodzajPieczyZastepczej() {
		return kodRodzajuPieczyZastepczej;
	}

	/**
	 * @param rodzajPieczyZastepczej
	 *            the rodzajPieczyZastepczej to set
	 */
	public void setRodzajPieczyZastepczej(String rodzajPieczyZastepczej) {
		this.kodRodzajuPieczyZastepczej = rodzajPieczyZastepczej;
	}

	/**
	 * @return the statusPoprzedni
	 */
	public String getStatusPoprzedni() {
		return statusPoprzedni;
	}

	/**
	 * @param statusPoprzedni
	 *            the statusPoprzedni to set
	 */
	public void setStatusPoprzedni(String statusPoprzedni) {
		this.statusPoprzedni = statusPoprzedni;
	}

	/**
	 * @return the tresc
	 */
	public String getTresc() {
		return tresc;
	}

	/**
	 * @param tresc
	 *            the tresc to set
	 */
	public void setTresc(String tresc) {
		this.tresc = tresc;
	}

	/**
	 * @return the listaSzablonowPowiadomienia
	 */
	public List getListaSzablonowPowiadomienia() {
		return listaSzablonowPowiadomienia;
	}

	/**
	 * @param listaSzablonowPowiadomienia
	 *            the listaSzablonowPowiadomienia to set
	 */
	public void setListaSzablonowPowiadomienia(
			List listaSzablonowPowiadomienia) {
		this.listaSzablonowPowiadomienia = listaSzablonowPowiadomienia;
	}

	/**
	 * @return the reqListaUmow
	 */
	public List getReqListaUmow() {
		return reqListaUmow;
	}

	/**
	 * @param reqListaUmow
	 *            the reqListaUmow to set
	 */
	public void setReqListaUmow(List reqListaUmow) {
		this.reqListaUmow = reqListaUmow;
	}

	/**
	 * @return the reqListaWyrokow
	 */
	public List getReqListaWyrokow() {
		return reqListaWyrokow;
	}

	/**
	 * @param reqListaWyrokow
	 *            the reqListaWyrokow to set
	 */
	public void setReqListaWyrokow(List reqListaWyrokow) {
		this.reqListaWyrokow = reqListaWyrokow;
	}

	/**
	 * @return the nazwaRodzinyBiol
	 */
	public String getNazwaRodzinyBiol() {
		return nazwaRodzinyBiol;
	}

	/**
	 * @param nazwaRodzinyBiol
	 *            the nazwaRodzinyBiol to set
	 */
	public void setNazwaRodzinyBiol(String nazwaRodzinyBiol) {
		this.nazwaRodzinyBiol = nazwaRodzinyBiol;
	}

	/**
	 * @return the przyjetyRz
	 */
	public String getPrzyjetyRz() {
		return przyjetyRz;
	}

	/**
	 * @param przyjetyRz
	 *            the przyjetyRz to set
	 */
	public void setPrzyjetyRz(String przyjetyRz) {
		this.przyjetyRz = przyjetyRz;
	}

	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = super.validate(mapping, request);
		if (dataOd == null || !DateUtils.isDate(dataOd)) {
			errors.add("error.rzDataOd", new ActionMessage("error.rzDataOd"));
		}
		// The flag's name reads inverted: it is true when the request carries nieSprawdzac=true,
		// and then the 15-month check below is skipped. Any other value, or no parameter, parses
		// as false.
		boolean czySprawdzac = new Boolean(request.getParameter("nieSprawdzac"))
				.booleanValue();

		// kontrola dat odp. za umieszczenie w 15 miesiecznym okresie
		if (!(czySprawdzac
				|| kodRodzinyZas == null || !kodRodzinyZas.contains("133"))) {
			if (dataDo == null || dataDo.length() == 0) {
				errors.add("error.rzDataDoNiePusta", new ActionMessage(
						"error.rzDataDoNiePusta"));
				request
						.setAttribute("pokazGuzikBezWalidacji", Boolean.TRUE);
			} else {
				// The limit is inclusive: for example, dataOd 2010-01-01 and dataDo 2011-04-01
				// give 15 elapsed months and fail, while 14 months pass. This runs before dataDo
				// is checked for format, and dataOd may already have failed its own check above.
				if (DateUtils.getElapsedMonths(DateUtils.getData(dataOd),
						DateUtils.getData(dataDo)) >= 15) {
					errors.add("error.rzDataDoNiePusta", new ActionMessage(
							"error.rzDataDoNiePusta"));
					request.setAttribute("pokazGuzikBezWalidacji",
							Boolean.TRUE);
				}
			}
		}

		// An empty dataDo is normalised to null here, after the period check has already treated
		// it as missing. Code that reads dataDo after validation sees either null or a string that
		// passed or failed isDate, never an empty string.
		if (dataDo != null) {
			if (dataDo.length() > 0 && !DateUtils.isDate(dataDo)) {
				errors.add("error.rzDataDo", new ActionMessage(
						"error.rzDataDo"));
			} else if (dataDo.length() == 0) {
				// przypisanie pustemu stringowi null'a
				dataDo = null;
			}
		}
		if (dataUmieszczenia == null || !DateUtils.isDate(dataUmieszczenia))
			errors.add("error.dataRejestracjiUmieszcz", new ActionMessage(
					"error.dataRejestracjiUmieszcz"));
		// The same empty-to-null normalisation applies to dataRejestracjiPolicja and dataZawarcia.
		// Both are optional, and only a non-empty value is format-checked.
		if (dataRejestracjiPolicja != null) {
			if ((dataRejestracjiPolicja.length() > 0)
					&& !DateUtils.isDate(dataRejestracjiPolicja))
				errors.add("error.dataPolicja", new ActionMessage(
						"error.dataPolicja"));
			if (dataRejestracjiPolicja.length() == 0)
				dataRejestracjiPolicja = null;
		}

		if (dataZawarcia != null) {
			if ((dataZawarcia.length() > 0) && !DateUtils.isDate(dataZawarcia))
				errors.add("error.blednaData", new ActionMessage(
						"error.blednaData"));
			if (dataZawarcia.length() == 0)
				dataZawarcia = null;
		}

		if (idPracownik == null || idPracownik.length() == 0) {
			errors.add("error.niezalogowany", new ActionMessage(
					"error.niezalogowany"));
		}
		// This adds a second message under the "error.niezalogowany" property key but with the
		// "error.przyjetyRZ" text. Code that looks errors up by property sees both messages under
		// one key.
		if (idPrzyjetegoRz == null || idPrzyjetegoRz.length() == 0) {
			errors.add("error.niezalogowany", new ActionMessage(
					"error.przyjetyRZ"));
		}

		// Request attributes for redisplaying the form are set on every validation, whether or not
		// errors were found. The page then has the contract and judgment lists and the family id
		// when it is shown again.
		try {
			request.setAttribute("umowyRz", getReqListaUmow());
			request.setAttribute("wyroki", getReqListaWyrokow());
			request.setAttribute("podstawaUmieszczenia",
					new RzPodstawaUmieszczenia());
			// The family id comes first from the idRodzinyZastepczej request parameter. A missing
			// or non-numeric value makes the Integer constructor throw NumberFormatException,
			// which falls back to the bound placement's family and then to idRz.
			try {
				request.setAttribute("idRodzinyZastepczej",
						new Integer(request.getParameter("idRodzinyZastepczej"))
								.toString());
			} catch (NumberFormatException e) {

				boolean rodzinaOk = false;
				if (umieszczenieRz != null) {
					Rodzina r = umieszczenieRz.getZastRodzina();
					if (r != null) {
						// On this path the attribute holds whatever getIdRodziny returns, not the
						// String that the first branch stores. Pages reading idRodzinyZastepczej
						// must accept either type.
						request.setAttribute("idRodzinyZastepczej",
								r.getIdRodziny());
						rodzinaOk = true;
					}
				}
				if (!rodzinaOk) {
					// idRz is used only when it is all digits. A digit string too long for an int
					// still throws NumberFormatException from the constructor, and the outer catch
					// handles it.
					Integer idr = (idRz != null && idRz.matches("\\d+")) ? new Integer(
							idRz)
							: null;
					request.setAttribute("idRodzinyZastepczej", idr);
					// The attribute is set to null before throwing, so the request never keeps a
					// stale family id. The thrown exception only turns into the errors.bledneIdRZ
					// message below.
					if (idr == null)
						throw new Exception("Nie udalo sie w zaden sposob ustalic rodziny");
				}
			}
		} catch (Exception e) {
			errors.add("errors.bledneIdRZ", new ActionMessage(
					"errors.bledneIdRZ"));
		}
		return errors;
	}

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Fields are cleared only when the form is mutable. A fresh UmieszczenieRz is created so
		// that nested property binding always has a non-null target. Fields not listed here, such
		// as idPracownik and the termination fields, keep their values across requests on a
		// session-scoped form.
		if (isMutable()) {
			umieszczenieRz = new UmieszczenieRz();
			kodRodzinyZas = null;
			nrUrzedowy = null;
			podstawaUmieszczenia = null;
			podstawaUmowy = null;
			nrInterwencjiPolicji = null;
			dataRejestracjiPolicja = null;
			czyPolicja = null;
			czyZastapionaWyrokiem = null;
			czyAktualne = null;
			idOrzecz = null;
			idUmowaRz = null;
			dataDo = null;
			dataOd = null;
			dataUmieszczenia = null;
			dataZawarcia = null;
			idPrzyjetegoRz = null;
			idRodzBiol = null;
			nazwaRodzinyBiol = null;
			przyjetyRz = null;
			idRz = null;
			listaDzieci = null;
			statusUmieszczenia = null;
			statusPoprzedni = null;
			kodRodzajuPieczyZastepczej = null;
		}
	}

	public String getKodRodzajuPieczyZastepczej() {
		return kodRodzajuPieczyZastepczej;
	}

	public void setKodRodzajuPieczyZastepczej(
			String kodRodzajuPieczyZastepczej) {
		this.kodRodzajuPieczyZastepczej = kodRodzajuPieczyZastepczej;
	}

	/**
	 * @return the czyAktualne
	 */
	public String getCzyAktualne() {
		return czyAktualne;
	}

	/**
	 * @param czyAktualne
	 *            the czyAktualne to set
	 */
	public void setCzyAktualne(String czyAktualne) {
		this.czyAktualne = czyAktualne;
	}

	/**
	 * @return the czyPolicja
	 */
	public String getCzyPolicja() {
		return czyPolicja;
	}

	/**
	 * @param czyPolicja
	 *            the czyPolicja to set
	 */
	public void setCzyPolicja(String czyPolicja) {
		this.czyPolicja = czyPolicja;
	}

	/**
	 * @return the czyZastapionaWyrokiem
	 */
	public String getCzyZastapionaWyrokiem() {
		return czyZastapionaWyrokiem;
	}

	/**
	 * @param czyZastapionaWyrokiem
	 *            the czyZastapionaWyrokiem to set
	 */
	public void setCzyZastapionaWyrokiem(String czyZastapionaWyrokiem) {
		this.czyZastapionaWyrokiem = czyZastapionaWyrokiem;
	}

	/**
	 * @return the dataDo
	 */
	public String getDataDo() {
		return dataDo;
	}

	/**
	 * @param dataDo
	 *            the dataDo to set
	 */
	public void setDataDo(String dataDo) {
		this.dataDo = dataDo;
	}

	/**
	 * @return the dataOd
	 */
	public String getDataOd() {
		return dataOd;
	}

	/**
	 * @param dataOd
	 *            the dataOd to set
	 */
	public void setDataOd(String dataOd) {
		this.dataOd = dataOd;
	}

	/**
	 * @return the dataRejestracjiPolicja
	 */
	public String getDataRejestracjiPolicja() {
		return dataRejestracjiPolicja;
	}

	/**
	 * @param dataRejestracjiPolicja
	 *            the dataRejestracjiPolicja to set
	 */
	public void setDataRejestracjiPolicja(String dataRejestracjiPolicja) {
		this.dataRejestracjiPolicja = dataRejestracjiPolicja;
	}

	/**
	 * @return the dataUmieszczenia
	 */
	public String getDataUmieszczenia() {
		return dataUmieszczenia;
	}

	/**
	 * @param dataUmieszczenia
	 *            the dataUmieszczenia to set
	 */
	public void setDataUmieszczenia(String dataUmieszczenia) {
		this.dataUmieszczenia = dataUmieszczenia;
	}

	/**
	 * @return the dataZawarcia
	 */
	public String getDataZawarcia() {
		return dataZawarcia;
	}

	/**
	 * @param dataZawarcia
	 *            the dataZawarcia to set
	 */
	public void setDataZawarcia(String dataZawarcia) {
		this.dataZawarcia = dataZawarcia;
	}

	/**
	 * @return the idPrzyjetegoRz
	 */
	public String getIdPrzyjetegoRz() {
		return idPrzyjetegoRz;
	}

	/**
	 * @param idPrzyjetegoRz
	 *            the idPrzyjetegoRz to set
	 */
	public void setIdPrzyjetegoRz(String idPrzyjetegoRz) {
		this.idPrzyjetegoRz = idPrzyjetegoRz;
	}

	/**
	 * @return the idRodzBiol
	 */
	public String getIdRodzBiol() {
		return idRodzBiol;
	}

	/**
	 * @param idRodzBiol
	 *            the idRodzBiol to set
	 */
	public void setIdRodzBiol(String idRodzBiol) {
		this.idRodzBiol = idRodzBiol;
	}

	/**
	 * @return the kodRodzinyZas
	 */
	public String getKodRodzinyZas() {
		return kodRodzinyZas;
	}

	/**
	 * @param kodRodzinyZas
	 *            the kodRodzinyZas to set
	 */
	public void setKodRodzinyZas(String kodRodzinyZas) {
		this.kodRodzinyZas = kodRodzinyZas;
	}

	/**
	 * @return the nrInterwencjiPolicji
	 */
	public String getNrInterwencjiPolicji() {
		return nrInterwencjiPolicji;
	}

	/**
	 * @param nrInterwencjiPolicji
	 *            the nrInterwencjiPolicji to set
	 */
	public void setNrInterwencjiPolicji(String nrInterwencjiPolicji) {
		this.nrInterwencjiPolicji = nrInterwencjiPolicji;
	}

	/**
	 * @return the nrUrzedowy
	 */
	public String getNrUrzedowy() {
		return nrUrzedowy;
	}

	/**
	 * @param nrUrzedowy
	 *            the nrUrzedowy to set
	 */
	public void setNrUrzedowy(String nrUrzedowy) {
		this.nrUrzedowy = nrUrzedowy;
	}

	/**
	 * @return the podstawaUmieszczenia
	 */
	public String getPodstawaUmieszczenia() {
		return podstawaUmieszczenia;
	}

	/**
	 * @param podstawaUmieszczenia
	 *            the podstawaUmieszczenia to set
	 */
	public void setPodstawaUmieszczenia(String podstawaUmieszczenia) {
		this.podstawaUmieszczenia = podstawaUmieszczenia;
	}

	/**
	 * @return the podstawaUmowy
	 */
	public String getPodstawaUmowy() {
		return podstawaUmowy;
	}

	/**
	 * @param podstawaUmowy
	 *            the podstawaUmowy to set
	 */
	public void setPodstawaUmowy(String podstawaUmowy) {
		this.podstawaUmowy = podstawaUmowy;
	}

	/**
	 * @return the statusUmieszczenia
	 */
	public String getStatusUmieszczenia() {
		return statusUmieszczenia;
	}

	/**
	 * @param statusUmieszczenia
	 *            the statusUmieszczenia to set
	 */
	public void setStatusUmieszczenia(String statusUmieszczenia) {
		this.statusUmieszczenia = statusUmieszczenia;
	}

	/**
	 * @return the idPracownik
	 */
	public String getIdPracownik() {
		return idPracownik;
	}

	/**
	 * @param idPracownik
	 *            the idPracownik to set
	 */
	public void setIdPracownik(String idPracownik) {
		this.idPracownik = idPracownik;
	}

	/**
	 * @return the idUmowaRz
	 */
	public String getIdUmowaRz() {
		return idUmowaRz;
	}

	/**
	 * @param idUmowaRz
	 *            the idUmowaRz to set
	 */
	public void setIdUmowaRz(String idUmowaRz) {
		this.idUmowaRz = idUmowaRz;
	}

	/**
	 * @return the idUmowaRzPoWyroku
	 */
	public String getIdUmowaRzPoWyroku() {
		return idUmowaRzPoWyroku;
	}

	/**
	 * @param idUmowaRzPoWyroku
	 *            the idUmowaRzPoWyroku to set
	 */
	public void setIdUmowaRzPoWyroku(String idUmowaRzPoWyroku) {
		this.idUmowaRzPoWyroku = idUmowaRzPoWyroku;
	}

	/**
	 * @return the umieszczenieRz
	 */
	public UmieszczenieRz getUmieszczenieRz() {
		return umieszczenieRz;
	}

	/**
	 * @param umieszczenieRz
	 *            the umieszczenieRz to set
	 */
	public void setUmieszczenieRz(UmieszczenieRz umieszczenieRz) {
		this.umieszczenieRz = umieszczenieRz;
	}

	public void setIdRz(String idRz) {
		this.idRz = idRz;
	}

	public String getIdRz() {
		return idRz;
	}

	public String getNazwaRz() {
		return nazwaRz;
	}

	public void setNazwaRz(String nazwaRz) {
		this.nazwaRz = nazwaRz;
	}

	public void setIdOrzecz(String idOrzecz) {
		this.idOrzecz = idOrzecz;
	}

	public String getIdOrzecz() {
		return idOrzecz;
	}

	public String getDataRozwiazania() {
		return dataRozwiazania;
	}

	public void setDataRozwiazania(String dataRozwiazania) {
		this.dataRozwiazania = dataRozwiazania;
	}

	/**
	 * @return the idOrzeczRozwiazanie
	 */
	public String getIdOrzeczRozwiazanie() {
		return idOrzeczRozwiazanie;
	}

	/**
	 * @param idOrzeczRozwiazanie
	 *            the idOrzeczRozwiazanie to set
	 */
	public void setIdOrzeczRozwiazanie(String idOrzeczRozwiazanie) {
		this.idOrzeczRozwiazanie = idOrzeczRozwiazanie;
	}

	/**
	 * @return the powodOpis
	 */
	public String getPowodOpis() {
		return powodOpis;
	}

	/**
	 * @param powodOpis
	 *            the powodOpis to set
	 */
	public void setPowodOpis(String powodOpis) {
		this.powodOpis = powodOpis;
	}

	public String getIdSzablonuRozwiazania() {
		return idSzablonuRozwiazania;
	}

	public void setIdSzablonuRozwiazania(String idSzablonuRozwiazania) {
		this.idSzablonuRozwiazania = idSzablonuRozwiazania;
	}

	public List getListaDzieci() {
		return listaDzieci;
	}

	public void setListaDzieci(List listaDzieci) {
		this.listaDzieci = listaDzieci;
	}

}
